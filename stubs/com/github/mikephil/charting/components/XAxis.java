// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// axis of the entries' x values, drawn along the left side of a horizontal bar chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * BOTTOM, the only position, is the one drawn.
     */
    public void a(XAxisPosition position) {
    }
}
