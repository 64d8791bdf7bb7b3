/*
 * Binds the feedback layout to typed fields for its two EditText inputs, four TextViews and title
 * bar. The inflate overloads create the tree and delegate to bind, which looks up every required
 * id in a fixed order. bind builds the instance only if all are found, and otherwise throws.
 * Callers read the fields directly after construction, and nothing here changes them later.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView loginElaborate;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvCount;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etContent, @NonNull EditText etEmail, @NonNull TextView loginElaborate,
      @NonNull TextView loginType, @NonNull TitleBarView title, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.loginElaborate = loginElaborate;
    this.loginType = loginType;
    this.title = title;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not placed in any container; the result gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the single addView below is the only attach path;
    // attaching in both places would make addView throw because the root would already have a
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in field order, so when both etContent and etEmail are missing, etContent's
    // id is the one reported.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so every @NonNull field receives a non-null
      // view.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnLogin, etContent, etEmail,
          loginElaborate, loginType, title, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so a caller never gets a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
