/*
 * Binds the order-list layout to typed fields for its EditText, ImageView and TextView, a
 * TabLayout, a title bar and a ConsecutiveViewPager2. A binding is made only by bind, which
 * inflate calls after building the layout. bind returns one only once all six IDs resolve.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat rather than LinearLayout, so bind's cast needs the layout root to
   * be that class or a subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final ConsecutiveViewPager2 vp2;

  private ActivityOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClear, @NonNull TextView btnSearch, @NonNull EditText etKey,
      @NonNull TabLayout tb, @NonNull TitleBarView title, @NonNull ConsecutiveViewPager2 vp2) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etKey = etKey;
    this.tb = tb;
    this.title = title;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; the parent, if any,
    // only shapes the root's layout params before the attach below.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a binding failure still leaves the view inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp2;
      ConsecutiveViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; a root of any class other than
      // LinearLayoutCompat fails here with ClassCastException.
      return new ActivityOrderListBinding((LinearLayoutCompat) rootView, btnClear, btnSearch, etKey,
          tb, title, vp2);
    }
    // If vp2 is the only absent view, the five lookups before it passed and id equals R.id.vp2
    // when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
