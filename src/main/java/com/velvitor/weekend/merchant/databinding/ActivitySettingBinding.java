/*
 * Binds the activity_setting layout: three LinearLayout rows, two TextViews and a TitleBarView
 * under a LinearLayout root. inflate builds the tree from R.layout.activity_setting and passes it
 * to bind. bind looks up the six children in a fixed order. It returns a binding only when all six
 * are present; otherwise it throws with the resource name of the first missing ID.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final LinearLayout newVersion;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBanben;

  /**
   * Private, and called only by bind once every lookup has found its view, so no field is null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClear,
      @NonNull TextView btnLogin, @NonNull LinearLayout btnUpdate,
      @NonNull LinearLayout newVersion, @NonNull TitleBarView title, @NonNull TextView tvBanben) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnLogin = btnLogin;
    this.btnUpdate = btnUpdate;
    this.newVersion = newVersion;
    this.title = title;
    this.tvBanben = tvBanben;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes get no container
    // to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every step writes its ID into id before searching. If btnClear and btnLogin are found but
    // btnUpdate is not, the block exits with id equal to R.id.btnUpdate, and newVersion, title and
    // tvBanben are never looked up.
    missingId: {
      id = R.id.btnClear;
      LinearLayout btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      LinearLayout btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.newVersion;
      LinearLayout newVersion = rootView.findViewById(id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBanben;
      TextView tvBanben = rootView.findViewById(id);
      if (tvBanben == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnClear, btnLogin, btnUpdate,
          newVersion, title, tvBanben);
    }
    // Converts the numeric ID left in id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
