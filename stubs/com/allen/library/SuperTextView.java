// Stand-in for SuperTextView (the library is not served): a settings row with a left, a centre and
// a right text (layout attributes sLeftTextString, sCenterTextString, sRightTextString) and a
// switch at the right end that appears once the code uses it.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.veldania.sg.R;

/**
 * Builds a row of a start, a centre and an end text, with the centre one taking the spare width,
 * and fills them from the three text attributes, the only layout attributes read here; in the
 * library a row takes many more attributes and picks its right-hand view from the layout, while
 * here the switch joins the row only when code first asks for it.
 */
public class SuperTextView extends LinearLayout {
    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private final TextView left, center, right;
    private Switch switchView;
    private OnSwitchCheckedChangeListener switchListener;
    private boolean settingSwitch;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        left = addText(0, Gravity.START);
        center = addText(1, Gravity.CENTER);
        right = addText(0, Gravity.END);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        left.setText(a.getText(R.styleable.SuperTextView_sLeftTextString));
        center.setText(a.getText(R.styleable.SuperTextView_sCenterTextString));
        right.setText(a.getText(R.styleable.SuperTextView_sRightTextString));
        a.recycle();
    }

    private TextView addText(float weight, int gravity) {
        TextView t = new TextView(getContext());
        t.setGravity(gravity | Gravity.CENTER_VERTICAL);
        addView(t, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return t;
    }

    public SuperTextView setLeftString(CharSequence text) {
        left.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        center.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        right.setText(text);
        return this;
    }

    public String getRightString() {
        return right.getText().toString();
    }

    private Switch switchView() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            switchView.setOnCheckedChangeListener((button, checked) -> {
                if (!settingSwitch && switchListener != null) switchListener.onCheckedChanged(button, checked);
            });
            addView(switchView);
        }
        return switchView;
    }

    /** Told of the user's toggles, not of setSwitchIsChecked(). */
    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        switchView();
        switchListener = listener;
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        settingSwitch = true;
        switchView().setChecked(checked);
        settingSwitch = false;
        return this;
    }
}
