package com.veldania.sg.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The reply button StoreReplyContentActivity_ViewBinding wires: sends the reply. */
class ReplyClickListener extends DebouncingOnClickListener {
    private final StoreReplyContentActivity target;

    ReplyClickListener(StoreReplyContentActivity_ViewBinding binding, StoreReplyContentActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.reply();
    }
}

/** Shows the reply's length against its 100 characters: "37/100". */
class ReplyTextWatcher implements TextWatcher {
    private final StoreReplyContentActivity activity;

    ReplyTextWatcher(StoreReplyContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.count_tv.setText(s.length() + "/100");
    }
}
