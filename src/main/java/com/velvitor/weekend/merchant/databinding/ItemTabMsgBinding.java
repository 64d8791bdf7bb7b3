/*
 * Binds the item_tab_msg layout. inflate creates its LinearLayout tree, and bind looks up the
 * CircleView crickl and then the TextView tv before returning an instance that holds all three
 * views. The first lookup that finds nothing ends binding with a NullPointerException carrying its
 * resource name.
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
import com.velvitor.weekend.merchant.view.CircleView;

public final class ItemTabMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView crickl;

  @NonNull
  public final TextView tv;

  private ItemTabMsgBinding(@NonNull LinearLayout rootView, @NonNull CircleView crickl,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.crickl = crickl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the inflated item rather than the
    // parent, while a given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_tab_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If crickl is missing, tv is never looked up and the message names crickl.
    missingId: {
      id = R.id.crickl;
      CircleView crickl = rootView.findViewById(id);
      if (crickl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemTabMsgBinding((LinearLayout) rootView, crickl, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
