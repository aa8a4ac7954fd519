/*
 * Holds one dirty flag for the divider binding: invalidateAll sets it to 0x1 and requests a
 * rebind, hasPendingBindings reports true while it is non-zero, and executeBindings clears it
 * without writing to any view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ShimmerDeliveryRegisterDividerBindingImpl extends ShimmerDeliveryRegisterDividerBinding {

  public ShimmerDeliveryRegisterDividerBindingImpl(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts any id and value without storing them, so every call reports the variable as set.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  // dirty flag
  public long dirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
