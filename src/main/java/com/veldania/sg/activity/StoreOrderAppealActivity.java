/*
 * Lets a store fill in an appeal for one order: pick a reason from a list the presenter loads,
 * write a statement, attach photos, enter a mobile number and an email, and submit. The getters
 * expose the form's current values to the presenter. photoList is the list PhotoAdapter2 displays,
 * so notifyAdapterChanged must run after it changes for the grid to redraw. The reason tap and the
 * submit tap both arrive in onClickView through listeners set by
 * StoreOrderAppealActivity_ViewBinding.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.veldania.sg.contract.ComplainPhotoCallback;
import com.veldania.sg.contract.StoreOrderAppealContract;
import com.veldania.sg.adapter.PhotoAdapter2;
import com.veldania.sg.bean.StoreOrderAppealBean;
import com.veldania.sg.presenter.StoreOrderAppealPresenter;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.dialog.BaseBottomListPopupView;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：商家订单申述
 */
public class StoreOrderAppealActivity extends BaseMvpActivity<StoreOrderAppealContract.Presenter> implements StoreOrderAppealContract.View2, ComplainPhotoCallback {
    /**
     * The order being appealed. It is 0 when the launching intent has no "Paramas0" int extra, and
     * submit then sends that 0.
     */
    private long orderId;
    @BindView(R.id.stv_appeal_reason)
    public SuperTextView stv_appeal_reason;
    @BindView(R.id.et_appeal_statement)
    public RegexEditText et_appeal_statement;
    @BindView(R.id.rv_photos)
    public RecyclerView rv_photos;
    @BindView(R.id.et_mobile)
    public RegexEditText et_mobile;
    @BindView(R.id.et_email)
    public RegexEditText et_email;
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    private PhotoAdapter2 photoAdapter;
    private List<LocalMedia> photoList;
    /**
     * Stays null until a reason is picked in the popup, so getReason returns null before that.
     */
    private String reason;

    @Override
    public List<LocalMedia> getPhotoDataList() {
        return photoList;
    }

    @Override
    public String getAppealStatement() {
        return et_appeal_statement.getText().toString();
    }


    @Override
    public String getMobile() {
        return et_mobile.getText().toString();
    }

    @Override
    public String getEmail() {
        return et_email.getText().toString();
    }


    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_order_appeal;
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getTitleMenuId() {
        return 0;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    protected boolean isLoadingDialogEnabled() {
        return false;
    }

    protected int getBackgroundColor() {
        return 0;
    }

    @Override
    protected void init() {
        // getIntExtra falls back to 0 when the extra is absent; the int value widens into the long
        // field.
        orderId = getIntent().getIntExtra("Paramas0", 0);
        templateTitle.setTitleText(getString(R.string.order_appeal));
        photoList = new ArrayList<>();
        photoAdapter = new PhotoAdapter2(photoList, this, 5);
        rv_photos.setAdapter(photoAdapter);
        // Photos are laid out four to a row.
        rv_photos.setLayoutManager(new GridLayoutManager(reference.get(), 4));
    }

    @Override
    protected StoreOrderAppealContract.Presenter createPresenter() {
        return new StoreOrderAppealPresenter();
    }

    @Override
    protected void initData() {
        // placeholder entry shown as the "add photo" item
        LocalMedia localMedia = new LocalMedia();
        // This depends on init having already created photoList. With only this entry, the grid
        // shows just the placeholder cell until photos are added.
        localMedia.setId(PhotoAdapter2.ADD_CELL_ID);
        photoList.add(localMedia);
    }

    @OnClick({R.id.stv_appeal_reason, R.id.btn_submit})
    public void onClickView(View view) {
        // Only these two ids are handled; any other view id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submits for the order id read in init.
                getP().submitAppeal(orderId);
                break;
            case R.id.stv_appeal_reason:
                // This only starts loading the reasons; they arrive later in onReasonResult.
                getP().getAppealReasons();
                break;
        }
    }


    @Override
    public void getDataResult(boolean isRefresh, List<StoreOrderAppealBean.ListBean> listBeans) {

    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void onReasonResult(List<String> reasonList) {
        // The popup is destroyed when dismissed and cannot be closed by tapping outside it, so a
        // new one is built for each list of reasons.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new BaseBottomListPopupView(reference.get(), index -> {
                    // index is the tapped row. Tapping the second of three reasons gives 1 and
                    // stores reasonList.get(1); that text is shown on the reason row and kept for
                    // getReason.
                    reason = reasonList.get((int) index);
                    stv_appeal_reason.setRightString(reason);
                }, reasonList)
                        ).show()
                ;
    }

    @Override
    public void notifyAdapterChanged() {
        // Redraws the whole photo grid after photoList has been changed.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddClick() {
        // Taps on the add cell go straight to the presenter.
        getP().addPhoto();
    }

    @Override
    public void onRemoveClick(int position) {

    }

}
