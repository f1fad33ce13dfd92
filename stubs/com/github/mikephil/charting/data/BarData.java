// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// data sets a bar chart shows, and the bar width in x units.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * Bar width in x units.
     */
    public void b(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Space between groups of bars that share an x. Bars here are drawn one per x, so it changes
     * nothing.
     */
    public void a(float groupSpace) {
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
