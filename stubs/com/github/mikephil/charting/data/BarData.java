// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the data sets a bar chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * Bar width in x units.
     */
    public void b(float barWidth) {
    }

    /**
     * Space between groups of bars.
     */
    public void a(float groupSpace) {
    }
}
