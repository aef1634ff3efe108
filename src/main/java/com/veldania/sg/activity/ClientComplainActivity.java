/*
 * Collects a complaint through a form and hands it to ComplainPresenter. The order is chosen on
 * ClientComplainOrderListActivity, and it comes back as a ComplaintOrderEvent that onBaseEvent
 * writes into order_stv. The reason is picked from a bottom list that the presenter supplies
 * through showReasonList. Photos live in photoList, a single list shared by PhotoAdapter2, by
 * getPhotoDataList for the presenter, and by the submit and preview calls. It starts with one
 * add-photo entry. After any success reported through onSucceed, the screen closes.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.veldania.sg.adapter.PhotoAdapter2;
import com.veldania.sg.bean.ComplaintOrderEvent;
import com.veldania.sg.contract.ComplainContract;
import com.veldania.sg.contract.ComplainPhotoCallback;
import com.veldania.sg.presenter.ComplainPresenter;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.adapter.BaseRecyclerAdapter;
import com.kikis.commnlibrary.dialog.BaseBottomListPopupView;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <投诉订单页面><br>
 */
public class ClientComplainActivity extends BaseMvpActivity<ComplainContract.Presenter> implements ComplainContract.View2, ComplainPhotoCallback, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @BindView(R.id.order_stv)
    public SuperTextView order_stv;

    @BindView(R.id.stv_appeal_reason)
    public SuperTextView stv_appeal_reason;

    @BindView(R.id.et_appeal_statement)
    public RegexEditText et_appeal_statement;


    @BindView(R.id.rv_photos)
    public RecyclerView mRecyclerView;

    @BindView(R.id.et_mobile)
    public RegexEditText et_mobile;

    @BindView(R.id.et_email)
    public RegexEditText et_email;

    /**
     * Created in init() and handed to PhotoAdapter2 as the same instance, so changes made through
     * getPhotoDataList show up after notifyAdapterChanged.
     */
    private List<LocalMedia> photoList;

    private PhotoAdapter2 photoAdapter;

    @Override
    public List<LocalMedia> getPhotoDataList() {
        // Returns the live list rather than a copy. It is null until init() has run.
        return photoList;
    }

    /**
     * The form has no empty state, so no no-data view is shown.
     */
    protected boolean showNoDataLayout() {
        return false;
    }


    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected int titleViewBackground() {
        return 0;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        // Hides the keyboard on an outside touch, since the form has several text fields.
        return true;
    }

    @Override
    protected int statusBarColor() {
        return R.color.page_bg_color;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_complain;
    }

    protected boolean loadingEnable() {
        return false;
    }

    @Override
    protected ComplainContract.Presenter createPresenter() {
        return new ComplainPresenter();
    }

    @Override
    protected void init() {
        // ADJUST_PAN moves the window so the focused field stays visible, instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        templateTitle.setTitleText(getString(R.string.complain));
        photoList = new ArrayList<>();
        // The photo grid has five columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(reference.get(), 5));

        mRecyclerView.setBackgroundColor(ResUtils.getColor(R.color.page_bg_color));
        // The activity passes itself as the ComplainPhotoCallback, so the adapter's add and remove
        // taps arrive at onAddClick and onRemoveClick.
        photoAdapter = new PhotoAdapter2(photoList, this, 5);
        photoAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    protected void initData() {
        // 添加图片的占位项
        LocalMedia localMedia = new LocalMedia();
        localMedia.setId(PhotoAdapter2.ADD_CELL_ID);
        // The adapter already holds photoList, so adding to it here puts the add entry into the
        // adapter's data.
        photoList.add(localMedia);
    }

    @OnClick({R.id.btn_submit, R.id.order_stv, R.id.stv_appeal_reason})
    public void onViewClicked(View view) {
        // Clicks that checkClickInterval rejects for this view id are dropped.
        if (!checkClickInterval(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_submit:
                // Sends the raw text of each field together with the live photoList, which still
                // holds any entry with ADD_CELL_ID.
                getP().submitComplain(order_stv.getRightString(), stv_appeal_reason.getRightString(), et_appeal_statement.getText().toString(), photoList, et_mobile.getText().toString(), et_email.getText().toString());
                break;
            case R.id.order_stv:
                // The chosen order does not come back as a return value. It arrives later as a
                // ComplaintOrderEvent in onBaseEvent.
                IntentUtils.goToPage(reference.get(), ClientComplainOrderListActivity.class, null);
                break;
            case R.id.stv_appeal_reason:
                // The presenter answers through showReasonList.
                getP().getComplainReasons();
                break;
        }
    }


    /**
     * Every onSucceed closes this screen, whatever the tag.
     */
    @Override
    public void onSucceed(int tag) {
        super.onSucceed(tag);
        // super.onSucceed runs first, so the base handling happens before the screen closes.
        finish();
    }

    @Override
    public void showReasonList(List<String> list) {
        // The selected index is cast to Integer and picks the matching string. For example, index
        // 1 shows the second reason in stv_appeal_reason.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new BaseBottomListPopupView(reference.get(), index -> stv_appeal_reason.setRightString(list.get((Integer) index)), list)).show();
    }

    @Override
    protected void onBaseEvent(Object event) {
        super.onBaseEvent(event);
        if (event instanceof ComplaintOrderEvent) {
            ComplaintOrderEvent orderEvent = (ComplaintOrderEvent) event;
            // Concatenating with "" turns tradeNo into its String form for display.
            order_stv.setRightString(orderEvent.tradeNo + "");
        }
    }

    @Override
    public void onAddClick() {
        // Tapping the add entry asks the presenter to pick photos. The presenter works on the list
        // from getPhotoDataList.
        getP().selectPhotos();
    }

    @Override
    public void onRemoveClick(int position) {

    }

    @Override
    public void notifyAdapterChanged() {
        // Redraws the whole grid, because the presenter may have changed any entry of photoList.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListDataResult(boolean refresh, List list) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes photoList directly, including the add entry.
        getP().previewPhotos(photoList, position);
    }
}
