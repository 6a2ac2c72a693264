// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float close;
    public CandleEntry(float x, float y, float close) { super(x, y); this.close = close; }
    public float getClose() { return close; }
}
