/*
 * Exposes the payment-status layout's title bar and three TextViews as typed fields. inflate
 * builds the layout and forwards its root to bind. bind returns a binding only when all four IDs
 * resolve and otherwise throws naming the first absent one.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityPaymentStatusBinding implements ViewBinding {
  /**
   * The layout root; bind casts to LinearLayout, so the root element must be one for binding to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddToShoppingCart;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvNumber;

  private ActivityPaymentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddToShoppingCart, @NonNull TextView btnBuyNow,
      @NonNull TitleBarView title, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnAddToShoppingCart = btnAddToShoppingCart;
    this.btnBuyNow = btnBuyNow;
    this.title = title;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root even when a parent is given, which
    // bind requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnAddToShoppingCart;
      TextView btnAddToShoppingCart = rootView.findViewById(id);
      if (btnAddToShoppingCart == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      TextView btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; a ClassCastException here means the root is some
      // type other than LinearLayout.
      return new ActivityPaymentStatusBinding((LinearLayout) rootView, btnAddToShoppingCart,
          btnBuyNow, title, tvNumber);
    }
    // Example: if title is absent, the two lookups before it passed and id equals R.id.title,
    // whose full name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
