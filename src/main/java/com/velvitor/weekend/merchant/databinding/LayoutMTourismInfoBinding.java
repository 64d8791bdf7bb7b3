/*
 * Binds the layout_m_tourism_info layout, whose LinearLayout root holds one RecyclerView exposed
 * as userName. Both inflate() overloads load the layout and pass its root to bind(). bind() looks
 * up the RecyclerView once and throws if it is absent.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class LayoutMTourismInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userName;

  private LayoutMTourismInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userName) {
    this.rootView = rootView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMTourismInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMTourismInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind() expects, even when
    // a parent is given for layout params.
    View root = inflater.inflate(R.layout.layout_m_tourism_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMTourismInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userName;
      RecyclerView userName = rootView.findViewById(id);
      // A null result leaves id at R.id.userName, so the exception below names this view.
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutMTourismInfoBinding((LinearLayout) rootView, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
