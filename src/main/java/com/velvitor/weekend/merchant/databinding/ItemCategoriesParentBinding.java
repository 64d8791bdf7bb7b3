/*
 * Wraps the item_categories_parent layout so callers reach its root FrameLayout, a view named
 * selected and a name TextView through typed fields instead of repeated lookups. Callers either
 * call inflate, which builds the view tree and hands it to bind, or call bind directly on a tree
 * they already hold. Either way, bind checks each required child and fails at once if one is
 * missing.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ItemCategoriesParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frage;

  @NonNull
  public final View selected;

  @NonNull
  public final TextView tvName;

  private ItemCategoriesParentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frage,
      @NonNull View selected, @NonNull TextView tvName) {
    this.rootView = rootView;
    // frage is the root itself, cast to FrameLayout in bind rather than looked up, so frage and
    // getRoot() return the same object.
    this.frage = frage;
    this.selected = selected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot stays false
    // and attaching is done by addView below, so attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_categories_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesParentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      FrameLayout frage = (FrameLayout) rootView;

      id = R.id.selected;
      View selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCategoriesParentBinding((FrameLayout) rootView, frage, selected, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
