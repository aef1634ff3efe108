/*
 * Shows one store's detail page: a header with hours, rating, cover, address and introduction
 * above a paged list of customer comments, plus a flow for placing an order with a chosen address
 * and a recorded voice note. init builds the header and the adapter, and initData asks the
 * presenter for the store detail and the first comment page. The presenter answers through
 * onResult and onCommentDataResult. storeDetail is set only in onResult and is shared by the click
 * handlers, the order popup and requestDistance. The order and recording popups are kept in
 * fields, reused across shows and released in onDestroy, while the address and extra-demand popups
 * are built fresh each time.
 */
package com.veldania.sg.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientBusinessInfoContract;
import com.veldania.sg.contract.NineGridClickListener;
import com.veldania.sg.adapter.BusinessEvaluateAdapter;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.StoreDetail;
import com.veldania.sg.dialog.AdditionalDemandPopupView;
import com.veldania.sg.dialog.AddressListDialogPopupView;
import com.veldania.sg.dialog.RecordingVoicePopupView;
import com.veldania.sg.dialog.SendOrderPopupView;
import com.veldania.sg.presenter.ClientBusinessInfoPresenter;
import com.veldania.sg.utils.TimeFormatUtils;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ActivityUtils;
import com.kikis.commnlibrary.utils.DialogUtils;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.AppSettingsUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * Acts as the presenter's view, so presenter results come back through the View2 callbacks.
 * BusinessEvaluateAdapter receives this activity, which also implements NineGridClickListener.
 */
public class ClientBusinessInfoActivity extends BaseMvpActivity<ClientBusinessInfoContract.Presenter>
        implements ClientBusinessInfoContract.View2,NineGridClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.img_back)
    public ImageView img_back;
    private BusinessEvaluateAdapter businessAdapter;
    /**
     * Header views are looked up in init from the inflated head layout rather than bound by
     * annotation, because they live inside the list header and not in the activity layout.
     */
    private TextView businessHoursTv;
    private TextView storeNameTv;
    private TextView evaluateTv;
    private TextView photoNumTv;
    private AndRatingBar starRatingBar;
    private TextView addressTv;
    private TextView distanceTv;
    private TextView businessProfileTv;
    private ImageView storeAvatarImg;
    private ImageView storeCoverImg;
    /**
     * The store id from the launching intent; every presenter request for detail, comments and
     * notice uses it.
     */
    private String businessId="";
    /**
     * Created on the first showSendOrderDialog and then reused; hideSendOrderDialog only dismisses
     * it, so the instance survives until onDestroy releases it.
     */
    SendOrderPopupView sendOrderPopupView;
    private RecordingVoicePopupView recordingVoicePopupView;
    /**
     * Null until the first onResult. The click handlers check it, but requestDistance and the
     * order popup assume it is set.
     */
    StoreDetail storeDetail;

    @Override protected int navigationBarColor() {
        return 0;
    }

    @Override protected int statusBarColor() {
        return R.color.business_bg;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    /**
     * Each call destroys the previous recording popup before creating a new one, so at most one
     * recorder is held. isDestroyOnDismiss(false) keeps the popup alive after dismissal, which is
     * why this method and onDestroy release it explicitly.
     */
    final void showRecordingVoiceDialog() {
        if (recordingVoicePopupView != null) {
            recordingVoicePopupView.onDestroy();
            recordingVoicePopupView = null;
        }
        recordingVoicePopupView = new RecordingVoicePopupView(reference.get(), new RecordingVoiceListener(this));
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(recordingVoicePopupView).show();
    }


    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_client_business_info_title;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected boolean hasTitleLayout() {
        return true;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_business_info;
    }

    protected View getLayoutView() {
        return null;
    }

    @Override
    protected boolean refreshEnable() {
        return true;
    }

    /**
     * Forwards the computed distance only to an existing order popup; when there is no popup, the
     * value is dropped.
     */
    @Override
    public void changeAdapterItem(ItemDistanceBean bean) {
        if (sendOrderPopupView != null){
            sendOrderPopupView.setDistanceText(bean.distance);
        }
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    public RxPermissions getPermissions() {
        return getRxPermissions();
    }

    /**
     * Dismisses without releasing, so showSendOrderDialog can show the same instance again.
     */
    @Override
    public void hideSendOrderDialog() {
        if (sendOrderPopupView != null) {
            sendOrderPopupView.dismiss();
        }
    }

    @Override
    protected void init() {
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        businessId = getIntent().getStringExtra("serializable0");
        // Inflating against a throwaway LinearLayout with attachToRoot false gives the header root
        // its layout params without attaching it anywhere. The cast requires the head layout's
        // root to be a LinearLayout.
        LinearLayout view = (LinearLayout)LayoutInflater.from(reference.get()).inflate(R.layout.module_include_business_info_head,
                new LinearLayout(reference.get()), false);
        businessHoursTv = view.findViewById(R.id.business_hours_tv);
        storeNameTv = view.findViewById(R.id.store_name_tv);
        evaluateTv = view.findViewById(R.id.evaluate_tv);
        photoNumTv = view.findViewById(R.id.photo_num_tv);
        addressTv = view.findViewById(R.id.address_tv);
        distanceTv = view.findViewById(R.id.distance_tv);
        businessProfileTv = view.findViewById(R.id.business_profile_tv);
        storeAvatarImg = view.findViewById(R.id.store_avatar_img);
        storeCoverImg = view.findViewById(R.id.store_cover_img);
        starRatingBar = view.findViewById(R.id.star_bar);
        LinearLayout checkQualificationLl = view.findViewById(R.id.check_qualification_ll);
        View voiceImg = view.findViewById(R.id.voice_img);

        // Header views are not covered by the @OnClick binding, so they are routed to
        // onViewClicked by hand. A new clickable header view needs the same wiring and a case in
        // the switch.
        businessHoursTv.setOnClickListener(this::onViewClicked);
        checkQualificationLl.setOnClickListener(this::onViewClicked);
        storeCoverImg.setOnClickListener(this::onViewClicked);
        voiceImg.setOnClickListener(this::onViewClicked);

        businessAdapter = new BusinessEvaluateAdapter(this);
        // The header lives inside the adapter, so it scrolls together with the comments.
        businessAdapter.addHeaderView(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        recyclerView.setAdapter(businessAdapter);
    }

    @Override
    protected void initData() {
        // These are two separate requests, and their answers arrive separately through onResult
        // and onCommentDataResult.
        getP().getStoreDetail(businessId);
        getP().getCommentList(businessId,true);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Both the default back handling and ActivityUtils.destroyPage run; the img_back button
        // uses destroyPage as well.
        ActivityUtils.destroyPage(reference.get());
    }

    /**
     * refresh is true from initData and pull-to-refresh, false from load-more. Each case uses a
     * different adapter call.
     */
    @Override
    public void onCommentDataResult(List list, boolean refresh) {
        if (refresh) {
            // setList replaces all comment rows, while addData appends the next page after them.
            businessAdapter.setList(list);
        } else {
            businessAdapter.addData(list);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Both popups were built with isDestroyOnDismiss(false), so they are released here
        // explicitly and the fields are cleared.
        if (recordingVoicePopupView != null) {
            recordingVoicePopupView.onDestroy();
            recordingVoicePopupView = null;
        }
        if (sendOrderPopupView != null) {
            sendOrderPopupView.onDestroy();
            sendOrderPopupView = null;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false marks this as a following page, so the result is appended.
        getP().getCommentList(businessId,false);
    }

    @Override
    public void onNineGridViewClick(int position, int index) {
        // position indexes the adapter's data list, and index picks the tapped image inside that
        // comment's image list. The whole list goes to the presenter so the preview can start at
        // that image.
        List<String> images = businessAdapter.getData().get(position).getImages();
        getP().previewImages(images, index);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // true asks for the first page again, so the result replaces the list.
        getP().getCommentList(businessId,true);
    }

    @Override
    public void onResult(Object data) {
        // This is the only place storeDetail is set. A later call, such as the refetch after a
        // street change in onBaseEvent, rewrites the header.
        storeDetail = (StoreDetail) data;
        // Status 1 picks the open label and any other value picks the closed one. The hours text
        // reads as the label, " | ", then the open and close times formatted by TimeFormatUtils
        // and joined by "-".
        String status = storeDetail.getBusinessStatus() == 1?"营业中":"未营业";
        businessHoursTv.setText(status+" | "+TimeFormatUtils.formatTime(storeDetail.getOpenTime())+"-"
                +TimeFormatUtils.formatTime(storeDetail.getCloseTime()));
        Glide.with(reference.get())
                .load(storeDetail.getAvatar())
                .apply(GlideUtils.getInstance().getAvatarOptions())
                .into(storeAvatarImg);
        storeNameTv.setText(TextUtils.isEmpty(storeDetail.getName())?"":storeDetail.getName());
        starRatingBar.setRating((float) storeDetail.getRating());
        evaluateTv.setText(storeDetail.getCommentCount() + "条评价");
        // Glide accepts any model, so either the first image URL is loaded or, when the list is
        // null or empty, the fallback drawable resource id.
        Object picUrl =
                storeDetail.getImages() != null && storeDetail.getImages().size() > 0 ? storeDetail.getImages().get(0) : R.drawable.load_faile_icon;
        Glide.with(reference.get())
                .load(picUrl)
                .apply(GlideUtils.getInstance().getCoverOptions())
                .into(storeCoverImg);
        storeCoverImg.setOnClickListener(this::onViewClicked);
        // The count is written only when images exist; with none, photoNumTv keeps its earlier
        // text. Three images give "3".
        if (storeDetail.getImages() != null && storeDetail.getImages().size() > 0) {
            photoNumTv.setText(""+storeDetail.getImages().size());
        }
        addressTv.setText(TextUtils.isEmpty(storeDetail.getAddress()) ? "" : storeDetail.getAddress());
        // An empty distance leaves the current text in place, so the last shown distance survives
        // a detail result that carries none.
        if (!TextUtils.isEmpty(storeDetail.getDistance())){
            distanceTv.setText(storeDetail.getDistance());
        }
        businessProfileTv.setText(TextUtils.isEmpty(storeDetail.getIntroduction()) ? "" : storeDetail.getIntroduction());
        // An empty introduction hides the view instead of leaving a blank block.
        businessProfileTv.setVisibility(TextUtils.isEmpty(storeDetail.getIntroduction())?View.GONE:View.VISIBLE);
    }

    @Override
    public void onStarts() {
        super.onStarts();
    }

    @OnClick({R.id.img_back, R.id.nofice_fl})
    public void onViewClicked(View view) {
        // A click is dropped when checkClickInterval returns false for this id.
        if (!checkClickInterval(view.getId())) return;
        switch (view.getId()) {
            case R.id.check_qualification_ll:
                // Qualification photos open only when storeDetail holds a non-empty info list.
                // showPhotos gets 1 here and 0 for the cover.
                if (storeDetail != null && storeDetail.getInfo() != null&& storeDetail.getInfo().size()>0)
                    getP().showPhotos(storeDetail.getInfo(),1);
                break;
            case R.id.store_cover_img:
                if (storeDetail != null) getP().showPhotos(storeDetail.getImages(),0);
                break;
            case R.id.voice_img:
                // The recording flow starts with the presenter's permission check, the same step
                // that topic 20 triggers in onTypeEvent.
                getP().checkRecordPermission();
                break;
            case R.id.img_back:
                ActivityUtils.destroyPage(reference.get());
                break;
            case R.id.nofice_fl:
                getP().getNotice(businessId);
                break;
        }
    }

    @Override
    public void setVoiceContent(String url, int duration) {
        // The finished recording goes to the order popup if one exists; the recorder then stops
        // its animation and closes.
        if (sendOrderPopupView != null) {
            sendOrderPopupView.setVoiceContent(url, duration);
        }
        if (recordingVoicePopupView != null) {
            recordingVoicePopupView.stopVoiceAnimation();
            recordingVoicePopupView.dismiss();
        }
    }

    @Override
    public void showAddressListDialog(List addresses, boolean showUnlocation) {
        // A new address popup is built for each call and destroyed when dismissed.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new AddressListDialogPopupView(reference.get(), addresses, (adapter, view, position) -> {
                    // -100 opens the address list page, which reports back with result 151
                    if (position == -100) {
                        IntentUtils.goToPage(reference.get(), ClientAddressListActivity.class, IntentUtils.buildExtras(151));
                    } else {
                        // The address is stored before the order dialog, and the distance is asked
                        // for after it: the popup binds its views on the next main-loop turn, ahead
                        // of the answer. requestDistance reads storeDetail, so the store detail must
                        // already be loaded.
                        getP().setSelectedAddress((AddressBean) addresses.get(position));
                        showSendOrderDialog();
                        requestDistance((AddressBean) addresses.get(position));
                    }
                }, showUnlocation)).show();
    }

    @Override
    public void showGetPermissionDialog() {
        // Confirming opens this app's system settings; declining finishes the activity.
        DialogUtils.showConfirmDialog(reference.get(), String.format(getString(R.string.permission_explain), "定位"),
                () -> AppSettingsUtils.openAppSettings(reference.get()),
                () -> {
                    finish();
                });
    }

    @Override
    public void showSendOrderDialog() {
        // The popup is created once and reused. Later calls only refresh the street and show it
        // again, so the distance text is captured only at creation. Updates after that arrive
        // through changeAdapterItem.
        if (sendOrderPopupView == null){
            // The cast relies on show returning the same popup that asCustom received.
            sendOrderPopupView = (SendOrderPopupView) new XPopup.Builder(reference.get())
                    .isDestroyOnDismiss(false).dismissOnTouchOutside(false).asCustom(new SendOrderPopupView(reference.get(), storeDetail, getP()
                            .getAddressStreet(), distanceTv.getText().toString(), new SendOrderListener(this))).show();
        }else {
            sendOrderPopupView.setAddressInfo(getP().getAddressStreet());
            sendOrderPopupView.show();
        }
    }

    @Override
    protected View refreshLayout() {
        return smartrefreshlayout;
    }

    @Override
    protected ClientBusinessInfoContract.Presenter createPresenter() {
        return new ClientBusinessInfoPresenter();
    }

    private void showAdditionalDemandDialog(boolean isGrab, String orderId, String type, String remark) {
        // Builds a fresh extra-demand popup on each call, destroyed on dismiss, and hands the flag
        // and texts straight to AdditionalDemandPopupView.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .asCustom(new AdditionalDemandPopupView(reference.get(), orderId, type, remark, isGrab, new AdditionalDemandListener(this))).show();
    }

    @Override
    protected void onTypeEvent(Integer topic) {
        super.onTypeEvent(topic);
        // Only topic 20 is handled here; every other topic is left to the base class.
        if (topic == 20){
            getP().checkRecordPermission();
        }
    }

    @Override
    protected void onBaseEvent(Object topic) {
        super.onBaseEvent(topic);
        // Only AddressBean events with result 151 are acted on; 151 is the code passed to the
        // address list page in showAddressListDialog.
        if (topic instanceof AddressBean){
            AddressBean bean = (AddressBean) topic;
            // Address picked on the address list page
            if (bean.result == 151){
                // The street is compared before setSelectedAddress replaces it, so the store
                // detail is refetched only on a real change. Picking the same street again skips
                // the request.
                if (!bean.getStreet().equals(getP().getAddressStreet())){
                    getP().getStoreDetail(businessId);
                }
                getP().setSelectedAddress(bean);
                // An existing popup only gets the new street; otherwise one is created with it,
                // before the distance is asked for (as in showAddressListDialog).
                if (sendOrderPopupView != null){
                    sendOrderPopupView.setAddressInfo(bean.getStreet());
                }else {
                    showSendOrderDialog();
                }
                // Distance is requested in both branches, so every picked address triggers a fresh
                // distance request.
                requestDistance(bean);
            }
        }
    }

    private void requestDistance(AddressBean bean){
        // Passes the user's latitude and longitude first, then the store's.
        getP().getDistance(bean.getLatitude(),bean.getLongitude(),storeDetail.getLatitude(),storeDetail.getLongitude());
    }

}
