/*
 * Checks the nearby-stores screen. With location allowed, it lists at least four stores in
 * ascending distance. A search narrows the list to one store, a marker tap opens store details,
 * and the navigation chooser shows a toast naming the searched store. A second test denies
 * location through the permission fragment and expects the explaining dialog.
 */
package com.veldania.sg.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.adapter.ShopListAdapter;
import com.veldania.sg.bean.StoreBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientNearbyShopsActivityTest {
    @Test
    public void listsNearbyStoresSearchesAndNavigates() {
        TestBackend.get();
        // The permission is granted before launch so the first load can proceed without a request.
        ClientUi.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        ClientNearbyShopsActivity activity = Robolectric.buildActivity(ClientNearbyShopsActivity.class).setup().get();
        ShopListAdapter adapter = (ShopListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        TestBackend.await(() -> adapter.getData().size() >= 4);
        List<StoreBean> stores = adapter.getData();
        for (int i = 1; i < stores.size(); i++) {
            // Distances are strings, so each one is parsed as a double to check that no store is
            // farther than the next.
            assertTrue(Double.parseDouble(stores.get(i - 1).getDistance()) <= Double.parseDouble(stores.get(i).getDistance()));
        }

        ((EditText) activity.findViewById(R.id.search_edt)).setText("康宁");
        ClientUi.click(activity.findViewById(R.id.search_tv));
        // The search is expected to match exactly one store.
        TestBackend.await(() -> adapter.getData().size() == 1);
        assertEquals("康宁药店", adapter.getData().get(0).getName());

        // A marker built at a fixed position is passed straight to onMarkerClick, and it must open
        // store details.
        activity.onMarkerClick(new Marker(new MarkerOptions().position(new LatLng(22.5398, 114.0521))));
        assertEquals(ClientBusinessInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ClientUi.click(activity.findViewById(R.id.navigation_cv));
        ClientUi.tap(activity, "百度地图");
        // The toast names the store from the search above, so navigation uses the store last
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("百度地图导航至康宁药店"));
    }

    @Test
    public void refusedLocationExplainsWhy() {
        TestBackend.get();
        ClientNearbyShopsActivity activity = Robolectric.buildActivity(ClientNearbyShopsActivity.class).setup().get();
        // The permission request runs through a fragment tagged "RxPermissions", and the denial is
        // delivered by calling its callback directly.
        Fragment asker = activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        asker.onRequestPermissionsResult(42, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("为了正常使用，需要获取您的定位权限", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
