/*
 * Binds one order list page. bind finds the included empty-state layout, the RecyclerView and the
 * refresh layout by id. It wraps the included layout in its own LayoutMViewEmptyBinding so that
 * layout's children are reachable through emptyView. inflate only creates the tree and defers to
 * bind, and a missing view ends in a NullPointerException naming it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvitor.weekend.merchant.R;

/**
 * Holds the views of R.layout.fragment_order_list, one order list page with its empty view.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty-state layout rather than a raw View.
   */
  @NonNull
  public final LayoutMViewEmptyBinding emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMViewEmptyBinding emptyView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // With attachToParent true, parent must be non-null, since the view is inflated detached and
    // only added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before list is looked up, so that
      // nested bind runs even when a later lookup then fails.
      LayoutMViewEmptyBinding bindemptyView = LayoutMViewEmptyBinding.bind(emptyView);

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new FragmentOrderListBinding((LinearLayout) rootView, bindemptyView, list,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
