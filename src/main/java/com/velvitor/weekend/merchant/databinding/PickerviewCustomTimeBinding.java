/*
 * Binds the pickerview_custom_time layout to typed fields: six WheelView columns (year, month,
 * day, hour, min, second), a LinearLayout timepicker and two TextViews, ivCancel and tvFinish, all
 * under a LinearLayout root. The inflate() overloads load the layout and delegate to bind().
 * bind() finds each view by ID in alphabetical field order and throws, naming the first one it
 * cannot find.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.velvitor.weekend.merchant.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * WheelView comes from the com.contrarywind library. bind() assigns whatever view carries
   * R.id.day, so that view must be a WheelView in the layout.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Declared as a TextView, and bound from the snake-case ID R.id.iv_cancel; tvFinish follows the
   * same pattern with R.id.tv_finish.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull TextView ivCancel, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout params, which the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root, which bind() needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block at once; reaching the return means all nine child
    // views were found.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      // Field names differ from some IDs: this lookup uses R.id.iv_cancel but fills ivCancel, so
      // renaming a field does not change the ID it is bound from.
      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      // If every earlier lookup succeeded but this one fails, id is left at R.id.tv_finish, year
      // is never searched, and the exception names tv_finish.
      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind() is not a
      // LinearLayout.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, ivCancel, min,
          month, second, timepicker, tvFinish, year);
    }
    // Converts the failing ID into its resource name for the NullPointerException message;
    // getResourceName throws Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
