/*
 * Checks the frequently-used store list. Orders at two stores make two rows, each with a distance.
 * Removing a row after the confirmation dialog drops it and records the removal in
 * db.removedStores. Tapping the remaining row opens that store by id.
 */
package com.veldania.sg.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientMyTests;
import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientCommonlyUsedStoreActivityTest {
    @Test
    public void listsWithDistanceRemovesAfterConfirmAndOpensTheStore() {
        Db db = TestBackend.get().db;
        Db.User user = TestBackend.signIn("13900000071", true);
        Db.Order first = ClientUi.order(user, db.stores.get(0).id, 60, "两斤苹果");
        ClientUi.order(user, db.stores.get(1).id, 50, "一瓶醋");
        ClientCommonlyUsedStoreActivity screen = Robolectric.buildActivity(ClientCommonlyUsedStoreActivity.class).setup().get();
        RecyclerView rows = screen.recyclerView;
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2);
        ClientMyTests.idle();
        // Only the format is fixed: digits, a point, two digits and "km", such as "1.25km".
        assertTrue(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.distance_tv)).getText().toString().matches("\\d+\\.\\d\\dkm"));

        // Removing row 1 records first.storeId, so the row for the earlier order sits below the
        // later one.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remove_tv).performClick();
        TestBackend.await(() -> screen.findViewById(R.id.btn_confirm) != null);
        screen.findViewById(R.id.btn_confirm).performClick();
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        // A removal is keyed as the user id, a colon, and the store id.
        assertTrue(db.removedStores.contains(user.id + ":" + first.storeId));

        ClientMyTests.tapRow(rows, 0);
        // The remaining row is the second order's store, and its id is passed as a String in
        // "serializable0".
        assertEquals(db.stores.get(1).id, shadowOf(screen).getNextStartedActivity().getStringExtra("serializable0"));
    }
}
