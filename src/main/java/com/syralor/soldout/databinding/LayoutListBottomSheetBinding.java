/*
 * Declares the list bottom sheet binding: a root ConstraintLayout, a nested title binding and a
 * RecyclerView, all fixed at construction, with no bindable variables.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutListBottomSheetBinding
  extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final ConstraintLayout layoutListBottomSheet;
  
  public final LayoutBottomSheetTitleBinding bottomSheetLayout;
  
  public final RecyclerView recyclerView;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public LayoutListBottomSheetBinding(Object bindingComponent, View root, ConstraintLayout layoutListBottomSheet, LayoutBottomSheetTitleBinding bottomSheetLayout, RecyclerView recyclerView) {
    // There is one observed field slot, index 0, which the implementation's onFieldChange treats
    // as the nested title binding.
    super(bindingComponent, root, 1);
    this.layoutListBottomSheet = layoutListBottomSheet;
    this.bottomSheetLayout = bottomSheetLayout;
    this.recyclerView = recyclerView;
  }
}
