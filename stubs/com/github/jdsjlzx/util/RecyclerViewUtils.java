// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves: adds a header
// row to the LRecyclerViewAdapter a list shows.
package com.github.jdsjlzx.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /**
     * The list's adapter must already be an LRecyclerViewAdapter.
     */
    public static void setHeaderView(RecyclerView recyclerView, View header) {
        ((LRecyclerViewAdapter) recyclerView.getAdapter()).addHeaderView(header);
    }
}
