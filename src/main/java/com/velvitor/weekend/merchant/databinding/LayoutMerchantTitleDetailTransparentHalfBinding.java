/*
 * Binds the layout_merchant_title_detail_transparent_half layout: a LinearLayout root with a
 * FrameLayout btnBack, an ImageView ivBack and a plain View statusBar. Both inflate() overloads
 * load the layout and delegate to bind(). bind() looks up the three views in that order and
 * throws, naming the first one it cannot find.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class LayoutMerchantTitleDetailTransparentHalfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as View, so bind() accepts any widget class that carries R.id.statusBar.
   */
  @NonNull
  public final View statusBar;

  private LayoutMerchantTitleDetailTransparentHalfBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull ImageView ivBack, @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantTitleDetailTransparentHalfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantTitleDetailTransparentHalfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; if the call attached to the
    // parent, inflate() would return the parent instead.
    View root = inflater.inflate(R.layout.layout_merchant_title_detail_transparent_half, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantTitleDetailTransparentHalfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // findViewById searches the root and its descendants, so this finds a view with this ID
      // anywhere in the layout's tree.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMerchantTitleDetailTransparentHalfBinding((LinearLayout) rootView, btnBack,
          ivBack, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
