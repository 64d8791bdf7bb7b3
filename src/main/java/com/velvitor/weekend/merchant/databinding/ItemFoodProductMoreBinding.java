/*
 * Binds the item_food_product_more layout: a LinearLayout root with a product ImageView and five
 * TextViews for name, property, size and two prices. bind resolves all six children in a fixed
 * order inside one labeled block. The first failed lookup leaves the block with id still set and
 * ends in a NullPointerException naming that view; otherwise the constructor receives them all.
 * inflate is the usual entry point and always goes through bind.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemFoodProductMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductAvatar;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvSize;

  private ItemFoodProductMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductAvatar, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProperty, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivProductAvatar = ivProductAvatar;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvProperty = tvProperty;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodProductMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodProductMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false so that bind always receives the inflated layout root; with
    // true, LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_food_product_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodProductMoreBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.ivProductAvatar;
      // findViewById is generic, so the assignment casts the found view; a view with this id but
      // of another type throws ClassCastException rather than taking the missing-view path.
      ImageView ivProductAvatar = rootView.findViewById(id);
      if (ivProductAvatar == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Example: if ivProductAvatar and tvDiscountPrice are found but tvOriginalPrice is not, id
      // is R.id.tvOriginalPrice when the break runs, and the remaining lookups are skipped.
      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemFoodProductMoreBinding((LinearLayout) rootView, ivProductAvatar,
          tvDiscountPrice, tvOriginalPrice, tvProductName, tvProperty, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
