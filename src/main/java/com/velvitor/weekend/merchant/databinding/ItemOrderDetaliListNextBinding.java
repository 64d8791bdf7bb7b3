/*
 * Binds a layout whose only view is an ImageView root. Bind does no child lookup: it casts the
 * given view and uses that one object both as the root and as the image field.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemOrderDetaliListNextBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemOrderDetaliListNextBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetaliListNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetaliListNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; false leaves attaching to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detali_list_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetaliListNextBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null argument fails with the message "rootView"
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done; the cast throws ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new ItemOrderDetaliListNextBinding((ImageView) rootView, image);
  }
}
