/*
 * Reuses the shared content editor popup for a phone number: input is capped at 11 characters and
 * the keyboard switches to phone entry.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.veldania.sg.R;
import com.veldania.sg.listener.ContentEditListener;

/**
 * The contact number editor: the text editor, 11 digits at most.
 */
public class EditMobilePopupView extends EditContentPopupView {
    public EditMobilePopupView(Context context, ContentEditListener listener) {
        super(context, "联系电话", null, listener);
        maxLength = 11;
    }

    @Override
    protected void onCreate() {
        // The parent builds the view first, so et_content exists before its hint and input type
        // are set.
        super.onCreate();
        EditText edit = findViewById(R.id.et_content);
        edit.setHint("请输入联系电话");
        edit.setInputType(InputType.TYPE_CLASS_PHONE);
    }
}
