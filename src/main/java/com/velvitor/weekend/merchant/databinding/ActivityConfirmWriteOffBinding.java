/*
 * Binds the thirteen required views of activity_confirm_write_off under a LinearLayout root: two
 * RecyclerViews, four LinearLayouts, six TextViews and a TitleBarView. Callers reach bind either
 * through inflate, which inflates the layout first, or directly with an existing tree. bind
 * resolves every ID in turn and only then calls the private constructor, so a returned binding
 * never has a null field. The two RecyclerViews differ only in the case of their names,
 * itemrecyclerview and recyclerview, so code must pick the field carefully.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityConfirmWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final RecyclerView itemrecyclerview;

  @NonNull
  public final LinearLayout lyDetail;

  /**
   * Bound from R.id.ly_shopping, so the field name does not match the layout ID; searching the
   * layout for lyShopping finds nothing.
   */
  @NonNull
  public final LinearLayout lyShopping;

  /**
   * Likewise bound from R.id.ly_sys rather than from an ID spelled like the field.
   */
  @NonNull
  public final LinearLayout lySys;

  /**
   * lysDetail is a separate view from lyDetail just above; the two names differ by one letter.
   */
  @NonNull
  public final LinearLayout lysDetail;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvshoppingPrice;

  @NonNull
  public final TextView tvsysPrice;

  /**
   * Parameter order must match the argument order in bind, because several neighbours share a type
   * and a swap would still compile.
   */
  private ActivityConfirmWriteOffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull RecyclerView itemrecyclerview,
      @NonNull LinearLayout lyDetail, @NonNull LinearLayout lyShopping,
      @NonNull LinearLayout lySys, @NonNull LinearLayout lysDetail,
      @NonNull RecyclerView recyclerview, @NonNull TitleBarView title,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvTotalPrice, @NonNull TextView tvType,
      @NonNull TextView tvshoppingPrice, @NonNull TextView tvsysPrice) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.itemrecyclerview = itemrecyclerview;
    this.lyDetail = lyDetail;
    this.lyShopping = lyShopping;
    this.lySys = lySys;
    this.lysDetail = lysDetail;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalPrice = tvTotalPrice;
    this.tvType = tvType;
    this.tvshoppingPrice = tvshoppingPrice;
    this.tvsysPrice = tvsysPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_confirm_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWriteOffBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order; each failure breaks out here with id left on the
    // failing view.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.itemrecyclerview;
      RecyclerView itemrecyclerview = rootView.findViewById(id);
      if (itemrecyclerview == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      LinearLayout lyDetail = rootView.findViewById(id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.ly_shopping;
      LinearLayout lyShopping = rootView.findViewById(id);
      if (lyShopping == null) {
        break missingId;
      }

      id = R.id.ly_sys;
      LinearLayout lySys = rootView.findViewById(id);
      if (lySys == null) {
        break missingId;
      }

      id = R.id.lysDetail;
      LinearLayout lysDetail = rootView.findViewById(id);
      if (lysDetail == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTotalNumber;
      TextView tvTotalNumber = rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvshoppingPrice;
      TextView tvshoppingPrice = rootView.findViewById(id);
      if (tvshoppingPrice == null) {
        break missingId;
      }

      id = R.id.tvsysPrice;
      TextView tvsysPrice = rootView.findViewById(id);
      if (tvsysPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the LinearLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new ActivityConfirmWriteOffBinding((LinearLayout) rootView, btnLogin, itemrecyclerview,
          lyDetail, lyShopping, lySys, lysDetail, recyclerview, title, tvTotalNumber, tvTotalPrice,
          tvType, tvshoppingPrice, tvsysPrice);
    }
    // For a layout missing both ly_sys and tvsysPrice, id is R.id.ly_sys here because that lookup
    // comes first, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
