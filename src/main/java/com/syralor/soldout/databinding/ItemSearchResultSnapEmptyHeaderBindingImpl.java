/*
 * Implements the empty-header binding with nothing to bind. setVariable accepts id 78 but keeps no
 * value, and executeBindings only clears the dirty bits set by invalidateAll.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyHeaderData;

public class ItemSearchResultSnapEmptyHeaderBindingImpl extends ItemSearchResultSnapEmptyHeaderBinding {

  // dirty flag
  public long mDirtyFlags;

  public ItemSearchResultSnapEmptyHeaderBindingImpl(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes hasPendingBindings report true until the next executeBindings clears it.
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
    // Returning true for id 78 tells the caller the variable belongs to this layout, though no
    // rebind is requested. A value of another type still fails the cast.
    if (78 == variableId) {
      // the header data is accepted but not bound to any view
      SnapListEmptyHeaderData header = (SnapListEmptyHeaderData) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No view is touched, so a bind only resets mDirtyFlags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
