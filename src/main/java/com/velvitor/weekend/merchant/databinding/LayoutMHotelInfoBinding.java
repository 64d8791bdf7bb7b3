/*
 * Binds the layout_m_hotel_info layout: a LinearLayout root with the TextView tvPhone and a
 * RecyclerView stored in the field userName. inflate produces the tree, and bind resolves tvPhone
 * and then userName, constructing the binding only if both exist. bind sets no adapter on the
 * RecyclerView.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class LayoutMHotelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as RecyclerView, so callers use list APIs on this field, not TextView ones.
   */
  @NonNull
  public final RecyclerView userName;

  private LayoutMHotelInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone,
      @NonNull RecyclerView userName) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding wraps this layout's own root. Attaching happens afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.layout_m_hotel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMHotelInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks tvPhone first, so if it is missing the exception names tvPhone even when userName is
    // also absent.
    missingId: {
      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.userName;
      RecyclerView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutMHotelInfoBinding((LinearLayout) rootView, tvPhone, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
