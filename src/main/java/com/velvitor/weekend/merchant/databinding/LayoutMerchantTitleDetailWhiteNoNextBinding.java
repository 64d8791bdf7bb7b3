/*
 * Binds the layout_merchant_title_detail_white_no_next layout to three typed views under a
 * LinearLayout root: a FrameLayout btnBack, an ImageView ivBack and a View statusBar. bind() is
 * the single construction path: the inflate() overloads only load the layout and hand it over.
 * bind() checks each ID in turn and throws if any one is missing.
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

public final class LayoutMerchantTitleDetailWhiteNoNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind() refuses to build a binding without it.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBar;

  private LayoutMerchantTitleDetailWhiteNoNextBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMerchantTitleDetailWhiteNoNextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantTitleDetailWhiteNoNextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always this layout's root, which is
    // what bind() casts and searches.
    View root = inflater.inflate(R.layout.layout_merchant_title_detail_white_no_next, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantTitleDetailWhiteNoNextBinding bind(@NonNull View rootView) {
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

      // If btnBack and ivBack were found but this lookup fails, id is left at R.id.statusBar and
      // the exception names it.
      id = R.id.statusBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      return new LayoutMerchantTitleDetailWhiteNoNextBinding((LinearLayout) rootView, btnBack,
          ivBack, statusBar);
    }
    // getResourceName gives the full resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
