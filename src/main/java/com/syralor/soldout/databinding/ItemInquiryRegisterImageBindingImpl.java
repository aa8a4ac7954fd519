/*
 * Concrete binding for the image item. It type-checks the one variable it accepts but binds no
 * view from it, so it only tracks a dirty flag. invalidateAll marks 0x2 and asks for a rebind,
 * hasPendingBindings reports any set bit, and executeBindings resets the flags to zero.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterImageData;

public class ItemInquiryRegisterImageBindingImpl extends ItemInquiryRegisterImageBinding {

  /**
   * Four view ids map to binding slots 1 to 4; this class does not read the table itself.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363259, 1);
    sViewsWithIds.put(2131364005, 2);
    sViewsWithIds.put(2131365997, 3);
    sViewsWithIds.put(2131364006, 4);
  }

  public ItemInquiryRegisterImageBindingImpl(Object bindingComponent, View root, MaterialCardView cardView,
      AppCompatImageView deleteButtonImage, AppCompatImageView thumbnailImage, View dimView) {
    super(bindingComponent, root, cardView, deleteButtonImage, thumbnailImage, dimView);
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
    // A value of the wrong type still makes the cast throw ClassCastException, even though the
    // cast result is then dropped; null passes the cast.
    if (78 == variableId) {
      // the value is only type-checked, nothing is bound from it
      InquiryRegisterImageData data = (InquiryRegisterImageData) variable;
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
   * Zero by default, since the constructor does not call invalidateAll.
   */
  public long mDirtyFlags;
}
