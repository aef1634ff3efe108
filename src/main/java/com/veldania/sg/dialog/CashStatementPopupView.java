/*
 * Center popup showing a cash statement layout. Its close image and confirm button both just close
 * it, because onClick() ignores which view was tapped.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.veldania.sg.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CashStatementPopupView extends CenterPopupView implements View.OnClickListener {
    private ImageView closeImg;
    private Button confirmBtn;

    public CashStatementPopupView(@NonNull Context context) {
        super(context);
        addInnerContent();
    }

    @Override
    public void onClick(View view) {
        // There is no view id check: both registered views end here and call dismiss().
        dismiss();
    }

    @Override
    protected void onCreate() {
        closeImg = findViewById(R.id.iv_close);
        confirmBtn = findViewById(R.id.btn_confirm);
        closeImg.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_cash_statement;
    }
}
