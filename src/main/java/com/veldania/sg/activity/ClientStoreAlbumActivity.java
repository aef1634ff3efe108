/*
 * Screen that shows a list of image strings passed in the launching intent and opens a preview
 * when one is tapped. Depending on an album type, the images appear as a two-column grid or a
 * one-column list. init reads both extras, builds ImageAlbumAdapter, and picks the layout manager
 * and the title from the type. Taps reach onItemClick, which hands the adapter's data and the
 * position to the presenter. The screen reuses the business-info presenter and its View2 contract,
 * and most of those callbacks are empty here.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientBusinessInfoContract;
import com.veldania.sg.adapter.ImageAlbumAdapter;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.presenter.ClientBusinessInfoPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 描述 ： 店铺相册
 */
public class ClientStoreAlbumActivity extends BaseMvpActivity<ClientBusinessInfoContract.Presenter>
        implements OnItemClickListener, ClientBusinessInfoContract.View2 {


    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;

    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private ImageAlbumAdapter albumAdapter;

    /**
     * Taken from the serializable0 extra; getStringArrayListExtra gives null when the launcher did
     * not put it.
     */
    private List<String> imageList;
    /**
     * Read from the serializable1 extra and defaults to 0 when that extra is absent.
     */
    private int albumType = 0;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_include_nodata_recycle;
    }

    @Override
    protected ClientBusinessInfoContract.Presenter createPresenter() {
        return new ClientBusinessInfoPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {

        imageList = getIntent().getStringArrayListExtra("serializable0");
        albumType = getIntent().getIntExtra("serializable1",0);
        albumAdapter = new ImageAlbumAdapter(imageList,albumType);
        // The layout test is albumType == 0 but the title test is albumType == 1. Type 0 gives a
        // 2-span grid with the shop-album title, type 1 a vertical list with the qualification
        // title, and type 2 a vertical list with the shop-album title.
        recyclerView.setLayoutManager(albumType == 0 ? new GridLayoutManager(reference.get(),2) :new LinearLayoutManager(reference.get()));
        albumAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(albumAdapter);
        //设置标题
        title_layout.setTitleText(ResUtils.
getString(albumType == 1 ? R.string.business_qualification : R.string.shop_album));

    }

    @OnClick({})
    public void onViewClicked(View view) {
        if (!checkClickInterval(view.getId())) {
            return;
        }
        switch (view.getId()){
        }
    }

    /**
     * Hooks read by BaseMvpActivity: immersive status bar in the page background colour, no
     * refresh, load-more or EventBus, and the custom title layout.
     */
    protected boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected int statusBarColor() {
        return R.color.page_bg_color;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    @Override
    protected int navigationBarColor() {
        return 0;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    protected View getTopView() {
        return null;
    }

    @Override
    protected boolean eventBusRegister() {
        return false;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }


    @Override
    protected View noDataLayout() {
        // Hands the base class the empty-state layout that is part of the shared nodata and
        // recycler layout.
        return nodata_layout;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }
    /**
     * These only defer to the base class; refreshEnable and loadMoreEnable both return false on
     * this screen.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Uses albumAdapter.getData() rather than imageList, so the preview gets the adapter's
        // current list. The position is the tapped index, so tapping the third image passes 2.
        getP().previewImages(albumAdapter.getData(),position);
    }

    /**
     * The remaining View2 callbacks are empty on this screen; getPermissions just returns the base
     * class's RxPermissions instance.
     */
    @Override
    public void changeAdapterItem(ItemDistanceBean bean) {

    }

    @Override
    public void hideSendOrderDialog() {

    }

    @Override
    public void showGetPermissionDialog() {

    }

    @Override
    public RxPermissions getPermissions() {
        return getRxPermissions();
    }

    @Override
    public void onStarts() {
        super.onStarts();
    }

    @Override
    public void showSendOrderDialog() {

    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onCommentDataResult(List result, boolean isRefresh) {

    }

    @Override
    public void showAddressListDialog(List addresses, boolean showUnlocation) {

    }

    @Override
    public void setVoiceContent(String url, int duration) {

    }
}
