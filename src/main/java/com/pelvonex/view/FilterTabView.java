package com.pelvonex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Filter tab bar that owns the popups of IPopupLoader (no member is called).
 */
public class FilterTabView extends LinearLayout {

    /**
     * Only the two-argument constructor exists, the one layout inflation calls.
     */
    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
