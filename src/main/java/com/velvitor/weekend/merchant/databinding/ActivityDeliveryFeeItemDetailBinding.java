/*
 * Binds the two required views of the activity__delivery_fee_item_detail layout, an ImageView and
 * a TextView, to final fields. An instance comes from inflate or from bind on an existing tree.
 * bind throws if either view is absent.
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

public final class ActivityDeliveryFeeItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvshoppingPrice;

  /**
   * Reachable only from bind, after both views were found.
   */
  private ActivityDeliveryFeeItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvshoppingPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvshoppingPrice = tvshoppingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryFeeItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryFeeItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching is left to the code below so
    // that bind gets the layout root.
    View root = inflater.inflate(R.layout.activity__delivery_fee_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imageView is checked before tvshoppingPrice, so if both are missing the message names
   * imageView.
   */
  @NonNull
  public static ActivityDeliveryFeeItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvshoppingPrice;
      TextView tvshoppingPrice = rootView.findViewById(id);
      if (tvshoppingPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDeliveryFeeItemDetailBinding((LinearLayout) rootView, imageView,
          tvshoppingPrice);
    }
    // Reports the id assigned just before the failed lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
