/*
 * Binds the main layout to five typed fields: three LinearLayouts, an ImageView and a
 * NoScrollNoAnimationViewPager. Its root is a RelativeLayout rather than the LinearLayout used by
 * the other bindings. inflate builds the tree and passes it to bind, which resolves each id in
 * order and constructs the instance only when all five exist.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.basic.view.NoScrollNoAnimationViewPager;
import com.velvitor.weekend.merchant.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind's cast requires that root type and getRoot returns it without
   * callers needing a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuView;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnMy;

  @NonNull
  public final ImageView publishNews;

  @NonNull
  public final NoScrollNoAnimationViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenuView, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnMy, @NonNull ImageView publishNews,
      @NonNull NoScrollNoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.btnHome = btnHome;
    this.btnMy = btnMy;
    this.publishNews = publishNews;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the root joins a parent at most once;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomMenuView;
      LinearLayout bottomMenuView = rootView.findViewById(id);
      if (bottomMenuView == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMy;
      LinearLayout btnMy = rootView.findViewById(id);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.publishNews;
      ImageView publishNews = rootView.findViewById(id);
      if (publishNews == null) {
        break missingId;
      }

      // viewPager is checked last, so a tree missing both it and publishNews reports publishNews.
      id = R.id.viewPager;
      NoScrollNoAnimationViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all five lookups succeed, so missing views are
      // reported before a wrong root type.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomMenuView, btnHome, btnMy,
          publishNews, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
