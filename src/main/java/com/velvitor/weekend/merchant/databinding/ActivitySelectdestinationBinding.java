/*
 * Binds the activity_selectdestination layout: a TextView, a RecyclerView and a TitleBarView from
 * the app's own view package, under a LinearLayout root. The inflate overloads create the tree and
 * pass it to bind. bind finds the three children by ID and throws, naming the first missing one,
 * if any lookup fails.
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

public final class ActivitySelectdestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoginOne;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TitleBarView is a custom view. bind finds it by R.id.title and assigns it without calling any
   * of its methods.
   */
  @NonNull
  public final TitleBarView title;

  /**
   * Private, and only bind reaches it, after all three lookups succeeded.
   */
  private ActivitySelectdestinationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLoginOne, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.btnLoginOne = btnLoginOne;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectdestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectdestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so the returned view is the layout root; the parent, if any,
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.activity_selectdestination, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectdestinationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id holds the ID of the current lookup, so a break leaves it on the missing view. If
    // recyclerView is absent, id equals R.id.recyclerView and title is never looked up.
    missingId: {
      id = R.id.btnLoginOne;
      TextView btnLoginOne = rootView.findViewById(id);
      if (btnLoginOne == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectdestinationBinding((LinearLayout) rootView, btnLoginOne, recyclerView,
          title);
    }
    // Turns the failing ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
