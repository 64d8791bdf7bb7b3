// Stand-in for Android-PickerView's picker settings, shared by the builders and the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Holds only the settings these stubs read; the library's PickerOptions has many more.
 */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    public CustomListener customListener;
    public int layoutRes;
    public String titleText = "";
    public String submitText = "确定";
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public boolean isDialog;
    public int selectOption, contentTextSize;
    public int bgColor = 0xFFFFFFFF, titleBgColor = 0xFFF5F5F5, titleColor = 0xFF000000;
    public int cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF;
    public Integer textColorCenter, outSideColor;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
