/*
 * Covers ClientSettingsActivity and ClientWallpaperActivity. The settings test reads the masked
 * bound number, turns off the message reminder (saved both in SPUtils and on the Db user), checks
 * for updates, opens the wallpaper screen, and logs out through the confirm dialog. The wallpaper
 * test checks that a picked wallpaper is still marked when the screen is built again.
 */
package com.veldania.sg.activity;

import android.widget.Switch;

import com.blankj.utilcode.util.SPUtils;
import com.veldania.sg.ClientMyTests;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.presenter.ClientSettingsPresenterImpl;
import com.veldania.sg.server.Db;
import com.veldania.sg.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientSettingsActivityTest {
    @Test
    public void boundPhoneReminderUpdateCheckAndLogout() {
        Db.User user = TestBackend.signIn("13900000021", true);
        ClientSettingsActivity settings = Robolectric.buildActivity(ClientSettingsActivity.class).setup().get();
        TestBackend.await(() -> "139****0021".equals(settings.stv_bind_mobile.getRightString()));

        // The reminder Switch is taken as the last child of stv_message_remind.
        Switch remind = (Switch) settings.stv_message_remind.getChildAt(settings.stv_message_remind.getChildCount() - 1);
        remind.performClick();
        // The default of true for a missing key means the wait ends only once false has actually
        // been written.
        TestBackend.await(() -> !SPUtils.getInstance().getBoolean(ClientSettingsPresenterImpl.MESSAGE_NOTICE_KEY, true));
        assertFalse(user.remind);

        // ClientMyTests.idle runs before each click, so pending main-loop work does not block the
        // click that follows.
        ClientMyTests.idle();
        settings.findViewById(R.id.stv_version_update).performClick();
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("版本"));
        ClientMyTests.idle();
        settings.findViewById(R.id.stv_change_wallpaper).performClick();
        assertEquals(ClientWallpaperActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        ClientMyTests.idle();
        settings.findViewById(R.id.btn_logout).performClick();
        // btn_confirm exists only once the logout dialog is showing.
        TestBackend.await(() -> settings.findViewById(R.id.btn_confirm) != null);
        settings.findViewById(R.id.btn_confirm).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        // LauncherActivity is started from the application context, so the application's shadow
        // holds the Intent.
        assertEquals(LauncherActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperPickShowsWhenThePageOpensAgain() {
        ClientWallpaperActivity first = Robolectric.buildActivity(ClientWallpaperActivity.class).setup().get();
        // Row 2 is picked on the first instance. A second, separately built instance must show the
        // check on row 2 and hide it on row 0, so the choice is read back from storage rather than
        // from the first instance.
        ClientMyTests.tapRow(first.findViewById(R.id.recyclerView), 2);
        ClientWallpaperActivity again = Robolectric.buildActivity(ClientWallpaperActivity.class).setup().get();
        ClientMyTests.idle();
        androidx.recyclerview.widget.RecyclerView rows = again.findViewById(R.id.recyclerView);
        assertEquals(android.view.View.VISIBLE, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check_img).getVisibility());
        assertEquals(android.view.View.INVISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_img).getVisibility());
    }
}
