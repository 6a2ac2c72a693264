// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    /**
     * Fields start at zero here, but the library's defaults are nonzero, such as line width 2.5
     * and fill alpha 85.
     */
    private float lineWidth, highlightLineWidth;
    private int color, fillColor, fillAlpha, highLightColor;
    private float[] dash;
    private boolean drawFilled, drawCircles = true, drawValues = true;

    public LineDataSet(List<Entry> entries, String label) { this.entries = entries; this.label = label; }
    public String getLabel() { return label; }
    public int getEntryCount() { return entries.size(); }
    public Entry getEntryForIndex(int i) { return entries.get(i); }
    public float getLineWidth() { return lineWidth; }
    /**
     * The width is kept as given; the library clamps it to 0–10 and converts it from dp to pixels.
     */
    public void setLineWidth(float w) { lineWidth = w; }
    public int getColor() { return color; }
    public void setColor(int c) { color = c; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int c) { fillColor = c; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int a) { fillAlpha = a; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float w) { highlightLineWidth = w; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int c) { highLightColor = c; }
    /** Dash line length, space length, phase; null while the highlight line is solid. */
    public float[] getHighlightDash() { return dash; }
    public void enableDashedHighlightLine(float line, float space, float phase) { dash = new float[] {line, space, phase}; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean b) { drawFilled = b; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean b) { drawCircles = b; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean b) { drawValues = b; }
}
