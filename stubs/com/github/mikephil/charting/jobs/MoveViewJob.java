// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.jobs;

import android.view.View;

/** One pooled job: getInstance overwrites what the previous caller left in it. */
public class MoveViewJob {
    private static final MoveViewJob POOL = new MoveViewJob();
    private float xValue, yValue;
    private View view;

    /** viewPortHandler and transformer stand for library types the app only passes null for. */
    public static MoveViewJob getInstance(Object viewPortHandler, float xValue, float yValue, Object transformer, View v) {
        POOL.xValue = xValue; POOL.yValue = yValue; POOL.view = v;
        return POOL;
    }

    public float getXValue() { return xValue; }
    public float getYValue() { return yValue; }
    public View getView() { return view; }
}
