/*
 * Declares the abstract data-binding class for the activity_map_point layout, exposing eleven
 * non-null views including an AMap MapView, a search EditText and a RecyclerView for results.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with this layout, and both
 * bind overloads funnel into ViewDataBinding.bind. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent. ActivityMapPointBindingImpl resolves the views
 * and passes them to the protected constructor.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.velvitor.weekend.merchant.R;

public abstract class ActivityMapPointBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved; _localFieldCount is the number of observable fields the binding
   * tracks, and ActivityMapPointBindingImpl passes zero.
   */
  protected ActivityMapPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout badge, FrameLayout btnBack, FrameLayout btnNext, ImageView btnSearch,
      ImageView ivBack, ImageView ivNext, MapView map, RecyclerView searchList, EditText tvAddress,
      TextView tvNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.map = map;
    this.searchList = searchList;
    this.tvAddress = tvAddress;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it when attachToRoot is true, and
    // returns the binding the data-binding library creates for it, cast to this type.
    return ViewDataBinding.<ActivityMapPointBinding>inflateInternal(inflater, R.layout.activity_map_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<ActivityMapPointBinding>inflateInternal(inflater, R.layout.activity_map_point, null, false, component);
  }

  public static ActivityMapPointBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view and layout ID; the cast assumes the view was
    // inflated from activity_map_point.
    return (ActivityMapPointBinding)bind(component, view, R.layout.activity_map_point);
  }
}
