/*
 * Binds the views of the fragment_home layout, whose root is a FrameLayout, into one object with
 * eighteen public final fields. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks each id up in a fixed order and stops with a NullPointerException
 * naming the first one not found; otherwise it casts the root and builds the binding. The fields
 * cover layouts, text views, an image view and a Banner view from the com.youth.banner library,
 * and they are set once in the constructor and never reassigned.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnCart is a FrameLayout and btnSearch below is a LinearLayout, so the btn prefix does not
   * mean a Button type.
   */
  @NonNull
  public final FrameLayout btnCart;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout lyChuliTotal;

  @NonNull
  public final LinearLayout lyDeliveryfee;

  @NonNull
  public final LinearLayout lyInstitutional;

  @NonNull
  public final LinearLayout lyProducts;

  @NonNull
  public final LinearLayout lySettlement;

  @NonNull
  public final LinearLayout lymangeg;

  @NonNull
  public final LinearLayout lymontorder;

  @NonNull
  public final LinearLayout lyorder;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final RelativeLayout rlSealNum;

  @NonNull
  public final TextView sealNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvUnsettled;

  /**
   * The parameters are matched to fields by position, and bind passes them in the order of the
   * field declarations. Adding a view means changing both lists together.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnCart,
      @NonNull LinearLayout btnSearch, @NonNull ImageView ivNext,
      @NonNull LinearLayout lyChuliTotal, @NonNull LinearLayout lyDeliveryfee,
      @NonNull LinearLayout lyInstitutional, @NonNull LinearLayout lyProducts,
      @NonNull LinearLayout lySettlement, @NonNull LinearLayout lymangeg,
      @NonNull LinearLayout lymontorder, @NonNull LinearLayout lyorder, @NonNull Banner mainBanner,
      @NonNull RelativeLayout rlSealNum, @NonNull TextView sealNum, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvPending, @NonNull TextView tvUnsettled) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.btnSearch = btnSearch;
    this.ivNext = ivNext;
    this.lyChuliTotal = lyChuliTotal;
    this.lyDeliveryfee = lyDeliveryfee;
    this.lyInstitutional = lyInstitutional;
    this.lyProducts = lyProducts;
    this.lySettlement = lySettlement;
    this.lymangeg = lymangeg;
    this.lymontorder = lymontorder;
    this.lyorder = lyorder;
    this.mainBanner = mainBanner;
    this.rlSealNum = rlSealNum;
    this.sealNum = sealNum;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPending = tvPending;
    this.tvUnsettled = tvUnsettled;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root FrameLayout keeps no layout parameters from any
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // while still returning the root itself, which bind needs. Attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCart;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // of the wrong class at an id throws ClassCastException rather than being reported as
      // missing.
      FrameLayout btnCart = rootView.findViewById(id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lyChuliTotal;
      LinearLayout lyChuliTotal = rootView.findViewById(id);
      if (lyChuliTotal == null) {
        break missingId;
      }

      // Ids and field names diverge here: ly_Deliveryfee binds lyDeliveryfee, ly_institutional
      // binds lyInstitutional, and seal_num further down binds sealNum.
      id = R.id.ly_Deliveryfee;
      LinearLayout lyDeliveryfee = rootView.findViewById(id);
      if (lyDeliveryfee == null) {
        break missingId;
      }

      id = R.id.ly_institutional;
      LinearLayout lyInstitutional = rootView.findViewById(id);
      if (lyInstitutional == null) {
        break missingId;
      }

      id = R.id.lyProducts;
      LinearLayout lyProducts = rootView.findViewById(id);
      if (lyProducts == null) {
        break missingId;
      }

      id = R.id.lySettlement;
      LinearLayout lySettlement = rootView.findViewById(id);
      if (lySettlement == null) {
        break missingId;
      }

      id = R.id.lymangeg;
      LinearLayout lymangeg = rootView.findViewById(id);
      if (lymangeg == null) {
        break missingId;
      }

      id = R.id.lymontorder;
      LinearLayout lymontorder = rootView.findViewById(id);
      if (lymontorder == null) {
        break missingId;
      }

      id = R.id.lyorder;
      LinearLayout lyorder = rootView.findViewById(id);
      if (lyorder == null) {
        break missingId;
      }

      id = R.id.mainBanner;
      Banner mainBanner = rootView.findViewById(id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.rlSealNum;
      RelativeLayout rlSealNum = rootView.findViewById(id);
      if (rlSealNum == null) {
        break missingId;
      }

      id = R.id.seal_num;
      TextView sealNum = rootView.findViewById(id);
      if (sealNum == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = rootView.findViewById(id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvUnsettled;
      TextView tvUnsettled = rootView.findViewById(id);
      if (tvUnsettled == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The FrameLayout cast still throws
      // ClassCastException if rootView is of another class.
      return new FragmentHomeBinding((FrameLayout) rootView, btnCart, btnSearch, ivNext,
          lyChuliTotal, lyDeliveryfee, lyInstitutional, lyProducts, lySettlement, lymangeg,
          lymontorder, lyorder, mainBanner, rlSealNum, sealNum, tvDay, tvMonth, tvPending,
          tvUnsettled);
    }
    // With several ids absent, only the earliest in lookup order is named. For example, if both
    // ivNext and tvDay are missing, the message reports ivNext's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
