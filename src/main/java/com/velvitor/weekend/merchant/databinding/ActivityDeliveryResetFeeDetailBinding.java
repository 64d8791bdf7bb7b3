/*
 * Binds the fee detail layout to typed view references so callers reach its title bar and text
 * views without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which resolves each required id and only then calls the private constructor. bind can also
 * be used directly on a tree inflated elsewhere. Fields are final, so an instance stays tied to
 * the one tree it was bound from.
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
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityDeliveryResetFeeDetailBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; a root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvNaneType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvjianshu;

  private ActivityDeliveryResetFeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull TitleBarView title, @NonNull TextView tvNaneType,
      @NonNull TextView tvNumber, @NonNull TextView tvPirce, @NonNull TextView tvjianshu) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.title = title;
    this.tvNaneType = tvNaneType;
    this.tvNumber = tvNumber;
    this.tvPirce = tvPirce;
    this.tvjianshu = tvjianshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryResetFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryResetFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only supplies layout parameters
    // and attaching happens through the addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity__delivery_reset_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryResetFeeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNaneType;
      TextView tvNaneType = rootView.findViewById(id);
      if (tvNaneType == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPirce;
      TextView tvPirce = rootView.findViewById(id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tvjianshu;
      TextView tvjianshu = rootView.findViewById(id);
      if (tvjianshu == null) {
        break missingId;
      }

      return new ActivityDeliveryResetFeeDetailBinding((LinearLayout) rootView, btnLogin, title,
          tvNaneType, tvNumber, tvPirce, tvjianshu);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id into its
    // package:id/entry name, so a layout lacking tvNumber reports that id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
