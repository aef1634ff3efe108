/*
 * Bridges a bottom sheet's callbacks to ClientNearbyShopsActivity: settled states go to its
 * onState, and slide progress rotates its arrows_img directly.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Tells the nearby-stores screen where its list sheet settled, and turns the sheet's arrow as it
 * slides.
 */
class NearbyShopsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final ClientNearbyShopsActivity activity;

    NearbyShopsSheetCallback(ClientNearbyShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        activity.onState(newState);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Between collapsed and expanded, slideOffset runs from 0 to 1, so the arrow turns from 0
        // to 180 degrees; half open gives 90.
        activity.arrows_img.setRotation(slideOffset * 180);
    }
}
