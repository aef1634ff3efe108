/*
 * Asks the presenter for the licences in initData. When onQualificationResult arrives, it appends
 * a caption and a picture for each licence to ll_licences. The empty hint is hidden inside the
 * loop, so it stays visible only when the list has no entries.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.R;
import com.veldania.sg.bean.DistanceBean;
import com.veldania.sg.bean.LicenceBean;
import com.veldania.sg.bean.StoreDetailsBean;
import com.veldania.sg.bean.StoreQualificationBean;
import com.veldania.sg.contract.ShopManageContract;
import com.veldania.sg.presenter.ShopManageModel;

import java.util.List;

/**
 * The store's qualification: each licence's name and picture. Only onQualificationResult of the
 * shop manager's view is used here.
 */
public class StoreQualificationActivity extends BaseMvpActivity<ShopManageContract.ShopManagePresenter> implements ShopManageContract.ShopManageView {
    @Override
    protected ShopManageContract.ShopManagePresenter createPresenter() {
        return new ShopManageModel();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_qualification;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.qualification));
    }

    @Override
    protected void initData() {
        // initData runs after init, so the title is already set when the request goes out.
        getP().getQualification();
    }

    @Override
    public void onQualificationResult(StoreQualificationBean bean) {
        // Views are appended to whatever ll_licences already holds each time a result arrives.
        LinearLayout licences = findViewById(R.id.ll_licences);
        for (LicenceBean licence : bean.getList()) {
            // Hidden on the first licence. With an empty list the loop never runs and the hint
            // stays.
            findViewById(R.id.tv_empty).setVisibility(View.GONE);
            TextView name = new TextView(this);
            name.setText(licence.getLicenceName());
            licences.addView(name);
            ImageView picture = new ImageView(this);
            // Lets the picture size itself to keep the image's aspect ratio.
            picture.setAdjustViewBounds(true);
            licences.addView(picture);
            // The licence address is loaded as given, with no server prefix added.
            Glide.with(this).load(licence.getBusinessLicence()).into(picture);
        }
    }

    @Override
    public void setStoreDetails(StoreDetailsBean details) {
    }

    @Override
    public void onDistanceResult(List<DistanceBean> list) {
    }

    @Override
    public void uploadImage(String url) {
    }

    @Override
    public void onAddPhoto(String url) {
    }

    @Override
    public void notifyAdapterChanged() {
    }

    /**
     * Returns null: this screen keeps no photo list.
     */
    @Override
    public List<LocalMedia> getPhotoDataList() {
        return null;
    }
}
