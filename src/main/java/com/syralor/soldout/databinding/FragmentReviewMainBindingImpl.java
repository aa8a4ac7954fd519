/*
 * Maps the review main layout into nine slots, of which slots 3, 4 and 1 become the two buttons
 * and the content layout. The remaining id-mapped slots are found but not stored. No values are
 * bound, so invalidateAll sets 0x2 and executeBindings only clears it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.review.main.ReviewMainViewModel;

public class FragmentReviewMainBindingImpl extends FragmentReviewMainBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Eight view ids map to slots 1 to 8, and slot 0 is the root.
    sViewsWithIds.put(2131362988, 1);
    sViewsWithIds.put(2131362986, 2);
    sViewsWithIds.put(2131362022, 3);
    sViewsWithIds.put(2131362023, 4);
    sViewsWithIds.put(2131365976, 5);
    sViewsWithIds.put(2131362987, 6);
    sViewsWithIds.put(2131364010, 7);
    sViewsWithIds.put(2131365652, 8);
  }

  public FragmentReviewMainBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentReviewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[4]
        , (ConstraintLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves a pending pass until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (140 == variableId) {
      // the view model is not bound by this layout
      ReviewMainViewModel viewModel = (ReviewMainViewModel) variable;
    }
    else {
      // Unknown ids return false. For id 140, a value of the wrong type throws ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every notice is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, the pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
