package com.pelvonex.view;

import android.content.Context;
import android.widget.PopupWindow;

import com.pelvonex.listener.OnFilterToViewListener;

import java.util.List;

/**
 * 用于设置主体view
 *
 */
public interface IPopupLoader {

    /**
     * 获得popupwindow
     *

     * */
    public abstract PopupWindow getPopupEntity(Context context, List items, int w, int h, OnFilterToViewListener onFilterToViewListener, FilterTabView filterTabView);

}
