/*
 * Wraps the layout_delicacy_banner layout, a FrameLayout root with a single Banner from the
 * com.youth.banner library, so callers reach the Banner as mainBanner. With only one child to
 * find, bind checks it directly instead of using a labeled block.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.youth.banner.Banner;

public final class LayoutDelicacyBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner mainBanner;

  private LayoutDelicacyBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner mainBanner) {
    this.rootView = rootView;
    this.mainBanner = mainBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDelicacyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDelicacyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned binding always wraps the inflated root. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_delicacy_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDelicacyBannerBinding bind(@NonNull View rootView) {
    Banner mainBanner = rootView.findViewById(R.id.mainBanner);
    if (mainBanner == null) {
      // The resource name of mainBanner is appended to the fixed prefix, giving the same message
      // form as the multi-view bindings.
      String missingId = rootView.getResources().getResourceName(R.id.mainBanner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the root is not a FrameLayout.
    return new LayoutDelicacyBannerBinding((FrameLayout) rootView, mainBanner);
  }
}
