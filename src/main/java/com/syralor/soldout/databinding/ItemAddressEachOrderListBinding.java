/*
 * Declares the address row used in the per-order list. It keeps final references to the container,
 * content, Lottie animation, four text views and divider, plus a mutable item that its subclass
 * fills through setVariable and reads when binding. inflate builds the row from
 * item_address_each_order_list with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.domain.model.common.AddressListItem;

public abstract class ItemAddressEachOrderListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public AddressListItem item;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout contentLayout;

  public final LottieAnimationView animationView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView postalCodeText;

  public final View divider;

  static {
    // DEFAULT_VALUE is assigned 0 once, when the class is initialized.
    DEFAULT_VALUE = 0;
  }

  public ItemAddressEachOrderListBinding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout, ConstraintLayout contentLayout,
      LottieAnimationView animationView, AppCompatTextView titleText, AppCompatTextView addressText,
      AppCompatTextView detailText, AppCompatTextView postalCodeText, View divider) {
    // 0 is the number of local fields the base observes.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.addressText = addressText;
    this.detailText = detailText;
    this.postalCodeText = postalCodeText;
    this.divider = divider;
  }

    public static ItemAddressEachOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root. Per the usual inflater
        // contract, root may be null when not attaching.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_address_each_order_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
