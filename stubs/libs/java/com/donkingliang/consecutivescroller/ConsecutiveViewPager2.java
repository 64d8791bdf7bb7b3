// Stand-in for ConsecutiveScroller's ConsecutiveViewPager2: a FrameLayout wrapping one ViewPager2.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Only hosts the pager, without the nested scrolling that the library's version coordinates with a
 * ConsecutiveScrollerLayout.
 */
public class ConsecutiveViewPager2 extends FrameLayout {
    private final ViewPager2 viewPager2;

    public ConsecutiveViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager2.setOffscreenPageLimit(limit);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }
}
