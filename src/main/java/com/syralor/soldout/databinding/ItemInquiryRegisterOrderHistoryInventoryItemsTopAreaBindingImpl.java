/*
 * Concrete top-area binding with no bound views. It accepts one variable id only to type-check the
 * value, and otherwise just tracks a dirty flag. invalidateAll sets 0x2 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data.InquiryRegisterOrderHistoryInventoryItemsData;

public class ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBindingImpl extends ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBinding {

  /**
   * The local field count is passed straight through; onFieldChange below ignores every field
   * regardless.
   */
  public ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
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
    if (78 == variableId) {
      // the value is only type-checked, nothing is bound from it
      InquiryRegisterOrderHistoryInventoryItemsData data = (InquiryRegisterOrderHistoryInventoryItemsData) variable;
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
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  /**
   * Zero until invalidateAll runs, because the constructor never sets it.
   */
  public long mDirtyFlags;
}
