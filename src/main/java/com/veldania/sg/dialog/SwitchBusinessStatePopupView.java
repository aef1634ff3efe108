/*
 * Shows a bottom sheet with two choices for the business state. Tapping either one closes it and
 * passes a code to the OnConfirmListener: 1 for the tv_business view and 2 for the tv_rest view.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.view.View;

import com.veldania.sg.R;
import com.kikis.commnlibrary.callback.OnConfirmListener;
import com.lxj.xpopup.core.BottomPopupView;

public class SwitchBusinessStatePopupView extends BottomPopupView {

    OnConfirmListener listener;

    public SwitchBusinessStatePopupView(@androidx.annotation.NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        //弹窗的具体布局
        return R.layout.module_dialog_switch_business_state;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up after super.onCreate() has inflated the layout; a missing id gives
        // null and a NullPointerException here.
        findViewById(R.id.tv_business).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the callback. Without a listener, only dismiss() runs.
                dismiss();
                if (listener != null) {
                    listener.confirm(1);
                }
            }
        });

        // Same order as above, reporting 2.
        findViewById(R.id.tv_rest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.confirm(2);
                }
            }
        });
    }
}
