package com.renlerio.yunmai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field in which the user types an activity code.
 */
public class FillBlankView extends EditText {

    public FillBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
