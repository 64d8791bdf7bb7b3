/*
 * Binds the two TextViews tvName and tvType of activity_confirm_write_infon beneath a LinearLayout
 * root. inflate and bind share one path: the layout is inflated detached and optionally added to a
 * parent. bind then looks up both IDs and either builds the binding or throws an exception naming
 * the missing one.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivityConfirmWriteInfonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ActivityConfirmWriteInfonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmWriteInfonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWriteInfonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_confirm_write_infon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWriteInfonBinding bind(@NonNull View rootView) {
    int id;
    // Checks tvName first, then tvType; if tvName is missing, the message names it even when
    // tvType is missing too.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a LinearLayout.
      return new ActivityConfirmWriteInfonBinding((LinearLayout) rootView, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
