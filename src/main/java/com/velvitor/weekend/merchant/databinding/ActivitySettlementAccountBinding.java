/*
 * Keeps direct references to the views of the activity_settlement_account layout, so callers do
 * not have to look each view up again. Both inflate overloads build the layout and pass its root
 * to bind. bind finds every required child by id, stops at the first one that is absent, and hands
 * the complete set to the private constructor. bind can also be called on its own, on a view tree
 * that was inflated elsewhere. Every field is final and set once, so a binding always refers to
 * the same views.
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

public final class ActivitySettlementAccountBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts it to LinearLayout, so the layout's root element must
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView loginElaborate;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TitleBarView title;

  /**
   * Declared as EditText despite its tv prefix, so the view under this id must accept text input.
   */
  @NonNull
  public final EditText tvaccountBank;

  @NonNull
  public final EditText tvaccountName;

  @NonNull
  public final EditText tvaccountNumber;

  /**
   * Private, so the only way to create a binding is through bind, after each view has passed its
   * null check.
   */
  private ActivitySettlementAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView getCode, @NonNull TextView loginElaborate, @NonNull TextView loginType,
      @NonNull TitleBarView title, @NonNull EditText tvaccountBank, @NonNull EditText tvaccountName,
      @NonNull EditText tvaccountNumber) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.loginElaborate = loginElaborate;
    this.loginType = loginType;
    this.title = title;
    this.tvaccountBank = tvaccountBank;
    this.tvaccountName = tvaccountName;
    this.tvaccountNumber = tvaccountNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivitySettlementAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent is used only to work out layout params, and
    // attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_settlement_account, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step writes its id into id before the lookup. When a lookup returns null and the block
    // is left, id still holds the id of the missing view. For example, if etCode is absent, the
    // code never reaches etPhone, and the message names etCode.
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

      id = R.id.tvaccountBank;
      EditText tvaccountBank = rootView.findViewById(id);
      if (tvaccountBank == null) {
        break missingId;
      }

      id = R.id.tvaccountName;
      EditText tvaccountName = rootView.findViewById(id);
      if (tvaccountName == null) {
        break missingId;
      }

      id = R.id.tvaccountNumber;
      EditText tvaccountNumber = rootView.findViewById(id);
      if (tvaccountNumber == null) {
        break missingId;
      }

      // The cast only succeeds if the root is a LinearLayout. A root of any other type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivitySettlementAccountBinding((LinearLayout) rootView, btnLogin, etCode,
          etPhone, getCode, loginElaborate, loginType, title, tvaccountBank, tvaccountName,
          tvaccountNumber);
    }
    // getResourceName turns the int into its package:type/entry name, so the error message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
