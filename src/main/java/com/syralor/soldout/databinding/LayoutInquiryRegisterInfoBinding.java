/*
 * Holds the info RecyclerView of the inquiry register info layout, passing no observed fields to
 * the base binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutInquiryRegisterInfoBinding extends ViewDataBinding {

  public final RecyclerView infoList;

  public LayoutInquiryRegisterInfoBinding(Object _bindingComponent, View _root,
      RecyclerView infoList) {
    super(_bindingComponent, _root, 0);
    this.infoList = infoList;
  }
}
