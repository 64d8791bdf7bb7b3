/*
 * Binds the twelve required views of the activity__delivery_fee_detail layout to typed, final
 * fields. The inflate overloads build the tree and pass its root to bind, and bind can also be
 * called on an existing tree. bind looks up the ids in declaration order and returns an instance
 * only when all of them are present. Otherwise it throws, naming the first one that is absent.
 * etEmail and tvSellingAmount are typed as EditText and title as TitleBarView, so the layout must
 * use compatible view types for those ids.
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
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityDeliveryFeeDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It must be a LinearLayout, since bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageclose;

  @NonNull
  public final LinearLayout lyPricebaoyou;

  @NonNull
  public final LinearLayout lynumberbaoyou;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final EditText tvSellingAmount;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvshoppingPrice;

  /**
   * Private, so every instance comes from bind after all twelve views have been found; the
   * parameter order must match bind's call.
   */
  private ActivityDeliveryFeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull EditText etEmail, @NonNull ImageView imageView,
      @NonNull ImageView imageclose, @NonNull LinearLayout lyPricebaoyou,
      @NonNull LinearLayout lynumberbaoyou, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView title, @NonNull TextView tvItems, @NonNull EditText tvSellingAmount,
      @NonNull TextView tvUnit, @NonNull TextView tvshoppingPrice) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.imageView = imageView;
    this.imageclose = imageclose;
    this.lyPricebaoyou = lyPricebaoyou;
    this.lynumberbaoyou = lynumberbaoyou;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvItems = tvItems;
    this.tvSellingAmount = tvSellingAmount;
    this.tvUnit = tvUnit;
    this.tvshoppingPrice = tvshoppingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root, while attachToRoot false keeps the
    // returned view as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity__delivery_fee_detail, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is assigned to a typed local variable, so a view whose type does not
   * match its field throws ClassCastException here rather than later.
   */
  @NonNull
  public static ActivityDeliveryFeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, so the return inside runs only on
    // full success.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageclose;
      ImageView imageclose = rootView.findViewById(id);
      if (imageclose == null) {
        break missingId;
      }

      id = R.id.lyPricebaoyou;
      LinearLayout lyPricebaoyou = rootView.findViewById(id);
      if (lyPricebaoyou == null) {
        break missingId;
      }

      id = R.id.lynumberbaoyou;
      LinearLayout lynumberbaoyou = rootView.findViewById(id);
      if (lynumberbaoyou == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvSellingAmount;
      EditText tvSellingAmount = rootView.findViewById(id);
      if (tvSellingAmount == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvshoppingPrice;
      TextView tvshoppingPrice = rootView.findViewById(id);
      if (tvshoppingPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityDeliveryFeeDetailBinding((LinearLayout) rootView, btnLogin, etEmail,
          imageView, imageclose, lyPricebaoyou, lynumberbaoyou, recyclerView, title, tvItems,
          tvSellingAmount, tvUnit, tvshoppingPrice);
    }
    // id holds the id of the first lookup that returned null; its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
