/*
 * Binds the logistics message item layout to fourteen typed fields: a CircleImageView, two
 * ImageViews, six TextViews and five LinearLayouts, one of which is the root again. Inflation
 * creates the tree and hands its root to bind, which checks thirteen ids in order and builds the
 * instance only when all of them resolve. Unlike the other fields, rootview is not looked up. bind
 * takes it from the root argument, so it always refers to the same object as rootView and getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLogisticsMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library CircleImageView, so the layout must declare that class or a subclass
   * under this id for the lookup to succeed without ClassCastException.
   */
  @NonNull
  public final CircleImageView ImOrderShopping;

  @NonNull
  public final ImageView imAfter;

  @NonNull
  public final ImageView logisImageview;

  @NonNull
  public final TextView logisSealMessageNum;

  @NonNull
  public final TextView logisTime;

  @NonNull
  public final TextView logisTitle;

  @NonNull
  public final TextView logisTvOrderClassName;

  @NonNull
  public final TextView logisTvOrderCommodityName;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final LinearLayout lyShopping;

  @NonNull
  public final LinearLayout order;

  /**
   * Lower-case rootview is a second public handle to the root, filled from the bind argument
   * rather than a lookup; it differs from private rootView only in visibility.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView tvOrderShoppingName;

  private ActivityLogisticsMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ImOrderShopping, @NonNull ImageView imAfter,
      @NonNull ImageView logisImageview, @NonNull TextView logisSealMessageNum,
      @NonNull TextView logisTime, @NonNull TextView logisTitle,
      @NonNull TextView logisTvOrderClassName, @NonNull TextView logisTvOrderCommodityName,
      @NonNull LinearLayout ly, @NonNull LinearLayout lyDetail, @NonNull LinearLayout lyShopping,
      @NonNull LinearLayout order, @NonNull LinearLayout rootview,
      @NonNull TextView tvOrderShoppingName) {
    this.rootView = rootView;
    this.ImOrderShopping = ImOrderShopping;
    this.imAfter = imAfter;
    this.logisImageview = logisImageview;
    this.logisSealMessageNum = logisSealMessageNum;
    this.logisTime = logisTime;
    this.logisTitle = logisTitle;
    this.logisTvOrderClassName = logisTvOrderClassName;
    this.logisTvOrderCommodityName = logisTvOrderCommodityName;
    this.ly = ly;
    this.lyDetail = lyDetail;
    this.lyShopping = lyShopping;
    this.order = order;
    this.rootview = rootview;
    this.tvOrderShoppingName = tvOrderShoppingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; the root is added to it
    // solely through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ImOrderShopping;
      CircleImageView ImOrderShopping = rootView.findViewById(id);
      if (ImOrderShopping == null) {
        break missingId;
      }

      // Ids switch from camel case to underscores here, so im_after maps to field imAfter; callers
      // use the field names, not the id names.
      id = R.id.im_after;
      ImageView imAfter = rootView.findViewById(id);
      if (imAfter == null) {
        break missingId;
      }

      id = R.id.logis_imageview;
      ImageView logisImageview = rootView.findViewById(id);
      if (logisImageview == null) {
        break missingId;
      }

      id = R.id.logis_seal_message_num;
      TextView logisSealMessageNum = rootView.findViewById(id);
      if (logisSealMessageNum == null) {
        break missingId;
      }

      id = R.id.logis_time;
      TextView logisTime = rootView.findViewById(id);
      if (logisTime == null) {
        break missingId;
      }

      id = R.id.logis_title;
      TextView logisTitle = rootView.findViewById(id);
      if (logisTitle == null) {
        break missingId;
      }

      id = R.id.logis_tvOrderClassName;
      TextView logisTvOrderClassName = rootView.findViewById(id);
      if (logisTvOrderClassName == null) {
        break missingId;
      }

      id = R.id.logis_tvOrderCommodityName;
      TextView logisTvOrderCommodityName = rootView.findViewById(id);
      if (logisTvOrderCommodityName == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = rootView.findViewById(id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      LinearLayout lyDetail = rootView.findViewById(id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.ly_shopping;
      LinearLayout lyShopping = rootView.findViewById(id);
      if (lyShopping == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      // The cast runs before the last lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even if tvOrderShoppingName is also missing.
      LinearLayout rootview = (LinearLayout) rootView;

      id = R.id.tvOrderShoppingName;
      TextView tvOrderShoppingName = rootView.findViewById(id);
      if (tvOrderShoppingName == null) {
        break missingId;
      }

      // rootView and rootview receive the same root object, cast twice.
      return new ActivityLogisticsMessageItemBinding((LinearLayout) rootView, ImOrderShopping,
          imAfter, logisImageview, logisSealMessageNum, logisTime, logisTitle,
          logisTvOrderClassName, logisTvOrderCommodityName, ly, lyDetail, lyShopping, order,
          rootview, tvOrderShoppingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With id left at the first failed lookup, for example lyDetail's when both lyDetail and order
    // are absent, the message names that id in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
