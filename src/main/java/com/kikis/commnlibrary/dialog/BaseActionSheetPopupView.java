/*
 * Bottom list whose rows and listener are supplied after construction through chained setters; the
 * parent starts with an empty list and a null listener. Both setters must be called before the
 * popup is shown, because its rows are built in onCreate().
 */
package com.kikis.commnlibrary.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A bottom list built step by step: setItems(...), then setOnItemClickListener(...).
 */
public class BaseActionSheetPopupView extends BaseBottomListPopupView {
    public interface OnItemClickListener {
        void onItemClick(BaseActionSheetPopupView popup, int position);
    }

    public BaseActionSheetPopupView(Context context) {
        super(context, null, new ArrayList<>());
    }

    public BaseActionSheetPopupView setItems(String... texts) {
        // Appends, so calling it twice shows both sets of texts in order.
        items.addAll(Arrays.asList(texts));
        return this;
    }

    public BaseActionSheetPopupView setOnItemClickListener(OnItemClickListener itemListener) {
        // Wraps the listener as an OnConfirmListener and casts the Integer index that the parent
        // passes back to int.
        listener = index -> itemListener.onItemClick(this, (Integer) index);
        return this;
    }
}
