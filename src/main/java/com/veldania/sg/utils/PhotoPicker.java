/*
 * Opens PictureSelector for picking or previewing images, so callers never deal with its types.
 * pick hands each chosen picture to OnPicked as a File, one call per picture, and does nothing on
 * cancel; callers upload inside that callback. paths turns a grid's LocalMedia list into
 * addresses, and the presenters use its size to count the room left.
 */
package com.veldania.sg.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures through PictureSelector: picking from the album or the camera, and previewing. Glide
 * draws the pictures the selector shows.
 */
public final class PhotoPicker {
    /** Gets each picked picture's file. */
    public interface OnPicked {
        void onPicked(File file);
    }

    private PhotoPicker() {
    }

    /** Opens the camera (one picture) or the album (up to max pictures). */
    public static void pick(Context context, boolean camera, int max, OnPicked onPicked) {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // Each picture is reported separately, so picking several from the album means
                    // several uploads.
                    onPicked.onPicked(new File(media.getRealPath()));
                }
            }

            @Override
            public void onCancel() {
            }
        };
        if (camera) {
            // The camera takes one picture; max applies only to the album.
            PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResult(listener);
        } else {
            PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.get()).setMaxSelectNum(max).forResult(listener);
        }
    }

    /** The photos' addresses, the grid's add cell (no path) left out. */
    public static List<String> paths(List<LocalMedia> photos) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : photos) {
            // Entries with no path, such as the add cell, are skipped, so the count is photos
            // only: 2 photos plus the add cell gives 2.
            if (!TextUtils.isEmpty(media.getPath())) {
                paths.add(media.getPath());
            }
        }
        return paths;
    }

    /** Shows the pictures full screen, starting at index. */
    public static void preview(Context context, List<String> urls, int index) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String url : urls) {
            // Each address is wrapped as media the previewer can load over the network.
            list.add(LocalMedia.generateHttpAsLocalMedia(url));
        }
        PictureSelector.create(context).openPreview().setImageEngine(GlideEngine.get()).startActivityPreview(index, false, list);
    }
}
