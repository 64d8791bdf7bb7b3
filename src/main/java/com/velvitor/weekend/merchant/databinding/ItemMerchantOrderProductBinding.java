/*
 * Holds direct references to one inflated product row, a LinearLayout root plus seven child views,
 * so callers can fill them without repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. Bind finds each child by id, stops at the first one absent and throws
 * with that id's resource name, or else builds the holder, whose fields never change afterwards.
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

public final class ItemMerchantOrderProductBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTxnNum;

  private ItemMerchantOrderProductBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView productImage, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvOriginalAmount, @NonNull TextView tvProductName,
      @NonNull TextView tvTxnNum) {
    this.rootView = rootView;
    this.line = line;
    this.productImage = productImage;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvProductName = tvProductName;
    this.tvTxnNum = tvTxnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // carries none until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. False stops the
    // inflater from attaching, which is left to the check below.
    View root = inflater.inflate(R.layout.item_merchant_order_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantOrderProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and breaks out of this block. Only the first
    // missing view, in the order below, is reported; for example, if both tvCount and tvTxnNum are
    // absent, the message names tvCount.
    missingId: {
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      ImageView productImage = rootView.findViewById(R.id.productImage);
      if (productImage == null) {
        id = R.id.productImage;
        break missingId;
      }

      TextView tvAmount = rootView.findViewById(R.id.tvAmount);
      if (tvAmount == null) {
        id = R.id.tvAmount;
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }

      TextView tvOriginalAmount = rootView.findViewById(R.id.tvOriginalAmount);
      if (tvOriginalAmount == null) {
        id = R.id.tvOriginalAmount;
        break missingId;
      }

      TextView tvProductName = rootView.findViewById(R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }

      TextView tvTxnNum = rootView.findViewById(R.id.tvTxnNum);
      if (tvTxnNum == null) {
        id = R.id.tvTxnNum;
        break missingId;
      }

      return new ItemMerchantOrderProductBinding((LinearLayout) rootView, line, productImage,
          tvAmount, tvCount, tvOriginalAmount, tvProductName, tvTxnNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
