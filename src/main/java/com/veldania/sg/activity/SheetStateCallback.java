/*
 * Shared by ClientOrderMapActivity and ClientAgainPlaceOrderActivity: each constructor keeps only
 * the activity's arrows_img, not the activity. Settled states swap the arrow drawable, and sliding
 * rotates it.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.veldania.sg.R;

/**
 * Points the sheet's arrow up when the sheet is collapsed and down when it is expanded, turning it
 * as the sheet slides.
 */
class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final ImageView arrows;

    SheetStateCallback(ClientOrderMapActivity activity) {
        // arrows_img must already be bound when this is constructed, because the reference is
        // copied once.
        arrows = activity.arrows_img;
    }

    SheetStateCallback(ClientAgainPlaceOrderActivity activity) {
        arrows = activity.arrows_img;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the two settled end states change the drawable; dragging, settling and hidden leave
        // it as it is.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            arrows.setImageResource(R.drawable.module_svg_home_arrows_up_icon);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            arrows.setImageResource(R.drawable.module_svg_home_arrows_down_icon);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        arrows.setRotation(slideOffset * 180);
    }
}
