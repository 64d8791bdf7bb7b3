// Stand-in for Android-PickerView's CustomListener: picker callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
