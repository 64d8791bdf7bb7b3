/*
 * Holds typed references to the root LinearLayout and nine child views of the
 * activity_mall_product_details_item layout. inflate builds the tree and passes its root to bind.
 * bind resolves each required child by ID in declaration order and returns a new instance, or
 * throws naming the first missing ID. The fields are assigned once in the private constructor and
 * never change afterwards.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivityMallProductDetailsItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final LinearLayout lyBt;

  public final RecyclerView recyclerView;

  public final TextView tvBianji;

  public final TextView tvDetelet;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvUpdate;

  public final TextView tvshou;

  private ActivityMallProductDetailsItemBinding(LinearLayout rootView, ImageView image,
      LinearLayout lyBt, RecyclerView recyclerView, TextView tvBianji, TextView tvDetelet,
      TextView tvName, TextView tvNumber, TextView tvUpdate, TextView tvshou) {
    this.rootView = rootView;
    this.image = image;
    this.lyBt = lyBt;
    this.recyclerView = recyclerView;
    this.tvBianji = tvBianji;
    this.tvDetelet = tvDetelet;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUpdate = tvUpdate;
    this.tvshou = tvshou;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMallProductDetailsItemBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityMallProductDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflated root, not the parent, as
    // the view handed to bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_product_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMallProductDetailsItemBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched. If
    // image is found but lyBt is missing, the thrown message names lyBt and tvshou is never looked
    // up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyBt;
      LinearLayout lyBt = rootView.findViewById(id);
      if (lyBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBianji;
      TextView tvBianji = rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tvDetelet;
      TextView tvDetelet = rootView.findViewById(id);
      if (tvDetelet == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvshou;
      TextView tvshou = rootView.findViewById(id);
      if (tvshou == null) {
        break missingId;
      }

      // All nine children were found; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityMallProductDetailsItemBinding((LinearLayout) rootView, image, lyBt,
          recyclerView, tvBianji, tvDetelet, tvName, tvNumber, tvUpdate, tvshou);
    }
    // Resolves the numeric ID to its resource name, which becomes the suffix of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
