/*
 * Drives the store-detail screen under Robolectric against the in-process test backend. Each test
 * seeds a store and its reviews in the shared Db, launches the activity with the store id in the
 * "serializable0" extra, and waits for a loaded value before asserting anything else. The tests
 * check the header texts, the comment list and its image preview, the hand-off to the album
 * screen, the star average, and that taps do nothing when the id matches no store.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import per.wsj.library.AndRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientBusinessInfoActivityTest {
    @Test
    public void showsTheStoreItsCommentsAndAlbums() {
        Db db = TestBackend.get().db;
        Db.Store store;
        // Seeding holds the Db's monitor, so any code that synchronizes on db cannot see the store
        // before its name, images, licence and review are all set.
        synchronized (db) {
            store = db.newStore(db.userByMobile("13900000021", true), 22.5431, 114.0579);
            store.name = "街角花店";
            store.address = "花园街2号";
            store.images.addAll(Arrays.asList("/files/a.png", "/files/b.png"));
            store.licences.add("/files/licence.png");
            Db.Evaluation evaluation = ClientUi.review(store, 4);
            evaluation.content = "花很新鲜";
            evaluation.images.add("/files/c.png");
        }
        ClientBusinessInfoActivity activity = Robolectric.buildActivity(ClientBusinessInfoActivity.class,
                new Intent().putExtra("serializable0", store.id)).setup().get();
        // The header fills in only after loading, so the name is awaited first, and the header
        // assertions below rely on that same load having arrived.
        TestBackend.await(() -> "街角花店".equals(((TextView) activity.findViewById(R.id.store_name_tv)).getText().toString()));
        assertEquals("营业中 | 08:00-22:00", ((TextView) activity.findViewById(R.id.business_hours_tv)).getText().toString());
        assertEquals("1条评价", ((TextView) activity.findViewById(R.id.evaluate_tv)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.photo_num_tv)).getText().toString());
        // The expected text depends on the seeded coordinates 22.5431, 114.0579 and on the
        // location the activity measures from, and it is shown with two decimals.
        assertEquals("0.15", ((TextView) activity.findViewById(R.id.distance_tv)).getText().toString());

        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        // One review yields two rows, and the review itself is child 1, so the adapter puts
        // another row ahead of the comments.
        TestBackend.await(() -> comments.getAdapter().getItemCount() == 2);
        // Measuring and laying out at 1080 by 4000 makes the RecyclerView create its child views,
        // so that getChildAt below returns rows instead of null.
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 4000);
        assertEquals("花很新鲜", ((TextView) comments.getChildAt(1).findViewById(R.id.content_tv)).getText().toString());
        View image = ((LinearLayout) comments.getChildAt(1).findViewById(R.id.images_ll)).getChildAt(0);
        ClientUi.click(image);
        // A review image must open an activity from the picture-selector library, which is matched
        // only by its package prefix.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));

        ClientUi.click(activity.findViewById(R.id.check_qualification_ll));
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientStoreAlbumActivity.class.getName(), album.getComponent().getClassName());
        // The qualification entry passes 1 in "serializable1", and the album then lists the single
        // licence image rather than the two store photos.
        assertEquals(1, album.getIntExtra("serializable1", 0));
        ClientStoreAlbumActivity albumActivity = Robolectric.buildActivity(ClientStoreAlbumActivity.class, album).setup().get();
        assertEquals(1, ((RecyclerView) albumActivity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theCoverAndQualificationOpenNothingBeforeTheStoreLoads() {
        TestBackend.get();
        ClientBusinessInfoActivity activity = Robolectric.buildActivity(ClientBusinessInfoActivity.class,
                new Intent().putExtra("serializable0", "no-such-store")).setup().get();
        ClientUi.click(activity.findViewById(R.id.store_cover_img));
        ClientUi.click(activity.findViewById(R.id.check_qualification_ll));
        // Neither the cover nor the qualification tap may start an activity while no store is
        // loaded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theStarsAreTheReviewsAverage() {
        Db db = TestBackend.get().db;
        Db.Store store;
        synchronized (db) {
            store = db.newStore(db.userByMobile("13900000023", true), 22.5431, 114.0579);
            ClientUi.review(store, 4);
            ClientUi.review(store, 3);
        }
        ClientBusinessInfoActivity activity = Robolectric.buildActivity(ClientBusinessInfoActivity.class,
                new Intent().putExtra("serializable0", store.id)).setup().get();
        TestBackend.await(() -> "2条评价".equals(((TextView) activity.findViewById(R.id.evaluate_tv)).getText().toString()));
        // Reviews of 4 and 3 average to (4 + 3) / 2 = 3.5, which a float holds exactly, so the
        // delta is 0.
        assertEquals(3.5f, ((AndRatingBar) activity.findViewById(R.id.star_bar)).getRating(), 0);
    }
}
