/*
 * Binds the views of the activity_searchhotels_item layout: one ImageView, one LinearLayout and
 * seven TextViews. inflate builds the tree from R.layout.activity_searchhotels_item, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up the nine children by ID in
 * declaration order. It builds the binding only when all nine are present; otherwise it throws
 * with the resource name of the first missing ID.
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

public final class ActivitySearchhotelsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyAmount;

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

  /**
   * Private, and only bind calls it, after all nine views were found, so none of the fields is
   * null.
   */
  private ActivitySearchhotelsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lyAmount, @NonNull TextView tvContent, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvoldPrice,
      @NonNull TextView tvshou, @NonNull TextView tvyouhuiPrice) {
    this.rootView = rootView;
    this.image = image;
    this.lyAmount = lyAmount;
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
  public static ActivitySearchhotelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchhotelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to the step below so that
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_searchhotels_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchhotelsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first records its ID in id. If image is found but lyAmount is not, the block
    // exits with id equal to R.id.lyAmount and the remaining seven TextView lookups are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyAmount;
      LinearLayout lyAmount = rootView.findViewById(id);
      if (lyAmount == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySearchhotelsItemBinding((LinearLayout) rootView, image, lyAmount, tvContent,
          tvNumber, tvPrice, tvTitle, tvoldPrice, tvshou, tvyouhuiPrice);
    }
    // Converts the failing ID into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
