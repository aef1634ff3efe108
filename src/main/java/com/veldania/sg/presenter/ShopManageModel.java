/*
 * Loads the shop's profile and saves each edited field with its own request; single-value fields
 * go through save, which answers onSucceed(0). Pictures take two steps: PhotoPicker hands each
 * picked file to upload, and only the returned address is sent on. The photo grid lives in the
 * view, and after each added or removed photo the whole grid's addresses are sent again.
 */
package com.veldania.sg.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.google.gson.reflect.TypeToken;
import com.veldania.sg.bean.DistanceBean;
import com.veldania.sg.bean.StoreDetailsBean;
import com.veldania.sg.bean.StoreQualificationBean;
import com.veldania.sg.contract.ShopManageContract;
import com.veldania.sg.utils.PhotoPicker;

import java.util.List;

/**
 * Shop management: loads the profile and saves each field; the avatar and the photos are picked
 * with PhotoPicker and uploaded first. A saved field answers onSucceed(0).
 */
public class ShopManageModel extends AppPresenter<ShopManageContract.ShopManageView> implements ShopManageContract.ShopManagePresenter {
    /** The most photos the grid takes. */
    private static final int MAX_PHOTOS = 10;

    @Override
    public void getStoreDetails(boolean first) {
        request("store/details", params(), StoreDetailsBean.class, (StoreDetailsBean data) -> {
            getView().setStoreDetails(data);
            // Only the first load fills the grid, so a reload does not add the same photos twice.
            if (first && data.getImages() != null) {
                for (String url : data.getImages()) {
                    getView().onAddPhoto(url);
                }
            }
        });
    }

    @Override
    public void selectPhotoSource(int source) {
        // Source 1 opens the camera and anything else opens the album, one picture either way. The
        // avatar is shown only after the server has stored its address.
        PhotoPicker.pick((Context) getView(), source == 1, 1, file -> upload(file,
                url -> request("store/avatar", params("avatar", url), null, data -> getView().uploadImage(url))));
    }

    @Override
    public void getDistanceList() {
        request("store/distances", params(), new TypeToken<List<DistanceBean>>() {
        }.getType(), (List<DistanceBean> data) -> getView().onDistanceResult(data));
    }

    @Override
    public void addPhoto() {
        // This is the room left in the grid: with 7 photos, the album lets 3 more be picked.
        int free = MAX_PHOTOS - PhotoPicker.paths(getView().getPhotoDataList()).size();
        PhotoPicker.pick((Context) getView(), false, free, file -> upload(file, url -> {
            getView().onAddPhoto(url);
            // Each uploaded photo resends the full list, so the server holds every photo added so
            // far.
            savePhotos();
        }));
    }

    @Override
    public void onPhotoRemoved() {
        savePhotos();
    }

    @Override
    public void updateDistance(String meter) {
        save("store/distance", "meter", meter);
    }

    @Override
    public void onLocationSelected(PoiItem poiItem) {
        // The place's snippet is sent as the address text, together with its coordinates.
        request("store/address", params("address", poiItem.getSnippet(), "latitude", poiItem.getLatLonPoint().getLatitude(),
                "longitude", poiItem.getLatLonPoint().getLongitude()), null, data -> getView().onSucceed(0));
    }

    @Override
    public void updateIntroduction(String introduction) {
        save("store/introduction", "introduction", introduction);
    }

    @Override
    public void updateContactNumber(String mobile) {
        save("store/contact", "contactNumber", mobile);
    }

    @Override
    public void updateBusinessTime(String openTime, String closeTime) {
        request("store/hours", params("openTime", openTime, "closeTime", closeTime), null, data -> getView().onSucceed(0));
    }

    @Override
    public void getQualification() {
        request("store/qualification", params(), StoreQualificationBean.class, (StoreQualificationBean data) -> getView().onQualificationResult(data));
    }

    private void save(String path, String key, String value) {
        request(path, params(key, value), null, data -> getView().onSucceed(0));
    }

    /** Saves the grid's photos, the add cell left out. */
    private void savePhotos() {
        // The addresses are sent comma-joined, and nothing is shown for the reply.
        request("store/images", params("images", TextUtils.join(",", PhotoPicker.paths(getView().getPhotoDataList()))), null, data -> {
        });
    }
}
