/*
 * Declares the binding for a bottom sheet base layout. It exposes the content and footer frames as
 * public fields so that callers can place views into them.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseBottomSheetBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No observable fields are tracked; the base constructor receives the same 0.
    LOCAL_FIELD_COUNT = 0;
  }

  public final FrameLayout contentFrame;

  public final FrameLayout footerFrame;

  public FragmentBaseBottomSheetBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, FrameLayout topFrame,
      FrameLayout middleFrame, FrameLayout contentFrame, ConstraintLayout innerLayout,
      FrameLayout footerFrame, AppCompatImageView dragHandle) {
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
  }
}
