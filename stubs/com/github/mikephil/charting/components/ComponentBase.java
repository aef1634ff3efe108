// Stand-in for MPAndroidChart's ComponentBase (the library is not served): what every chart part
// shares, whether it is drawn and its text size in dp.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float dp) {
        // Unclamped dp here; MPAndroidChart clamps to 6–24 and stores px.
        textSize = dp;
    }

    public float getTextSize() {
        return textSize;
    }
}
