// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// settings both axes share.
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    boolean enabled = true;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    float granularity;

    /**
     * Whether the axis is drawn at all.
     */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void b(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void a(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    /**
     * Smallest step between two labels.
     */
    public void d(float granularity) {
        this.granularity = granularity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public float getGranularity() {
        return granularity;
    }
}
