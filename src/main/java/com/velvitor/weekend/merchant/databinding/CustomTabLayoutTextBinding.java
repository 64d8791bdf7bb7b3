/*
 * Wraps the custom_tab_layout_text layout, whose root is itself a TextView. inflate creates the
 * layout, and bind wraps the given view without searching for any child.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class CustomTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because bind uses the root for both.
   */
  @NonNull
  public final TextView text1;

  private CustomTabLayoutTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutTextBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here, so the only check is that the view passed in is not
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself means a root of any class other than TextView throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new CustomTabLayoutTextBinding((TextView) rootView, text1);
  }
}
