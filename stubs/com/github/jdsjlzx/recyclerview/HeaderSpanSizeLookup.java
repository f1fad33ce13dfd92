// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves: header rows
// take the whole width of a grid, other rows one cell.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final LRecyclerViewAdapter adapter;
    private final int spanCount;

    public HeaderSpanSizeLookup(LRecyclerViewAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeader(position) ? spanCount : 1;
    }
}
