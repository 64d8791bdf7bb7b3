/*
 * Binds the refund order-details screen, giving typed final access to its buttons, status views,
 * scroll container and included sections. Both inflate overloads finish in bind, which finds each
 * required ID under the root in a set order and aborts on the first miss with an exception naming
 * that ID. The included hotel, refund-order, product, tourism and two title layouts are each
 * wrapped by their own binding's bind, so callers go one level deeper through those fields. Only a
 * fully resolved view tree yields an instance.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

/**
 * All fields are final and set only by the private constructor, so a binding always refers to the
 * one tree that bind checked.
 */
public final class ActivityMerchantRefundOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomButton;

  @NonNull
  public final TextView btnAccent;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView btnGary;

  @NonNull
  public final TextView btnGary1;

  @NonNull
  public final LinearLayout hotelInfo;

  @NonNull
  public final LayoutMHotelInfoBinding itemHotel;

  /**
   * Refund-specific nested binding; it wraps the view found under itemOrderInfo, and its own bind
   * decides which inner views must exist.
   */
  @NonNull
  public final LayoutMRefundOrderInfoBinding itemOrderInfo;

  @NonNull
  public final ItemMRefundProductOrderDetailBinding itemProduct;

  @NonNull
  public final LayoutMTourismInfoBinding itemTourism;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Kept as a base View; nothing in this class relies on a more specific type for it.
   */
  @NonNull
  public final View point;

  @NonNull
  public final LayoutMerchantTitleDetailTransparentHalfBinding titleTransaction;

  @NonNull
  public final LayoutMerchantTitleDetailWhiteNoNextBinding titleWhite;

  @NonNull
  public final LinearLayout tourismInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after every argument has been found, so none of the parameters can be
   * null.
   */
  private ActivityMerchantRefundOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bottomButton, @NonNull TextView btnAccent, @NonNull ImageView btnCall,
      @NonNull TextView btnGary, @NonNull TextView btnGary1, @NonNull LinearLayout hotelInfo,
      @NonNull LayoutMHotelInfoBinding itemHotel,
      @NonNull LayoutMRefundOrderInfoBinding itemOrderInfo,
      @NonNull ItemMRefundProductOrderDetailBinding itemProduct,
      @NonNull LayoutMTourismInfoBinding itemTourism, @NonNull ImageView ivStatus,
      @NonNull NestedScrollView nsv, @NonNull View point,
      @NonNull LayoutMerchantTitleDetailTransparentHalfBinding titleTransaction,
      @NonNull LayoutMerchantTitleDetailWhiteNoNextBinding titleWhite,
      @NonNull LinearLayout tourismInfo, @NonNull TextView tvDescription,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.btnAccent = btnAccent;
    this.btnCall = btnCall;
    this.btnGary = btnGary;
    this.btnGary1 = btnGary1;
    this.hotelInfo = hotelInfo;
    this.itemHotel = itemHotel;
    this.itemOrderInfo = itemOrderInfo;
    this.itemProduct = itemProduct;
    this.itemTourism = itemTourism;
    this.ivStatus = ivStatus;
    this.nsv = nsv;
    this.point = point;
    this.titleTransaction = titleTransaction;
    this.titleWhite = titleWhite;
    this.tourismInfo = tourismInfo;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantRefundOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantRefundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only supplies layout params, and
    // attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_merchant_refund_order_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, since parent is used without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantRefundOrderDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the ID that was not found.
    int id;
    // The first null result breaks out of the block; later views are not looked up, and the
    // reported name is the earliest missing one in field order.
    missingId: {
      id = R.id.bottomButton;
      CardView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btnAccent;
      TextView btnAccent = rootView.findViewById(id);
      if (btnAccent == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnGary;
      TextView btnGary = rootView.findViewById(id);
      if (btnGary == null) {
        break missingId;
      }

      id = R.id.btnGary1;
      TextView btnGary1 = rootView.findViewById(id);
      if (btnGary1 == null) {
        break missingId;
      }

      id = R.id.hotelInfo;
      LinearLayout hotelInfo = rootView.findViewById(id);
      if (hotelInfo == null) {
        break missingId;
      }

      id = R.id.itemHotel;
      View itemHotel = rootView.findViewById(id);
      if (itemHotel == null) {
        break missingId;
      }
      LayoutMHotelInfoBinding binditemHotel = LayoutMHotelInfoBinding.bind(itemHotel);

      id = R.id.itemOrderInfo;
      View itemOrderInfo = rootView.findViewById(id);
      if (itemOrderInfo == null) {
        break missingId;
      }
      // Each nested bind can throw on its own for IDs inside the included layout, before the
      // lookups that follow here have run.
      LayoutMRefundOrderInfoBinding binditemOrderInfo = LayoutMRefundOrderInfoBinding.bind(itemOrderInfo);

      id = R.id.itemProduct;
      View itemProduct = rootView.findViewById(id);
      if (itemProduct == null) {
        break missingId;
      }
      ItemMRefundProductOrderDetailBinding binditemProduct = ItemMRefundProductOrderDetailBinding.bind(itemProduct);

      id = R.id.itemTourism;
      View itemTourism = rootView.findViewById(id);
      if (itemTourism == null) {
        break missingId;
      }
      LayoutMTourismInfoBinding binditemTourism = LayoutMTourismInfoBinding.bind(itemTourism);

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.titleTransaction;
      View titleTransaction = rootView.findViewById(id);
      if (titleTransaction == null) {
        break missingId;
      }
      LayoutMerchantTitleDetailTransparentHalfBinding binditleTransaction = LayoutMerchantTitleDetailTransparentHalfBinding.bind(titleTransaction);

      id = R.id.titleWhite;
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      LayoutMerchantTitleDetailWhiteNoNextBinding binditleWhite = LayoutMerchantTitleDetailWhiteNoNextBinding.bind(titleWhite);

      id = R.id.tourismInfo;
      LinearLayout tourismInfo = rootView.findViewById(id);
      if (tourismInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root is a FrameLayout; otherwise a
      // ClassCastException is thrown rather than the missing-ID exception.
      return new ActivityMerchantRefundOrderDetailsBinding((FrameLayout) rootView, bottomButton,
          btnAccent, btnCall, btnGary, btnGary1, hotelInfo, binditemHotel, binditemOrderInfo,
          binditemProduct, binditemTourism, ivStatus, nsv, point, binditleTransaction, binditleWhite,
          tourismInfo, tvDescription, tvStatus);
    }
    // Resolves the numeric ID to its resource name for the message; this runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
