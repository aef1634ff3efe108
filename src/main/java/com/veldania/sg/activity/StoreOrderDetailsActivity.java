/*
 * Loads one order by id in initData and rebuilds the page in getOrderDetails each time the
 * presenter answers, including after a successful stock-up. The presenter reads its inputs back
 * through the view methods: getOrderId, getAmount and getChangeAmount for the submit, and
 * getPhotoDataList for the photos gathered while rendering. Each voice demand becomes a VoiceView
 * child of llVoice. Its child index is what the presenter later hands back to
 * closeItemVoiceAnimation to stop the right timer.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.bumptech.glide.Glide;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.R;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.bean.StoreOrderDetailsBean;
import com.veldania.sg.config.AppConfig;
import com.veldania.sg.contract.StoreHistoryOrderContract;
import com.veldania.sg.presenter.StoreOrderDetailsPresenter;
import com.veldania.sg.utils.VoicePlayer;
import com.veldania.sg.view.VoiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家端订单详情: the customer, address, distance, demands (text and voice) and photos of one
 * order ("serializable0" = its id). While it is stocking up (10) or awaiting payment (20) the
 * store enters the amount; sent, the order awaits payment and the order lists reload.
 */
public class StoreOrderDetailsActivity extends BaseMvpActivity<StoreHistoryOrderContract.Presenter> implements StoreHistoryOrderContract.StoreHistoryOrderView {
    private long orderId;
    /**
     * Rebuilt on every details load; entry i matches the i-th picture added to llPicture.
     */
    private final List<LocalMedia> photos = new ArrayList<>();
    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvStatus;
    private TextView tvLocation;
    private TextView tvDistance;
    private TextView tvRequest;
    private LinearLayout llVoice;
    private LinearLayout llPicture;
    private TextView tvAmount;
    private EditText etAmount;
    private View btnSubmit;

    @Override
    protected StoreHistoryOrderContract.Presenter createPresenter() {
        return new StoreOrderDetailsPresenter();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_order_details;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText("订单详情");
        ivAvatar = findViewById(R.id.iv_user_avatar);
        tvNickname = findViewById(R.id.tv_user_nickname);
        tvStatus = findViewById(R.id.tv_status);
        tvLocation = findViewById(R.id.tv_location);
        tvDistance = findViewById(R.id.tv_distance);
        tvRequest = findViewById(R.id.tv_request);
        llVoice = findViewById(R.id.ll_voice);
        llPicture = findViewById(R.id.ll_picture);
        tvAmount = findViewById(R.id.tv_order_amount);
        etAmount = findViewById(R.id.et_amount);
        btnSubmit = findViewById(R.id.btn_submit);
        // stockUp takes no arguments; the presenter pulls the id and the amount back through
        // getOrderId and getAmount.
        btnSubmit.setOnClickListener(v -> getP().stockUp());
        // Defaults to 0 when the extra is missing.
        orderId = getIntent().getLongExtra("serializable0", 0);
    }

    @Override
    protected void initData() {
        // initData runs after init here, so orderId is already set.
        getP().getOrderDetails(orderId);
    }

    @Override
    public void getOrderDetails(StoreOrderDetailsBean details) {
        Glide.with(this).load(details.getAvatar()).apply(GlideUtils.getInstance().getAvatarOptions()).into(ivAvatar);
        tvNickname.setText(details.getConsignee() + "  " + details.getMobile());
        tvStatus.setText(StoreOrderBean.statusText(details.getStatus()));
        tvLocation.setText(details.getAddress());
        // A distance of 1.5 from the server shows as 距离 1.5km; the value is not rounded or
        // converted.
        tvDistance.setText("距离 " + details.getDistance() + "km");
        StringBuilder request = new StringBuilder();
        // Cleared first because this method runs again after each submit; without this, voice
        // views would pile up.
        llVoice.removeAllViews();
        for (DemandsBean demand : details.getDemands()) {
            // Type 0 is a voice demand; any other type is treated as text.
            if (demand.type == 0) {
                VoiceView voiceView = new VoiceView(this);
                llVoice.addView(voiceView);
                voiceView.setVoiceDuration(demand.voiceSize);
                // The index of the view just added. It is captured so the presenter can pass it
                // back to closeItemVoiceAnimation.
                int voicePos = llVoice.getChildCount() - 1;
                voiceView.setOnClickListener(v -> {
                    voiceView.playVoice(demand.voiceSize);
                    // If the view is not playing after the tap, the shared player is stopped and
                    // this clip is not started.
                    if (!voiceView.isPlaying()) {
                        VoicePlayer.stop();
                        return;
                    }
                    // The first argument is fixed at 0 because this page shows a single order, not
                    // a list.
                    getP().setVoicePosition(0, voicePos);
                    getP().playVoice(demand.voice);
                });
            } else {
                // Text demands are joined with a newline between them. For example, a then b gives
                // two lines, with no leading newline.
                request.append(request.length() > 0 ? "\n" : "").append(demand.demand);
            }
        }
        tvRequest.setText(request);
        // Cleared together with llPicture so the photo list and the image views stay in step.
        photos.clear();
        llPicture.removeAllViews();
        for (String image : details.getProductImage()) {
            // A path that does not start with http gets AppConfig.SERVER_URL in front. For
            // example, /img/1.jpg becomes SERVER_URL followed by /img/1.jpg.
            photos.add(LocalMedia.generateHttpAsLocalMedia(image.startsWith("http") ? image : AppConfig.SERVER_URL + image));
            ImageView imageView = new ImageView(this);
            // 200 by 200 pixels, not dp.
            llPicture.addView(imageView, new LinearLayout.LayoutParams(200, 200));
            // Loads the entry just added, so the view shows the same path the photo list holds.
            Glide.with(this).load(photos.get(photos.size() - 1).getPath()).into(imageView);
        }
        // The amount line appears from status 20 upward; below 20 it is empty.
        tvAmount.setText(details.getStatus() >= 20 ? "订单金额：￥" + details.getSumPayFee() : "");
        // Only 10 and 20 allow an amount to be entered. A status of 30, for example, hides both
        // the field and the button.
        boolean amountOpen = details.getStatus() == 10 || details.getStatus() == 20;
        etAmount.setVisibility(amountOpen ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(amountOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSucceed(int code) {
        // After the message and the event, the details are reloaded so the status, the amount and
        // the entry's visibility follow the server.
        onMessage("备货完成，等待顾客支付");
        sendEvent("refresh_order");
        getP().getOrderDetails(orderId);
    }

    @Override
    public long getOrderId() {
        return orderId;
    }

    @Override
    public String getAmount() {
        // Trimmed, so " 12.5 " is sent as "12.5".
        return etAmount.getText().toString().trim();
    }

    /** The amount entered; at 20 it replaces the one the customer has not paid yet. */
    @Override
    public String getChangeAmount() {
        return getAmount();
    }

    /** This page shows no map: the distance comes from the server. */
    @Override
    public AMap getAMap() {
        return null;
    }

    @Override
    public List<LocalMedia> getPhotoDataList() {
        return photos;
    }

    @Override
    public void closeItemVoiceAnimation(int position, int voicePos) {
        // getChildAt gives null past the end; the instanceof check then skips it, as it does for
        // any other kind of child.
        View voiceView = llVoice.getChildAt(voicePos);
        if (voiceView instanceof VoiceView) {
            ((VoiceView) voiceView).stopTimer();
        }
    }

    /**
     * The list callbacks of the shared contract. This page has no list, so they do nothing and
     * getOrderDataList returns null.
     */
    @Override
    public void getOrderData(boolean isRefresh, List<StoreOrderBean> data) {
    }

    @Override
    public List getOrderDataList() {
        return null;
    }

    @Override
    public void notifyAdapterChanged() {
    }

    @Override
    public void onReasonListResult(List<String> reasons) {
    }

    @Override
    public void refreshItemData(Object data, int position) {
    }
}
