/*
 * Checks the client's personal page. Signed in, it fills the name, default address, store list,
 * banner and unread badge from seeded data, and each row opens its screen. Signed out, the rows
 * lead to sign-in, and back finishes the screen. A third test caps the badge at 99+. The opened
 * helper idles first, clicks a view and returns the class of the started activity.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldania.sg.ClientMyTests;
import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;
import com.veldania.sg.stub.SignInActivity;
import com.veldania.sg.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientMyActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so this runs before every test.
     */
    private final Db db = TestBackend.get().db;

    /**
     * If the click starts nothing, getNextStartedActivity returns null and the helper fails with a
     * NullPointerException rather than an assertion message.
     */
    private static String opened(ClientMyActivity my, int row) {
        ClientMyTests.idle();
        my.findViewById(row).performClick();
        return shadowOf(my).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedInShowsTheUsersPageAndRowsOpenTheirScreens() {
        Db.User user = TestBackend.signIn("13900000061", true);
        // The address is added straight to db.addresses; it is the only one this user has.
        Db.Address address = new Db.Address();
        address.userId = user.id;
        address.street = "花园街16号";
        address.doorplate = "2栋";
        db.addresses.add(address);
        Db.Order order = ClientUi.order(user, db.stores.get(0).id, 50, "两斤苹果");
        db.notify(user.id, 7, "欢迎", 0);
        db.notify(user.id, 8, "订单已送达", order.id);
        ClientMyActivity my = Robolectric.buildActivity(ClientMyActivity.class).setup().get();
        // The expected name is the prefix plus the last four digits of 13900000061, that is 0061.
        TestBackend.await(() -> "用户0061".equals(my.user_name_tv.getText().toString()));
        // The street and the doorplate are shown joined by one space.
        assertEquals("花园街16号 2栋", my.address_tv.getText().toString());
        // A single order means a single store row, from db.stores.get(0).
        assertEquals(1, my.store_recyclerView.getAdapter().getItemCount());
        assertTrue(my.store_recyclerView.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(View.VISIBLE, my.advertisement_banner.getVisibility());
        // Two unread notices give the badge "2", and the dot is shown.
        assertEquals("2", my.msg_num_tv.getText().toString());
        assertEquals(View.VISIBLE, my.msg_dot_fl.getVisibility());

        assertEquals(ClientComplainActivity.class.getName(), opened(my, R.id.complain_ll));
        assertEquals(ClientSettingsActivity.class.getName(), opened(my, R.id.setting_ll));
        assertEquals(ClientMessageListActivity.class.getName(), opened(my, R.id.notice_fl));
        assertEquals(ClientAddressListActivity.class.getName(), opened(my, R.id.address_manage_tv));
        assertEquals(ClientPersonalDataActivity.class.getName(), opened(my, R.id.user_info_layout));
        assertEquals(ClientCommonlyUsedStoreActivity.class.getName(), opened(my, R.id.manage_tv));
        assertEquals(ClientOrderActivity.class.getName(), opened(my, R.id.order_ll));
        assertEquals(ClientMyEvaluateActivity.class.getName(), opened(my, R.id.evaluate_ll));
        assertEquals(WebActivity.class.getName(), opened(my, R.id.service_ll));
        ClientMyTests.idle();
        my.advertisement_banner.performClick();
        // The banner opens a web screen whose address in "serializable1" ends with the ad path.
        assertTrue(shadowOf(my).getNextStartedActivity().getStringExtra("serializable1").endsWith("/web/article/ad"));
        ClientMyTests.tapRow(my.store_recyclerView, 0);
        Intent store = shadowOf(my).getNextStartedActivity();
        assertEquals(ClientBusinessInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(order.storeId, store.getStringExtra("serializable0"));
    }

    @Test
    public void signedOutRowsAskToSignIn() {
        TestBackend.get();
        // Logging out clears any user left signed in by another test.
        UserManager.getInstance().logout();
        ClientMyActivity my = Robolectric.buildActivity(ClientMyActivity.class).setup().get();
        assertEquals("登录/注册", my.user_name_tv.getText().toString());
        // Signed out, the setting and notice rows open sign-in instead of their screens.
        assertEquals(SignInActivity.class.getName(), opened(my, R.id.setting_ll));
        assertEquals(SignInActivity.class.getName(), opened(my, R.id.notice_fl));
        ClientMyTests.idle();
        my.findViewById(R.id.img_back).performClick();
        assertTrue(my.isFinishing());
    }

    @Test
    public void moreThan99UnreadShow99Plus() {
        Db.User user = TestBackend.signIn("13900000062", true);
        for (int i = 0; i < 120; i++) {
            db.notify(user.id, 7, "通知" + i, 0);
        }
        ClientMyActivity my = Robolectric.buildActivity(ClientMyActivity.class).setup().get();
        // With 120 unread, anything over 99 is shown as "99+".
        TestBackend.await(() -> "99+".equals(my.msg_num_tv.getText().toString()));
    }
}
