/*
 * Binds the activity_mall_product_details_price_item layout, which is a LinearLayout root with two
 * TextViews, tvTypename and tvname. inflate produces the root view and bind resolves both children
 * by ID. bind returns an instance only when both exist, and otherwise throws with the missing
 * view's resource name.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivityMallProductDetailsPriceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTypename;

  public final TextView tvname;

  private ActivityMallProductDetailsPriceItemBinding(LinearLayout rootView, TextView tvTypename,
      TextView tvname) {
    this.rootView = rootView;
    this.tvTypename = tvTypename;
    this.tvname = tvname;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMallProductDetailsPriceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMallProductDetailsPriceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_product_details_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMallProductDetailsPriceItemBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // tvTypename is checked before tvname, so if both are absent the exception names tvTypename.
    missingId: {
      id = R.id.tvTypename;
      TextView tvTypename = rootView.findViewById(id);
      if (tvTypename == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // Both lookups succeeded; the root handed to bind must be a LinearLayout for this cast.
      return new ActivityMallProductDetailsPriceItemBinding((LinearLayout) rootView, tvTypename,
          tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
