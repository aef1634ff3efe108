/*
 * Bottom popup explaining why a permission is needed, with an allow action supplied by the caller
 * and a refuse action that closes it. onCreate() starts a one-second RxJava interval on the main
 * thread that counts the refuse label down from 10 to 0 and stores its Disposable in timer. The
 * timer is disposed when the count reaches zero or in onDestroy(). When a LifecycleProvider is
 * given, the stream is also bound to that lifecycle.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldania.sg.R;
import com.kikis.commnlibrary.utils.ResUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BasePermissionsPopupView extends BottomPopupView {


    private String explain;
    private LifecycleProvider lifecycleProvider;
    private View.OnClickListener allowListener;
    private TextView titleTv;
    TextView refusedTv;
    Disposable timer;
    int countdown = 10;

    public BasePermissionsPopupView(@NonNull Context context, String explain, View.OnClickListener allowListener, LifecycleProvider lifecycleProvider) {
        super(context);
        this.explain = explain;
        this.allowListener = allowListener;
        this.lifecycleProvider = lifecycleProvider;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_base_permissions_xpopup;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Null-checked because timer is only set once onCreate() subscribes.
        if(timer != null){
            timer.dispose();
            timer = null;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        refusedTv =  findViewById(R.id.refused_tv);
        titleTv =  findViewById(R.id.title_tv);
        refusedTv.setOnClickListener((v)->dismiss());
        // Before the first tick the label shows the full count, 10.
        refusedTv.setText(ResUtils.getString(R.string.refused)+"("+countdown+")");
        // With no allowListener, this popup attaches no handler to the allow view.
        if(allowListener != null){
            findViewById(R.id.allow_tv).setOnClickListener(allowListener);
        }
        if(!TextUtils.isEmpty(explain)){
            titleTv.setText(String.format(ResUtils.getString(R.string.permission_explain),explain));
        }


        Observable<Long> longObservable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        if(lifecycleProvider != null){
            longObservable = longObservable.compose(lifecycleProvider.bindToLifecycle());
        }
        longObservable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                timer = d;

            }

            @Override
            public void onNext(@NonNull Long tick) {
                // The first tick, 0, is treated as 1, so ticks 0 and 1 both show 9, tick 9 shows 1
                // and tick 10 reaches 0.
                countdown = 10 - (int)(tick == 0?tick+1:tick);
                if(refusedTv != null){
                    refusedTv.setText(ResUtils.getString(R.string.refused)+"("+countdown+"s)");
                }
                // At zero the stream is disposed, the count is dropped from the label and the
                // refuse view is enabled.
                if(countdown == 0){
                    timer.dispose();
                    if(refusedTv != null){

                        refusedTv.setText(ResUtils.getString(R.string.refused));
                        refusedTv.setEnabled(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
