/*
 * An edit text that reports its content to one listener each time a change leaves it exactly six
 * characters long. getPassString and clearPassword read and empty that same text. Length is the
 * only check made here, so the digits-only rule and the six-character limit come from layout
 * attributes.
 */
package com.veldania.sg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit pay password field (layouts make it numberPassword, at most 6); a listener hears
 * when all six digits are in.
 */
public class PasswordLayout extends AppCompatEditText {
    /** Told the password once it has six digits. */
    public interface PwdChangeListener {
        void onFinished(String password);
    }

    private PwdChangeListener listener;

    public PasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPassString() {
        return getText().toString();
    }

    public void clearPassword() {
        setText("");
    }

    public void setPwdChangeListener(PwdChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The null check also covers text changes the base class makes while it is being
        // constructed, before a listener can be set. clearPassword never reaches the listener,
        // since it leaves zero characters.
        if (listener != null && text.length() == 6) {
            listener.onFinished(text.toString());
        }
    }
}
