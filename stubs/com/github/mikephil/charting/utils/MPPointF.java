// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;
    public MPPointF(float x, float y) { this.x = x; this.y = y; }
}
