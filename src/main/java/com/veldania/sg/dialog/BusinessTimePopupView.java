/*
 * A bottom popup with two time pickers in 24-hour mode. Confirm closes it, formats each time as
 * two-digit hours and minutes, and gives both to the listener. The two times are not checked
 * against each other, so an opening at 22:00 and a close at 06:00 pass as they are.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.widget.TimePicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldania.sg.R;

import java.util.Locale;

/**
 * Picks the business hours: opening and closing time ("HH:mm"); confirm hands both over and
 * closes.
 */
public class BusinessTimePopupView extends BottomPopupView {
    public interface OnTimeSelectedListener {
        void onTimeSelected(String openTime, String closeTime);
    }

    private final OnTimeSelectedListener listener;

    public BusinessTimePopupView(Context context, OnTimeSelectedListener listener) {
        super(context);
        this.listener = listener;
        // Adds the layout from getImplLayoutId, whose views onCreate then looks up.
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_business_time;
    }

    @Override
    protected void onCreate() {
        TimePicker open = findViewById(R.id.tp_open);
        TimePicker close = findViewById(R.id.tp_close);
        open.setIs24HourView(true);
        close.setIs24HourView(true);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Dismisses first, then passes the times; the pickers are read when the listener is
            // called.
            dismiss();
            listener.onTimeSelected(time(open), time(close));
        });
    }

    private static String time(TimePicker picker) {
        // Locale.US keeps the digits ASCII, and %02d pads them, so hour 9, minute 5 gives "09:05".
        return String.format(Locale.US, "%02d:%02d", picker.getHour(), picker.getMinute());
    }
}
