/*
 * A text view used as a countdown button. start() saves the current text, disables the view and
 * runs the first tick at once. Each tick posts itself again one second later through the view's
 * own handler. When the count reaches zero, the saved text comes back and the view is enabled
 * again.
 */
package com.veldania.sg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A send-code button that counts down: start() shows the seconds left, once a second, and stays
 * disabled until the count ends, when its text comes back.
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    private int totalTime = 60;
    private int left;
    private CharSequence text;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(int seconds) {
        totalTime = seconds;
    }

    public void start() {
        // Drops any tick still pending, so a second start() never leaves two chains of ticks
        // counting at once.
        removeCallbacks(this);
        text = getText();
        left = totalTime;
        setEnabled(false);
        run();
    }

    /** One tick of the count. */
    @Override
    public void run() {
        if (left == 0) {
            setText(text);
            setEnabled(true);
            return;
        }
        // The tick shows the value and then decrements it. With totalTime 60 the view reads 60s
        // down to 1s, and the tick sixty seconds after start() restores the text.
        setText(left-- + "s");
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick, so nothing posts to a view that has left its window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
