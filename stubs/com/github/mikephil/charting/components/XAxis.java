// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the axis of the entries' x values.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void a(XAxisPosition position) {
    }
}
