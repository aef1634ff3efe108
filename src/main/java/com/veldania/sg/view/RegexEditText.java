/*
 * Adds nothing to AppCompatEditText; with only the layout constructor, it is inflated from layouts
 * rather than built in code.
 */
package com.veldania.sg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field; layouts give it its input type and length.
 */
public class RegexEditText extends AppCompatEditText {
    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
