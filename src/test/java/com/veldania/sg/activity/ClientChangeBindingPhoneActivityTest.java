/*
 * Walks the rebinding flow of the phone-change screen, where one button moves through three steps:
 * the SMS code for the current number, then the new number, then the code sent to that number.
 * open signs in, waits for the current number to show and requests the first code. next types into
 * the single input field and presses that button. Codes are read back from db.smsCodes, keyed by
 * mobile number.
 */
package com.veldania.sg.activity;

import android.view.View;

import com.veldania.sg.ClientMyTests;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClientChangeBindingPhoneActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so this runs before every test.
     */
    private final Db db = TestBackend.get().db;

    private ClientChangeBindingPhoneActivity open(String mobile) {
        TestBackend.signIn(mobile, true);
        ClientChangeBindingPhoneActivity screen = Robolectric.buildActivity(ClientChangeBindingPhoneActivity.class).setup().get();
        TestBackend.await(() -> screen.text_change_phone.getText().length() > 0);
        ClientMyTests.idle();
        screen.btn_send_code.performClick();
        // The send button turning disabled is the sign that the code request went out, so a code
        // exists before the flow continues.
        TestBackend.await(() -> !screen.btn_send_code.isEnabled());
        return screen;
    }

    private void next(ClientChangeBindingPhoneActivity screen, String input) {
        screen.et_certify_code.setText(input);
        screen.btn_next.performClick();
    }

    @Test
    public void changesTheBoundPhoneWithBothCodes() {
        // The user is fetched before the change so the last assertion can check that this same
        // object's mobile field was updated.
        Db.User user = db.userByMobile("13900000031", true);
        ClientChangeBindingPhoneActivity screen = open("13900000031");
        next(screen, db.smsCodes.get("13900000031"));
        // The country-code view becomes visible once the screen has moved to the new-number step.
        TestBackend.await(() -> screen.country_code_tv.getVisibility() == View.VISIBLE);
        next(screen, "13900000032");
        // The button text changing marks the last step, where the new number's code is entered.
        TestBackend.await(() -> "完成".equals(screen.btn_next.getText().toString()));
        next(screen, db.smsCodes.get("13900000032"));
        TestBackend.await(screen::isFinishing);
        assertEquals("13900000032", user.mobile);
    }

    @Test
    public void wrongCodeAndBadNewPhoneAreRefused() {
        ClientChangeBindingPhoneActivity screen = open("13900000033");
        next(screen, "000000");
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        next(screen, db.smsCodes.get("13900000033"));
        TestBackend.await(() -> screen.country_code_tv.getVisibility() == View.VISIBLE);
        // A seven-digit number is refused as malformed. Then the user's own current number is
        // refused as already bound.
        next(screen, "1390000");
        TestBackend.await(() -> "请输入正确手机号码".equals(ShadowToast.getTextOfLatestToast()));
        next(screen, "13900000033");
        TestBackend.await(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
    }
}
