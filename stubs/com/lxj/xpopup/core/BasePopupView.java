// Stand-in for XPopup's BasePopupView (the library is not served): a full-window view with a dim
// background, laid over the activity's content; the subclass's layout sits in popupContainer.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    /** The options; none until a Builder's asCustom() gives them. */
    public PopupInfo popupInfo;
    /** Holds the inflated getImplLayoutId(); its parent is this view, a FrameLayout. */
    public final FrameLayout popupContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showing, created, destroyed;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        // Always dimmed here; XPopup's options can turn the shadow off.
        setBackgroundColor(0x80000000);
        // Taps that reach this view fell outside popupContainer, which takes all its own taps.
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        popupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                LayoutParams root = getChildCount() > 0 ? (LayoutParams) getChildAt(0).getLayoutParams() : null;
                super.onMeasure(limit(widthSpec, getMaxWidth(), root != null && root.width == LayoutParams.MATCH_PARENT),
                        limit(heightSpec, getMaxHeight(), root != null && root.height == LayoutParams.MATCH_PARENT));
            }
        };
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The spec capped at max (when above 0); exact when the layout's root asks to fill. */
    private static int limit(int spec, int max, boolean fill) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) size = max;
        else if (mode == MeasureSpec.UNSPECIFIED) return spec;
        return MeasureSpec.makeMeasureSpec(size, fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    protected abstract int getImplLayoutId();

    /** Largest width of the content in px; 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates getImplLayoutId() into popupContainer; subclasses call it at the end of their constructor. */
    protected void addInnerContent() {
        popupContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, true);
    }

    /** Runs once, just before the first show. */
    protected void onCreate() {
    }

    /** Runs after each dismiss. */
    protected void onDismiss() {
    }

    /** Releases the popup: takes it off the screen without onDismiss(). */
    public void onDestroy() {
        destroyed = true;
        showing = false;
        detach();
    }

    /**
     * Lays the popup over its activity on the next main-loop turn. A popup that no Builder has
     * given its options can't be shown: build it with asCustom(popup).show().
     */
    public BasePopupView show() {
        if (popupInfo == null) throw new IllegalStateException("show the popup with XPopup.Builder's asCustom(popup).show()");
        if (!showing) {
            showing = true;
            handler.post(this::attach);
        }
        return this;
    }

    private void attach() {
        Activity activity = activity(getContext());
        if (!showing || getParent() != null) return;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            showing = false;
            return;
        }
        if (!created) {
            created = true;
            onCreate();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Appears at once; XPopup animates the popup and the dim background in.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
        }
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private void detach() {
        back.remove();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        // Removed at once and onDismiss runs now; XPopup runs it after its exit animation.
        detach();
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    /** True from show() until dismiss(). */
    public boolean isShow() {
        return showing;
    }

    /** Dismisses and releases the popup. */
    public void destroy() {
        dismiss();
        if (!destroyed) onDestroy();
    }
}
