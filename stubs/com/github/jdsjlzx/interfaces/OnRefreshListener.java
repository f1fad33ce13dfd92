// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves: called when a
// refresh starts.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
