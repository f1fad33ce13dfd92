// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the settings both axes share.
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    /**
     * Whether the axis is drawn at all.
     */
    public void g(boolean enabled) {
    }

    public void b(boolean drawGridLines) {
    }

    public void a(boolean drawAxisLine) {
    }

    /**
     * Smallest step between two labels.
     */
    public void d(float granularity) {
    }
}
