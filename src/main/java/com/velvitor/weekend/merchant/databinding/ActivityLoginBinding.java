/*
 * Binds the login layout to ten public view fields: five TextViews, two EditText inputs, an
 * ImageView, a nested LinearLayout and a title bar. Construction goes from inflate to bind to the
 * private constructor. bind rejects the tree as soon as one of the ten ids has no view, so every
 * instance holds all of them. getRoot exposes the root LinearLayout separately from those ten.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnSelector;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView loginElaborate;

  @NonNull
  public final TextView loginType;

  /**
   * A nested LinearLayout found by id, distinct from rootView, which bind takes from the cast root
   * itself.
   */
  @NonNull
  public final LinearLayout lyweb;

  @NonNull
  public final TitleBarView title;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull TextView btnLogin,
      @NonNull ImageView btnSelector, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull TextView getCode, @NonNull TextView loginElaborate, @NonNull TextView loginType,
      @NonNull LinearLayout lyweb, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnSelector = btnSelector;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.loginElaborate = loginElaborate;
    this.loginType = loginType;
    this.lyweb = lyweb;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent argument only decides the layout parameters, and
    // addView performs the attach so it cannot happen twice.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow field order from btnForgetPassword to title; for example, a tree missing only
    // lyweb passes the first eight checks and exits with id holding the lyweb id.
    missingId: {
      id = R.id.btnForgetPassword;
      TextView btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSelector;
      // btnSelector is typed ImageView, so the view under that id must be an ImageView or a
      // subclass; any other type fails the implicit cast of findViewById's generic result with
      // ClassCastException.
      ImageView btnSelector = rootView.findViewById(id);
      if (btnSelector == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.loginElaborate;
      TextView loginElaborate = rootView.findViewById(id);
      if (loginElaborate == null) {
        break missingId;
      }

      id = R.id.loginType;
      TextView loginType = rootView.findViewById(id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.lyweb;
      LinearLayout lyweb = rootView.findViewById(id);
      if (lyweb == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all ten ids resolve, so the missing-view exception takes
      // precedence over a wrong root type.
      return new ActivityLoginBinding((LinearLayout) rootView, btnForgetPassword, btnLogin,
          btnSelector, etPassword, etPhone, getCode, loginElaborate, loginType, lyweb, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the resource name of the first absent id, means bind never returns a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
