/*
 * Provides a title bar that inflates its own layout into itself and takes its title from the
 * android:text attribute of its layout tag. Its back button closes the host Activity. The
 * right-hand action starts hidden. setNextText or setNextImage makes it visible, showing either
 * text or an image and never both, and setDoNext attaches the click handler for that action.
 */
package com.velvitor.weekend.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.velvitor.weekend.merchant.databinding.LayoutActionTitleBinding;

/**
 * 标题栏: back (finishes the screen), title (android:text in the layout, or setTitle) and an
 * optional right-hand text or image action.
 */
public class TitleBarView extends FrameLayout {
    private final LayoutActionTitleBinding binding;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutActionTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // Asks only for android:text, so index 0 is that single attribute. recycle hands the
        // TypedArray back once the text is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.tvTitle.setText(a.getText(0));
        a.recycle();
        binding.btnNext.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener(v -> {
            // When the view's context is not an Activity, such as a wrapped context, back does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    public void setBackImage(@DrawableRes int resId) {
        binding.ivBack.setImageResource(resId);
    }

    public void setNextText(String text) {
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.ivNext.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.tvNext.setText(text);
    }

    public void setNextImage(@DrawableRes int resId) {
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.GONE);
        binding.ivNext.setVisibility(View.VISIBLE);
        binding.ivNext.setImageResource(resId);
    }

    public void setDoNext(View.OnClickListener listener) {
        binding.btnNext.setOnClickListener(listener);
    }
}
