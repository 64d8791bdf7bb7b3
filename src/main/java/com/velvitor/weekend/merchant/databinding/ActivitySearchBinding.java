/*
 * Gives typed access to the views of the activity_search layout: a text field, three
 * RecyclerViews, a SmartRefreshLayout, and several buttons and containers. The inflate overloads
 * build the tree from R.layout.activity_search and pass its root to bind. bind finds each of the
 * ten children by ID in a fixed order and throws on the first one that is absent. A successful
 * bind fills every field, so code holding the binding can use them without null checks; the root
 * must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnLoginOne;

  @NonNull
  public final RecyclerView classification;

  @NonNull
  public final RecyclerView dynamicClassification;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final LinearLayout lyempty;

  @NonNull
  public final RecyclerView products;

  /**
   * SmartRefreshLayout from the scwang library. This binding only holds it and registers no
   * refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvButton;

  /**
   * Private, and its only caller is bind, once all ten lookups have succeeded.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull ImageView btnClear, @NonNull TextView btnLoginOne,
      @NonNull RecyclerView classification, @NonNull RecyclerView dynamicClassification,
      @NonNull EditText etKey, @NonNull LinearLayout lyempty, @NonNull RecyclerView products,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnLoginOne = btnLoginOne;
    this.classification = classification;
    this.dynamicClassification = dynamicClassification;
    this.etKey = etKey;
    this.lyempty = lyempty;
    this.products = products;
    this.refreshLayout = refreshLayout;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so the returned view is the layout root that bind expects. The
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so it names the failing view when a check breaks out.
    // If etKey is missing, the block exits at its check with id equal to R.id.etKey, and the
    // lookups for lyempty, products, refreshLayout and tvButton never run.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnLoginOne;
      TextView btnLoginOne = rootView.findViewById(id);
      if (btnLoginOne == null) {
        break missingId;
      }

      id = R.id.classification;
      RecyclerView classification = rootView.findViewById(id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.dynamicClassification;
      RecyclerView dynamicClassification = rootView.findViewById(id);
      if (dynamicClassification == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.lyempty;
      LinearLayout lyempty = rootView.findViewById(id);
      if (lyempty == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Reached only after all ten views were found. The cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, btnClear, btnLoginOne,
          classification, dynamicClassification, etKey, lyempty, products, refreshLayout, tvButton);
    }
    // Converts the numeric ID left in id into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
