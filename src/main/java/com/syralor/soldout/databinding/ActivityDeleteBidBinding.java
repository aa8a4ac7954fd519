/*
 * Holds the bound views of the delete bid layout. The constructor passes the component and root to
 * ViewDataBinding with one local field and keeps the button, content layout, included title
 * binding and divider view as final fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeleteBidBinding extends ViewDataBinding {
  public final AppCompatButton deleteButton;

  public final ConstraintLayout contentLayout;

  public final LayoutBottomSheetTitleBinding titleBinding;

  public final View dividerView;

  public ActivityDeleteBidBinding(Object _bindingComponent, View _root,
      AppCompatButton deleteButton, ConstraintLayout contentLayout,
      LayoutBottomSheetTitleBinding titleBinding, View dividerView) {
    super(_bindingComponent, _root, 1);
    this.deleteButton = deleteButton;
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
    this.dividerView = dividerView;
  }
}
