/*
 * Binds the seven required views of activity_change_login_password under a LinearLayout root: two
 * EditTexts (etOldPassword and etPassword), four TextViews and a TitleBarView. inflate inflates
 * the layout and passes the tree to bind, and bind can also be called directly on a tree inflated
 * elsewhere. The instance is built only after every lookup succeeds, and its fields never change
 * afterwards.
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

public final class ActivityChangeLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView loginElaborate;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TitleBarView title;

  private ActivityChangeLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull TextView btnLogin,
      @NonNull EditText etOldPassword, @NonNull EditText etPassword,
      @NonNull TextView loginElaborate, @NonNull TextView loginType,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.loginElaborate = loginElaborate;
    this.loginType = loginType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call, the one given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent is used only for layout params. The addView below
    // attaches the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, at the break, it names the view that was not found.
    int id;
    // Breaks target this label; falling out of the block means a required view was missing and
    // skips the return.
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

      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      // The cast of rootView succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException here.
      return new ActivityChangeLoginPasswordBinding((LinearLayout) rootView, btnForgetPassword,
          btnLogin, etOldPassword, etPassword, loginElaborate, loginType, title);
    }
    // When several views are absent, only the first in lookup order is reported; for example,
    // btnLogin is named before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
