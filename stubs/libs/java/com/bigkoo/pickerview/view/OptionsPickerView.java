// Stand-in for Android-PickerView's OptionsPickerView: a one-level wheel over the given items.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = new WheelView(context);
        // Second and third options are always 0, as this stub shows one wheel; the library links
        // up to three.
        addTitleBar(v -> options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v));
        styleWheel(wheel);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<? extends T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        wheel.setItems(texts, Math.min(options.selectOption, Math.max(0, texts.size() - 1)));
    }
}
