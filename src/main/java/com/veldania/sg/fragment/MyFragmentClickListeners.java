/*
 * Debounced click listeners for MyFragment's views. The abstract base holds the fragment and sends
 * every click to OnClickViews, which tells the views apart by the View it receives. Each subclass
 * only gives one bound view its own listener type. The binding argument is accepted but not kept.
 */
package com.veldania.sg.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The clicks MyFragment_ViewBinding wires: each goes to MyFragment.OnClickViews.
 */
abstract class MyFragmentClickListener extends DebouncingOnClickListener {
    private final MyFragment target;

    MyFragmentClickListener(MyFragment target) {
        this.target = target;
    }

    /**
     * ButterKnife's DebouncingOnClickListener drops clicks that follow too closely, so a quick
     * double tap reaches OnClickViews once.
     */
    @Override
    public void doClick(View v) {
        target.OnClickViews(v);
    }
}

class MyFragmentAppealClickListener extends MyFragmentClickListener {
    MyFragmentAppealClickListener(MyFragment_ViewBinding binding, MyFragment target) {
        super(target);
    }
}

class MyFragmentPenaltyRuleClickListener extends MyFragmentClickListener {
    MyFragmentPenaltyRuleClickListener(MyFragment_ViewBinding binding, MyFragment target) {
        super(target);
    }
}

class MyFragmentFeedbackClickListener extends MyFragmentClickListener {
    MyFragmentFeedbackClickListener(MyFragment_ViewBinding binding, MyFragment target) {
        super(target);
    }
}

class MyFragmentContactServerClickListener extends MyFragmentClickListener {
    MyFragmentContactServerClickListener(MyFragment_ViewBinding binding, MyFragment target) {
        super(target);
    }
}

class MyFragmentMoreClickListener extends MyFragmentClickListener {
    MyFragmentMoreClickListener(MyFragment_ViewBinding binding, MyFragment target) {
        super(target);
    }
}
