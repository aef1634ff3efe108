/*
 * Checks that ClientPersonalDataActivity loads the signed-in user's nickname, shows the save
 * button only after an edit, and writes the new nickname to the Db user.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.EditText;

import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClientPersonalDataActivityTest {
    @Test
    public void savesTheNewNickname() {
        Db.User user = TestBackend.signIn("13900000041", true);
        ClientPersonalDataActivity screen = Robolectric.buildActivity(ClientPersonalDataActivity.class).setup().get();
        EditText nickname = screen.findViewById(R.id.et_nickname);
        TestBackend.await(() -> "用户0041".equals(nickname.getText().toString()));
        // While the field still holds the loaded nickname, the save button stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.save_tv).getVisibility());
        nickname.setText("小明");
        screen.findViewById(R.id.save_tv).performClick();
        // The button hiding again is the sign that the save has finished, so the Db check can
        // follow.
        TestBackend.await(() -> screen.findViewById(R.id.save_tv).getVisibility() == View.GONE);
        assertEquals("小明", user.nickname);
    }
}
