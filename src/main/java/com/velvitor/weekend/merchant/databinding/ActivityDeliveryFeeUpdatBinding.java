/*
 * Binds the thirteen required views of the activity_delivery_fee_updat layout to final, typed
 * fields. Instances come from the inflate overloads or from bind on an existing tree. bind checks
 * each id in declaration order and throws at the first one it cannot find, so a binding is never
 * partly filled. tvEmail, tvNames and tvPhone are EditText despite their prefix, so their contents
 * can be edited. tvTime, tvEndTime, tvAddress and tvDescription are plain TextViews.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDeliveryFeeUpdatBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CircleImageView face;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final LinearLayout lydest;

  @NonNull
  public final LinearLayout lyselect;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final EditText tvNames;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that construction goes only through bind; the argument order must match bind's
   * constructor call.
   */
  private ActivityDeliveryFeeUpdatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull CircleImageView face, @NonNull LinearLayout lyMap,
      @NonNull LinearLayout lydest, @NonNull LinearLayout lyselect, @NonNull TitleBarView title,
      @NonNull TextView tvAddress, @NonNull TextView tvDescription, @NonNull EditText tvEmail,
      @NonNull TextView tvEndTime, @NonNull EditText tvNames, @NonNull EditText tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.face = face;
    this.lyMap = lyMap;
    this.lydest = lydest;
    this.lyselect = lyselect;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvEndTime = tvEndTime;
    this.tvNames = tvNames;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryFeeUpdatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryFeeUpdatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root, which bind needs. The parent is
    // used only for layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_delivery_fee_updat, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of an incompatible type throws ClassCastException at its typed
   * assignment, not the NullPointerException thrown below.
   */
  @NonNull
  public static ActivityDeliveryFeeUpdatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check lands after this block, where the error is reported; success returns
    // from inside it.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.face;
      CircleImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.lyMap;
      LinearLayout lyMap = rootView.findViewById(id);
      if (lyMap == null) {
        break missingId;
      }

      id = R.id.lydest;
      LinearLayout lydest = rootView.findViewById(id);
      if (lydest == null) {
        break missingId;
      }

      id = R.id.lyselect;
      LinearLayout lyselect = rootView.findViewById(id);
      if (lyselect == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      EditText tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvNames;
      EditText tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityDeliveryFeeUpdatBinding((LinearLayout) rootView, btnLogin, face, lyMap,
          lydest, lyselect, title, tvAddress, tvDescription, tvEmail, tvEndTime, tvNames, tvPhone,
          tvTime);
    }
    // Names the id of the first lookup that failed; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
