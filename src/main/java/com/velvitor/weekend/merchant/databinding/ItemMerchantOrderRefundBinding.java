/*
 * Binds one refund order row: a LinearLayout root holding ten child views, including a
 * NoTouchRecyclerView. Inflation goes through the three-argument inflate, which hands the inflated
 * root to bind. Bind resolves the children one by one in a fixed order and either returns a holder
 * whose public final fields point at them, or throws a NullPointerException naming the first id
 * that could not be found. The holder keeps no other state.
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

public final class ItemMerchantOrderRefundBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that bind received, not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final RelativeLayout btn2Shop;

  /**
   * Declared as NoTouchRecyclerView, so bind's lookup result is cast to that type on assignment. A
   * view of another class under this id makes bind throw ClassCastException rather than the
   * missing-view error.
   */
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
  public final TextView tvStatusMark;

  @NonNull
  public final TextView tvStatusPoint;

  private ItemMerchantOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView btn1, @NonNull RelativeLayout btn2Shop,
      @NonNull NoTouchRecyclerView products, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvOrderId, @NonNull TextView tvStatus, @NonNull TextView tvStatusMark,
      @NonNull TextView tvStatusPoint) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn1 = btn1;
    this.btn2Shop = btn2Shop;
    this.products = products;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvStatusMark = tvStatusMark;
    this.tvStatusPoint = tvStatusPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the inflater from adding the root itself.
    View root = inflater.inflate(R.layout.item_merchant_order_refund, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantOrderRefundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with its id set.
    // The order of the checks below decides which id is reported when several are absent.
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

      TextView tvStatusMark = rootView.findViewById(R.id.tvStatusMark);
      if (tvStatusMark == null) {
        id = R.id.tvStatusMark;
        break missingId;
      }

      TextView tvStatusPoint = rootView.findViewById(R.id.tvStatusPoint);
      if (tvStatusPoint == null) {
        id = R.id.tvStatusPoint;
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a LinearLayout, or this line
      // throws ClassCastException after all ten lookups succeeded.
      return new ItemMerchantOrderRefundBinding((LinearLayout) rootView, btn, btn1, btn2Shop,
          products, tvAmount, tvCount, tvOrderId, tvStatus, tvStatusMark, tvStatusPoint);
    }
    // Reached only via a break, so id always holds the resource id of the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
