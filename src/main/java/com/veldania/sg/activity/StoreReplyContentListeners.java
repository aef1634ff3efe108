/*
 * Two hooks for the reply screen: a debounced click that calls its reply method, and a watcher
 * that keeps its count_tv in step with the typed text.
 */
package com.veldania.sg.activity;

import android.text.Editable;
import android.view.View;

import com.kikis.commnlibrary.utils.AfterTextWatcher;

import butterknife.internal.DebouncingOnClickListener;

/** The reply button StoreReplyContentActivity_ViewBinding wires: sends the reply. */
class ReplyClickListener extends DebouncingOnClickListener {
    private final StoreReplyContentActivity target;

    /**
     * The binding argument is taken but not kept.
     */
    ReplyClickListener(StoreReplyContentActivity_ViewBinding binding, StoreReplyContentActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.reply();
    }
}

/** Shows the reply's length against its 100 characters: "37/100". */
class ReplyTextWatcher implements AfterTextWatcher {
    private final StoreReplyContentActivity activity;

    ReplyTextWatcher(StoreReplyContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the text as it stands after each edit, so 37 characters read 37/100.
        activity.count_tv.setText(s.length() + "/100");
    }
}
