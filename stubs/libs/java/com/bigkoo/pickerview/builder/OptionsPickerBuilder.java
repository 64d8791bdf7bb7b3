// Stand-in for Android-PickerView's OptionsPickerBuilder: configures a one-level options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { o.titleText = text; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { o.contentTextSize = size; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { return this; }

    public OptionsPickerBuilder setSelectOptions(int option1) { o.selectOption = option1; return this; }

    public OptionsPickerBuilder setBgColor(int color) { o.bgColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { o.titleBgColor = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }

    public OptionsPickerBuilder setSubmitText(String text) { o.submitText = text; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }

    public OptionsPickerBuilder isCenterLabel(boolean center) { return this; }

    public OptionsPickerBuilder setOutSideColor(int color) { o.outSideColor = color; return this; }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        o.optionsSelectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
