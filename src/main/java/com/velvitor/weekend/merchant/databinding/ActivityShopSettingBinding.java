/*
 * Keeps direct references to the views of the activity_shop_setting layout: a title bar, two
 * TextView buttons, two labels and five LinearLayout rows. The inflate overloads create the layout
 * and pass its root to bind. bind looks up the ten ids one after another and constructs the
 * binding only when none of them is missing. If one is missing, it throws with that id's resource
 * name. Every field is final and set only by the private constructor.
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

public final class ActivityShopSettingBinding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnyufei;

  /**
   * The field is named lyInstitutional, but the lookup in bind uses R.id.ly_institutional.
   */
  @NonNull
  public final LinearLayout lyInstitutional;

  @NonNull
  public final LinearLayout lyinfo;

  @NonNull
  public final LinearLayout lymangeg;

  @NonNull
  public final LinearLayout lymanui;

  @NonNull
  public final LinearLayout lysettingyunfei;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvyufei;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityShopSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnyufei, @NonNull LinearLayout lyInstitutional,
      @NonNull LinearLayout lyinfo, @NonNull LinearLayout lymangeg, @NonNull LinearLayout lymanui,
      @NonNull LinearLayout lysettingyunfei, @NonNull TitleBarView title, @NonNull TextView tvDay,
      @NonNull TextView tvyufei) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnyufei = btnyufei;
    this.lyInstitutional = lyInstitutional;
    this.lyinfo = lyinfo;
    this.lymangeg = lymangeg;
    this.lymanui = lymanui;
    this.lysettingyunfei = lysettingyunfei;
    this.title = title;
    this.tvDay = tvDay;
    this.tvyufei = tvyufei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to work out layout params. Adding to it happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup first writes its id, so when the block is left, id names the failing view. For
    // example, if lymanui is missing, lysettingyunfei, title, tvDay and tvyufei are never looked
    // up.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnyufei;
      TextView btnyufei = rootView.findViewById(id);
      if (btnyufei == null) {
        break missingId;
      }

      // This id uses an underscore while the field does not. If the id is renamed in the layout,
      // this line has to change as well.
      id = R.id.ly_institutional;
      // The result is cast to LinearLayout when it is assigned, so a view of another class under
      // this id throws ClassCastException.
      LinearLayout lyInstitutional = rootView.findViewById(id);
      if (lyInstitutional == null) {
        break missingId;
      }

      id = R.id.lyinfo;
      LinearLayout lyinfo = rootView.findViewById(id);
      if (lyinfo == null) {
        break missingId;
      }

      id = R.id.lymangeg;
      LinearLayout lymangeg = rootView.findViewById(id);
      if (lymangeg == null) {
        break missingId;
      }

      id = R.id.lymanui;
      LinearLayout lymanui = rootView.findViewById(id);
      if (lymanui == null) {
        break missingId;
      }

      id = R.id.lysettingyunfei;
      LinearLayout lysettingyunfei = rootView.findViewById(id);
      if (lysettingyunfei == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvyufei;
      TextView tvyufei = rootView.findViewById(id);
      if (tvyufei == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new ActivityShopSettingBinding((LinearLayout) rootView, btnLogin, btnyufei,
          lyInstitutional, lyinfo, lymangeg, lymanui, lysettingyunfei, title, tvDay, tvyufei);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
