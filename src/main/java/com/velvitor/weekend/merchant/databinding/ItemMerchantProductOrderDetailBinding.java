/*
 * Binds one order detail card: a CardView root with twelve child views, including a RecyclerView
 * and three LinearLayout containers. Inflation passes the new root to bind. Bind resolves the
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * with its resource name. When every lookup succeeds, bind casts the root to CardView and builds a
 * holder whose fields are all final. Some field names are derived from ids containing underscores,
 * so the field and id spellings differ.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemMerchantProductOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CardView, matching the cast at the end of bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btn2Shop;

  @NonNull
  public final ImageView ivShopAvatar;

  /**
   * Looked up through the id ly_shoppingprice, not lyShoppingprice. Renaming either the id or this
   * field means updating the lookup in bind.
   */
  @NonNull
  public final LinearLayout lyShoppingprice;

  @NonNull
  public final LinearLayout lySysprice;

  @NonNull
  public final LinearLayout lyfeedprice;

  @NonNull
  public final TextView platformOffers;

  /**
   * A plain RecyclerView here, unlike the NoTouchRecyclerView used by the order row bindings. The
   * lookup result is cast to this type on assignment.
   */
  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView shopPromotions;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemMerchantProductOrderDetailBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btn2Shop, @NonNull ImageView ivShopAvatar,
      @NonNull LinearLayout lyShoppingprice, @NonNull LinearLayout lySysprice,
      @NonNull LinearLayout lyfeedprice, @NonNull TextView platformOffers,
      @NonNull RecyclerView products, @NonNull TextView shopPromotions,
      @NonNull TextView tvCount, @NonNull TextView tvFare, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btn2Shop = btn2Shop;
    this.ivShopAvatar = ivShopAvatar;
    this.lyShoppingprice = lyShoppingprice;
    this.lySysprice = lySysprice;
    this.lyfeedprice = lyfeedprice;
    this.platformOffers = platformOffers;
    this.products = products;
    this.shopPromotions = shopPromotions;
    this.tvCount = tvCount;
    this.tvFare = tvFare;
    this.tvShopName = tvShopName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card has no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only to build the root's layout params; false keeps the inflater
    // from adding the root itself.
    View root = inflater.inflate(R.layout.item_merchant_product_order_detail, parent, false);
    // Adding is done here, so a true attachToParent with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantProductOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and leaves the block. With twelve checks in this order, the
    // earliest absent id wins; for example, missing both tvFare and tvTotalAmount reports tvFare.
    missingId: {
      LinearLayout btn2Shop = rootView.findViewById(R.id.btn2Shop);
      if (btn2Shop == null) {
        id = R.id.btn2Shop;
        break missingId;
      }

      ImageView ivShopAvatar = rootView.findViewById(R.id.ivShopAvatar);
      if (ivShopAvatar == null) {
        id = R.id.ivShopAvatar;
        break missingId;
      }

      // The underscore id maps to the camel-case local and field names.
      LinearLayout lyShoppingprice = rootView.findViewById(R.id.ly_shoppingprice);
      if (lyShoppingprice == null) {
        id = R.id.ly_shoppingprice;
        break missingId;
      }

      LinearLayout lySysprice = rootView.findViewById(R.id.ly_sysprice);
      if (lySysprice == null) {
        id = R.id.ly_sysprice;
        break missingId;
      }

      LinearLayout lyfeedprice = rootView.findViewById(R.id.lyfeedprice);
      if (lyfeedprice == null) {
        id = R.id.lyfeedprice;
        break missingId;
      }

      TextView platformOffers = rootView.findViewById(R.id.platformOffers);
      if (platformOffers == null) {
        id = R.id.platformOffers;
        break missingId;
      }

      RecyclerView products = rootView.findViewById(R.id.products);
      if (products == null) {
        id = R.id.products;
        break missingId;
      }

      TextView shopPromotions = rootView.findViewById(R.id.shopPromotions);
      if (shopPromotions == null) {
        id = R.id.shopPromotions;
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }

      TextView tvFare = rootView.findViewById(R.id.tvFare);
      if (tvFare == null) {
        id = R.id.tvFare;
        break missingId;
      }

      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        id = R.id.tvShopName;
        break missingId;
      }

      TextView tvTotalAmount = rootView.findViewById(R.id.tvTotalAmount);
      if (tvTotalAmount == null) {
        id = R.id.tvTotalAmount;
        break missingId;
      }

      // Reached only after all twelve lookups are non-null. The cast requires the layout's top
      // element to be a CardView, or ClassCastException is thrown.
      return new ItemMerchantProductOrderDetailBinding((CardView) rootView, btn2Shop, ivShopAvatar,
          lyShoppingprice, lySysprice, lyfeedprice, platformOffers, products, shopPromotions,
          tvCount, tvFare, tvShopName, tvTotalAmount);
    }
    // The id here is always the one set just before a break, turned into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
