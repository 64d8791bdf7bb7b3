/*
 * Binds the views of the layout_m_refund_order_info layout to typed, non-null fields. A caller
 * either inflates the layout through one of the inflate() overloads or passes an existing root to
 * bind(). Both paths end in bind(), which looks up every child view by ID in a fixed order. It
 * either returns a complete binding or throws on the first view it cannot find, so no binding ever
 * holds a null field.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class LayoutMRefundOrderInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot(). The cast in bind() requires the
   * layout's top-level element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llRefundInstructions;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView tvAgreeTime;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvReasonForRejection;

  @NonNull
  public final TextView tvReasonForReturn;

  @NonNull
  public final TextView tvRefundInstructions;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRejectionTime;

  @NonNull
  public final TextView tvTypeOfRefund;

  /**
   * Private, so instances come only from bind() or the inflate() overloads, which have already
   * null-checked every argument; each field stays non-null for the life of the binding.
   */
  private LayoutMRefundOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl3,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextView imageCount, @NonNull LinearLayout images, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llRefundInstructions, @NonNull LinearLayout llRefundTime,
      @NonNull LinearLayout llRefuse, @NonNull TextView tvAgreeTime,
      @NonNull TextView tvCreationTime, @NonNull TextView tvReasonForRejection,
      @NonNull TextView tvReasonForReturn, @NonNull TextView tvRefundInstructions,
      @NonNull TextView tvRefundNumber, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRejectionTime, @NonNull TextView tvTypeOfRefund) {
    this.rootView = rootView;
    this.fl3 = fl3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageCount = imageCount;
    this.images = images;
    this.llAgree = llAgree;
    this.llRefundInstructions = llRefundInstructions;
    this.llRefundTime = llRefundTime;
    this.llRefuse = llRefuse;
    this.tvAgreeTime = tvAgreeTime;
    this.tvCreationTime = tvCreationTime;
    this.tvReasonForRejection = tvReasonForRejection;
    this.tvReasonForReturn = tvReasonForReturn;
    this.tvRefundInstructions = tvRefundInstructions;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundTime = tvRefundTime;
    this.tvRejectionTime = tvRejectionTime;
    this.tvTypeOfRefund = tvTypeOfRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate() return this layout's own root rather than the parent, which is
    // the view bind() needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_m_refund_order_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMRefundOrderInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block knows which view was
    // missing when a lookup fails.
    int id;
    // Any lookup that returns null breaks out of this block early; reaching the return inside
    // means all nineteen child views were found.
    missingId: {
      id = R.id.fl3;
      FrameLayout fl3 = rootView.findViewById(id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageCount;
      TextView imageCount = rootView.findViewById(id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.llRefundInstructions;
      LinearLayout llRefundInstructions = rootView.findViewById(id);
      if (llRefundInstructions == null) {
        break missingId;
      }

      id = R.id.llRefundTime;
      LinearLayout llRefundTime = rootView.findViewById(id);
      if (llRefundTime == null) {
        break missingId;
      }

      id = R.id.llRefuse;
      LinearLayout llRefuse = rootView.findViewById(id);
      if (llRefuse == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If fl3 through llRefuse are found but this one is not, the
      // break leaves id equal to R.id.tvAgreeTime and the remaining views are never searched.
      id = R.id.tvAgreeTime;
      TextView tvAgreeTime = rootView.findViewById(id);
      if (tvAgreeTime == null) {
        break missingId;
      }

      id = R.id.tvCreationTime;
      TextView tvCreationTime = rootView.findViewById(id);
      if (tvCreationTime == null) {
        break missingId;
      }

      id = R.id.tvReasonForRejection;
      TextView tvReasonForRejection = rootView.findViewById(id);
      if (tvReasonForRejection == null) {
        break missingId;
      }

      id = R.id.tvReasonForReturn;
      TextView tvReasonForReturn = rootView.findViewById(id);
      if (tvReasonForReturn == null) {
        break missingId;
      }

      id = R.id.tvRefundInstructions;
      TextView tvRefundInstructions = rootView.findViewById(id);
      if (tvRefundInstructions == null) {
        break missingId;
      }

      id = R.id.tvRefundNumber;
      TextView tvRefundNumber = rootView.findViewById(id);
      if (tvRefundNumber == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tvRejectionTime;
      TextView tvRejectionTime = rootView.findViewById(id);
      if (tvRejectionTime == null) {
        break missingId;
      }

      id = R.id.tvTypeOfRefund;
      TextView tvTypeOfRefund = rootView.findViewById(id);
      if (tvTypeOfRefund == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind() is not a
      // LinearLayout, so bind() must receive this layout's root and not an arbitrary view.
      return new LayoutMRefundOrderInfoBinding((LinearLayout) rootView, fl3, image1, image2, image3,
          imageCount, images, llAgree, llRefundInstructions, llRefundTime, llRefuse, tvAgreeTime,
          tvCreationTime, tvReasonForRejection, tvReasonForReturn, tvRefundInstructions,
          tvRefundNumber, tvRefundTime, tvRejectionTime, tvTypeOfRefund);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that names the first absent ID, rather
    // than producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
