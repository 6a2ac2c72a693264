// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;

/** Keeps what it is given and draws the first data set as a plain line. */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private boolean scaleYEnabled = true;
    private float minRange, maxRange, zoomX = 1f, zoomY = 1f, movedToX;
    private int animateYMillis;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setDescription(Description d) { description = d; }
    public LineData getData() { return data; }
    public void setData(LineData d) { data = d; invalidate(); }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView m) { marker = m; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setScaleYEnabled(boolean b) { scaleYEnabled = b; }
    public float getVisibleXRangeMinimum() { return minRange; }
    /**
     * Both range limits are only stored; the library uses them to bound how much of the x axis
     * shows at once, which nothing here does.
     */
    public void setVisibleXRangeMinimum(float r) { minRange = r; }
    public float getVisibleXRangeMaximum() { return maxRange; }
    public void setVisibleXRangeMaximum(float r) { maxRange = r; }
    /** Multiplies the zoom; x and y (the zoom centre) are not kept. */
    public void zoom(float scaleX, float scaleY, float x, float y) { zoomX *= scaleX; zoomY *= scaleY; }
    public float getZoomX() { return zoomX; }
    public float getZoomY() { return zoomY; }
    /** Takes the pooled job, as the library does, so it holds this chart until taken again. */
    public void moveViewToX(float x) { movedToX = x; MoveViewJob.getInstance(null, x, 0f, null, this); }
    public float getMovedToX() { return movedToX; }
    /**
     * Only records the duration; the library animates the line in over that time, but here it is
     * drawn at once.
     */
    public void animateY(int millis) { animateYMillis = millis; }
    public int getAnimateYMillis() { return animateYMillis; }

    @Override
    protected void onDraw(Canvas canvas) {
        // Axes, grid lines, labels, legend, description and marker are never drawn here, though
        // the library draws them when enabled.
        LineDataSet s = data == null || data.getDataSetCount() == 0 ? null : data.getDataSetByIndex(0);
        int n = s == null ? 0 : s.getEntryCount();
        if (n < 2) return;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < n; i++) { float y = s.getEntryForIndex(i).getY(); min = Math.min(min, y); max = Math.max(max, y); }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(s.getColor());
        p.setStrokeWidth(s.getLineWidth() * getResources().getDisplayMetrics().density);
        float w = getWidth(), h = getHeight(), span = max > min ? max - min : 1f;
        float[] pts = new float[(n - 1) * 4];
        for (int i = 0; i < n; i++) {
            float px = w * i / (n - 1), py = h - h * (s.getEntryForIndex(i).getY() - min) / span;
            if (i < n - 1) { pts[i * 4] = px; pts[i * 4 + 1] = py; }
            if (i > 0) { pts[i * 4 - 2] = px; pts[i * 4 - 1] = py; }
        }
        canvas.drawLines(pts, p);
    }
}
