// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves: row clicks,
// with positions in the wrapped adapter (header rows not counted).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
