/*
 * Runs the home screen's hold-to-talk order, acting as the view for VoiceOrderPresenter, the voice
 * button's listener and the send popup's listener. A finished recording goes to recognition only
 * while record permission is held. The presenter then answers with either onUnidentified, so the
 * client can pick a category, or onVoiceOrder with the store, address and clip. One send popup is
 * built on first use and reused after that; its address changes through the address list and its
 * store through the category picker. Sending closes the popup and opens the order map for the new
 * order.
 */
package com.veldania.sg.activity;

import android.Manifest;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.lxj.xpopup.XPopup;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.contract.VoiceOrderContract;
import com.veldania.sg.contract.VoiceSendListener;
import com.veldania.sg.dialog.AddressListDialogPopupView;
import com.veldania.sg.dialog.BasePermissionsPopupView;
import com.veldania.sg.dialog.UnidentificationPopupView;
import com.veldania.sg.dialog.VoiceSendPopupView;
import com.veldania.sg.listener.VoiceDemandListener;
import com.veldania.sg.presenter.VoiceOrderPresenter;
import com.veldania.sg.utils.VoicePlayer;
import com.veldania.sg.view.BaseVoiceButton;

import java.io.File;
import java.util.List;

/**
 * The client home's hold-to-talk order: explains the record permission first, sends the clip to
 * recognition, lets the client pick the category when nothing was recognised, and shows the voice
 * order for the nearest store of it (play, change address, switch store, send).
 */
public class ClientHomeVoiceOrder implements VoiceOrderContract.View, BaseVoiceButton.VoiceButtonListener, VoiceSendListener {
    private final BaseMvpActivity<?> activity;
    /**
     * The presenter is attached to this object in the constructor, so its results come back to the
     * methods below.
     */
    private final VoiceOrderPresenter presenter = new VoiceOrderPresenter();
    private VoiceSendPopupView sendPopup;
    /**
     * Tracks whether the clip is playing, so playVoice toggles between play and stop; the
     * end-of-playback callback clears it.
     */
    private boolean playing;

    public ClientHomeVoiceOrder(BaseMvpActivity<?> activity) {
        this.activity = activity;
        presenter.attachView(this);
    }

    private boolean mayRecord() {
        return activity.getRxPermissions().isGranted(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onStartRecord() {
        // Stops any clip that is playing before a new recording starts.
        VoicePlayer.stop();
        if (!mayRecord()) {
            // A one-element array lets the click lambda dismiss the popup it belongs to, which
            // does not exist yet when the lambda is written.
            BasePermissionsPopupView[] explain = new BasePermissionsPopupView[1];
            explain[0] = new BasePermissionsPopupView(activity, ResUtils.getString(R.string.record_permission), v -> {
                explain[0].dismiss();
                // Subscribing fires the system request, but its answer is not used here; mayRecord
                // reads the grant on the next recording.
                activity.getRxPermissions().request(Manifest.permission.RECORD_AUDIO).subscribe();
            }, null);
            new XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(explain[0]).show();
        }
    }

    @Override
    public void onFinishRecord(File file, int duration, int status) {
        // Recognition runs only when the status differs from FINISHED and record permission is
        // held; otherwise the clip is not sent.
        if (status != VoiceDemandListener.FINISHED && mayRecord()) {
            presenter.recognise(file, duration);
        }
        ((BaseVoiceButton) activity.findViewById(R.id.base_voice_bt)).stopVoiceAnimation();
    }

    @Override
    public void onUnidentified(List<CategoryBean> categories) {
        // The tapped category goes to the presenter's chooseCategory.
        new XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(new UnidentificationPopupView(activity, "", categories,
                (adapter, view, position) -> presenter.chooseCategory(categories.get(position)))).show();
    }

    @Override
    public void onVoiceOrder(StoreBean store, List<CategoryBean> categories, AddressBean address, String clip, int duration) {
        // The popup is built once and kept, since it is not destroyed on dismiss; later orders
        // reuse it with the new store, clip and duration.
        if (sendPopup == null) {
            sendPopup = new VoiceSendPopupView(activity, store, categories, address, clip, duration, "", this);
            new XPopup.Builder(activity).isDestroyOnDismiss(false).dismissOnTouchOutside(false).asCustom(sendPopup).show();
        } else {
            sendPopup.setStoreInfo(store);
            sendPopup.setPath(clip);
            sendPopup.setDuration(duration);
            sendPopup.show();
        }
    }

    @Override
    public void showAddresses(List<AddressBean> addresses) {
        new XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(new AddressListDialogPopupView(activity, addresses,
                (adapter, view, position) -> {
                    // Position -100 opens the address list page instead of picking a row.
                    if (position == -100) {
                        IntentUtils.goToPage(activity, ClientAddressListActivity.class, null);
                    } else {
                        // The presenter keeps the address for the order, and the popup shows its
                        // street.
                        presenter.setAddress(addresses.get(position));
                        sendPopup.setStreet(addresses.get(position).getStreet());
                    }
                }, false)).show();
    }

    @Override
    public void onOrderSent(long orderId) {
        // Uses the popup built in onVoiceOrder, so an order can only be sent after that popup was
        // shown.
        sendPopup.dismiss();
        // Opens the order map with the new order's id and the flag true.
        IntentUtils.openPage(activity, ClientOrderMapActivity.class, IntentUtils.buildExtras(orderId, true));
    }

    @Override
    public void changeAddress() {
        presenter.getAddresses();
    }

    @Override
    public void sendOrder(StoreBean store) {
        presenter.sendOrder(store);
    }

    @Override
    public void switchStore(List<CategoryBean> categories) {
        // Switching store reuses the category picker with the categories the popup passes.
        onUnidentified(categories);
    }

    @Override
    public void playVoice(CharSequence path) {
        // A tap while playing stops the clip; otherwise playback starts, and when it ends, playing
        // is cleared and the popup's timer is cancelled.
        if (playing) {
            VoicePlayer.stop();
        } else {
            VoicePlayer.play(path.toString(), () -> {
                playing = false;
                sendPopup.cancelTimer();
            });
        }
        // Flipped after either branch, so it matches the state just set.
        playing = !playing;
    }

    @Override
    public void onMessage(String msg) {
        activity.onMessage(msg);
    }

    /**
     * The remaining contract callbacks have nothing to do here.
     */
    @Override
    public void onSucceed(int tag) {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void finishLoadmoreWithNoMoreData() {
    }

    @Override
    public void finishRefreshWithNoMoreData() {
    }
}
