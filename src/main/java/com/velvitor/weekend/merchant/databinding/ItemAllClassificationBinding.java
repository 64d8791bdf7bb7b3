/*
 * Binds a layout that consists of a single TextView. bind skips any id lookup, casts the root
 * itself and stores it twice, as rootView and as classification, so both fields point to the same
 * view.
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

/**
 * Binding whose root is itself the only view, a TextView for one category tab.
 */
public final class ItemAllClassificationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView classification;

  private ItemAllClassificationBinding(@NonNull TextView rootView,
      @NonNull TextView classification) {
    this.rootView = rootView;
    this.classification = classification;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllClassificationBinding bind(@NonNull View rootView) {
    // Explicit null guard, since there is no findViewById call that would fail first on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView classification = (TextView) rootView;

    return new ItemAllClassificationBinding((TextView) rootView, classification);
  }
}
