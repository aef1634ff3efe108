/*
 * Robolectric tests of the client's address list. One test walks from the list through the edit
 * screen and the map picker, handing the picker's result intent to the edit screen by hand, and
 * ends with a saved Db.Address. The other opens the list with a request code and checks two
 * things: the tapped address reaches EventBus carrying that code, and the list closes.
 */
package com.veldania.sg.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientMyTests;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.server.Db;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientAddressListActivityTest {
    /**
     * Records the last AddressBean posted on the default EventBus while it is registered.
     */
    public static class Picked {
        AddressBean address;

        @Subscribe
        public void on(AddressBean address) {
            this.address = address;
        }
    }

    @Test
    public void addsAnAddressPickedOnTheMap() {
        Db db = TestBackend.get().db;
        Db.User user = TestBackend.signIn("13900000051", true);
        ClientAddressListActivity list = Robolectric.buildActivity(ClientAddressListActivity.class).setup().get();
        list.findViewById(R.id.add_tv).performClick();
        // The edit screen is built from the intent the list started.
        ClientAddressCompileActivity edit = Robolectric.buildActivity(ClientAddressCompileActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        ClientMyTests.idle();
        edit.findViewById(R.id.cl_receive_address).performClick();
        // The picker was started for a result, so its request intent is kept for returning the
        // result later.
        Intent pickPlace = shadowOf(edit).getNextStartedActivityForResult().intent;
        ClientSelectAddressActivity map = Robolectric.buildActivity(ClientSelectAddressActivity.class, pickPlace).setup().get();
        // Waits for the picker's first rows from the backend before checking its location line.
        TestBackend.await(() -> map.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("中心路1号 鲜味生鲜", map.tv_location.getText().toString());
        map.et_keyword.setText("药店");
        map.findViewById(R.id.btn_search).performClick();
        // The keyword search must narrow the rows to exactly one before that row is tapped.
        TestBackend.await(() -> map.recyclerView.getAdapter().getItemCount() == 1);
        ClientMyTests.tapRow(map.recyclerView, 0);
        // Separately built activities don't pass results to each other here, so the picker's
        // result intent is delivered to the edit screen explicitly.
        shadowOf(edit).receiveResult(pickPlace, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("滨河大道8号 康宁药店", edit.tv_receive_address.getText().toString());

        edit.et_house_number.setText("3楼");
        edit.et_contacts.setText("王丽");
        edit.et_mobile.setText("13900000052");
        edit.findViewById(R.id.ll_selected_lady).performClick();
        edit.labels.getChildAt(1).performClick();
        // Idling after the taps lets the click guard's interval pass, so the save tap is not
        // dropped.
        ClientMyTests.idle();
        edit.save_tv.performClick();
        TestBackend.await(edit::isFinishing);
        // The test reads the newest entry in Db's address list as the saved one.
        Db.Address saved = db.addresses.get(db.addresses.size() - 1);
        assertEquals(user.id, saved.userId);
        assertEquals("3楼", saved.doorplate);
        // Picking the lady option stores sex 2, and the second label stores its tag text.
        assertEquals(2, saved.sex);
        assertEquals("公司", saved.tag);
    }

    @Test
    public void aCallerGetsThePickedAddressWithItsCode() {
        Db.User user = TestBackend.signIn("13900000053", true);
        Db.Address home = new Db.Address();
        home.id = TestBackend.get().db.nextId();
        home.userId = user.id;
        home.street = "花园街16号";
        home.doorplate = "2栋";
        TestBackend.get().db.addresses.add(home);
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        // The Paramas0 extra carries the request code 153 into the list.
        ClientAddressListActivity list = Robolectric.buildActivity(ClientAddressListActivity.class,
                new Intent().putExtra("Paramas0", 153)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        ClientMyTests.tapRow(rows, 0);
        // Unregistered before the asserts, so a failing assert does not leave this subscriber on
        // the shared default bus.
        EventBus.getDefault().unregister(picked);
        // The posted address carries back the same request code, and the list finishes after a
        // pick.
        assertEquals(153, picked.address.result);
        assertEquals("花园街16号", picked.address.getStreet());
        assertTrue(list.isFinishing());
    }
}
