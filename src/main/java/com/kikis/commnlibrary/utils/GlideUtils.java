/*
 * Shared instance handing out Glide RequestOptions for plain, circular, centre-cropped and
 * rounded-corner images, so every screen loads images the same way.
 */
package com.kikis.commnlibrary.utils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SizeUtils;

/**
 * The Glide request options the screens share.
 */
public final class GlideUtils {
    private static final GlideUtils INSTANCE = new GlideUtils();

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public RequestOptions getDefaultOptions() {
        return new RequestOptions();
    }

    /** Round, for avatars. */
    public RequestOptions getAvatarOptions() {
        return RequestOptions.circleCropTransform();
    }

    /** Fills the view, for covers. */
    public RequestOptions getCoverOptions() {
        return RequestOptions.centerCropTransform();
    }

    /** Corners rounded by the given dp. */
    public RequestOptions getRoundedOptions(int dp) {
        // The image is cropped first and rounded after, so the corners are cut from the cropped
        // image; dp becomes px by screen density, so 8dp at density 2 gives 16px.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(dp)));
    }
}
