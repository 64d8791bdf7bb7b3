/*
 * Converts dp to pixels, reads the screen size from application-wide resources, reads the status
 * bar height, estimates whether text runs past four lines, and stops a SwipeRefreshLayout's
 * refresh animation. dp2px and the screen getters go through the Application singleton, so it must
 * exist before they are called. The line estimate builds on both of them.
 */
package com.velvitor.weekend.merchant.untils;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitor.weekend.application.Application;

public class Utilcontents {

    public static int dp2px(float dpValue) {
        // The float result is cast to int, so it is truncated: 1.5 dp at density 3 gives 4 rather
        // than 4.5.
        return (int) android.util.TypedValue
                .applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dpValue,
                        Application.Companion.getInstance().getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return Application.Companion.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Application.Companion.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度的像素值
     */
    public static int calcStatusBarHeight(Context context) {
        try {
            // The height is read by reflection from the internal dimen resource id; any failure
            // along the way returns -1.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            int statusBarHeightId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
            return context.getResources().getDimensionPixelSize(statusBarHeightId);
        } catch (Exception exception) {
            exception.printStackTrace();
            return -1;
        }

    }


    /**
     * 计算文本是否超过四行
     *
     * @return
     */
    public static boolean calculateShowCheckAllText(String text) {
        Paint paint = new Paint();
        paint.setTextSize(Utilcontents.dp2px(16f));//字体大小
        float textWidth = paint.measureText(text);
        // Lines are estimated as the text width at 16 dp divided by the screen width minus 74 dp,
        // rounded up; for example, 1000 px over 900 px gives 2 lines. Breaks at word boundaries
        // are not taken into account.
        int lineCount = (int) Math.ceil(textWidth / (Utilcontents.getScreenWidth() - dp2px(74f)));
        return lineCount > 4;
    }


    /**
     * 隐藏SwipeRefreshLayout刷新动画
     *
     * @param refreshLayout
     */
    public static void hideSwipeRefreshLayout(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // The change is posted to the view's queue instead of applied at once; a null layout
            // is ignored.
            refreshLayout.post(() -> refreshLayout.setRefreshing(false));
        }
    }


}
