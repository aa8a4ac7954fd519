/*
 * Binding for the top-padding item. setVariable accepts id 78 when the value casts to
 * HomePaddingTopData, but it stores nothing, and executeBindings only clears the dirty mask. As a
 * result, the layout looks the same after every bind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePaddingTopData;

public class ItemHomePaddingTopBindingImpl extends ItemHomePaddingTopBinding {

  public long mDirtyFlags;

  /**
   * Forwards the caller's local field count unchanged to the base class.
   */
  public ItemHomePaddingTopBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a pending rebind until executeBindings zeroes the mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for id 78 without requesting a rebind, so a new value never triggers a bind.
    // Any other id returns false.
    if (78 == variableId) {
      // nothing in this layout is bound to the data; only its type is checked
      HomePaddingTopData paddingData = (HomePaddingTopData) variable;
    } else {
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
