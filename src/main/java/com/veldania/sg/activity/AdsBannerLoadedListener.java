/*
 * Glide target that puts a loaded ad drawable into the my page's banner view; when Glide clears
 * the load, the banner shows the placeholder Glide passes instead, which may be null.
 */
package com.veldania.sg.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the loaded ad picture into the my page's banner.
 */
class AdsBannerLoadedListener extends CustomTarget<Drawable> {
    private final ClientMyActivity activity;

    AdsBannerLoadedListener(ClientMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        activity.advertisement_banner.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Swapping in the placeholder stops the banner from keeping a drawable that Glide is
        // releasing.
        activity.advertisement_banner.setImageDrawable(placeholder);
    }
}
