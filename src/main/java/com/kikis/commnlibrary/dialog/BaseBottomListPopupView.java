/*
 * Bottom popup that adds one centred text row per string and a cancel row. It keeps the list and
 * listener as references and reads them only when onCreate() builds the rows, so they can be
 * filled after construction but before the popup is shown. Tapping a row first dismisses the popup
 * and then calls confirm() with that row's zero-based index as an Integer.
 */
package com.kikis.commnlibrary.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kikis.commnlibrary.callback.OnConfirmListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.veldania.sg.R;

import java.util.List;

/**
 * A list of texts at the bottom of the screen and a cancel row; a tap hands its index (an
 * Integer) to the listener and closes the list.
 */
public class BaseBottomListPopupView extends BottomPopupView {
    protected final List<String> items;
    protected OnConfirmListener listener;

    public BaseBottomListPopupView(Context context, OnConfirmListener listener, List<String> items) {
        super(context);
        this.listener = listener;
        this.items = items;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_bottom_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = findViewById(R.id.ll_items);
        for (int i = 0; i < items.size(); i++) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.module_item_bottom_list, list, false);
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            // A separate final copy for each lambda, so each row reports its own index: the third
            // row gives 2.
            int index = i;
            row.setOnClickListener(v -> {
                // The popup starts closing before the listener runs, so a listener that opens
                // another popup does not stack it over this one.
                dismiss();
                listener.confirm(index);
            });
            list.addView(row);
        }
        // Cancel only dismisses; the listener is not called.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
