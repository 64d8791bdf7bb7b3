/*
 * Holds typed references to the root LinearLayout and fourteen child views of the
 * activity_mall_product_details layout. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by ID and either returns a filled instance or
 * throws, naming the first ID it could not find. Callers use getRoot as the content view and reach
 * the children through the public final fields, which the private constructor sets once.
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
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityMallProductDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnLogin;

  public final ImageView iminfo;

  public final LinearLayout lydan;

  public final LinearLayout lyuapdatinfo;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewType;

  public final TitleBarView title;

  public final TextView tvBianji;

  public final TextView tvDetelet;

  public final TextView tvName;

  public final TextView tvShoppingUpdate;

  public final TextView tvUpdate;

  public final TextView tvinfoContent;

  public final TextView tvinfoName;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the fields is
   * ever null.
   */
  private ActivityMallProductDetailsBinding(LinearLayout rootView, TextView btnLogin,
      ImageView iminfo, LinearLayout lydan, LinearLayout lyuapdatinfo, RecyclerView recyclerView,
      RecyclerView recyclerViewType, TitleBarView title, TextView tvBianji, TextView tvDetelet,
      TextView tvName, TextView tvShoppingUpdate, TextView tvUpdate, TextView tvinfoContent,
      TextView tvinfoName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.iminfo = iminfo;
    this.lydan = lydan;
    this.lyuapdatinfo = lyuapdatinfo;
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
    this.title = title;
    this.tvBianji = tvBianji;
    this.tvDetelet = tvDetelet;
    this.tvName = tvName;
    this.tvShoppingUpdate = tvShoppingUpdate;
    this.tvUpdate = tvUpdate;
    this.tvinfoContent = tvinfoContent;
    this.tvinfoName = tvinfoName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  public static ActivityMallProductDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMallProductDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand afterwards lets the parent still supply layout
    // params, while bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mall_product_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required IDs, but the root itself must be a
   * LinearLayout because it is cast to one when the instance is built.
   */
  public static ActivityMallProductDetailsBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the same error path, and id always holds
    // the ID of the last lookup tried, so after a break it is the missing one. For example, if
    // btnLogin and iminfo are found but lydan is not, the exception names lydan and the later IDs
    // are never searched.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iminfo;
      ImageView iminfo = rootView.findViewById(id);
      if (iminfo == null) {
        break missingId;
      }

      id = R.id.lydan;
      LinearLayout lydan = rootView.findViewById(id);
      if (lydan == null) {
        break missingId;
      }

      id = R.id.lyuapdatinfo;
      LinearLayout lyuapdatinfo = rootView.findViewById(id);
      if (lyuapdatinfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = rootView.findViewById(id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.tvShoppingUpdate;
      TextView tvShoppingUpdate = rootView.findViewById(id);
      if (tvShoppingUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvinfoContent;
      TextView tvinfoContent = rootView.findViewById(id);
      if (tvinfoContent == null) {
        break missingId;
      }

      id = R.id.tvinfoName;
      TextView tvinfoName = rootView.findViewById(id);
      if (tvinfoName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivityMallProductDetailsBinding((LinearLayout) rootView, btnLogin, iminfo, lydan,
          lyuapdatinfo, recyclerView, recyclerViewType, title, tvBianji, tvDetelet, tvName,
          tvShoppingUpdate, tvUpdate, tvinfoContent, tvinfoName);
    }
    // Turns the numeric ID into its resource name so the message identifies the view in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
