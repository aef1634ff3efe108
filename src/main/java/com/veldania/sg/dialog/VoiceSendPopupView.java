/*
 * Shows a centered popup for sending an order by voice. It displays the clip's duration, the store
 * name and the delivery street, and passes each button tap to a VoiceSendListener. The constructor
 * stores its arguments before addInnerContent, so onCreate can fill the views from them. Tapping
 * the voice row calls toggleVoice, which starts or stops the image's AnimationDrawable. When the
 * duration is positive, starting also schedules a one-shot RxJava timer delivered on the main
 * thread to VoiceTimerObserver. cancelTimer, also run from onDestroy, disposes any held timer and
 * resets the animation. Setters let the host update the text and the path after the popup is
 * shown.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.veldania.sg.R;
import com.veldania.sg.contract.VoiceSendListener;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.StoreBean;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *
 * description：语音发单弹窗
 */
public class VoiceSendPopupView extends CenterPopupView implements View.OnClickListener {


    /**
     * May be null; every callback in onClick checks it before use.
     */
    private VoiceSendListener listener;
    /**
     * Handed unchanged to listener.playVoice on each voice tap; setPath replaces it.
     */
    private CharSequence voicePath;
    private TextView cancelTv;
    private TextView switchTv;
    private TextView confirmTv;
    private TextView storeNameTv;
    private TextView addressTv;
    private TextView durationTv;
    /**
     * Length in seconds, shown with a "″" suffix and used as the playback timer length; zero or
     * less means no timer is scheduled.
     */
    private int duration;
    private List<CategoryBean> categories;
    private AddressBean address;
    private StoreBean store;
    private LinearLayout voiceLayout;
    private ImageView voiceImg;
    /**
     * Read from voiceImg in onCreate, so it stays null until then; toggleVoice and stopAnimation
     * do nothing while it is null.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Package-private; cancelTimer disposes it and sets it back to null, so calling cancelTimer
     * twice is harmless.
     */
    Disposable timerDisposable;

    private String tag;

    /**
     * onCreate dereferences store and address without checks, so both must be non-null.
     */
    public VoiceSendPopupView(@androidx.annotation.NonNull Context context, StoreBean store, List<CategoryBean> categories, AddressBean address, CharSequence voicePath, int duration, String tag,VoiceSendListener listener) {
        super(context);
        this.listener = listener;
        this.duration = duration;
        this.tag = tag;
        this.address = address;
        this.store = store;
        this.categories = categories;
        this.voicePath = voicePath;
        addInnerContent();
    }

    public void cancelTimer(){
        if (timerDisposable!=null){
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Stopping the animation here means cancelling always returns the icon to its idle frame,
        // even when no timer is held.
        stopAnimation();
    }

    /**
     * 播放/暂停动画
     */
    public  void toggleVoice(){
        // Acts as a toggle. A running animation is cancelled together with its timer; otherwise
        // the animation starts, and with duration 5 a 5000 ms timer is scheduled.
        if (voiceAnimation!=null){
            if (voiceAnimation.isRunning()){
                cancelTimer();
            }else {
                voiceAnimation.start();
                // With a duration of zero the animation keeps running until the next toggle or
                // cancelTimer.
                if (duration>0)startTimer(duration);

            }
        }
    }

    public void stopAnimation(){
        if (voiceAnimation!=null){
            if (voiceAnimation.isRunning()){
                // Selecting frame 0 before stop leaves the icon on its first frame instead of
                // freezing mid-cycle.
                voiceAnimation.selectDrawable(0);
                voiceAnimation.stop();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        // A non-zero bindLayoutId takes the place of the default layout.
        return bindLayoutId==0?R.layout.module_dialog_voice_send : bindLayoutId;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at the full window width.
        return com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.address_ll:
                if (listener!=null)listener.changeAddress();
                break;
            case R.id.confirm_tv:
                if (listener!=null)listener.sendOrder(store);
                break;
            case R.id.switch_tv:
                if (listener!=null)listener.switchStore(categories);
                break;
            case R.id.voice_ll:
                // The toggle runs before playVoice, so the listener is told the path both when
                // playback starts and when it stops.
                toggleVoice();
                if (listener!=null)listener.playVoice(voicePath);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("onDestroy");
        // Stops a running animation and disposes any held timer, so nothing keeps animating once
        // the popup is torn down.
        cancelTimer();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        durationTv = findViewById(R.id.voice_duration);
        addressTv = findViewById(R.id.address_tv);
        voiceImg = findViewById(R.id.voice_img);
        confirmTv = findViewById(R.id.confirm_tv);
        switchTv = findViewById(R.id.switch_tv);
        storeNameTv = findViewById(R.id.store_name_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        voiceLayout = findViewById(R.id.voice_ll);
        LinearLayout addressLayout = findViewById(R.id.address_ll);
        addressLayout.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        switchTv.setOnClickListener(this);
        // The cast requires voice_img's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        voiceAnimation = (AnimationDrawable) voiceImg.getDrawable();
        durationTv.setText(duration+"″");
        // An empty street or store name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(address.getStreet())){
            addressTv.setText(address.getStreet());
        }
        if (!TextUtils.isEmpty(store.getName())){
            storeNameTv.setText(store.getName());
        }
        ((FrameLayout.LayoutParams)popupContainer.getLayoutParams()).topMargin = SizeUtils.dp2px(70f);
    }

    /**
     * The null check lets this be called before onCreate has looked up the view; in that case, or
     * when street is empty, nothing changes.
     */
    public void setAddress(String street) {
        if (addressTv!=null && !TextUtils.isEmpty(street))addressTv.setText(street);
    }

    /**
     * The field is updated even before the view exists, so the next toggleVoice uses the new
     * length.
     */
    public void setDuration(int seconds) {
        duration = seconds;
        if (durationTv!=null)durationTv.setText(seconds+"″");
    }

    public void setPath(String path) {
        voicePath = path;
    }

    /**
     * Unlike setAddress, storeNameTv is not checked for null, so call this only after onCreate.
     * The new store is the one later passed to sendOrder.
     */
    public void setStoreInfo(StoreBean store) {
        this.store = store;
        if (!TextUtils.isEmpty(store.getName())){
            storeNameTv.setText(store.getName());
        }
    }

    /**
     * Same behaviour as setAddress.
     */
    public void setStreet(String street) {
        if (addressTv!=null && !TextUtils.isEmpty(street))addressTv.setText(street);

    }

    /**
     * Seconds become milliseconds by int multiplication, for example 3 gives 3000. The Disposable
     * is not kept here; the observer receives this popup instead.
     */
    private void startTimer(int duration){
        Observable.timer(duration * 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new VoiceTimerObserver(this));
    }

}
