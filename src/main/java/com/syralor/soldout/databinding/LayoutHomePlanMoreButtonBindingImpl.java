/*
 * Binds nothing: executeBindings only clears the dirty word, invalidateAll marks it and schedules
 * a pass, and setVariable accepts every id.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class LayoutHomePlanMoreButtonBindingImpl extends LayoutHomePlanMoreButtonBinding {

  // 0x1: full rebind
  public long mDirtyFlags;

  public LayoutHomePlanMoreButtonBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit exists here; it stays set until the next executeBindings, so
      // hasPendingBindings returns true in between.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // True is returned for every id and value although nothing is stored.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
