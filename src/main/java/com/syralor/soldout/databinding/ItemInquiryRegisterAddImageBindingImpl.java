/*
 * Concrete binding for the add-image item that accepts one variable but binds nothing from it, so
 * its whole job is dirty-flag bookkeeping. invalidateAll sets bit 0x2 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the flags without touching a
 * view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterAddImageData;

public class ItemInquiryRegisterAddImageBindingImpl extends ItemInquiryRegisterAddImageBinding {

  /**
   * Keys are view ids and values are binding slots 1 and 2; no method in this class reads the
   * table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362832, 1);
    sViewsWithIds.put(2131365996, 2);
  }

  public ItemInquiryRegisterAddImageBindingImpl(Object bindingComponent, View root, ConstraintLayout container) {
    super(bindingComponent, root, container);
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
      InquiryRegisterAddImageData data = (InquiryRegisterAddImageData) variable;
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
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
   * Starts at 0 because the constructor never sets it, so hasPendingBindings returns false until
   * invalidateAll stores 0x2.
   */
  public long mDirtyFlags;
}
