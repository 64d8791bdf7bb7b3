/*
 * Keeps direct references to the views of the activity_ship layout, and wraps the included address
 * layout in its own ItemMProductBuyAddressBinding. inflate creates the layout and passes its root
 * to bind. bind looks up each id in turn, binds the included layout when it reaches it, and throws
 * naming the first id that is absent.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityShipBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmDelivery;

  @NonNull
  public final TextView etCompany;

  @NonNull
  public final EditText etOddNumber;

  /**
   * A binding object for the included layout rather than a view, so its child views are reached
   * through it.
   */
  @NonNull
  public final ItemMProductBuyAddressBinding itemMAddress;

  @NonNull
  public final TitleBarView title;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityShipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmDelivery, @NonNull TextView etCompany,
      @NonNull EditText etOddNumber, @NonNull ItemMProductBuyAddressBinding itemMAddress,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.btnConfirmDelivery = btnConfirmDelivery;
    this.etCompany = etCompany;
    this.etOddNumber = etOddNumber;
    this.itemMAddress = itemMAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching happens separately, and when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the id being looked up, so a break reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.btnConfirmDelivery;
      TextView btnConfirmDelivery = rootView.findViewById(id);
      if (btnConfirmDelivery == null) {
        break missingId;
      }

      id = R.id.etCompany;
      TextView etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etOddNumber;
      EditText etOddNumber = rootView.findViewById(id);
      if (etOddNumber == null) {
        break missingId;
      }

      id = R.id.itemMAddress;
      // Looked up as a plain View, because what matters here is the included layout's root, which
      // is then passed on to bind.
      View itemMAddress = rootView.findViewById(id);
      if (itemMAddress == null) {
        break missingId;
      }
      // Binding the included layout happens before title is looked up, so a failure inside the
      // address layout shows up before any check on title.
      ItemMProductBuyAddressBinding binditemMAddress = ItemMProductBuyAddressBinding.bind(itemMAddress);

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityShipBinding((LinearLayout) rootView, btnConfirmDelivery, etCompany,
          etOddNumber, binditemMAddress, title);
    }
    // Turns the failing id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
