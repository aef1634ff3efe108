/*
 * Bottom popup offering two payment choices for a shown price. Each choice row first closes the
 * popup and then calls the matching PayTypeListener method, while the close image only closes it.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldania.sg.R;
import com.veldania.sg.listener.PayTypeListener;
import com.lxj.xpopup.core.BottomPopupView;

public class BasePayMentPopupView extends BottomPopupView {
    private PayTypeListener payListener;
    private  String price;

    public BasePayMentPopupView(@NonNull Context context, String price, PayTypeListener listener) {
        super(context);
        payListener = listener;
        // price is shown as given, with no formatting, after a fixed prefix character set in
        // onCreate().
        this.price = price;
        addInnerContent();
    }




    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_base_payment_xpopup;
    }

    @Override
    public void onDestroy() {

       super.onDestroy();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout aliy_ll = findViewById(R.id.aliy_ll);
        LinearLayout wechat_ll = findViewById(R.id.wechat_ll);
        TextView price_tv = findViewById(R.id.price_tv);
        ImageView close_img = findViewById(R.id.close_img);
        // dismiss() runs before the payment callback. payListener is used without a null check, so the
        // constructor must receive one.
        aliy_ll.setOnClickListener((v)->{
            dismiss();
            payListener.onAliPay();
        });
        wechat_ll.setOnClickListener((v)->{
            dismiss();
            payListener.onWeChatPay();
        });
        close_img.setOnClickListener((v)->dismiss());
        // String concatenation turns a null price into the text null after the prefix.
        price_tv.setText("\uffe5"+price);
    }

}
