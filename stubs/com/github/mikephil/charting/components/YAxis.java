// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
// value axis; on a horizontal bar chart the left one runs along the top, the right one along the
// bottom.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
