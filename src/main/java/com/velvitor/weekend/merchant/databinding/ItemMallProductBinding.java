/*
 * Wraps the item_mall_product layout, whose root is a CardView with no child views the code reads,
 * so the binding exposes only getRoot(). With no lookups to do, bind only checks for null and
 * casts the root.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemMallProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemMallProductBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the @NonNull annotation, which is not enforced at run
    // time; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMallProductBinding((CardView) rootView);
  }
}
