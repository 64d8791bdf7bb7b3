/*
 * Implements the map point binding for a layout with no binding expressions or variables.
 * Construction maps the view tree into an array of slots, hands the eleven child views to the
 * parent constructor and tags the root. After that the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.velvitor.weekend.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.velvitor.weekend.merchant.R;

public class ActivityMapPointBindingImpl extends ActivityMapPointBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child view ID to its slot in the bindings array; slot 0 is the root, so with
    // eleven children mapBindings is asked for twelve slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
    sViewsWithIds.put(R.id.badge, 5);
    sViewsWithIds.put(R.id.ivNext, 6);
    sViewsWithIds.put(R.id.tvNext, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.tvAddress, 9);
    sViewsWithIds.put(R.id.btnSearch, 10);
    sViewsWithIds.put(R.id.searchList, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ActivityMapPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMapPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument takes its view from the slot assigned above, for example badge from slot 5 and
    // map from slot 1; the 0 says no observable fields are tracked.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[5]
      , (FrameLayout) bindings[2]
      , (FrameLayout) bindings[4]
      , (ImageView) bindings[10]
      , (ImageView) bindings[3]
      , (ImageView) bindings[6]
      , (MapView) bindings[1]
      , (RecyclerView) bindings[11]
      , (EditText) bindings[9]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag the root carried after inflation, and setRootTag then stores this binding on
    // the root so it can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks a rebind as pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a single pending rebind and replaces the all-ones starting value, so
        // hasPendingBindings stays true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, running the bindings only resets the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
