/*
 * Binds the six required views of the activity_delivery_item layout, whose root is a
 * MyWHFrameLayout rather than a LinearLayout. Instances come from the inflate overloads, which
 * build the tree and pass its root to bind, or from bind on an existing tree. bind throws, naming
 * the first absent id, unless every view is found.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.basic.view.MyWHFrameLayout;
import com.velvitor.weekend.merchant.R;

public final class ActivityDeliveryItemBinding implements ViewBinding {
  /**
   * Typed as MyWHFrameLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final MyWHFrameLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final FrameLayout frgement;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout lyBag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; bind is the only caller and passes the views in this order.
   */
  private ActivityDeliveryItemBinding(@NonNull MyWHFrameLayout rootView, @NonNull ImageView fiv,
      @NonNull FrameLayout frgement, @NonNull ImageView ivDel, @NonNull LinearLayout lyBag,
      @NonNull TextView tvCount, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.frgement = frgement;
    this.ivDel = ivDel;
    this.lyBag = lyBag;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public MyWHFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it without attaching it, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_delivery_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Some ids are snake_case (iv_del, ly_bag, tv_duration) but are stored in camelCase fields, so
   * renaming an id in the layout means changing the matching R.id reference here.
   */
  @NonNull
  public static ActivityDeliveryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.frgement;
      FrameLayout frgement = rootView.findViewById(id);
      if (frgement == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ly_bag;
      LinearLayout lyBag = rootView.findViewById(id);
      if (lyBag == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only if all six views were found; the cast throws ClassCastException if the root
      // is not a MyWHFrameLayout.
      return new ActivityDeliveryItemBinding((MyWHFrameLayout) rootView, fiv, frgement, ivDel,
          lyBag, tvCount, tvDuration);
    }
    // id still holds the value assigned just before the failed lookup, and its resource name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
