/*
 * Binds one product card: a CardView root holding seven child views, an ImageView, a
 * RelativeLayout and five TextViews. Both inflate overloads end in bind, which looks the children
 * up in a fixed order. It returns an immutable holder when all are found, or throws a
 * NullPointerException naming the first missing id.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemPhysiotherapyProductBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; the same object bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlshou;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSocre;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvoldPrice;

  private ItemPhysiotherapyProductBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rlshou, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvSocre, @NonNull TextView tvTitle, @NonNull TextView tvoldPrice) {
    this.rootView = rootView;
    this.image = image;
    this.rlshou = rlshou;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSocre = tvSocre;
    this.tvTitle = tvTitle;
    this.tvoldPrice = tvoldPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes the root's layout params here; the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.item_physiotherapy_product, parent, false);
    // Attaching happens only here, which requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapyProductBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup sets id and breaks out, so the error names only the first absent view. For
    // example, if image and tvTitle are both missing, image is reported.
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      RelativeLayout rlshou = rootView.findViewById(R.id.rlshou);
      if (rlshou == null) {
        id = R.id.rlshou;
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        id = R.id.tvNumber;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvSocre = rootView.findViewById(R.id.tvSocre);
      if (tvSocre == null) {
        id = R.id.tvSocre;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // Last lookup; once it passes, all seven children exist.
      TextView tvoldPrice = rootView.findViewById(R.id.tvoldPrice);
      if (tvoldPrice == null) {
        id = R.id.tvoldPrice;
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new ItemPhysiotherapyProductBinding((CardView) rootView, image, rlshou, tvNumber,
          tvPrice, tvSocre, tvTitle, tvoldPrice);
    }
    // Resolves the recorded id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
