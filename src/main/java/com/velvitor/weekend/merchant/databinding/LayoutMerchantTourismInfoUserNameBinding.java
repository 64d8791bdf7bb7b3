/*
 * Binds the layout_merchant_tourism_info_user_name layout: a LinearLayout root containing a
 * LinearLayout lyPhone and two TextViews, tvPhone and tvUserName. A caller either inflates the
 * layout or binds an existing root. bind() looks up the three views in that order and returns a
 * binding only when all are present.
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

public final class LayoutMerchantTourismInfoUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind() with all three views already checked for null.
   */
  private LayoutMerchantTourismInfoUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyPhone, @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.lyPhone = lyPhone;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantTourismInfoUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantTourismInfoUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate() return this layout's root rather than the parent; the
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_merchant_tourism_info_user_name, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantTourismInfoUserNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names exactly the view
      // that failed.
      id = R.id.lyPhone;
      LinearLayout lyPhone = rootView.findViewById(id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new LayoutMerchantTourismInfoUserNameBinding((LinearLayout) rootView, lyPhone, tvPhone,
          tvUserName);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
