/*
 * Shows and edits a store's profile: avatar, name, fan count, introduction, address, contact
 * number, business hours, delivery range and a grid of uploaded photos. init builds the photo grid
 * around a placeholder cell. initData then asks the presenter for store details, which come back
 * through setStoreDetails and are cached in storeDetails for the edit actions. Each click in
 * onClickViews does one of three things: it opens a popup whose listener forwards the edit, starts
 * another screen, or asks the presenter for data that arrives later in a callback such as
 * onDistanceResult. After the base onSucceed runs, details are fetched again so the screen shows
 * the saved change.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.veldania.sg.R;
import com.veldania.sg.contract.ComplainPhotoCallback;
import com.veldania.sg.contract.ShopManageContract.ShopManagePresenter;
import com.veldania.sg.contract.ShopManageContract.ShopManageView;
import com.veldania.sg.adapter.PhotoAdapter2;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.DistanceBean;
import com.veldania.sg.bean.StoreDetailsBean;
import com.veldania.sg.bean.StoreQualificationBean;
import com.veldania.sg.dialog.BusinessTimePopupView;
import com.veldania.sg.dialog.DistributionScopePopupView;
import com.veldania.sg.dialog.EditContentPopupView;
import com.veldania.sg.dialog.EditMobilePopupView;
import com.veldania.sg.presenter.ShopManageModel;
import com.veldania.sg.utils.TimeFormatUtils;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.dialog.BaseActionSheetPopupView;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class StoreShopManageActivity extends BaseMvpActivity<ShopManagePresenter> implements ShopManageView, ComplainPhotoCallback, OnResultCallbackListener<LocalMedia> {
    /**
     * Request code that ties the address picker started from the address row to its result in
     * onActivityResult.
     */
    private static final int PICK_ADDRESS = 1;

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.iv_shop_avatar)
    public ImageView iv_shop_avatar;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.tv_fans)
    public TextView tv_fans;
    @BindView(R.id.stv_shop_brief)
    public SuperTextView stv_shop_brief;
    @BindView(R.id.stv_shop_address)
    public SuperTextView stv_shop_address;
    @BindView(R.id.stv_contact_mobile)
    public SuperTextView stv_contact_mobile;
    @BindView(R.id.stv_business_time)
    public SuperTextView stv_business_time;
    @BindView(R.id.stv_distribution_scope)
    public SuperTextView stv_distribution_scope;
    @BindView(R.id.rv_upload)
    public RecyclerView mRecyclerView;

    private PhotoAdapter2 adapter;
    /**
     * Backing list handed to the adapter in init. Its first entry is the add-cell placeholder, and
     * onAddPhoto appends uploaded photos after it.
     */
    private List<LocalMedia> photoList;
    /**
     * Avatar source sheet. It is built on the first avatar click and kept, so later clicks show
     * the same popup again.
     */
    private BasePopupView avatarPopup;

    /**
     * Last details delivered by setStoreDetails. It stays null until the first load finishes, so
     * before then the name and introduction rows ignore clicks.
     */
    private StoreDetailsBean storeDetails;

    /**
     * Returns the list field passed to PhotoAdapter2 in init. It starts with the placeholder
     * entry and is null before init runs.
     */
    @Override
    public List<LocalMedia> getPhotoDataList() {
        return photoList;
    }

    @Override
    protected ShopManagePresenter createPresenter() {
        return new ShopManageModel();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_shop_manage;
    }

    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    protected boolean useLoadingLayout() {
        return false;
    }

    protected int emptyLayoutId() {
        return 0;
    }

    protected int refreshLayoutId() {
        return 0;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }


    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected View loadingView() {
        return null;
    }


    protected View errorView() {
        return null;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.shop_manage));
        templateTitle.setBackgroundColor(ResUtils.getColor(R.color.white));

        photoList = new ArrayList<>();
        // 给适配器添加一个占位数据
        LocalMedia localMedia = new LocalMedia();
        // The ADD_CELL_ID id marks this entry as the adapter's add cell rather than a real photo.
        localMedia.setId(PhotoAdapter2.ADD_CELL_ID);
        photoList.add(localMedia);

        adapter = new PhotoAdapter2(photoList, this, 10);
        mRecyclerView.setAdapter(adapter);
        // The photo grid has four columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(reference.get(), 4));
    }

    @Override
    public void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Initial load, whose result arrives in setStoreDetails. onSucceed reloads with false
        // instead of true.
        getP().getStoreDetails(true);
    }

    protected boolean hasLoadingView() {
        return false;
    }

    protected boolean hasErrorView() {
        return false;
    }

    @OnClick({R.id.btn_check, R.id.btn_edit_shop_name, R.id.btn_change_avatar, R.id.stv_shop_brief, R.id.stv_shop_address, R.id.stv_contact_mobile, R.id.stv_business_time, R.id.stv_distribution_scope})
    public void onClickViews(View view) {
        // Dispatches on the clicked view id. Every id listed in the annotation has its own case.
        switch (view.getId()) {
            case R.id.btn_change_avatar://修改店铺头像

                if (avatarPopup == null) {
                    // Item positions follow the setItems order, so 0 is the album and 1 is the
                    // camera, and the position goes straight to selectPhotoSource. Tapping outside
                    // does not close the sheet.
                    avatarPopup = new XPopup.Builder(reference.get()).dismissOnTouchOutside(false).asCustom(
                            new BaseActionSheetPopupView(reference.get()).setItems(ResUtils.getString(R.string.photo_album), ResUtils.getString(R.string.photo_graph))
                                    .setOnItemClickListener((popupView, position) -> getP().selectPhotoSource(position))).show();
                } else {
                    avatarPopup.show();
                }

                break;
            case R.id.btn_edit_shop_name:// 店铺名称
                if (null != storeDetails) {
                    // Passes the current name as the extra so the rename screen can start from it.
                    IntentUtils.goToPage(this, StoreChangeStoreNameActivity.class, IntentUtils.buildExtras(storeDetails.getName()));
                }
                break;
            case R.id.btn_check://认证
                IntentUtils.openPage(this, StoreQualificationActivity.class, null);
                break;
            case R.id.stv_shop_brief:// 店铺简介
                if (null != storeDetails) {
                    // The editor is prefilled with the cached introduction, and the listener
                    // receives this activity so it can report the new text.
                    new XPopup.Builder(reference.get()).dismissOnTouchOutside(false).asCustom(
                            new EditContentPopupView(reference.get(), "店铺简介", storeDetails.getIntroduction(), new ShopBriefEditListener(this))).show();
                }
                break;
            case R.id.stv_contact_mobile://联系方式
                // Unlike the name and introduction rows, this popup opens without needing loaded
                // details.
                new XPopup.Builder(reference.get()).dismissOnTouchOutside(false).asCustom(new EditMobilePopupView(
                        reference.get(),
                        new ContactMobileEditListener(this))).show();
                break;
            case R.id.stv_shop_address://店铺地址
                // The picked address comes back in onActivityResult under PICK_ADDRESS.
                startActivityForResult(new Intent(this, ClientSelectAddressActivity.class), PICK_ADDRESS);
                break;
            case R.id.stv_business_time://营业时间
                // isDestroyOnDismiss builds a fresh popup on each click, unlike the avatar sheet,
                // which is kept and reused.
                new XPopup.Builder(reference.get()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).
                        asCustom(new BusinessTimePopupView(reference.get(), new BusinessTimeSelectedListener(this))).show();
                break;
            case R.id.stv_distribution_scope://配送范围
                // This only fetches the options. The picker opens when onDistanceResult receives
                // the list.
                getP().getDistanceList();
                break;

            default:
                break;
        }
    }

    @Override
    public void onAddClick() {
        getP().addPhoto();
    }

    @Override
    public void onRemoveClick(int position) {
        getP().onPhotoRemoved();
    }

    @Override
    public void onAddPhoto(String url) {
        LocalMedia tempImage = new LocalMedia();
        tempImage.setPath(url);
        // Inserts at an index equal to the current size, which appends after the placeholder and
        // any earlier photos.
        adapter.addItem(tempImage, adapter.getData().size());
    }


    @Override
    public void onSucceed(int actionType) {
        // The base handling runs first. Then, for every action type, details are fetched again
        // with false so the edited fields redraw through setStoreDetails.
        super.onSucceed(actionType);
        // 获取店铺详情
        getP().getStoreDetails(false);
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void setStoreDetails(StoreDetailsBean details) {
        // Caches the details for later edits before filling each row.
        storeDetails = details;
        Glide.with(this)
                .applyDefaultRequestOptions(GlideUtils.getInstance()
                        .getDefaultOptions())
                .load(details.getAvatar())
                .into(iv_shop_avatar);
        tv_shop_name.setText(details.getName());
        tv_fans.setText(String.valueOf(details.getFollowCount()));
        // An empty introduction leaves the row's current text unchanged.
        if (!TextUtils.isEmpty(details.getIntroduction())) {
            stv_shop_brief.setLeftString(details.getIntroduction());
        }

        stv_shop_address.setLeftString(details.getAddress());

        stv_contact_mobile.setLeftString(details.getContactNumber());

        // Both times must be present. Each is formatted and cut to its last five characters, so
        // formatted values ending in 09:30 and 21:00 show as 09:30-21:00. Otherwise the row shows
        // the prompt to choose business hours.
        if(!TextUtils.isEmpty(details.getOpenTime()) && !TextUtils.isEmpty(details.getCloseTime())) {
            String openTime = TimeFormatUtils.formatTime(details.getOpenTime());
            String closeTime =TimeFormatUtils.formatTime(details.getCloseTime());
            stv_business_time.setLeftString(openTime.substring(openTime.length() - 5)+"-"+closeTime.substring(closeTime.length() - 5));
        } else {
            stv_business_time.setLeftString("选择营业时间");
        }


        // The distance is shown in metres, so 3000 becomes 3000m. An empty value shows the prompt
        // to set the farthest delivery range.
        if(!TextUtils.isEmpty(details.getMaxDistance())) {
            stv_distribution_scope.setLeftString(details.getMaxDistance()+"m");
        } else {
            stv_distribution_scope.setLeftString("设置最远配送范围");
        }

    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {

    }

    @Override
    public void onQualificationResult(StoreQualificationBean bean) {

    }

    @Override
    public void onDistanceResult(List<DistanceBean> list) {
        // The popup hands back the chosen index as an Object. It is cast to Integer to read that
        // entry's meter value, which goes to the presenter as a string: index 1 holding 2000 sends
        // "2000".
        new XPopup.Builder(reference.get()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(new DistributionScopePopupView(reference.get(), (index) -> {
            Integer value = list.get((Integer) index).getMeter();
            getP().updateDistance(value.toString());
        }, list)).show();

    }

    @Override
    public void uploadImage(String url) {
        sendEvent(1122);

        // An empty url falls back to the default round avatar drawable.
        Glide.with(reference.get())
                .load(TextUtils.isEmpty(url) ? R.drawable.module_svg_default_round_avatar : url)
                .apply(GlideUtils.getInstance()
                        .getDefaultOptions())
                .into(iv_shop_avatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address picker is handled here. Other requests and
        // cancellations are passed to the base class only.
        if (requestCode == PICK_ADDRESS && resultCode == RESULT_OK) {
            AddressBean place = (AddressBean) data.getSerializableExtra("serializable0");
            // The address is wrapped in a PoiItem with an empty id and the street as both title
            // and snippet. It then goes through onBaseEvent, so it takes the same route as any
            // PoiItem event.
            onBaseEvent(new PoiItem("", new LatLonPoint(place.getLatitude(), place.getLongitude()), place.getStreet(), place.getStreet()));
        }
    }

    @Override
    protected void onBaseEvent(Object eventObj) {
        super.onBaseEvent(eventObj);
        // Other event types get only the base handling.
        if (eventObj instanceof PoiItem) {
            getP().onLocationSelected((PoiItem) eventObj);// 将选择的地图位置信息传递给model
        }
    }

}
