/*
 * Turns server paths into full addresses and previews a list of them. Only paths starting with
 * "/files/" get SERVER_URL in front. Anything else, null included, is passed through unchanged, so
 * full URLs are left alone.
 */
package com.veldania.sg.utils;

import android.content.Context;

import com.veldania.sg.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures the server keeps, which it addresses by path ("/files/..."): their full address, and
 * previewing them.
 */
public final class PictureUtils {
    private PictureUtils() {
    }

    public static String url(String path) {
        return path != null && path.startsWith("/files/") ? AppConfig.SERVER_URL + path : path;
    }

    public static void preview(Context context, List<String> images, int index) {
        List<String> urls = new ArrayList<>();
        for (String image : images) {
            urls.add(url(image));
        }
        PhotoPicker.preview(context, urls, index);
    }
}
