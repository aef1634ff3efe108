/*
 * Serves every client order screen through one presenter, so much of its state is shared between
 * calls. Creating an order needs an address id, which comes from getUserAddressInfo, setAddressId
 * or the address dialog. An order may also carry a voice demand whose URL and length uploadVoice
 * stores for submitOrder and addDemand to read later. getOrderDetail caches the order in detail
 * for specifyStore and openNavigation, and setLatLng sets the centre that getStoreList searches
 * around. After a change, the code posts plain int events on EventBus through changed.
 */
package com.veldania.sg.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldania.sg.R;
import com.veldania.sg.activity.ClientAgainPlaceOrderActivity;
import com.veldania.sg.activity.ClientOrderMapActivity;
import com.veldania.sg.activity.ClientPayMentActivity;
import com.veldania.sg.adapter.OrderAdapter;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.OrderBean;
import com.veldania.sg.bean.OrderDetailBean;
import com.veldania.sg.bean.PayInfoBean;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.contract.OrderContract;
import com.veldania.sg.stub.MapNavigation;
import com.veldania.sg.stub.PaySdk;
import com.veldania.sg.utils.PictureUtils;
import com.veldania.sg.utils.UserManager;
import com.veldania.sg.utils.VoicePlayer;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A client's orders, for all the order screens: sending one to a store with an address and a
 * voice or text demand; following one (status, buttons, map, demands); paying, receiving,
 * cancelling, deleting; sending one no store took to a store; the lists by tab. A change of an
 * order is posted as the event 51733, which reloads the screens showing orders; 17 closes the
 * store picker.
 */
public class OrderPresenter extends AppPresenter<OrderContract.View2> implements OrderContract.Presenter {
    /** Order statuses by tab of the order list: all, ongoing, finished, cancelled. */
    private static final String[] TAB_STATUSES = {"", "0,10,20,30,70", "50,60", "71"};
    /**
     * The last order from getOrderDetail. specifyStore needs it loaded, while openNavigation falls
     * back to an empty name without it.
     */
    private OrderDetailBean detail;
    /**
     * Set only by moveCamera, and used as the target of openNavigation.
     */
    private double storeLatitude;
    private double storeLongitude;
    /**
     * 0 means no address has been chosen yet, which makes submitOrder show the address dialog
     * instead of creating the order.
     */
    private long addressId;
    /**
     * The latest uploaded voice and its length in seconds. They stay set after submitOrder or
     * addDemand until the next upload replaces them.
     */
    private String voiceUrl;
    private int voiceDuration;
    /**
     * Centre for getStoreList, set by setLatLng.
     */
    private double latitude;
    private double longitude;
    /**
     * Category of the last refresh; load-more pages keep it whatever category they are given.
     */
    private int categoryId;
    /**
     * Page counter used only by getStoreList.
     */
    private int storePage;
    private int tabType;
    private int tab;
    private String orderStatus;

    private Context context() {
        Object view = getView();
        // The view is either a Fragment or a Context itself; requireContext throws if the fragment
        // is not attached.
        return view instanceof Fragment ? ((Fragment) view).requireContext() : (Context) view;
    }

    private static void changed(int... events) {
        for (int event : events) {
            // Events are posted one after another, in argument order.
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void checkPermissions(RxPermissions permissions) {
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            // The reply may arrive after the view detached, hence the null check; a denial makes
            // the view fail.
            if (!granted && getView() != null) {
                getView().onFailed();
            }
        });
    }

    @Override
    public void getOrderDetail(long id) {
        request("order/detail", params("id", id), OrderDetailBean.class, (OrderDetailBean order) -> {
            detail = order;
            int status = order.getStatus();
            getView().setStatusTvText(OrderAdapter.statusText(status));
            getView().setLeftTvText(ResUtils.getString(R.string.cancel_order));
            // Status 20 labels this button find_another_pay and any other status
            // specify_merchants. The right button reads my_order for 0, now_payment for 20 and
            // send_again otherwise.
            getView().setPosTvText(ResUtils.getString(status == 20 ? R.string.find_another_pay : R.string.specify_merchants));
            getView().setRightTvText(ResUtils.getString(status == 0 ? R.string.my_order : status == 20 ? R.string.now_payment : R.string.send_again));
            // The five flags follow the view's argument order. For example, status 20 makes all
            // but the last VISIBLE, status 0 only the first and third, and status 30 only the
            // fourth and fifth.
            getView().functionButtonVisibility(visible(status == 0 || status == 10 || status == 20 || status == 70), visible(status == 20 || status == 70),
                    visible(status == 0 || status == 20 || status == 70), visible(status >= 20 && status <= 60), visible(status == 30));
            getView().onOrderDetailResult(order);
        });
    }

    private static int visible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    public void playVoice(String url) {
        // The callback is empty: nothing on screen follows the end of playback here.
        VoicePlayer.play(url, () -> {
        });
    }

    @Override
    public void previewImages(List<String> images, int index) {
        PictureUtils.preview(context(), images, index);
    }

    @Override
    public void selectPage(int position) {
    }

    @Override
    public void callPhone(String mobile) {
        context().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    @Override
    public void openNavigation(int app) {
        // Uses the point from the last moveCamera, not the order's own coordinates.
        MapNavigation.navigate(context(), app, storeLatitude, storeLongitude,
                detail != null && detail.getStore() != null ? detail.getStore().getName() : "");
    }

    @Override
    public void cancelOrder(long id) {
        request("order/cancel", params("id", id), null, data -> changed(51733));
    }

    @Override
    public void confirmReceipt(long id) {
        request("order/confirm", params("id", id), null, data -> changed(51733));
    }

    @Override
    public void assignOrder(String storeId) {
        long id = getView().getOrderId();
        request("order/assign", params("id", id, "storeId", storeId), null, data -> {
            getView().onMessage(ResUtils.getString(R.string.order_sent));
            changed(17, 51733);
            // Only for an empty storeId on the order map screen: the order is fetched again, and
            // the re-order screen opens with its address, distance, store and a copy of its
            // demands.
            if (TextUtils.isEmpty(storeId) && getView() instanceof ClientOrderMapActivity) {
                request("order/detail", params("id", id), OrderDetailBean.class, (OrderDetailBean order) -> IntentUtils.openPage(context(),
                        ClientAgainPlaceOrderActivity.class, IntentUtils.buildExtras(order.getAddress(), order.getDistance(), order.getStore(), new ArrayList<>(order.getDemands()))));
            }
        });
    }

    @Override
    public void specifyStore(List<DemandsBean> demands) {
        // Requires getOrderDetail to have filled detail first; stores are then searched around the
        // order's location.
        setLatLng(detail.getLatitude(), detail.getLongitude());
        getCategories(demands);
    }

    @Override
    public void setStoreLocation(double latitude, double longitude) {
        // A latitude of exactly 0 is taken as no location, and the camera stays where it is.
        if (latitude != 0) {
            moveCamera(latitude, longitude);
        }
    }

    @Override
    public void getStoreList(boolean refresh, int categoryId) {
        if (refresh) {
            this.categoryId = categoryId;
        }
        // Example: a refresh gives page 1, then two load-mores ask for pages 2 and 3.
        storePage = refresh ? 1 : storePage + 1;
        request("store/nearby", params("latitude", latitude, "longitude", longitude, "categoryId", this.categoryId, "page", storePage),
                new TypeToken<List<StoreBean>>() {
                }.getType(), (List<StoreBean> stores) -> getView().onStoreDataResult(refresh, stores));
    }

    @Override
    public void moveCamera(double latitude, double longitude) {
        storeLatitude = latitude;
        storeLongitude = longitude;
        getView().getAMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
    }

    @Override
    public void getUserAddressInfo(double latitude, double longitude) {
        // Signed-out users get no address lookup and no distance.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        request("address/list", params("latitude", latitude, "longitude", longitude), new TypeToken<List<AddressBean>>() {
        }.getType(), (List<AddressBean> addresses) -> {
            // The first address in the reply is used. An empty list leaves the address text,
            // addressId and distance unchanged.
            if (!addresses.isEmpty()) {
                AddressBean nearest = addresses.get(0);
                addressId = nearest.getId();
                getView().onAddressInfoResult(nearest.getStreet());
                // Arguments go longitude first, then latitude, matching getDistance's own
                // parameter order; the last two are this call's point.
                getDistance(nearest.getLongitude(), nearest.getLatitude(), latitude, longitude);
            }
        });
    }

    @Override
    public void setAddressId(long id) {
        addressId = id;
    }

    @Override
    public void getDistance(double longitude, double latitude, double storeLatitude, double storeLongitude) {
        // The first pair is sent as the from point and the store pair as the to point; the reply
        // string is shown as it is.
        request("map/distance", params("fromLatitude", latitude, "fromLongitude", longitude, "toLatitude", storeLatitude, "toLongitude", storeLongitude),
                String.class, (String distance) -> getView().setDistance(new ItemDistanceBean(0, distance)));
    }

    @Override
    public void submitOrder(String storeId, int voiceStatus, String text) {
        // Without an address no order is created. Instead all addresses are listed for the dialog,
        // and the method returns.
        if (addressId == 0) {
            request("address/list", params(), new TypeToken<List<AddressBean>>() {
            }.getType(), (List<AddressBean> addresses) -> getView().showSelectedAddressDialog(addresses, false));
            return;
        }
        request("order/create", params("storeId", storeId, "addressId", addressId, "demand", text,
                "voice", voiceStatus == 0 ? voiceUrl : null, "voiceSize", voiceDuration), Long.class, (Long id) -> {
            getView().onMessage(ResUtils.getString(R.string.order_sent));
            IntentUtils.openPage(context(), ClientOrderMapActivity.class, IntentUtils.buildExtras(id, true));
            getView().onSucceed(-1);
        });
    }

    @Override
    public void uploadVoice(String path) {
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The metadata is in milliseconds and is cut to whole seconds, so 4500 becomes 4.
            // Missing or unparsable metadata throws, is caught, and leaves the duration at 0.
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            retriever.release();
        } catch (Exception e) {
            // No length in the file: it shows as 0″.
        }
        uploadVoice(new File(path), duration);
    }

    @Override
    public void uploadVoice(File file, int duration) {
        upload(file, url -> {
            voiceUrl = url;
            // The URL and length are stored in the upload's callback, together with the URL the
            // view shows.
            voiceDuration = duration;
            getView().onSetDemandVoice(url, duration);
        });
    }

    @Override
    public void addDemand(long orderId, int type, String text) {
        // Type 1 sends the text and type 0 the last uploaded voice; voiceSize is sent in both
        // cases.
        request("order/addDemand", params("id", orderId, "demand", type == 1 ? text : null, "voice", type == 0 ? voiceUrl : null,
                "voiceSize", voiceDuration), null, data -> {
            getView().onMessage(ResUtils.getString(R.string.demand_added));
            changed(51733);
        });
    }

    @Override
    public void refreshTabData(int tab) {
        getOrderList(true, tab);
    }

    @Override
    public void getOrderList(boolean refresh, int tab) {
        // tab indexes TAB_STATUSES, so it must be 0 to 3; tab 0 sends an empty status.
        request("order/list", params("status", TAB_STATUSES[tab], "page", nextPage(refresh)), new TypeToken<List<OrderBean>>() {
        }.getType(), (List<OrderBean> orders) -> {
            getView().onListDataResult(refresh, orders);
            // The empty view shows only when a refresh returns nothing; an empty load-more page
            // does not show it.
            getView().showNoDataView(refresh && orders.isEmpty());
            checkLastPage(orders);
        });
    }

    @Override
    public void refreshHomeData() {
    }

    @Override
    public void payOrder(long id, String payType) {
        request("order/pay", params("id", id, "payType", payType), PayInfoBean.class, (PayInfoBean info) -> {
            // WeChat gets the prepay id, and any other pay type gets the alipayInfo value. When
            // PaySdk.pay reports success, the server is told through order/paid; otherwise the
            // payment screen opens for this order.
            if (PaySdk.pay(payType, "wechat".equals(payType) ? info.wxpayInfo.prepayid : info.alipayInfo)) {
                request("order/paid", params("id", id, "payType", payType), null, data -> {
                    getView().onMessage(ResUtils.getString(R.string.pay_succeeded));
                    changed(51733);
                });
            } else {
                getView().onMessage(ResUtils.getString(R.string.pay_unfinished));
                IntentUtils.openPage(context(), ClientPayMentActivity.class, IntentUtils.buildExtras(id));
            }
        });
    }

    @Override
    public void setLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void getCategories(List<DemandsBean> demands) {
        request("category/list", params(), new TypeToken<List<CategoryBean>>() {
        }.getType(), (List<CategoryBean> categories) -> getView().onCategoryResult(categories));
    }

    @Override
    public void deleteOrder(long id) {
        request("order/delete", params("id", id), null, data -> {
            // Finds the deleted order by id in the view's list and passes null for its row. Only
            // the first match is handled, and no match changes nothing.
            List<?> orders = getView().getOrderDataList();
            for (int i = 0; i < orders.size(); i++) {
                if (((OrderBean) orders.get(i)).id == id) {
                    getView().refreshItemData(null, i);
                    return;
                }
            }
        });
    }

    @Override
    public void pause() {
        VoicePlayer.stop();
    }

    @Override
    public void setTabParams(int type, int tab) {
        tabType = type;
        this.tab = tab;
    }

    @Override
    public void setOrderStatus(String status) {
        orderStatus = status;
    }

    @Override
    public void detachView() {
        // Playback is stopped before the view is released, so audio does not outlive the screen.
        VoicePlayer.stop();
        super.detachView();
    }
}
