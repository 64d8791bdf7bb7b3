/*
 * Binds the password reset layout to typed fields: three EditText inputs, four TextViews and a
 * title bar. Callers get an instance from either inflate overload, which creates the tree and
 * passes its root on, or from bind on an existing tree. bind resolves each id in turn and jumps to
 * a single error path at the first null. It calls the private constructor only once all eight
 * views exist.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Named getCode, but it is a TextView field, not an accessor method; code referring to
   * binding.getCode reads the view.
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView loginElaborate;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TitleBarView title;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull TextView getCode, @NonNull TextView loginElaborate, @NonNull TextView loginType,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.loginElaborate = loginElaborate;
    this.loginType = loginType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to addView so it happens
    // at most once, and a true attachToParent with a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after the eight lookups, so a non-LinearLayout root with all ids
      // present throws ClassCastException at this point instead of the missing-view exception.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnLogin, etCode,
          etPassword, etPhone, getCode, loginElaborate, loginType, title);
    }
    // Turns the recorded id, for example the one for etPhone when that view is absent, into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
