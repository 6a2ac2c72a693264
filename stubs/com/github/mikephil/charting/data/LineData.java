// Plain stand-in for MPAndroidChart's class of this name, written from the app's calls (no real library behind it).
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet[] sets;
    public LineData(LineDataSet... sets) { this.sets = sets; }
    public int getDataSetCount() { return sets.length; }
    public LineDataSet getDataSetByIndex(int i) { return sets[i]; }
    public int getEntryCount() { int n = 0; for (LineDataSet s : sets) n += s.getEntryCount(); return n; }
}
