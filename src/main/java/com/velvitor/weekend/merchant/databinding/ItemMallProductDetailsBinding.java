/*
 * Binds the item_mall_product_details layout: a LinearLayout root with two ImageViews, a
 * RecyclerView, two TextViews and four EditTexts. inflate builds the tree and passes it to bind,
 * which looks up nine children by id in declaration order. The first missing one ends the labeled
 * block with id still holding its resource id, and a NullPointerException reports its name. When
 * all are found, the private constructor stores them in public final fields that stay fixed for
 * the binding's life.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemMallProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etDazongPrice is typed as TextView here, while the field of the same name in
   * ItemMallProductNonalDetailsBinding is an EditText; each binding casts to the type its own bind
   * uses.
   */
  @NonNull
  public final TextView etDazongPrice;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imDetele;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView normalRecyclerView;

  @NonNull
  public final TextView tnnumber;

  /**
   * tvNumber, tvPrice and tvWeight are EditTexts despite the tv prefix, so their text can be
   * edited by the user and read back with getText().
   */
  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final EditText tvWeight;

  private ItemMallProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etDazongPrice, @NonNull EditText etPhone, @NonNull ImageView imDetele,
      @NonNull ImageView image, @NonNull RecyclerView normalRecyclerView,
      @NonNull TextView tnnumber, @NonNull EditText tvNumber, @NonNull EditText tvPrice,
      @NonNull EditText tvWeight) {
    this.rootView = rootView;
    this.etDazongPrice = etDazongPrice;
    this.etPhone = etPhone;
    this.imDetele = imDetele;
    this.image = image;
    this.normalRecyclerView = normalRecyclerView;
    this.tnnumber = tnnumber;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it even when attachToParent is
    // false, as is common for list items inflated by an adapter.
    View root = inflater.inflate(R.layout.item_mall_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.etDazongPrice;
      TextView etDazongPrice = rootView.findViewById(id);
      if (etDazongPrice == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imDetele;
      ImageView imDetele = rootView.findViewById(id);
      if (imDetele == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and normalRecyclerView is absent, id is
      // R.id.normalRecyclerView at the break, tnnumber through tvWeight are never looked up, and
      // the message names normalRecyclerView.
      id = R.id.normalRecyclerView;
      RecyclerView normalRecyclerView = rootView.findViewById(id);
      if (normalRecyclerView == null) {
        break missingId;
      }

      id = R.id.tnnumber;
      TextView tnnumber = rootView.findViewById(id);
      if (tnnumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      EditText tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      EditText tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The constructor runs only here, after all nine checks pass; the root cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new ItemMallProductDetailsBinding((LinearLayout) rootView, etDazongPrice, etPhone,
          imDetele, image, normalRecyclerView, tnnumber, tvNumber, tvPrice, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
