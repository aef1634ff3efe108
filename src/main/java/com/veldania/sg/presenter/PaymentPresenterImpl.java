/*
 * Counts down the time left to pay an order. It asks the server for the order's deadline, then
 * ticks once a second on the main thread, showing minutes and seconds until the deadline passes
 * and then calling onFailed. The order id it keeps is what payment(true) puts into the page where
 * someone else pays. detachView stops the ticks.
 */
package com.veldania.sg.presenter;

import com.kikis.commnlibrary.utils.IntentUtils;
import com.veldania.sg.activity.WebActivity;
import com.veldania.sg.config.AppConfig;
import com.veldania.sg.contract.PaymentContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The minutes and seconds left to pay an order, to the deadline the server sets; past it the
 * screen fails (the order timed out).
 */
public class PaymentPresenterImpl extends AppPresenter<PaymentContract.PaymentView> implements PaymentContract.PaymentPresenter {
    private String orderId;
    private Disposable timer;

    @Override
    public void startCountDown(String orderId) {
        this.orderId = orderId;
        request("order/payDeadline", params("id", orderId), String.class, (String deadline) -> {
            long end;
            try {
                // The deadline is read in the device's time zone, which is what SimpleDateFormat
                // uses by default.
                end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(deadline).getTime();
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            timer = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
                // The value is in whole seconds, truncated: 125500 ms left gives 125, shown as 02
                // and 05, while 999 ms left gives 0 and ends the count.
                long left = (end - System.currentTimeMillis()) / 1000;
                if (left <= 0) {
                    // Disposing first stops any further ticks, so onFailed is called only once.
                    timer.dispose();
                    getView().onFailed();
                } else {
                    getView().setCountDown(String.format(Locale.US, "%02d", left / 60), String.format(Locale.US, "%02d", left % 60));
                }
            });
        });
    }

    /** Paying oneself is done on the order screens; here only someone else can be asked to pay. */
    @Override
    public void payment(boolean findAnother) {
        if (findAnother) {
            // The view must be a Context for this cast, and payment(false) does nothing.
            IntentUtils.openPage((android.content.Context) getView(), WebActivity.class, IntentUtils.buildExtras(false, AppConfig.WEB_URL + "/#/pages/app/daifu?orderId=" + orderId));
        }
    }

    @Override
    public void detachView() {
        // Without this, the ticks would keep reaching a view that is gone.
        if (timer != null) {
            timer.dispose();
        }
        super.detachView();
    }
}
