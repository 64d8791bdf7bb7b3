/*
 * Gives typed access to the item_merchant_logistics_progress layout: a LinearLayout root with
 * TextViews tvSchedule and tvTime. inflate turns the layout into views and passes the root to
 * bind. bind looks up tvSchedule and then tvTime, and the first lookup to return null ends the
 * labeled block and triggers a NullPointerException naming that id. Both views are kept in public
 * final fields.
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

public final class ItemMerchantLogisticsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTime;

  private ItemMerchantLogisticsProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSchedule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvSchedule = tvSchedule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantLogisticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantLogisticsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_logistics_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantLogisticsProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tvSchedule;
      TextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      // Reached only when tvSchedule was found; if tvTime is missing, id already points to it and
      // the message names tvTime.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMerchantLogisticsProgressBinding((LinearLayout) rootView, tvSchedule, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
