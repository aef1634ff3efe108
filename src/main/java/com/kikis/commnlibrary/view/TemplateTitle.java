/*
 * Title bar that inflates its own layout into itself and keeps the parts it changes. The back
 * arrow finishes the hosting activity. The text on the right and the image button on the right
 * each stay hidden until their setter makes them visible. Screens bind clicks on txt_more and
 * btn_more themselves by id.
 */
package com.kikis.commnlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldania.sg.R;

/**
 * The title bar of the screens: a back arrow that closes the activity, the title, and on the
 * right either a text (txt_more) or an image button (btn_more) whose clicks the screens bind.
 */
public class TemplateTitle extends RelativeLayout {
    private final ImageView back;
    private final TextView title;
    private final TextView moreText;
    private final View moreButton;
    private final ImageView moreImage;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this RelativeLayout, so the layout's views become its children and
        // findViewById() below finds them.
        LayoutInflater.from(context).inflate(R.layout.module_view_template_title, this, true);
        back = findViewById(R.id.template_back);
        title = findViewById(R.id.template_title);
        moreText = findViewById(R.id.txt_more);
        moreButton = findViewById(R.id.btn_more);
        moreImage = findViewById(R.id.template_more_img);
        back.setOnClickListener(v -> {
            // Only a context that is itself an Activity is finished; when the view holds a wrapped
            // context, the arrow does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setTitleTextSize(int sp) {
        // Set in sp, so the user's font scale still applies.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setBackVisible(boolean visible) {
        back.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMoreText(String text) {
        moreText.setText(text);
        // Only shows the text; the image button keeps its own visibility, so both can show at
        // once.
        moreText.setVisibility(View.VISIBLE);
    }

    public void setMoreImg(int resId) {
        moreImage.setImageResource(resId);
        // The image is set on template_more_img but visibility is set on btn_more, the same view
        // that setMoreVisible() toggles.
        moreButton.setVisibility(View.VISIBLE);
    }

    public void setMoreVisible(boolean visible) {
        moreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
