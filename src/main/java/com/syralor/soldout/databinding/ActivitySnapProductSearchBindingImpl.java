/*
 * Binds the product search layout without watching any data. Views are mapped once, and
 * setVariable accepts the view model id but keeps nothing. executeBindings only clears the flags
 * that invalidateAll set, so a bind pass changes no views.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.ui.screen.snap.productsearch.SnapProductSearchViewModel;
import com.syralor.soldout.utils.customviews.CustomSearchView;

public class ActivitySnapProductSearchBindingImpl extends ActivitySnapProductSearchBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three views found by id fill slots 1 to 3. Slot 3 is mapped but not handed to the base
    // class, so no field exposes it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363223, 1);
    sViewsWithIds.put(2131366066, 2);
    sViewsWithIds.put(2131363435, 3);
  }

  public ActivitySnapProductSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
    // There are four slots: the root at 0 plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivitySnapProductSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (CustomSearchView) bindings[1]
      , (View) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings stays true from here until executeBindings clears the flag.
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
    // Returns true for id 146 so the caller sees the variable as consumed; other ids give false.
    if (146 == variableId) {
      // the view model is accepted but nothing in this layout is bound to it
      SnapProductSearchViewModel viewModel = (SnapProductSearchViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings report false after the pass.
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
