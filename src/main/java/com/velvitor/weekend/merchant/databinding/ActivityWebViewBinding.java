/*
 * Keeps direct references to the views of the activity_web_view layout: a title bar, a TextView, a
 * LinearLayout container and a WVJBWebView from the wendu.webviewjavascriptbridge library. The
 * inflate overloads create the layout and pass its root to bind. bind checks the four ids in order
 * and constructs the binding only if every one of them is found. Otherwise it throws, naming the
 * first id that is absent.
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

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * Declared as LinearLayout despite its name, so the layout must use a LinearLayout, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TitleBarView title;

  /**
   * Declared with the bridge library's WVJBWebView class, so a plain WebView under this id fails
   * the cast.
   */
  @NonNull
  public final WVJBWebView webView;

  /**
   * Reached only through bind, once all four views are known to be present.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull LinearLayout cardView, @NonNull TitleBarView title, @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.btn = btn;
    this.cardView = cardView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so a null result leaves it pointing at the missing view.
    // For example, if cardView is missing, title and webView are never looked up.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic result is cast to WVJBWebView when it is assigned, so a view of another class
      // throws ClassCastException.
      WVJBWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, btn, cardView, title, webView);
    }
    // Resolves the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
