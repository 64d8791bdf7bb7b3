/*
 * Holds typed references to the root LinearLayout and the eight child views of the
 * item_recommended_shops layout, so callers reach them through fields instead of repeated id
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind resolves each
 * child id in a fixed order and builds the instance only when every one is found, and the private
 * constructor leaves bind as the only way to get one. A missing child stops binding with a
 * NullPointerException naming that id's resource, and a root that is not a LinearLayout fails the
 * cast.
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

public final class ItemRecommendedShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvoldPrice;

  @NonNull
  public final TextView tvshou;

  @NonNull
  public final TextView tvyouhuiPrice;

  private ItemRecommendedShopsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvoldPrice, @NonNull TextView tvshou,
      @NonNull TextView tvyouhuiPrice) {
    this.rootView = rootView;
    this.image = image;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvoldPrice = tvoldPrice;
    this.tvshou = tvshou;
    this.tvyouhuiPrice = tvyouhuiPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_* attributes from XML are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching, and the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_recommended_shops, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedShopsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is written before each lookup, so when a break leaves the block, id still holds the id of
    // the view that was not found. Checks run in field order and stop at the first gap, so with
    // both image and tvTitle missing only image is reported.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvoldPrice;
      TextView tvoldPrice = rootView.findViewById(id);
      if (tvoldPrice == null) {
        break missingId;
      }

      id = R.id.tvshou;
      TextView tvshou = rootView.findViewById(id);
      if (tvshou == null) {
        break missingId;
      }

      id = R.id.tvyouhuiPrice;
      TextView tvyouhuiPrice = rootView.findViewById(id);
      if (tvyouhuiPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, and any other root throws
      // ClassCastException here.
      return new ItemRecommendedShopsBinding((LinearLayout) rootView, image, tvContent, tvNumber,
          tvPrice, tvTitle, tvoldPrice, tvshou, tvyouhuiPrice);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
