/*
 * Binds the layout_m_view_empty layout: a LinearLayout root holding a TextView btn, an ImageView
 * ivError and a TextView tvError. bind() looks up the three children in that order and throws on
 * the first one missing. The root is exposed twice, through getRoot() and through the public
 * rootView field.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class LayoutMViewEmptyBinding implements ViewBinding {
  /**
   * Backs getRoot(); the trailing underscore keeps it distinct from the public rootView field,
   * which refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvError;

  private LayoutMViewEmptyBinding(@NonNull LinearLayout rootView_, @NonNull TextView btn,
      @NonNull ImageView ivError, @NonNull LinearLayout rootView, @NonNull TextView tvError) {
    this.rootView_ = rootView_;
    this.btn = btn;
    this.ivError = ivError;
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutMViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate() returns this layout's root for bind(); attaching,
    // when requested, happens by hand with a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_m_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      // The root is the view passed in, so it needs only a cast and no lookup or null check; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root object, so getRoot() and the rootView field
      // return the same view.
      return new LayoutMViewEmptyBinding((LinearLayout) rootView, btn, ivError, rootView_, tvError);
    }
    // If tvError is the one missing, id still holds R.id.tvError here, because the root cast above
    // never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
