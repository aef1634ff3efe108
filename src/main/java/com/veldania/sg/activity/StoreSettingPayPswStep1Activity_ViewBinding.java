/*
 * Binds the first pay-password step's fields and wires its two clickable views, then undoes both
 * on unbind. The send view and the certify view are each found once, cast to their field types and
 * kept, so unbind can remove the listeners it set. target is cleared first, so unbinding twice
 * throws.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.CountdownView;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * 设置支付密码 第一步
 */
public class StoreSettingPayPswStep1Activity_ViewBinding implements Unbinder {
    private StoreSettingPayPswStep1Activity target;
    /**
     * Both views are held as plain View so their listeners can be removed without going through
     * target.
     */
    private View sendView;
    private View certifyView;

    @UiThread
    public StoreSettingPayPswStep1Activity_ViewBinding(StoreSettingPayPswStep1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSettingPayPswStep1Activity_ViewBinding(StoreSettingPayPswStep1Activity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        target.et_certify_code = Utils.findRequiredViewAsType(source, R.id.et_certify_code, "field 'et_certify_code'", RegexEditText.class);
        // Fetched as a plain View first, so the same instance both fills the typed field and takes
        // the click listener.
        View sendSource = Utils.findRequiredView(source, R.id.cv_send, "field 'cv_send' and method 'onClickView'");
        // castView checks the CountdownView type and fails, naming the field, if it does not
        // match.
        target.cv_send = Utils.castView(sendSource,
                R.id.cv_send,
                "field 'cv_send'",
                CountdownView.class);
        sendView = sendSource;
        // Each button gets its own listener object, built with this binding and the target.
        sendSource.setOnClickListener(new SendCodeClickListener(this,target));
        View certifySource = Utils.findRequiredView(source, R.id.btn_certify, "field 'btn_certify' and method 'onClickView'");
        target.btn_certify = Utils.castView(certifySource,
                R.id.btn_certify,
                "field 'btn_certify'",
                Button.class);
        certifyView = certifySource;
        certifySource.setOnClickListener(new CertifyClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSettingPayPswStep1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.hint_tv = null;
        target.et_certify_code = null;
        target.cv_send = null;
        target.btn_certify = null;

        // Listeners are removed after the fields are cleared. This works because the views are
        // held here, not read back from target.
        sendView.setOnClickListener(null);
        sendView = null;
        certifyView.setOnClickListener(null);
        certifyView = null;
    }

}
