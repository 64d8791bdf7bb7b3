/*
 * Holds typed references to the views of the activity_scanning layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_scanning and hands its root to bind. bind looks up all sixteen child views by
 * ID and either returns a filled binding or throws, naming the first ID it could not find. Callers
 * that already hold an inflated tree can call bind directly, as long as its root is a
 * LinearLayout. Once built, the binding's fields never change.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.velvitor.weekend.merchant.R;

public final class ActivityScanningBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final EditText etnumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final TextView lysao;

  @NonNull
  public final TextView lyyan;

  @NonNull
  public final NestedScrollView netsted;

  @NonNull
  public final View sanview;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View yanview;

  /**
   * Scanner view from the bingoogolapple ZXing library. It is bound like the plain widgets, and
   * nothing in this binding starts or stops it.
   */
  @NonNull
  public final ZXingView zxingview;

  /**
   * Private, and its only caller is bind, which reaches it after every lookup has succeeded, so no
   * field of a built binding is null.
   */
  private ActivityScanningBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout badge,
      @NonNull FrameLayout btnBack, @NonNull TextView btnLogin, @NonNull FrameLayout btnNext,
      @NonNull LinearLayout btnUpdate, @NonNull EditText etnumber, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull LinearLayout lyAll, @NonNull TextView lysao,
      @NonNull TextView lyyan, @NonNull NestedScrollView netsted, @NonNull View sanview,
      @NonNull TextView tvNext, @NonNull View yanview, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.btnUpdate = btnUpdate;
    this.etnumber = etnumber;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.lyAll = lyAll;
    this.lysao = lysao;
    this.lyyan = lyyan;
    this.netsted = netsted;
    this.sanview = sanview;
    this.tvNext = tvNext;
    this.yanview = yanview;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout parameters
    // from, and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching is fixed at false so that the returned view is the layout's own root, which bind
    // needs; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its ID in id before searching, so when a check breaks out of this block, id
    // still holds the ID that was not found. For example, if badge and btnBack are present but
    // btnLogin is missing, the checks stop at btnLogin and the later thirteen lookups never run.
    missingId: {
      id = R.id.badge;
      FrameLayout badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FrameLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      LinearLayout btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etnumber;
      EditText etnumber = rootView.findViewById(id);
      if (etnumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ly_all;
      LinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.lysao;
      TextView lysao = rootView.findViewById(id);
      if (lysao == null) {
        break missingId;
      }

      id = R.id.lyyan;
      TextView lyyan = rootView.findViewById(id);
      if (lyyan == null) {
        break missingId;
      }

      id = R.id.netsted;
      NestedScrollView netsted = rootView.findViewById(id);
      if (netsted == null) {
        break missingId;
      }

      id = R.id.sanview;
      View sanview = rootView.findViewById(id);
      if (sanview == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.yanview;
      View yanview = rootView.findViewById(id);
      if (yanview == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityScanningBinding((LinearLayout) rootView, badge, btnBack, btnLogin,
          btnNext, btnUpdate, etnumber, ivBack, ivNext, lyAll, lysao, lyyan, netsted, sanview,
          tvNext, yanview, zxingview);
    }
    // Turns the failing numeric ID into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time instead of leaving a null in a field
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
