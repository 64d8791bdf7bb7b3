/*
 * Scrolls a RecyclerView that must use a LinearLayoutManager toward a given position. It jumps
 * straight to the position when it lies far from the middle visible item, and otherwise scrolls by
 * an attached child's top offset.
 */
package com.velvitor.weekend.merchant.untils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyUtils {

    public static void moveToMiddle(RecyclerView recyclerView, int layoutPos) {
        //找到屏幕的中间位置的view的position(屏幕的中间位置的view的position)
        int middlePosition = (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) / 2;

        // The absolute item distance from the middle is compared with the number of attached
        // children to choose between jumping and scrolling.
        int movePos = layoutPos - middlePosition;
        if (movePos < 0) {
            movePos = -movePos;
        }

        // 如果不在屏幕范围内，就滑动过去（要点击的position和屏幕中间的view的position）
        if (movePos >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(layoutPos);
        } else {//如果在一屏内，就滚动一段距离
            if (layoutPos < middlePosition) {
                // The distance doubles as a child index, and its top offset is negated when the
                // target lies above the middle.
                recyclerView.scrollBy(0, -recyclerView.getChildAt(movePos).getTop());
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(movePos).getTop());
            }
        }

    }

}
