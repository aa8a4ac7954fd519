/*
 * Binds the main list layout without watching any data. No views are exposed, and setVariable
 * accepts the view model id but keeps nothing. executeBindings therefore only clears the flags
 * that invalidateAll set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.ui.screen.snap.list.main.SnapMainListViewModel;

public class ActivitySnapMainListBindingImpl extends ActivitySnapMainListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // There are two slots: the root at 0 and one view found by id at 1, which nothing reads after
    // mapping.
    sViewsWithIds.put(2131363434, 1);
  }

  public ActivitySnapMainListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivitySnapMainListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, since nothing here watches LiveData or observables.
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      SnapMainListViewModel viewModel = (SnapMainListViewModel) variable;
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
      // Clearing under the lock makes hasPendingBindings report false once the bind has run.
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
