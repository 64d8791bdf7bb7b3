/*
 * Keeps direct references to the views of the dialog_normal layout: a title, a content text, a
 * LinearLayout and two TextView buttons under a RelativeLayout root. The inflate overloads create
 * the layout and pass its root to bind. bind looks up the five ids in order and constructs the
 * binding only when all of them are found. Otherwise it throws, naming the first missing id. Every
 * field is final and set once.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class DialogNormalBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout ll;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private DialogNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. When attachToParent is true it must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the missing view.
    // For example, if dialogContent is missing, dialogTitle and ll are never looked up.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      // The result is cast to LinearLayout when it is assigned, so a different view class under
      // this id throws ClassCastException.
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      return new DialogNormalBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          dialogContent, dialogTitle, ll);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
