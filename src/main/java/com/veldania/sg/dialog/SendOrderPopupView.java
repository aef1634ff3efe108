/*
 * Shows a bottom sheet for sending an order to a store. Once created, it fills in the store
 * avatar, name, address and distance, and lets the user attach either a voice clip or a text
 * message. The host calls setVoiceContent() or setTextContent() after recording or typing; that
 * records the input kind in inputType and swaps the input row for the content view, and the clear
 * button resets it. Taps go through onViewClicked() to the SendOrderListener, and sending is
 * refused until some content has been set.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.veldania.sg.R;
import com.veldania.sg.callback.SendOrderListener;
import com.veldania.sg.bean.StoreDetail;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SendOrderPopupView extends BottomPopupView {


    @BindView(R.id.store_avatar_img)
    public ImageView store_avatar_img;
    @BindView(R.id.store_name_tv)
    public TextView store_name_tv;
    @BindView(R.id.address_name_tv)
    public TextView address_name_tv;
    @BindView(R.id.clear_tv)
    public TextView clear_tv;
    @BindView(R.id.distance_tv)
    public TextView distance_tv;
    @BindView(R.id.hint1_tv)
    public TextView hint1_tv;
    @BindView(R.id.hint2_tv)
    public TextView hint2_tv;
    @BindView(R.id.input_ll)
    public LinearLayout input_ll;
    @BindView(R.id.voiceView)
    public VoiceView voiceView;
    @BindView(R.id.text_tv)
    public TextView text_tv;
    @BindView(R.id.my_order_tv)
    public TextView my_order_tv;

    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;

    private SendOrderListener listener;
    private StoreDetail storeDetail;
    private String addressName;
    private String distanceText;
    private int voiceDuration;

    public SendOrderPopupView(@androidx.annotation.NonNull Context context, StoreDetail storeDetail, String addressName, String distanceText, SendOrderListener listener) {
        super(context);
        this.listener = listener;
        this.addressName = addressName;
        this.storeDetail = storeDetail;
        this.distanceText = distanceText;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        //弹窗的具体布局
        return R.layout.module_dialog_send_order;
    }

    @Override
    protected int getMaxHeight() {
        // Half the screen height, e.g. 1000px on a 2000px tall screen.
        return ScreenUtils.getScreenHeight() / 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setMinimumHeight(int minHeight) {
        // Ignores the passed value and always uses half the screen height, matching
        // getMaxHeight().
        super.setMinimumHeight(ScreenUtils.getScreenHeight() / 2);
    }

    /**
     * 输入类型 -1 未输入 0=语音 1=文字
     */
    private int inputType = -1;

    /**
     * Each id is wired by the generated binding with a debounced listener. Without a listener, the
     * send, voice, address and text taps do nothing, while cancel still dismisses.
     */
    @OnClick({R.id.my_order_tv,R.id.clear_tv, R.id.cancel_tv, R.id.address_ll, R.id.voice_ll,R.id.voice_input_ll,R.id.text_tv,R.id.text_input_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.my_order_tv:
                if (listener != null) {
                    // With no content set, the toast is shown and nothing is sent. For voice input
                    // the text argument is whatever text_tv currently holds.
                    if(inputType == -1){
                        ToastUtils.showToast("请先输入内容");
                        return;
                    }
                    listener.onSend(inputType,text_tv.getText().toString());
                }
                break;
            case R.id.voice_ll:
                // voiceDuration is zero until setVoiceContent() has run.
                voiceView.playVoice(voiceDuration);
                if (listener != null) {
                    listener.onVoiceClick();
                }
                break;
            case R.id.address_ll:
                if (listener != null) {
                    listener.onAddressClick();
                }
                break;
            case R.id.clear_tv:
                // Hides the text instead of clearing it, so text_tv keeps its old contents.
                inputType = -1;
                input_ll.setVisibility(View.VISIBLE);
                clear_tv.setVisibility(View.GONE);
                text_tv.setVisibility(View.GONE);
                voiceView.setVisibility(View.GONE);
                break;
            case R.id.voice_input_ll:
                if (listener != null) {
                    listener.onVoiceInputClick();
                }
                break;
            case R.id.text_input_ll:
            // Both the text entry row and the shown text pass the current text to onTextClick().
            case R.id.text_tv:
                if (listener != null) {
                    listener.onTextClick(text_tv.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fields are filled here from popupContainer's children, after super.onCreate(); every
        // bound field is null before this line.
        ButterKnife.bind(this, popupContainer);
        cancel_tv.setText(ResUtils.getString(R.string.cancel));
        my_order_tv.setText(ResUtils.getString(R.string.send_order));
        if (!TextUtils.isEmpty(distanceText)) {
            distance_tv.setText(distanceText);
        }
        if (!TextUtils.isEmpty(addressName)) {
            address_name_tv.setText(addressName);
        }
        if (storeDetail != null && !TextUtils.isEmpty(storeDetail.getName())) {
            store_name_tv.setText(storeDetail.getName());
        }
        // Falls back to the bundled round avatar when the store or its avatar URL is missing;
        // corners are rounded with radius 6.
        Glide.with(getContext()).load(storeDetail == null || TextUtils.isEmpty(storeDetail.getAvatar()) ? R.drawable.module_svg_default_round_avatar : storeDetail.getAvatar()).apply(GlideUtils.getInstance().getRoundedOptions(6)
).into(store_avatar_img);
    }


    /**
     * The setters touch bound views, so calling them before onCreate() has run throws
     * NullPointerException. Empty values leave the current text unchanged.
     */
    public void setAddressInfo(String addressInfo) {
        if (!TextUtils.isEmpty(addressInfo))
            address_name_tv.setText(addressInfo);
    }

    /**
     * Same empty-value rule as setAddressInfo().
     */
    public void setDistanceText(String distanceText) {
        if (!TextUtils.isEmpty(distanceText))
            distance_tv.setText(distanceText);
    }

    /**
     * Sets inputType to 0 even for an empty path, so sending is allowed; in that case the voice
     * view stays hidden while the input row is hidden too. The duration stored here is what a tap
     * on voice_ll later plays.
     */
    public void setVoiceContent(String filePath,int duration) {
        clear_tv.setVisibility(View.VISIBLE);
        voiceDuration = duration;
        input_ll.setVisibility(View.GONE);
        voiceView.setVisibility(TextUtils.isEmpty(filePath) ? View.GONE : View.VISIBLE);
        voiceView.setVoiceDuration(duration);
        if(!TextUtils.isEmpty(filePath)) {
            input_ll.setVisibility(View.GONE);
        }
        inputType = 0;
    }

    /**
     * Sets inputType to 1 even for empty content. In that case text_tv is hidden, the input row
     * stays visible, and the previous text is kept.
     */
    public void setTextContent(String content) {
        if (!TextUtils.isEmpty(content))
            text_tv.setText(content);
        text_tv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        clear_tv.setVisibility(View.VISIBLE);
        if( !TextUtils.isEmpty(content)) {
            input_ll.setVisibility(View.GONE);
        }
        inputType = 1;
    }

}
