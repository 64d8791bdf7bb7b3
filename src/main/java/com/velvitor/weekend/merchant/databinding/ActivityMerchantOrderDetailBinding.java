/*
 * Wraps the inflated order-detail screen so callers reach its views through typed final fields
 * instead of repeated lookups. The two inflate overloads funnel into bind, which resolves every
 * required view ID under the root in a fixed order and stops at the first one it cannot find.
 * Included sub-layouts are not stored as plain views; each one is handed to its own binding
 * class's bind, so the nested fields expose a second level of typed views. An instance exists only
 * once all lookups have succeeded, which is why every field can be non-null and final.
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
 * Immutable holder: every field is assigned once in the private constructor and never changes, so
 * a binding stays tied to the single view tree it was built from.
 */
public final class ActivityMerchantOrderDetailBinding implements ViewBinding {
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
  public final LinearLayout hotelMInfo;

  /**
   * Nested binding for an included layout, built by calling that layout's own bind on the view
   * found under itemMAddress, so its inner views are reached as itemMAddress.<field>.
   */
  @NonNull
  public final ItemMProductBuyAddressBinding itemMAddress;

  @NonNull
  public final LayoutMHotelInfoBinding itemMHotel;

  @NonNull
  public final LayoutMOrderInfoBinding itemMOrderInfo;

  @NonNull
  public final ItemMerchantProductOrderDetailBinding itemMProduct;

  @NonNull
  public final LayoutMTourismInfoBinding itemMTourism;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Typed only as View because the code needs nothing beyond the base class for this element; the
   * layout can give it any View subclass.
   */
  @NonNull
  public final View point;

  @NonNull
  public final LayoutMerchantTitleDetailTransparentHalfBinding titleTransaction;

  @NonNull
  public final LayoutMerchantTitleDetailWhiteNoNextBinding titleWhite;

  @NonNull
  public final LinearLayout tourismMInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that no argument
   * passed in is null.
   */
  private ActivityMerchantOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bottomButton, @NonNull TextView btnAccent, @NonNull ImageView btnCall,
      @NonNull TextView btnGary, @NonNull TextView btnGary1, @NonNull LinearLayout hotelMInfo,
      @NonNull ItemMProductBuyAddressBinding itemMAddress,
      @NonNull LayoutMHotelInfoBinding itemMHotel,
      @NonNull LayoutMOrderInfoBinding itemMOrderInfo,
      @NonNull ItemMerchantProductOrderDetailBinding itemMProduct,
      @NonNull LayoutMTourismInfoBinding itemMTourism, @NonNull ImageView ivStatus,
      @NonNull NestedScrollView nsv, @NonNull View point,
      @NonNull LayoutMerchantTitleDetailTransparentHalfBinding titleTransaction,
      @NonNull LayoutMerchantTitleDetailWhiteNoNextBinding titleWhite,
      @NonNull LinearLayout tourismMInfo, @NonNull TextView tvStatus, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.btnAccent = btnAccent;
    this.btnCall = btnCall;
    this.btnGary = btnGary;
    this.btnGary1 = btnGary1;
    this.hotelMInfo = hotelMInfo;
    this.itemMAddress = itemMAddress;
    this.itemMHotel = itemMHotel;
    this.itemMOrderInfo = itemMOrderInfo;
    this.itemMProduct = itemMProduct;
    this.itemMTourism = itemMTourism;
    this.ivStatus = ivStatus;
    this.nsv = nsv;
    this.point = point;
    this.titleTransaction = titleTransaction;
    this.titleWhite = titleWhite;
    this.tourismMInfo = tourismMInfo;
    this.tvStatus = tvStatus;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when attaching is requested; passing parent still
    // lets the inflater build layout params from it, and the view is then added by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_merchant_order_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the failure path knows which view
    // was missing.
    int id;
    // Labeled block: any failed lookup jumps straight past the constructor call to the error code
    // below, and the checks run in field order, so only the first missing ID is reported. For
    // example, if both btnCall and nsv are absent, the message names btnCall.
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

      id = R.id.hotelMInfo;
      LinearLayout hotelMInfo = rootView.findViewById(id);
      if (hotelMInfo == null) {
        break missingId;
      }

      id = R.id.itemMAddress;
      View itemMAddress = rootView.findViewById(id);
      if (itemMAddress == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a missing ID inside the included
      // layout throws from that class, not from here.
      ItemMProductBuyAddressBinding binditemMAddress = ItemMProductBuyAddressBinding.bind(itemMAddress);

      id = R.id.itemMHotel;
      View itemMHotel = rootView.findViewById(id);
      if (itemMHotel == null) {
        break missingId;
      }
      LayoutMHotelInfoBinding binditemMHotel = LayoutMHotelInfoBinding.bind(itemMHotel);

      id = R.id.itemMOrderInfo;
      View itemMOrderInfo = rootView.findViewById(id);
      if (itemMOrderInfo == null) {
        break missingId;
      }
      LayoutMOrderInfoBinding binditemMOrderInfo = LayoutMOrderInfoBinding.bind(itemMOrderInfo);

      id = R.id.itemMProduct;
      View itemMProduct = rootView.findViewById(id);
      if (itemMProduct == null) {
        break missingId;
      }
      ItemMerchantProductOrderDetailBinding binditemMProduct = ItemMerchantProductOrderDetailBinding.bind(itemMProduct);

      id = R.id.itemMTourism;
      View itemMTourism = rootView.findViewById(id);
      if (itemMTourism == null) {
        break missingId;
      }
      LayoutMTourismInfoBinding binditemMTourism = LayoutMTourismInfoBinding.bind(itemMTourism);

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
      LayoutMerchantTitleDetailTransparentHalfBinding bindtitleTransaction = LayoutMerchantTitleDetailTransparentHalfBinding.bind(titleTransaction);

      id = R.id.titleWhite;
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      LayoutMerchantTitleDetailWhiteNoNextBinding binditleWhite = LayoutMerchantTitleDetailWhiteNoNextBinding.bind(titleWhite);

      id = R.id.tourismMInfo;
      LinearLayout tourismMInfo = rootView.findViewById(id);
      if (tourismMInfo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new ActivityMerchantOrderDetailBinding((FrameLayout) rootView, bottomButton, btnAccent,
          btnCall, btnGary, btnGary1, hotelMInfo, binditemMAddress, binditemMHotel, binditemMOrderInfo,
          binditemMProduct, binditemMTourism, ivStatus, nsv, point, bindtitleTransaction,
          binditleWhite, tourismMInfo, tvStatus, tvTimeLeft);
    }
    // Turns the numeric ID into its full resource name (package, type and entry name, such as an
    // entry of tvTimeLeft) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
