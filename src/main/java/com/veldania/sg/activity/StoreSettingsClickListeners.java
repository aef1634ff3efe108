/*
 * One abstract debounced listener holds the target and routes every click to OnClickViews. The
 * four subclasses only give each wired view a named type and add no behaviour. Because they all
 * call the same method, the screen must tell the buttons apart by view id.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The clicks StoreSettingsActivity_ViewBinding wires: each goes to StoreSettingsActivity.OnClickViews.
 */
abstract class StoreSettingsClickListener extends DebouncingOnClickListener {
    private final StoreSettingsActivity target;

    StoreSettingsClickListener(StoreSettingsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the debounce arrive here; the view passed in identifies the
        // button.
        target.OnClickViews(v);
    }
}

class StoreSettingsVersionUpdateClickListener extends StoreSettingsClickListener {
    /**
     * The binding argument is dropped in each subclass; only the target reaches the base class.
     */
    StoreSettingsVersionUpdateClickListener(StoreSettingsActivity_ViewBinding binding, StoreSettingsActivity target) {
        super(target);
    }
}

class StoreSettingsLogoutClickListener extends StoreSettingsClickListener {
    StoreSettingsLogoutClickListener(StoreSettingsActivity_ViewBinding binding, StoreSettingsActivity target) {
        super(target);
    }
}

class StoreSettingsAccountSecurityClickListener extends StoreSettingsClickListener {
    StoreSettingsAccountSecurityClickListener(StoreSettingsActivity_ViewBinding binding, StoreSettingsActivity target) {
        super(target);
    }
}

class StoreSettingsAboutUsClickListener extends StoreSettingsClickListener {
    StoreSettingsAboutUsClickListener(StoreSettingsActivity_ViewBinding binding, StoreSettingsActivity target) {
        super(target);
    }
}
