/*
 * Holds the root ConstraintLayout and image RecyclerView of the inquiry register image layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutInquiryRegisterImageBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView imageList;

  public LayoutInquiryRegisterImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      RecyclerView imageList) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageList = imageList;
  }
}
