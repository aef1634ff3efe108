package com.veldania.sg.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.veldania.sg.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Center popup shown after a cash submission. Its only action, the complete button, calls dismiss().
 */
public class CashSubmitPopupView extends CenterPopupView {

    public CashSubmitPopupView(@NonNull Context context) {
        super(context);
        addInnerContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_complete).setOnClickListener((v)->{

            dismiss();

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_store_cash_submit_success;
    }
}
