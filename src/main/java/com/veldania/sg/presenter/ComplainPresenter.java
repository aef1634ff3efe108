/*
 * Drives the complaint form. Photos live in the view's list, with an add tile (id
 * PhotoAdapter2.ADD_CELL_ID) kept as the last entry. Picking inserts new photos before the tile,
 * and both preview and submit leave the tile out. submitComplain uploads the real photos one at a
 * time through uploadAll, and only then posts the complaint with their URLs joined by commas.
 */
package com.veldania.sg.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.ResUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.veldania.sg.R;
import com.veldania.sg.adapter.PhotoAdapter2;
import com.veldania.sg.bean.OrderBean;
import com.veldania.sg.contract.ComplainContract;
import com.veldania.sg.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Complaints: the reasons, the orders one can complain about (paged), up to MAX_PHOTOS photos
 * (the list ends with the add tile, id 1124), and the submission after the photos went up.
 */
public class ComplainPresenter extends AppPresenter<ComplainContract.View2> implements ComplainContract.Presenter {
    private static final int MAX_PHOTOS = 5;

    @Override
    public void submitComplain(String tradeNo, String reason, String statement, List<LocalMedia> photos, String mobile, String email) {
        // Drops the add tile so it is never uploaded; every other photo keeps its place.
        List<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia photo : photos) {
            if (photo.getId() != PhotoAdapter2.ADD_CELL_ID) {
                picked.add(photo);
            }
        }
        List<String> urls = new ArrayList<>();
        // urls fills up during the uploads and is joined only after the last one finishes. With no
        // photos the join gives an empty string and the complaint goes straight out.
        uploadAll(picked, urls, () -> request("complain/submit", params("tradeNo", tradeNo, "reason", reason, "statement", statement,
                "images", TextUtils.join(",", urls), "mobile", mobile, "email", email), null, data -> {
            getView().onMessage(ResUtils.getString(R.string.complain_submitted));
            getView().onSucceed(0);
        }));
    }

    /** Uploads the photos one after another, then runs done. */
    private void uploadAll(List<LocalMedia> left, List<String> urls, Runnable done) {
        // Each step uploads the head of the list and recurses on a subList view of the rest, so
        // urls ends in the same order as the photos. For example, three photos mean three uploads
        // in a row, then done.
        if (left.isEmpty()) {
            done.run();
            return;
        }
        upload(new File(left.get(0).getRealPath()), url -> {
            urls.add(url);
            uploadAll(left.subList(1, left.size()), urls, done);
        });
    }

    @Override
    public void getComplainReasons() {
        request("complain/reasons", params(), new TypeToken<List<String>>() {
        }.getType(), (List<String> list) -> getView().showReasonList(list));
    }

    @Override
    public void selectPhotos() {
        List<LocalMedia> photos = getView().getPhotoDataList();
        // The limit counts the add tile: two photos plus the tile make a list of 3, so 5 + 1 - 3 =
        // 2 more may be picked.
        PictureSelector.create((Activity) getView()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.get())
                .setMaxSelectNum(MAX_PHOTOS + 1 - photos.size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Inserting at size - 1 puts the new photos before the add tile, which
                        // stays last.
                        photos.addAll(photos.size() - 1, result);
                        getView().notifyAdapterChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void previewPhotos(List<LocalMedia> photos, int position) {
        PictureSelector.create((Activity) getView()).openPreview().setImageEngine(GlideEngine.get())
                .startActivityPreview(position, false, new ArrayList<>(photos.subList(0, photos.size() - 1)));
    }

    @Override
    public void getOrderList(boolean refresh) {
        request("complain/orders", params("page", nextPage(refresh)), new TypeToken<List<OrderBean>>() {
        }.getType(), (List<OrderBean> list) -> {
            getView().onListDataResult(refresh, list);
            checkLastPage(list);
        });
    }

    /** The order rows report nothing that needs handling here. */
    @Override
    public void handleResult(Object result) {
    }
}
