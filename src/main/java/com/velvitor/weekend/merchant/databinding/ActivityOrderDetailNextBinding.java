/*
 * Holds typed references to the nine child views of the order-detail-next layout, so callers use
 * fields instead of looking each view up by ID. inflate builds the view tree and passes it to
 * bind. A tree that is already built can go straight to bind. bind checks every required ID in a
 * fixed order. It either returns a binding with no null views or throws naming the first ID it
 * could not find.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class ActivityOrderDetailNextBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given view to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyDetele;

  @NonNull
  public final LinearLayout lyUpdata;

  @NonNull
  public final LinearLayout lystatus;

  @NonNull
  public final RecyclerView recylist;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTyep;

  @NonNull
  public final WVJBWebView webview;

  private ActivityOrderDetailNextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyDetele, @NonNull LinearLayout lyUpdata, @NonNull LinearLayout lystatus,
      @NonNull RecyclerView recylist, @NonNull TitleBarView title, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTyep, @NonNull WVJBWebView webview) {
    this.rootView = rootView;
    this.lyDetele = lyDetele;
    this.lyUpdata = lyUpdata;
    this.lystatus = lystatus;
    this.recylist = recylist;
    this.title = title;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTyep = tvTyep;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is neither added to a container nor given layout
    // params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; a given parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_detail_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailNextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.lyDetele;
      LinearLayout lyDetele = rootView.findViewById(id);
      if (lyDetele == null) {
        break missingId;
      }

      id = R.id.lyUpdata;
      LinearLayout lyUpdata = rootView.findViewById(id);
      if (lyUpdata == null) {
        break missingId;
      }

      id = R.id.lystatus;
      LinearLayout lystatus = rootView.findViewById(id);
      if (lystatus == null) {
        break missingId;
      }

      id = R.id.recylist;
      RecyclerView recylist = rootView.findViewById(id);
      if (recylist == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The field is tvContent but the ID is tv_content; renaming that ID in the layout without
      // changing this line makes bind throw.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTyep;
      TextView tvTyep = rootView.findViewById(id);
      if (tvTyep == null) {
        break missingId;
      }

      id = R.id.webview;
      WVJBWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityOrderDetailNextBinding((LinearLayout) rootView, lyDetele, lyUpdata,
          lystatus, recylist, title, tvContent, tvName, tvTyep, webview);
    }
    // id still holds the ID of the failed lookup; for example, if tvName is absent, the six
    // lookups before it passed and id equals R.id.tvName, whose full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
