/*
 * Gives typed access to the item_dynamic_classification layout: the root LinearLayout, an
 * ImageView and a TextView. Data flows one way: inflate turns the layout into views, bind resolves
 * the children by id, and the private constructor stores them in final fields that never change
 * afterwards.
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

public final class ItemDynamicClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classification;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemDynamicClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classification, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.classification = classification;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicClassificationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      // classification is simply the root cast to LinearLayout, not a child lookup, so it needs no
      // null check and is the same object getRoot() returns.
      LinearLayout classification = (LinearLayout) rootView;

      // Lookups run in field order, so when both image and text are missing the exception names
      // image, the first one tried.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemDynamicClassificationBinding((LinearLayout) rootView, classification, image,
          text);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/text when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
