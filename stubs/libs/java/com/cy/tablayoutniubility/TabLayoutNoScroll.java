// Stand-in for TabLayoutNiubility's TabLayoutNoScroll: a fixed strip of equal-width tabs.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayoutNoScroll extends LinearLayout {
    public TabLayoutNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
