/*
 * A centered two-button confirm dialog. The constructor stores the texts and listener, and
 * onCreate fills the layout and wires both buttons. Each button dismisses the dialog before it
 * calls back.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.veldania.sg.R;

/**
 * A confirm dialog: title, optional content, cancel on the left and confirm on the right. Either
 * button closes it first.
 */
public class SgConfirm2ButtonPopupView extends CenterPopupView {
    /**
     * Only the confirm callback has to be written, because cancel defaults to doing nothing. With
     * one abstract method, a lambda can serve as the listener.
     */
    public interface SgConfirm2ButtonListener {
        void onRightBtnClick();

        default void onLeftBtnClick() {
        }
    }

    private final String title;
    private final String content;
    private final String confirmText;
    private final SgConfirm2ButtonListener listener;

    public SgConfirm2ButtonPopupView(Context context, String title, String content, SgConfirm2ButtonListener listener) {
        // A null confirmText keeps the layout's own label on the confirm button.
        this(context, title, content, null, listener);
    }

    /** confirmText names the confirm button; empty keeps "确定". */
    public SgConfirm2ButtonPopupView(Context context, String title, String content, String confirmText, SgConfirm2ButtonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.listener = listener;
        // Called only after every field is assigned, because onCreate reads the fields once the
        // layout is in place.
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_sg_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(content);
        // Empty or null content hides the body line with GONE, so a title-only dialog leaves no
        // blank space for it.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        TextView confirm = findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        confirm.setOnClickListener(v -> {
            // Both buttons dismiss first and then notify the listener.
            dismiss();
            listener.onRightBtnClick();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onLeftBtnClick();
        });
    }
}
