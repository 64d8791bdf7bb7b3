/*
 * Binds one order status row: a LinearLayout root and nine child views, one of them a
 * NoTouchRecyclerView. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. Bind looks each child up in a fixed order. It checks the same first
 * eight ids as the refund row binding but ends with tvUnit, then either returns the holder or
 * throws naming the first missing id.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.basic.view.NoTouchRecyclerView;
import com.velvitor.weekend.merchant.R;

public final class ItemMerchantOrderStatusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final RelativeLayout btn2Shop;

  @NonNull
  public final NoTouchRecyclerView products;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  private ItemMerchantOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView btn1, @NonNull RelativeLayout btn2Shop,
      @NonNull NoTouchRecyclerView products, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvOrderId, @NonNull TextView tvStatus, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn1 = btn1;
    this.btn2Shop = btn2Shop;
    this.products = products;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false means the root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params here. Attaching is kept out of the inflater and
    // done by the check below.
    View root = inflater.inflate(R.layout.item_merchant_order_status, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup sets id and breaks out. Only the first absent view is named;
    // for example, missing tvCount and tvUnit together yields a message for tvCount.
    missingId: {
      TextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        id = R.id.btn;
        break missingId;
      }

      TextView btn1 = rootView.findViewById(R.id.btn1);
      if (btn1 == null) {
        id = R.id.btn1;
        break missingId;
      }

      RelativeLayout btn2Shop = rootView.findViewById(R.id.btn2Shop);
      if (btn2Shop == null) {
        id = R.id.btn2Shop;
        break missingId;
      }

      NoTouchRecyclerView products = rootView.findViewById(R.id.products);
      if (products == null) {
        id = R.id.products;
        break missingId;
      }

      TextView tvAmount = rootView.findViewById(R.id.tvAmount);
      if (tvAmount == null) {
        id = R.id.tvAmount;
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }

      TextView tvOrderId = rootView.findViewById(R.id.tvOrderId);
      if (tvOrderId == null) {
        id = R.id.tvOrderId;
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      // Last check; passing it means all nine children were found.
      TextView tvUnit = rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        id = R.id.tvUnit;
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ItemMerchantOrderStatusBinding((LinearLayout) rootView, btn, btn1, btn2Shop,
          products, tvAmount, tvCount, tvOrderId, tvStatus, tvUnit);
    }
    // Converts the recorded id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
