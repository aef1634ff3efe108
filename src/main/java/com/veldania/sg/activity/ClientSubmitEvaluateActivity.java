/*
 * Screen for rating an order. It collects a star rating, a like or dislike choice, a review text
 * with a length counter and a grid of picked photos, then submits them together through the
 * presenter. init sets the title bar, reads the order parameter from the intent, builds a
 * three-column photo grid backed by photoList, and hands the text field to the presenter. The
 * callbacks onEdittextLengthChange, onLike, onAddPhoto and notifyAdapterChanged update the views.
 * A submit click sends everything collected, and onSucceed with tag 32 closes the screen.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.ClientMyEvaluateContract;
import com.veldania.sg.contract.ComplainPhotoCallback;
import com.veldania.sg.adapter.PhotoAdapter2;
import com.veldania.sg.presenter.ClientMyEvaluatePresenterImpl;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class ClientSubmitEvaluateActivity extends BaseMvpActivity<ClientMyEvaluateContract.ClientMyEvaluatePresenter> implements ComplainPhotoCallback, ClientMyEvaluateContract.EvaluateView {

    @BindView(R.id.title_layout)
    public RelativeLayout title_layout;
    @BindView(R.id.dissatisfied_ll)
    public LinearLayout dissatisfied_ll;
    @BindView(R.id.approving_ll)
    public LinearLayout approving_ll;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.appproving_img)
    public ImageView appproving_img;
    @BindView(R.id.dissatisfied_img)
    public ImageView dissatisfied_img;
    @BindView(R.id.star_bar)
    public AndRatingBar star_bar;
    @BindView(R.id.evaluate_edt)
    public EditText evaluate_edt;
    @BindView(R.id.limit_tv)
    public TextView limit_tv;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_more)
    public TextView txt_more;

    /**
     * Handed to PhotoAdapter2 in init and returned by getPhotoDataList; its first entry is the add
     * cell placed by initData.
     */
    private List<LocalMedia> photoList;
    private PhotoAdapter2 photoAdapter;

    private String orderParam;  //订单参数
    /**
     * Changes only in onLike; the submit click sends its current value.
     */
    private boolean liked = true;     //是否点赞
    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_submit_evaluate;
    }

    @Override
    protected ClientMyEvaluateContract.ClientMyEvaluatePresenter createPresenter() {
        return new ClientMyEvaluatePresenterImpl();
    }

    /**
     * The add cell is told apart from real photos only by its id, PhotoAdapter2.ADD_CELL_ID. This
     * step needs photoList to exist, and init is where it is created.
     */
    @Override
    protected void initData() {
        //首位放图标
        LocalMedia localMedia = new LocalMedia();
        //仅作为唯一标识
        localMedia.setId(PhotoAdapter2.ADD_CELL_ID);
        photoList.add(localMedia);
    }

    @Override
    protected void init() {
        title.setText(ResUtils.
getString(R.string.evaluate));
        txt_more.setText(ResUtils.
getString(R.string.submit));
        // Passed unchanged to submitEvaluate; it is null when the Paramas0 extra is absent.
        orderParam = getIntent().getStringExtra("Paramas0");
        photoList = new ArrayList<>();
        // Lays the photos out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(reference.get(),3));
        title_layout.setBackgroundColor(ResUtils.
getColor(R.color.page_bg_color));
        photoAdapter = new PhotoAdapter2(photoList,this, 3);
        recyclerView.setAdapter(photoAdapter);
        // The presenter gets the EditText itself; counter updates come in through
        // onEdittextLengthChange.
        getP().watchInputLength(evaluate_edt);
    }

    @Override
    public void onRemoveClick(int position) {

    }

    @Override
    public void onLike(boolean isLike) {
        // Both rows swap between the same two backgrounds, so only one looks selected. isLike true
        // gives approving_ll the like shape and dissatisfied_ll the logout-button shape, and false
        // gives the reverse; the two icons follow the same rule.
        this.liked = isLike;
        approving_ll.setBackground(isLike ? ResUtils.
getDrawable(R.drawable.module_shape_bg_evaluate_like) :ResUtils.
getDrawable(R.drawable.module_shape_btn_logout));
        dissatisfied_ll.setBackground(isLike ? ResUtils.
getDrawable(R.drawable.module_shape_btn_logout) :ResUtils.
getDrawable(R.drawable.module_shape_bg_evaluate_like));
        dissatisfied_img.setImageResource(isLike ? R.drawable.module_svg_dissatisfied_unlike  :R.drawable.module_svg_dissatisfied_like);
        appproving_img.setImageResource(isLike ? R.drawable.module_svg_approving_like :R.drawable.module_svg_approving_unlike);

    }

    @Override
    public void onStarts() {
        super.onStarts();

    }

    @Override
    public void onAddClick() {
        //显示图片选择器
        getP().showPhotoPicker();
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void onEvaluateDataResult(boolean isLike, List dataList) {

    }

    /**
     * The like and dislike rows only ask the presenter through setLike; liked itself is updated in
     * onLike.
     */
    @OnClick({R.id.dissatisfied_ll,R.id.approving_ll,R.id.txt_more,R.id.title_back})
    public void onViewClicked(View view) {
        if (!checkClickInterval(view.getId())) {
            return;
        }
        switch (view.getId()){
            case R.id.title_back: //返回
                finish();
                break;
            case R.id.dissatisfied_ll: //差评
                getP().setLike(false);
                break;
            case R.id.approving_ll: //好评
                getP().setLike(true);
                break;
            case R.id.txt_more: //提交
                // Sends the order parameter, the star rating as AndRatingBar reports it, the like
                // flag, the review text and photoList as this activity holds it.
                getP().submitEvaluate(orderParam, star_bar.getRating(), liked, evaluate_edt.getText().toString(), photoList);
                break;
        }
    }

    @Override
    public void notifyAdapterChanged() {
        // Redraws every cell of the photo grid rather than a single item.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucceed(int tag) {
        // Every tag gets the base handling; only tag 32 also closes the screen.
        super.onSucceed(tag);
        //评价提交成功，关闭界面
        if(tag == 32){
            finish();
        }
    }

    @Override
    public List<LocalMedia> getPhotoDataList() {
        return photoList;
    }

    @Override
    public void onAddPhoto(String path) {
        // Inserts at index getData().size(), which is the end. With only the add cell present the
        // size is 1, so the new photo goes to position 1.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        photoAdapter.addItem(localMedia, photoAdapter.getData().size());
    }

    @Override
    public void onEdittextLengthChange(int currentLength) {
        // Shows the length over a fixed 100; a 37-character text displays 37/100.
        limit_tv.setText(currentLength+"/100");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    /**
     * Hooks read by BaseMvpActivity: immersive bars with the page background colour for both the
     * status bar and the navigation bar, no refresh, load-more or EventBus, and the title layout
     * with a right-hand button.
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
        return R.color.page_bg_color;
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
        return null;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_right_btn_title;
    }
}
