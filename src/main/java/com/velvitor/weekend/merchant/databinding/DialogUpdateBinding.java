/*
 * Binds the views of the dialog_update layout. inflate turns the layout resource into a view tree,
 * and bind finds seven children by id, checks each for null in turn and stores them in a new
 * binding. point1 and point2 are kept as plain View, so callers get only View methods on them
 * without a cast. Any id that fails to resolve stops bind with a NullPointerException carrying its
 * resource name.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as View rather than a subclass, so the lookup at R.id.point1 accepts whatever view class
   * the layout uses there.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnUpdate, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull View point1, @NonNull View point2, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.point1 = point1;
    this.point2 = point2;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates first and calls addView separately, so parent informs the root's layout parameters
   * without attaching during inflation. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are absent. For example, with both
   * point1 and tvVersion missing, the message names point1.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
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

      id = R.id.point1;
      View point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a view of any other class throws ClassCastException
      // even after all seven lookups succeed.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnCancel, btnUpdate, dialogContent,
          dialogTitle, point1, point2, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
