/*
 * Collects store feedback: a text, a mobile number and photos shown in a four-column grid. The
 * presenter drives both photo selection and submission. A tap on the add cell calls selectPhoto,
 * and onAddPhoto appends a chosen path. The submit button calls submitFeedback, and the presenter
 * reads the form through getFeedbackContent, getMobile and getPhotoDataList. On success, a message
 * is shown and the screen closes.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.StoreFeedbackContract;
import com.veldania.sg.contract.ComplainPhotoCallback;
import com.veldania.sg.adapter.PhotoAdapter2;
import com.veldania.sg.presenter.StoreFeedbackPresenterImpl;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 商家意见反馈
 */
public class StoreFeedbackActivity extends BaseMvpActivity<StoreFeedbackContract.StoreFeedbackPresenter> implements StoreFeedbackContract.StoreFeedbackView, ComplainPhotoCallback {

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @BindView(R.id.et_feedback_content)
    public RegexEditText et_feedback_content;

    @BindView(R.id.et_mobile)
    public RegexEditText et_mobile;

    @BindView(R.id.rv_photos)
    public RecyclerView mRecyclerView;

    private PhotoAdapter2 photoAdapter;

    /**
     * Created in init and handed to the adapter; getPhotoDataList returns this same reference to
     * the presenter.
     */
    private List<LocalMedia> photoList;


    @Override
    protected StoreFeedbackContract.StoreFeedbackPresenter createPresenter() {
        return new StoreFeedbackPresenterImpl();
    }

    protected boolean hasTitleLayout() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected int getBackgroundColorId() {
        return 0;
    }

    protected int getHeaderLayoutId() {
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

    protected boolean isLoadingDialogEnabled() {
        return false;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_feedback;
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
    protected View noDataLayout() {
        return null;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.feedback));

        photoList = new ArrayList<>();
        photoAdapter = new PhotoAdapter2(photoList, this, 3);
        mRecyclerView.setAdapter(photoAdapter);
        // Four columns per row; the context comes from the base activity's reference field.
        mRecyclerView.setLayoutManager(new GridLayoutManager(reference.get(), 4));

    }

    @Override
    protected void initData() {
        // Appends one LocalMedia with only id 1124 set and no path. It runs after init has
        // created the adapter around this list.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setId(PhotoAdapter2.ADD_CELL_ID);
        photoList.add(localMedia);
    }


    @Override
    public String getFeedbackContent() {
        // Returns the text as typed, without trimming, so an empty field gives an empty string.
        return et_feedback_content.getText().toString();
    }

    @Override
    public String getMobile() {
        return et_mobile.getText().toString();
    }

    @Override
    public void onSucceed(int code) {
        // super runs first, then the message is shown, then finish closes the screen; the result
        // code is not inspected here.
        super.onSucceed(code);
        onMessage("提交成功");
        finish();
    }

    @Override
    public void notifyAdapterChanged() {
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public List<LocalMedia> getPhotoDataList() {
        // Returns the field itself, so entries the presenter adds land in the list created in
        // init, and notifyAdapterChanged only has to ask the adapter to redraw.
        return this.photoList;
    }


    @OnClick({R.id.btn_submit})
    public void onSubmit() {
        // The presenter pulls the form values through the getters above.
        getP().submitFeedback();
    }

    @Override
    public void onRemoveClick(int position) {
    }

    @Override
    public void onAddClick() {
        getP().selectPhoto();
    }

    /**
     * 添加图片
     */
    @Override
    public void onAddPhoto(String path) {
        // Only the path is set on the new entry. It goes in at index getData().size(), the end of
        // the adapter's data: with one entry present, it lands at index 1.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        photoAdapter.addItem(localMedia, photoAdapter.getData().size());
    }
}
