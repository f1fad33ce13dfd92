// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the legend's settings.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendPosition {
        RIGHT_OF_CHART_CENTER
    }

    public enum LegendForm {
        SQUARE
    }

    public void a(LegendPosition position) {
    }

    public void a(LegendForm form) {
    }

    /**
     * Size of each form in dp.
     */
    public void a(float formSize) {
    }

    /**
     * Label size in sp.
     */
    public void h(float textSize) {
    }

    public void e(int textColor) {
    }
}
