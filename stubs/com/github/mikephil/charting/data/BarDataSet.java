// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a labelled set of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private final String label;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /**
     * Colour of the bars.
     */
    public void g(int color) {
    }
}
