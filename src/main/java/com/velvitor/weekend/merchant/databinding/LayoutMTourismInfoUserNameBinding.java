/*
 * Binds the layout_m_tourism_info_user_name layout, a FrameLayout root containing one TextView,
 * tvUserName. A caller inflates it through either inflate() overload or passes an existing root to
 * bind(). Both paths end in bind(), the only place an instance is built.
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

public final class LayoutMTourismInfoUserNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvUserName;

  private LayoutMTourismInfoUserNameBinding(@NonNull FrameLayout rootView,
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
  public static LayoutMTourismInfoUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMTourismInfoUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which
    // bind() needs, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_m_tourism_info_user_name, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMTourismInfoUserNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      // A null result means the root has no view with this ID, and control jumps to the exception
      // below.
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException before any binding exists.
      return new LayoutMTourismInfoUserNameBinding((FrameLayout) rootView, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
