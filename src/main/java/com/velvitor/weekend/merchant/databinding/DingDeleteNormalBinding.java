/*
 * Binds the views of the ding_delete_normal layout. inflate builds the tree, and bind fetches
 * seven children by id into the public final fields of a new binding. Besides dialogTitle and
 * dialogContent, the layout has tvtittle and tvContent, all held as TextView. The first id not
 * found makes bind throw a NullPointerException naming it, so a returned binding never has a null
 * field.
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

public final class DingDeleteNormalBinding implements ViewBinding {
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
   * Bound from the id tv_content. The field name differs from the id, so searching the layout for
   * tvContent will not find it.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvtittle;

  private DingDeleteNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull LinearLayout ll, @NonNull TextView tvContent, @NonNull TextView tvtittle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvtittle = tvtittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DingDeleteNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. The inflater itself
   * never attaches, so the view returned and passed to bind is always the layout root.
   */
  @NonNull
  public static DingDeleteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ding_delete_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all seven ids among itself and its
   * descendants, since findViewById also matches rootView itself.
   */
  @NonNull
  public static DingDeleteNormalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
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
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvtittle;
      TextView tvtittle = rootView.findViewById(id);
      if (tvtittle == null) {
        break missingId;
      }

      // Every local is non-null by this point, so the RelativeLayout cast is the one remaining way
      // bind can fail.
      return new DingDeleteNormalBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          dialogContent, dialogTitle, ll, tvContent, tvtittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
