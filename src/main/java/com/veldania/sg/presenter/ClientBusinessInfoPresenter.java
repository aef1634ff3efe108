/*
 * Presenter behind a store's page and the list of commonly used stores. getStoreDetail remembers
 * the store id, setSelectedAddress the address, and uploadVoice the clip's address and length.
 * sendOrder reads all of these, so those calls must come first. The view serves as the Context for
 * opening pages and previews.
 */
package com.veldania.sg.presenter;

import android.Manifest;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;
import com.veldania.sg.activity.ClientMessageListActivity;
import com.veldania.sg.activity.ClientOrderMapActivity;
import com.veldania.sg.activity.ClientStoreAlbumActivity;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.CommonlyUsedStoreBean;
import com.veldania.sg.bean.EvaluateBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.StoreDetail;
import com.veldania.sg.contract.ClientBusinessInfoContract;
import com.veldania.sg.utils.LocationUtils;
import com.veldania.sg.utils.PictureUtils;
import com.veldania.sg.utils.VoicePlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A store's page: its details and comments, and an order to it with the chosen address and a voice
 * or text demand; also the client's commonly used stores.
 */
public class ClientBusinessInfoPresenter extends AppPresenter<ClientBusinessInfoContract.View2> implements ClientBusinessInfoContract.Presenter {
    /**
     * Set by getStoreDetail; sendOrder sends it as storeId.
     */
    private String storeId;
    /**
     * Null until setSelectedAddress is called. It decides the coordinates for store details and
     * the order's addressId.
     */
    private AddressBean address;
    /**
     * Filled only after an upload succeeds. Its length field, voiceDuration, is sent even with a
     * text order, as 0 when nothing was uploaded.
     */
    private String voiceUrl;
    private int voiceDuration;

    private Context context() {
        // The view has to be a Context, such as an Activity, or this cast throws
        // ClassCastException.
        return (Context) getView();
    }

    @Override
    public void getStoreDetail(String id) {
        storeId = id;
        // With no chosen address the device location is sent; once one is set, its coordinates are
        // sent instead.
        request("store/detail", params("id", id, "latitude", address == null ? LocationUtils.getLatitude() : address.getLatitude(),
                "longitude", address == null ? LocationUtils.getLongitude() : address.getLongitude()), StoreDetail.class, data -> getView().onResult(data));
    }

    @Override
    public void getCommentList(String id, boolean refresh) {
        // Comment pages move the shared counter, and an answer shorter than PAGE_SIZE ends further
        // loading.
        request("store/comments", params("id", id, "page", nextPage(refresh)), new TypeToken<List<EvaluateBean>>() {
        }.getType(), (List<EvaluateBean> list) -> {
            getView().onCommentDataResult(list, refresh);
            checkLastPage(list);
        });
    }

    @Override
    public void previewImages(List<String> images, int index) {
        PictureUtils.preview(context(), images, index);
    }

    @Override
    public void showPhotos(List<String> images, int type) {
        IntentUtils.openPage(context(), ClientStoreAlbumActivity.class, IntentUtils.buildExtras(new ArrayList<>(images), type));
    }

    @Override
    public void checkRecordPermission() {
        // Checks run in order. Without permission the explain dialog shows. With permission but no
        // address, the address list is fetched. Only when both are present does the order dialog
        // open.
        getView().getPermissions().request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (!granted) {
                getView().showGetPermissionDialog();
            } else if (address == null) {
                getAddressList();
            } else {
                getView().showSendOrderDialog();
            }
        });
    }

    @Override
    public void getNotice(String id) {
        IntentUtils.openPage(context(), ClientMessageListActivity.class, null);
    }

    @Override
    public void getAddressList() {
        request("address/list", params(), new TypeToken<List<AddressBean>>() {
        }.getType(), (List<AddressBean> list) -> getView().showAddressListDialog(list, false));
    }

    @Override
    public void setSelectedAddress(AddressBean address) {
        // Replaces the address for every later detail and order request; null returns to the
        // device location.
        this.address = address;
    }

    @Override
    public String getAddressStreet() {
        return address == null ? null : address.getStreet();
    }

    @Override
    public void getDistance(double latitude, double longitude, double storeLatitude, double storeLongitude) {
        request("map/distance", params("fromLatitude", latitude, "fromLongitude", longitude, "toLatitude", storeLatitude, "toLongitude", storeLongitude),
                String.class, (String distance) -> getView().changeAdapterItem(new ItemDistanceBean(0, distance)));
    }

    @Override
    public void uploadVoice(File file, int duration) {
        upload(file, url -> {
            // Stored only once the server returns the address, so a failed upload leaves the
            // previous clip's values in place.
            voiceUrl = url;
            voiceDuration = duration;
            getView().setVoiceContent(url, duration);
        });
    }

    @Override
    public void playVoice() {
        // Plays the last uploaded clip; the completion callback does nothing.
        VoicePlayer.play(voiceUrl, () -> {
        });
    }

    @Override
    public void sendOrder(int inputType, String text) {
        // inputType 1 sends the text as demand, and 0 sends voiceUrl as voice. Null values are
        // dropped, so inputType 1 with "fast" sends demand=fast and no voice field. A missing
        // address likewise leaves out addressId.
        request("order/create", params("storeId", storeId, "addressId", address == null ? null : address.getId(),
                "demand", inputType == 1 ? text : null, "voice", inputType == 0 ? voiceUrl : null, "voiceSize", voiceDuration),
                Long.class, (Long orderId) -> {
                    getView().hideSendOrderDialog();
                    getView().onMessage(ResUtils.getString(R.string.order_sent));
                    IntentUtils.openPage(context(), ClientOrderMapActivity.class, IntentUtils.buildExtras(orderId, true));
                });
    }

    @Override
    public void getCommonlyUsedStoreList() {
        request("store/commonlyUsed", params("latitude", LocationUtils.getLatitude(), "longitude", LocationUtils.getLongitude()),
                new TypeToken<List<CommonlyUsedStoreBean>>() {
                }.getType(), data -> getView().onResult(data));
    }

    @Override
    public void removeCommonlyUsedStore(String id, int position) {
        // The list position is echoed back through onSucceed in place of a status code.
        request("store/removeCommonlyUsed", params("storeId", id), null, data -> getView().onSucceed(position));
    }

    @Override
    public void detachView() {
        // Playback stops before the requests are disposed, so a clip doesn't keep playing after
        // the page is gone.
        VoicePlayer.stop();
        super.detachView();
    }
}
