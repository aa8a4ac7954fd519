/*
 * Abstract data-binding class that holds typed references to one screen's views, including nested
 * bindings for reused bottom-button and toolbar layouts; a concrete subclass supplies each view to
 * the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * All seven references are final and set once in the constructor. The value 3 goes to the
 * ViewDataBinding constructor unchanged, together with the binding component and the root view.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding{public final ConstraintLayout accountInfoLayout;public final ConstraintLayout bottomLayout;public final LayoutAccountInfoBottomButtonBinding bottomButtonPrimary;public final LayoutAccountInfoBottomButtonBinding bottomButtonSecondary;public final LayoutCommonToolbarBinding toolbarLayout;public final RecyclerView recyclerView;public final ShimmerFrameLayout shimmerLayout;public ActivityAccountInfoBinding(Object bindingComponent,View root,ConstraintLayout accountInfoLayout,ConstraintLayout bottomLayout,LayoutAccountInfoBottomButtonBinding bottomButtonPrimary,LayoutAccountInfoBottomButtonBinding bottomButtonSecondary,LayoutCommonToolbarBinding toolbarLayout,RecyclerView recyclerView,ShimmerFrameLayout shimmerLayout){super(bindingComponent,root,3);this.accountInfoLayout=accountInfoLayout;this.bottomLayout=bottomLayout;this.bottomButtonPrimary=bottomButtonPrimary;this.bottomButtonSecondary=bottomButtonSecondary;this.toolbarLayout=toolbarLayout;this.recyclerView=recyclerView;this.shimmerLayout=shimmerLayout;}}
