/*
 * Holds typed references to the twelve required views of the activity_agricultural_products_list
 * layout, whose root must be a LinearLayout. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up every view by ID and builds the instance only when all of them are found. The fields are
 * final and set once in the private constructor, so a binding always points at one fixed view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAgriculturalProductsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout badge;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView btnLoginOne;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView lyFiiter;

  @NonNull
  public final LinearLayout lydata;

  @NonNull
  public final LinearLayout lyempty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAgriculturalProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout badge, @NonNull FrameLayout btnBack, @NonNull TextView btnLoginOne,
      @NonNull FrameLayout btnNext, @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull ImageView lyFiiter, @NonNull LinearLayout lydata, @NonNull LinearLayout lyempty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnLoginOne = btnLoginOne;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.lyFiiter = lyFiiter;
    this.lydata = lydata;
    this.lyempty = lyempty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgriculturalProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must place it, for
    // example by setting getRoot() as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgriculturalProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agricultural_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgriculturalProductsListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the break leaves it on that ID so the
    // error below can name it.
    int id;
    // Each failed lookup jumps out of this labeled block past the return, so reaching the lines
    // after it means some view was missing.
    missingId: {
      id = R.id.badge;
      LinearLayout badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLoginOne;
      TextView btnLoginOne = rootView.findViewById(id);
      if (btnLoginOne == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FrameLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lyFiiter;
      ImageView lyFiiter = rootView.findViewById(id);
      if (lyFiiter == null) {
        break missingId;
      }

      id = R.id.lydata;
      LinearLayout lydata = rootView.findViewById(id);
      if (lydata == null) {
        break missingId;
      }

      id = R.id.lyempty;
      LinearLayout lyempty = rootView.findViewById(id);
      if (lyempty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after
      // every child was found.
      return new ActivityAgriculturalProductsListBinding((LinearLayout) rootView, badge, btnBack,
          btnLoginOne, btnNext, ivBack, ivNext, lyFiiter, lydata, lyempty, recyclerView,
          refreshLayout, tvTitle);
    }
    // Only the first missing ID in lookup order is reported. For example, with both btnBack and
    // tvTitle absent, the message names btnBack, because the lookups stop at the first failure.
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
