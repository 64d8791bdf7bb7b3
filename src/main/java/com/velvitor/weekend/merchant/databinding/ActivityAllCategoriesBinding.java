/*
 * Binds the four required views of activity_all_categories under a LinearLayout root: two
 * RecyclerViews named child and parent, a LinearLayout named lyempty, and a TitleBarView. Both
 * inflate overloads end in bind, which resolves each ID and throws if any is absent.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView child;

  @NonNull
  public final LinearLayout lyempty;

  /**
   * Bound from R.id.parent; this RecyclerView field has no link to the ViewGroup parameter also
   * named parent in inflate.
   */
  @NonNull
  public final RecyclerView parent;

  @NonNull
  public final TitleBarView title;

  private ActivityAllCategoriesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView child,
      @NonNull LinearLayout lyempty, @NonNull RecyclerView parent, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.child = child;
    this.lyempty = lyempty;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching happens in the addView
    // call, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order child, lyempty, parent, title; the first null exits this block with
    // id still set to that view's ID.
    missingId: {
      id = R.id.child;
      RecyclerView child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }

      id = R.id.lyempty;
      LinearLayout lyempty = rootView.findViewById(id);
      if (lyempty == null) {
        break missingId;
      }

      id = R.id.parent;
      RecyclerView parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAllCategoriesBinding((LinearLayout) rootView, child, lyempty, parent,
          title);
    }
    // Turns the failed ID into its resource name so the exception message identifies the missing
    // view, for example one ending in id/title when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
