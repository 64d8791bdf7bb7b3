/*
 * Binds the item_m_refund_product_order_detail layout, a CardView root holding a LinearLayout
 * btn2Shop, an ImageView ivShopAvatar, a RecyclerView products and TextViews tvAmount, tvCount and
 * tvShopName. bind looks up the six children in declaration order and stops at the first absent
 * one, throwing a NullPointerException whose message carries that view's resource name. Once all
 * are found they go to the private constructor and are kept in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemMRefundProductOrderDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btn2Shop;

  @NonNull
  public final ImageView ivShopAvatar;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShopName;

  private ItemMRefundProductOrderDetailBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btn2Shop, @NonNull ImageView ivShopAvatar,
      @NonNull RecyclerView products, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btn2Shop = btn2Shop;
    this.ivShopAvatar = ivShopAvatar;
    this.products = products;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMRefundProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMRefundProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the CardView root; with a null parent
    // inflation still works, but the root gets no layout params from a container.
    View root = inflater.inflate(R.layout.item_m_refund_product_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMRefundProductOrderDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.btn2Shop;
      LinearLayout btn2Shop = rootView.findViewById(id);
      if (btn2Shop == null) {
        break missingId;
      }

      id = R.id.ivShopAvatar;
      ImageView ivShopAvatar = rootView.findViewById(id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.products;
      // products is looked up like any other child; the binding only holds the reference and sets
      // up nothing on the RecyclerView itself.
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemMRefundProductOrderDetailBinding((CardView) rootView, btn2Shop, ivShopAvatar,
          products, tvAmount, tvCount, tvShopName);
    }
    // Example: a layout lacking tvCount makes the message read "Missing required view with ID: "
    // followed by the full name from getResourceName, ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
