/*
 * Runs as a PasswordLayout listener for the step-3 screen. It reads two of that screen's fields
 * directly, newPayPsw and password_layout, so both must be set before an entry is finished.
 */
package com.veldania.sg.activity;

import com.veldania.sg.view.PasswordLayout;

/**
 * The confirming entry of the last step: when its six digits differ from the password of the
 * step before (kept in the screen's newPayPsw field), says so and clears it.
 */
final class StoreSettingPayPswPwdChangeListener implements PasswordLayout.PwdChangeListener {
    private final StoreSettingPayPswStep3Activity target;

    StoreSettingPayPswPwdChangeListener(StoreSettingPayPswStep3Activity target) {
        this.target = target;
    }

    @Override
    public void onFinished(String password) {
        // The entry is the receiver of equals, so a null newPayPsw counts as a mismatch.
        if (!password.equals(target.newPayPsw)) {
            target.onMessage("两次输入的密码不一致");
            target.password_layout.clearPassword();
        }
    }
}
