/*
 * Binds an info row item to its title text. setVariable stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock, then
 * reads the text from the item and writes it into titleText when either bit was set. valueText is
 * not written here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.InquiryRegisterInfoListItem;

public class ItemInquiryRegisterInfoBindingImpl extends ItemInquiryRegisterInfoBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only one id is mapped, to slot 2, and no code in this class looks it up.
    sViewsWithIds.put(2131365407, 2);
  }

  public ItemInquiryRegisterInfoBindingImpl(Object bindingComponent, View root, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    super(bindingComponent, root, titleText, valueText);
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
    // The data variable (BR.data) stores the item and marks flag 0x1. Any other id returns false and leaves the state
    // unchanged.
    if (com.syralor.soldout.BR.data == variableId) {
      this.mItem = (InquiryRegisterInfoListItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(com.syralor.soldout.BR.data);
      super.requestRebind();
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
    long dirtyFlags;
    String itemTitle = null;
    // Copying and clearing in one synchronized block lets a setVariable that arrives during the
    // bind set a fresh bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    InquiryRegisterInfoListItem item = mItem;

    // Mask 0x3 covers both flag sources, so a bind after only invalidateAll (0x2) still refreshes
    // the title. A null item yields a null title.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemTitle = item.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  public long mDirtyFlags;
}
