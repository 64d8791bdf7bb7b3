// Stand-in for Android-PickerView's OptionsPickerBuilder: configures a one-level options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { options.titleText = text; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { options.contentTextSize = size; return this; }

    /**
     * Ignored here; the library colours the wheel dividers with it.
     */
    public OptionsPickerBuilder setDividerColor(int color) { return this; }

    public OptionsPickerBuilder setSelectOptions(int option1) { options.selectOption = option1; return this; }

    public OptionsPickerBuilder setBgColor(int color) { options.bgColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { options.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }

    public OptionsPickerBuilder setSubmitText(String text) { options.submitText = text; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }

    /**
     * Ignored here, as is isCenterLabel below; in the library both change how the wheels behave
     * and show labels.
     */
    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }

    public OptionsPickerBuilder isCenterLabel(boolean center) { return this; }

    public OptionsPickerBuilder setOutSideColor(int color) { options.outSideColor = color; return this; }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
