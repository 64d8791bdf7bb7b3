/*
 * Exposes the views of the layout_action_title layout: a RelativeLayout root holding three
 * FrameLayouts, two ImageViews and two TextViews. inflate builds the tree, adds it to a parent if
 * asked, and defers to bind. bind walks the seven ids in field order, keeping the current one in
 * id, and either constructs the binding or throws a NullPointerException naming the first id not
 * found. The fields are final and set once, so a binding keeps referring to the same view objects
 * for its whole life.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class LayoutActionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private LayoutActionTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout badge,
      @NonNull FrameLayout btnBack, @NonNull FrameLayout btnNext, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action_title, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since the @Nullable parameter is
      // not checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // findViewById also matches the root itself and searches every descendant, so a view with the
    // id anywhere in the tree counts. If an id is used twice, only one of those views is returned.
    missingId: {
      id = R.id.badge;
      FrameLayout badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FrameLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type fails this cast with ClassCastException.
      return new LayoutActionTitleBinding((RelativeLayout) rootView, badge, btnBack, btnNext, ivBack,
          ivNext, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
