/*
 * Collects the twenty-two views of the layout_m_order_info layout, nine LinearLayouts and thirteen
 * TextViews under a LinearLayout root, into one object. inflate creates the tree and passes it to
 * bind, which resolves each id in field order inside one labeled block. bind keeps the id being
 * tried in a local, so a single throw site can report whichever view was missing. Binding is all
 * or nothing: the constructor runs only after all twenty-two lookups succeed. Callers then change
 * content or visibility through the public fields, and this class sets none of it.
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

/**
 * Every field is final and set once, so a binding cannot be pointed at other views. A fresh tree
 * needs a new inflate or bind call.
 */
public final class LayoutMOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each LinearLayout field is bound separately from the TextView with a similar name, and nothing
   * here links them. Showing or hiding one and setting the other's text are separate calls.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llConfirmTheTime;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llRefundAmount;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final LinearLayout receipt;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvConfirmTheTime;

  @NonNull
  public final TextView tvDeliveryInfor;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOrderNO;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvReferNO;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Argument order must match the call in bind exactly. The twenty-two parameters share only two
   * types, so swapping two of the same type still compiles but binds the wrong views.
   */
  private LayoutMOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llConfirmTheTime, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llPayment, @NonNull LinearLayout llRefund,
      @NonNull LinearLayout llRefundAmount, @NonNull LinearLayout llRefundTime,
      @NonNull LinearLayout receipt, @NonNull TextView tvCloseTime,
      @NonNull TextView tvConfirmTheTime, @NonNull TextView tvDeliveryInfor,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvNotes, @NonNull TextView tvOrderNO,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvReceiptName, @NonNull TextView tvReceiptTime,
      @NonNull TextView tvReferNO, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundTime) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llConfirmTheTime = llConfirmTheTime;
    this.llDelivery = llDelivery;
    this.llNotes = llNotes;
    this.llPayment = llPayment;
    this.llRefund = llRefund;
    this.llRefundAmount = llRefundAmount;
    this.llRefundTime = llRefundTime;
    this.receipt = receipt;
    this.tvCloseTime = tvCloseTime;
    this.tvConfirmTheTime = tvConfirmTheTime;
    this.tvDeliveryInfor = tvDeliveryInfor;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvNotes = tvNotes;
    this.tvOrderNO = tvOrderNO;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentTime = tvPaymentTime;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptTime = tvReceiptTime;
    this.tvReferNO = tvReferNO;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_* attributes are dropped, so use the three-argument
    // form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, and attaching happens below, so the return value is
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_m_order_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMOrderInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if llRefund, the sixth lookup, is missing, the five before it succeed and id is
    // left at R.id.llRefund. The break then skips the remaining sixteen lookups and the
    // constructor, and the message names llRefund.
    missingId: {
      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llConfirmTheTime;
      LinearLayout llConfirmTheTime = rootView.findViewById(id);
      if (llConfirmTheTime == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = rootView.findViewById(id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llRefundAmount;
      LinearLayout llRefundAmount = rootView.findViewById(id);
      if (llRefundAmount == null) {
        break missingId;
      }

      id = R.id.llRefundTime;
      LinearLayout llRefundTime = rootView.findViewById(id);
      if (llRefundTime == null) {
        break missingId;
      }

      // receipt is a LinearLayout like the ll fields and is checked after all of them, before any
      // TextView.
      id = R.id.receipt;
      LinearLayout receipt = rootView.findViewById(id);
      if (receipt == null) {
        break missingId;
      }

      // From here on the thirteen TextViews are resolved. Any one of them missing still reports
      // only itself, never later ones.
      id = R.id.tvCloseTime;
      TextView tvCloseTime = rootView.findViewById(id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvConfirmTheTime;
      TextView tvConfirmTheTime = rootView.findViewById(id);
      if (tvConfirmTheTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfor;
      TextView tvDeliveryInfor = rootView.findViewById(id);
      if (tvDeliveryInfor == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvOrderNO;
      TextView tvOrderNO = rootView.findViewById(id);
      if (tvOrderNO == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = rootView.findViewById(id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvReceiptName;
      TextView tvReceiptName = rootView.findViewById(id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tvReceiptTime;
      TextView tvReceiptTime = rootView.findViewById(id);
      if (tvReceiptTime == null) {
        break missingId;
      }

      id = R.id.tvReferNO;
      TextView tvReferNO = rootView.findViewById(id);
      if (tvReferNO == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // All twenty-two locals are non-null at this point. The cast requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new LayoutMOrderInfoBinding((LinearLayout) rootView, llClose, llConfirmTheTime,
          llDelivery, llNotes, llPayment, llRefund, llRefundAmount, llRefundTime, receipt,
          tvCloseTime, tvConfirmTheTime, tvDeliveryInfor, tvDeliveryTime, tvNotes, tvOrderNO,
          tvPaymentMethod, tvPaymentTime, tvReceiptName, tvReceiptTime, tvReferNO, tvRefundAmount,
          tvRefundTime);
    }
    // Reached only through a break, so id names the first missing view, and its resource name is
    // joined to the prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
