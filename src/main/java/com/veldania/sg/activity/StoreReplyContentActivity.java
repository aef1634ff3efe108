/*
 * Shows one store evaluation, passed in as JSON, and lets the store send a text reply to it. init
 * parses the evaluation into a field, wires the reply input, then fills the header, rating, text
 * and image grid from that field. Every later handler checks the field for null first, so a
 * missing extra leaves the page blank and the buttons inert. Reply taps and grid image taps are
 * handed to the presenter, and a presenter success posts event 1213 and closes the page.
 */
package com.veldania.sg.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.veldania.sg.R;
import com.veldania.sg.contract.NineGridClickListener;
import com.veldania.sg.contract.StoreReplyContract;
import com.veldania.sg.adapter.MyNineGridViewClickAdapter;
import com.veldania.sg.bean.StoreEvaluationBean;
import com.veldania.sg.presenter.ReplyPresenterImpl;
import com.veldania.sg.utils.TimeFormatUtils;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class StoreReplyContentActivity extends BaseMvpActivity<StoreReplyContract.ReplyPresenter> implements StoreReplyContract.ReplyView,NineGridClickListener {
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.iv_user_avatar)
    public ImageView iv_user_avatar;
    @BindView(R.id.tv_user_nickname)
    public TextView tv_user_nickname;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.ratingbar)
    public AndRatingBar ratingBar;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    @BindView(R.id.tv_evaluation_content)
    public TextView tv_evaluation_content;
    @BindView(R.id.nine_gridview)
    public NineGridView nine_gridview;
    @BindView(R.id.et_reply_content)
    public TextView et_reply_content;
    /**
     * Watches the reply input. It is built with this activity before the views are bound, and is
     * attached to the input in init.
     */
    private TextWatcher replyWatcher = new ReplyTextWatcher(this);
    @BindView(R.id.tv_count)
    public TextView count_tv;
    /**
     * Parsed from the launch intent in init and null when the extra is absent; each method that
     * reads it checks for null first.
     */
    private StoreEvaluationBean.ListBean evaluation;

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected int headLayoutId() {
        return 0;
    }

    protected int floatLayoutId() {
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
    protected boolean hideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected void init() {
        //绑定界面
        templateTitle.setTitleText(ResUtils.getString(R.string.reply_content));
        // The evaluation arrives as a JSON string under Paramas0 and is turned into a ListBean
        // here. It must be set before bindReply runs below.
        evaluation = GsonUtils.fromJson(getIntent().getStringExtra("Paramas0"),StoreEvaluationBean.ListBean.class);
        // The watcher is added before the length filter. setFilters replaces any filters already
        // on the view, so the 100-character cap is the only one left.
        et_reply_content.addTextChangedListener(replyWatcher);
        //限制回复内容最多100个字符
        et_reply_content.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(100)
        });
        bindReply();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_reply_content;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected StoreReplyContract.ReplyPresenter createPresenter() {
        return new ReplyPresenterImpl();
    }

    /**
     * With refresh and load-more off, this page supplies no refresh view and no empty-state view,
     * and returns null for both.
     */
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

    private void bindReply(){

        if (evaluation == null){
            return;
        }

        // The screen width in pixels sets the size of a lone grid image below.
        int width = ScreenUtils.getScreenWidth();

        Glide.with(StoreReplyContentActivity.this).applyDefaultRequestOptions(GlideUtils.getInstance().getDefaultOptions()).load(evaluation.getAvatar()).into(iv_user_avatar);
        tv_user_nickname.setText(evaluation.getNickname());
        tv_date.setText(TimeFormatUtils.formatTime(evaluation.getCreateTime()));
        // intValue drops any fractional part of the score before it reaches the rating bar.
        ratingBar.setRating(evaluation.getScore().intValue());
        // Only an isGood value of exactly 1 shows the satisfied label; 0 or any other value shows
        // the unsatisfied one.
        tv_level.setText(evaluation.getIsGood().intValue() == 1?"满意":"不满意");
        tv_evaluation_content.setText(evaluation.getContent());
        //留言图片处理
        nine_gridview.setSingleImageSize((int) (width * 0.88/4));
        // The single-image size is 0.88 of the screen width split four ways: on a 1080-pixel
        // screen, 1080 × 0.88 / 4 = 237.6, cast to 237. The grid is made visible and filled only
        // when there is at least one image; otherwise its visibility is left as the layout set it.
        if (evaluation.getImages() != null && evaluation.getImages().size() > 0){
            nine_gridview.setVisibility(View.VISIBLE);
            List<ImageInfo> imageList = new ArrayList<>();
            for (int i = 0;i < evaluation.getImages().size();i++){
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(evaluation.getImages().get(i));
                // The thumbnail and the full image share the same URL, because the evaluation
                // holds one address per image.
                imageInfo.setBigImageUrl(evaluation.getImages().get(i));
                imageList.add(imageInfo);
            }
            // The adapter gets the image list, 0, and this activity as its click listener.
            nine_gridview.setAdapter(new MyNineGridViewClickAdapter(this,imageList,0,this));
        }
    }

    @OnClick(R.id.btn_reply)
    public void reply(){
        String content = et_reply_content.getText().toString();
        // Blank input sends nothing. The evaluation id is sent as a string, together with the raw
        // reply text.
        if (!TextUtils.isEmpty(content) && evaluation != null){
            getP().replyEvaluation(String.valueOf(evaluation.getId()),content);
        }
    }

    @Override
    public void onNineGridViewClick(int position, int index) {
        // The preview uses index, not position, and takes the image list straight from the
        // evaluation rather than the ImageInfo copies.
        if (evaluation != null && evaluation.getImages() != null){
            getP().previewImages(evaluation.getImages(),index);
        }
    }

    @Override
    public void onSucceed(int tag) {
        // Base handling runs first, then event 1213 is posted and the page closes. This happens
        // for every success, whatever tag is.
        super.onSucceed(tag);
        sendEvent(1213);
        finish();
    }
}
