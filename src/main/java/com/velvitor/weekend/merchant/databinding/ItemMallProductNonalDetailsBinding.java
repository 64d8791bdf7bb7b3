/*
 * Binds the item_mall_product_nonal_details layout, a LinearLayout row with an EditText
 * etDazongPrice and a TextView tvName. bind finds both by id, etDazongPrice first, and either
 * returns a binding holding both or throws a NullPointerException naming the first one missing.
 * inflate is a thin wrapper that inflates the layout and calls bind.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemMallProductNonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDazongPrice;

  @NonNull
  public final TextView tvName;

  private ItemMallProductNonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDazongPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etDazongPrice = etDazongPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallProductNonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductNonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_product_nonal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductNonalDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.etDazongPrice;
      // The lookup casts to EditText, so a view with this id but of another type throws
      // ClassCastException instead of reaching the missing-view path.
      EditText etDazongPrice = rootView.findViewById(id);
      if (etDazongPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both children are known to be non-null here, which is what lets the stored fields carry
      // @NonNull.
      return new ItemMallProductNonalDetailsBinding((LinearLayout) rootView, etDazongPrice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
