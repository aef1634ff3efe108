/*
 * Robolectric tests for the pay password flows reached from the account security screen. Each test
 * signs in through TestBackend and moves between screens with the WalletTestHelper calls tap, type
 * and next, where next takes the activity the previous one started. settle waits until the shared
 * db reflects a change. Setting a password goes through an SMS check and then two password steps.
 * Changing one replaces the SMS check with the current password. The last test checks step 2's
 * input rules on their own.
 */
package com.veldania.sg.wallet;

import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.activity.ClientChangeBindingPhoneActivity;
import com.veldania.sg.activity.StoreAccountSecurityActivity;
import com.veldania.sg.activity.StoreCertifyPayPswActivity;
import com.veldania.sg.activity.StoreSettingPayPswStep1Activity;
import com.veldania.sg.activity.StoreSettingPayPswStep2Activity;
import com.veldania.sg.activity.StoreSettingPayPswStep3Activity;
import com.veldania.sg.activity.StoreUpdatePayPswActivity;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.veldania.sg.wallet.WalletTestHelper.next;
import static com.veldania.sg.wallet.WalletTestHelper.tap;
import static com.veldania.sg.wallet.WalletTestHelper.text;
import static com.veldania.sg.wallet.WalletTestHelper.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    @Test
    public void setsPayPasswordAfterSmsCode() {
        Db db = TestBackend.get().db;
        Db.User user = TestBackend.signIn("13900000701", false);
        StoreAccountSecurityActivity security = Robolectric.buildActivity(StoreAccountSecurityActivity.class).setup().get();
        // With no pay password stored, this item opens the SMS step, which carries the
        // set-password title.
        tap(security, R.id.stv_pay_password);
        StoreSettingPayPswStep1Activity step1 = next(security, StoreSettingPayPswStep1Activity.class);
        assertEquals("设置支付密码", text(step1, R.id.template_title));
        tap(step1, R.id.cv_send);
        // The SMS code is read back from db.smsCodes once the backend has stored it under the
        // user's mobile.
        WalletTestHelper.settle(() -> db.smsCodes.containsKey(user.mobile));
        type(step1, R.id.et_certify_code, db.smsCodes.get(user.mobile));
        tap(step1, R.id.btn_certify);
        StoreSettingPayPswStep2Activity step2 = next(step1, StoreSettingPayPswStep2Activity.class);
        type(step2, R.id.password_layout, "123456");
        tap(step2, R.id.btn_next);
        StoreSettingPayPswStep3Activity step3 = next(step2, StoreSettingPayPswStep3Activity.class);
        type(step3, R.id.password_layout, "123456");
        tap(step3, R.id.btn_confirm);
        // Pay passwords are stored per store id, found through db.storeOf(user), not per user.
        WalletTestHelper.settle(() -> "123456".equals(db.payPasswords.get(db.storeOf(user).id)));
        // A successful confirm closes all three steps, which leaves the security screen on top so
        // the next tap can start the phone change screen.
        WalletTestHelper.settle(() -> step1.isFinishing() && step2.isFinishing() && step3.isFinishing());

        tap(security, R.id.stv_change_phone);
        next(security, ClientChangeBindingPhoneActivity.class);
    }

    @Test
    public void changesPayPasswordWithTheCurrentOne() {
        Db db = TestBackend.get().db;
        Db.User user = TestBackend.signIn("13900000702", false);
        // A stored password makes the same menu item open the update screen instead of the SMS
        // step.
        db.payPasswords.put(db.storeOf(user).id, "111111");
        StoreAccountSecurityActivity security = Robolectric.buildActivity(StoreAccountSecurityActivity.class).setup().get();
        tap(security, R.id.stv_pay_password);
        StoreUpdatePayPswActivity update = next(security, StoreUpdatePayPswActivity.class);
        tap(update, R.id.btn_yes);
        StoreCertifyPayPswActivity certify = next(update, StoreCertifyPayPswActivity.class);
        type(certify, R.id.password_layout, "111111");
        tap(certify, R.id.btn_confirm);
        // Once the current password is accepted, step 2 is reused under the change title.
        StoreSettingPayPswStep2Activity step2 = next(certify, StoreSettingPayPswStep2Activity.class);
        assertEquals("修改支付密码", text(step2, R.id.template_title));
        type(step2, R.id.password_layout, "222222");
        tap(step2, R.id.btn_next);
        StoreSettingPayPswStep3Activity step3 = next(step2, StoreSettingPayPswStep3Activity.class);
        type(step3, R.id.password_layout, "222222");
        tap(step3, R.id.btn_confirm);
        WalletTestHelper.settle(() -> "222222".equals(db.payPasswords.get(db.storeOf(user).id)));
        WalletTestHelper.settle(certify::isFinishing);

        // Forgotten: the SMS step, titled as a change.
        StoreUpdatePayPswActivity forgot = Robolectric.buildActivity(StoreUpdatePayPswActivity.class).setup().get();
        tap(forgot, R.id.btn_no);
        assertEquals("修改支付密码", text(next(forgot, StoreSettingPayPswStep1Activity.class), R.id.template_title));
    }

    @Test
    public void newPayPasswordMustHaveSixDigits() {
        TestBackend.signIn("13900000703", false);
        // Step 2 is started directly with the "Paramas0" extra set to "0", skipping the earlier
        // steps.
        StoreSettingPayPswStep2Activity step2 = Robolectric.buildActivity(StoreSettingPayPswStep2Activity.class,
                new android.content.Intent().putExtra("Paramas0", "0")).setup().get();
        tap(step2, R.id.btn_next);
        // An empty input and a three-digit input give different toasts, so presence is checked
        // before length.
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.password_layout, "123");
        tap(step2, R.id.btn_next);
        assertEquals("请输入6位数支付密码", ShadowToast.getTextOfLatestToast());
    }
}
