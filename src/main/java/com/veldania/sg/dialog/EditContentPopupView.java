/*
 * Center popup for editing a short text with a live length counter. onCreate() binds the views,
 * attaches the TextWatcher and a length filter of maxLength, then prefills the field. Confirm
 * hands the popup and the text to ContentEditListener without closing it, so the listener decides
 * when to call dismiss(). Cancel closes the popup directly.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldania.sg.R;
import com.veldania.sg.listener.ContentEditListener;
import com.veldania.sg.view.RegexEditText;
import com.lxj.xpopup.core.CenterPopupView;

public class EditContentPopupView extends CenterPopupView implements View.OnClickListener {
    private CharSequence title;
    private CharSequence hint;

    private TextView titleTv;
    TextView countTv;
    private RegexEditText contentEdit;
    private Button confirmBtn, cancelBtn;
    private ContentEditListener listener;

    /**
     * Default cap of 100 characters; the second constructor replaces it, and both the filter and
     * the counter read it.
     */
    int maxLength = 100;




    public EditContentPopupView(@NonNull Context context, CharSequence title, CharSequence hint, ContentEditListener listener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.listener = listener;
        addInnerContent();
    }
    /**
     * This constructor leaves listener null, so confirm does nothing and only cancel calls dismiss().
     */
    public EditContentPopupView(@NonNull Context context,CharSequence title,int maxLength) {
        super(context);
        this.title = title;
        this.maxLength = maxLength;
        addInnerContent();
    }
   private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The counter text is length/maxLength; for example, 37 typed characters with the
            // default cap show 37/100.
            int length = contentEdit.getText().toString().length();
            countTv.setText(length+"/"+maxLength);

        }
    };
    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_store_edit_shop_brief;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (listener != null) {
                // The popup is passed along so the listener can dismiss it or leave it open.
                listener.onConfirm(EditContentPopupView.this, contentEdit.getText().toString());
            }
        }
    }

    @Override
    protected void onCreate() {
        titleTv = findViewById(R.id.tv_title);
        contentEdit = findViewById(R.id.et_content);
        countTv = findViewById(R.id.tv_count);
        cancelBtn = findViewById(R.id.btn_cancel);
        confirmBtn = findViewById(R.id.btn_confirm);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // The watcher and the filter are attached before the prefill below, so the prefilled text
        // is cut to maxLength and the counter shows its length at once.
        contentEdit.addTextChangedListener(textWatcher);
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            // The hint argument is used as starting text, not as a hint; the field gets a fixed
            // hint only when the argument is empty.
            contentEdit.setText(hint);
        }else{
            contentEdit.setHint("\u8bbe\u7f6e\u5e97\u94fa\u7b80\u4ecb");
        }
    }
}
