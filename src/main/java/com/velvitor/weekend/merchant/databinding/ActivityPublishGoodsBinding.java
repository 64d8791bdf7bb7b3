/*
 * Gives typed access to the publish-goods layout's title bar, a TextView and a WVJBWebView.
 * inflate builds the layout and passes its root to bind. bind returns a binding only when all
 * three IDs resolve and otherwise throws with the first missing one.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class ActivityPublishGoodsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final WVJBWebView webview;

  private ActivityPublishGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TitleBarView title, @NonNull WVJBWebView webview) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.activity_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      WVJBWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Only reached once all three views exist; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityPublishGoodsBinding((LinearLayout) rootView, btnLogin, title, webview);
    }
    // If webview alone is absent, btnLogin and title were found and id equals R.id.webview, whose
    // full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
