/*
 * Binds the six required views of activity_confirm_write_off_item, a layout whose LinearLayout
 * root holds an ImageView and five TextViews. inflate creates the tree and hands it to bind. bind
 * looks up each ID and throws on the first one that is absent; otherwise it wraps all of them in a
 * new instance whose fields stay fixed.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivityConfirmWriteOffItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldNumber;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor; instances come only from bind after every view is confirmed present.
   */
  private ActivityConfirmWriteOffItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull TextView tvName, @NonNull TextView tvOldNumber,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvName = tvName;
    this.tvOldNumber = tvOldNumber;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmWriteOffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, giving a root that is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWriteOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_write_off_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWriteOffItemBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked from imageview to tvTime in field order; the first null ends the block with
    // id set to that view's ID.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldNumber;
      TextView tvOldNumber = rootView.findViewById(id);
      if (tvOldNumber == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Succeeds only if rootView is a LinearLayout; otherwise the cast throws after all six
      // lookups have passed.
      return new ActivityConfirmWriteOffItemBinding((LinearLayout) rootView, imageview, tvName,
          tvOldNumber, tvOldPrice, tvPrice, tvTime);
    }
    // Reports only the first missing view; for example, tvOldNumber is named when both it and
    // tvTime are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
