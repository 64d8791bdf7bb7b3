/*
 * Binds the eight required views of activity_business_album under a LinearLayout root: three
 * FrameLayouts (badge, btnBack, btnNext), two ImageViews, a RecyclerView named recyclerViewType
 * and two TextViews. Both inflate paths delegate to bind, so a binding exists only once every view
 * has been found. Its final fields then keep pointing at that same tree.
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

public final class ActivityBusinessAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here badge is a FrameLayout, unlike the LinearLayout field of the same name in the
   * agricultural products list binding, so code handling both screens cannot treat the two as one
   * type.
   */
  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityBusinessAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout badge, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnNext,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull RecyclerView recyclerViewType, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.recyclerViewType = recyclerViewType;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() somewhere, such as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by hand when attachToParent is true; a null parent with
    // attachToParent true ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_business_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order; the labeled break is how any single miss skips the
    // constructor call.
    missingId: {
      id = R.id.badge;
      FrameLayout badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = rootView.findViewById(id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new ActivityBusinessAlbumBinding((LinearLayout) rootView, badge, btnBack, btnNext,
          ivBack, ivNext, recyclerViewType, tvNext, tvTitle);
    }
    // id still holds the ID of the first view not found. For example, it is R.id.recyclerViewType
    // if that view and tvNext are both absent, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
