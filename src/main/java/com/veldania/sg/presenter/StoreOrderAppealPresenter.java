/*
 * Runs order appeals: a paged list, the reasons to choose from, and submitting one order's appeal.
 * The appeal sends the view's fields together with the comma-joined addresses of photos already
 * uploaded, so a photo must finish uploading before submit to be included. Photos picked here go
 * straight into the view's list, followed by notifyAdapterChanged.
 */
package com.veldania.sg.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.bean.StoreOrderAppealBean;
import com.veldania.sg.contract.StoreOrderAppealContract;
import com.veldania.sg.utils.PhotoPicker;

import java.util.List;

/**
 * Order appeals: the list of the store's orders in pages, the reasons, and the appeal of one
 * order with its photos (uploaded as they are picked, at most MAX_PHOTOS).
 */
public class StoreOrderAppealPresenter extends AppPresenter<StoreOrderAppealContract.View2> implements StoreOrderAppealContract.Presenter {
    private static final int MAX_PHOTOS = 5;

    @Override
    public void submitAppeal(long orderId) {
        // The view is read once, so all the fields come from the same view.
        StoreOrderAppealContract.View2 view = getView();
        request("store/appeal", params("orderId", orderId, "reason", view.getReason(), "statement", view.getAppealStatement(),
                "mobile", view.getMobile(), "email", view.getEmail(), "images", TextUtils.join(",", PhotoPicker.paths(view.getPhotoDataList()))),
                null, data -> {
                    getView().onMessage("提交成功");
                    getView().onSucceed(0);
                });
    }

    @Override
    public void getAppealReasons() {
        request("store/appeal/reasons", params(), new TypeToken<List<String>>() {
        }.getType(), (List<String> data) -> getView().onReasonResult(data));
    }

    @Override
    public void addPhoto() {
        // This is the room left: with 2 photos, 3 more can be picked.
        int free = MAX_PHOTOS - PhotoPicker.paths(getView().getPhotoDataList()).size();
        PhotoPicker.pick((Context) getView(), false, free, file -> upload(file, url -> {
            // The uploaded address is stored as the media's path, which is what PhotoPicker.paths
            // collects for submitAppeal.
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            getView().getPhotoDataList().add(media);
            getView().notifyAdapterChanged();
        }));
    }

    @Override
    public void getAppealList(boolean isRefresh) {
        request("store/appeal/list", params("page", nextPage(isRefresh), "size", PAGE_SIZE), new TypeToken<List<StoreOrderAppealBean.ListBean>>() {
        }.getType(), (List<StoreOrderAppealBean.ListBean> data) -> {
            getView().getDataResult(isRefresh, data);
            checkLastPage(data);
        });
    }
}
