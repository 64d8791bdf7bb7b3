/*
 * Shows short toasts built from the app's inflated toast layout. init must run before show,
 * because show inflates the layout and creates the Toast from the stored application context. An
 * application context is kept, so no Activity is held by this static field.
 */
package com.velvitor.weekend.merchant.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.velvitor.weekend.merchant.databinding.ViewToastBinding;

/**
 * Short toast in the app's own view_toast style; init once with the application context.
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    public static void show(CharSequence msg) {
        ViewToastBinding binding = ViewToastBinding.inflate(LayoutInflater.from(context));
        binding.tvToast.setText(msg);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
