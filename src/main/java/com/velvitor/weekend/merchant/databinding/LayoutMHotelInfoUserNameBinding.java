/*
 * Wraps layout_m_hotel_info_user_name, a FrameLayout root holding one TextView, tvUserName.
 * inflate creates the tree, attaches it if asked, and then calls bind. bind looks up tvUserName
 * and throws a NullPointerException with its resource name if it is absent.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class LayoutMHotelInfoUserNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvUserName;

  private LayoutMHotelInfoUserNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMHotelInfoUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied until the view is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMHotelInfoUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding always wraps this layout's root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_m_hotel_info_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMHotelInfoUserNameBinding bind(@NonNull View rootView) {
    // Only one child is required, so a direct null check replaces the labeled block used for
    // several views.
    TextView tvUserName = rootView.findViewById(R.id.tvUserName);
    if (tvUserName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvUserName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root other than FrameLayout throws ClassCastException.
    return new LayoutMHotelInfoUserNameBinding((FrameLayout) rootView, tvUserName);
  }
}
