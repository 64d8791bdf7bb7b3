/*
 * Binds the message-center screen: a tab strip, a title bar and a ViewPager2, all held in final
 * typed fields. inflate delegates to bind, which checks three IDs in turn and throws with the
 * resource name of the first one missing. The root must be a LinearLayout.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayoutNoScroll tablayout;

  @NonNull
  public final TitleBarView title;

  /**
   * Its resource ID is view_pager; the field uses the camel-case form of that name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayoutNoScroll tablayout, @NonNull TitleBarView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards, and
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null result jumps to the throw below, so one call
    // reports at most one missing ID.
    missingId: {
      id = R.id.tablayout;
      TabLayoutNoScroll tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, tablayout, title, viewPager);
    }
    // Turns the failing ID into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
