/*
 * Binds the activity_merchant_check_logistics layout, a LinearLayout root with a RecyclerView
 * named schedule and a TitleBarView named title. inflate builds the tree, and bind looks up both
 * children by ID. bind returns an instance when both exist, and otherwise throws with the resource
 * name of the first missing one.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityMerchantCheckLogisticsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView schedule;

  public final TitleBarView title;

  private ActivityMerchantCheckLogisticsBinding(LinearLayout rootView, RecyclerView schedule,
      TitleBarView title) {
    this.rootView = rootView;
    this.schedule = schedule;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMerchantCheckLogisticsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityMerchantCheckLogisticsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the inflated root as the view
    // passed to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_check_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMerchantCheckLogisticsBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // schedule is checked before title, so a root lacking both reports schedule.
    missingId: {
      id = R.id.schedule;
      RecyclerView schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both children were found; the cast needs the root to be a LinearLayout.
      return new ActivityMerchantCheckLogisticsBinding((LinearLayout) rootView, schedule, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
