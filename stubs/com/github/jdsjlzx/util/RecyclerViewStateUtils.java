// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves. Lists here
// have no load-more footer, so its only state, Normal (idle), needs nothing done.
package com.github.jdsjlzx.util;

import android.support.v7.widget.RecyclerView;

import com.github.jdsjlzx.view.LoadingFooter;

public class RecyclerViewStateUtils {

    private RecyclerViewStateUtils() {
    }

    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
    }
}
