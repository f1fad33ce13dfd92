// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves: a header row
// holding the given layout.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class CommonHeader extends FrameLayout {

    public CommonHeader(Context context, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }
}
