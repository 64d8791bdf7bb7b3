/*
 * Wraps the activity_searchhotels_item_two layout, which has no child views bound, so the binding
 * exposes only its root LinearLayout. inflate builds the tree, and bind wraps it after a null
 * check.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivitySearchhotelsItemTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySearchhotelsItemTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchhotelsItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchhotelsItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_searchhotels_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchhotelsItemTwoBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only failure bind reports itself is a null root. Its
    // message is just the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySearchhotelsItemTwoBinding((LinearLayout) rootView);
  }
}
