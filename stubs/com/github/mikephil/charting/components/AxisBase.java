// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float axisLineWidth = 1f, gridLineWidth = 1f;
    private int axisLineColor = 0xFF808080, gridColor = 0xFFC0C0C0, labelCount = 6;
    private boolean drawAxisLine = true, drawGridLines = true, drawLabels = true, forceLabels;
    private ValueFormatter valueFormatter;

    public float getAxisLineWidth() { return axisLineWidth; }
    public void setAxisLineWidth(float w) { axisLineWidth = w; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int c) { axisLineColor = c; }
    public float getGridLineWidth() { return gridLineWidth; }
    public void setGridLineWidth(float w) { gridLineWidth = w; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int c) { gridColor = c; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean b) { drawGridLines = b; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean b) { drawLabels = b; }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    /**
     * The count is stored as given; the library clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    /**
     * This stays null until set, where the library returns a default formatter.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
}
