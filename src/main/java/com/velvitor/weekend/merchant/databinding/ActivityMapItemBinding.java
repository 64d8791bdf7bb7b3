/*
 * Binds the activity_map_item layout, a LinearLayout root holding the lydest LinearLayout and the
 * tvDescription TextView. Both inflate overloads end in bind, which looks the two children up by
 * ID. It builds the instance, or throws naming whichever child is missing first.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivityMapItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout lydest;

  public final TextView tvDescription;

  private ActivityMapItemBinding(LinearLayout rootView, LinearLayout lydest,
      TextView tvDescription) {
    this.rootView = rootView;
    this.lydest = lydest;
    this.tvDescription = tvDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMapItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMapItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With a null parent and attachToParent false, as in the single-argument overload, the root is
    // returned detached.
    View root = inflater.inflate(R.layout.activity_map_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind still receives the item root, and the parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapItemBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // lydest is searched first, so a root missing both children reports lydest.
    missingId: {
      id = R.id.lydest;
      LinearLayout lydest = rootView.findViewById(id);
      if (lydest == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new ActivityMapItemBinding((LinearLayout) rootView, lydest, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
