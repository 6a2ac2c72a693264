// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = 0xFF000000;
    private Typeface typeface;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean b) { enabled = b; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float s) { textSize = s; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int c) { textColor = c; }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface t) { typeface = t; }
}
