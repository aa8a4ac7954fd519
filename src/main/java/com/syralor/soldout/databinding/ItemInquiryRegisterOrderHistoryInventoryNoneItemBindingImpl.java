/*
 * Empty-state row binding that hands all real work to its included layout binding. Its own flags
 * only record invalidation (0x4) or a change reported by the child (0x1). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child so the two
 * stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data.InquiryRegisterOrderHistoryInventoryItemsData;

public class ItemInquiryRegisterOrderHistoryInventoryNoneItemBindingImpl extends ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding {

  /**
   * Describes one include inside slot 0: the named layout goes into binding slot 1, for a total of
   * 2 slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  static {
    sIncludes.setIncludes(0, 
            new String[] {"layout_inquiry_register_order_history_none_item"},
            new int[] {1},
            new int[] {R.layout.layout_inquiry_register_order_history_none_item});
  }

  public ItemInquiryRegisterOrderHistoryInventoryNoneItemBindingImpl(Object bindingComponent, View root,
      LayoutInquiryRegisterOrderHistoryNoneItemBinding noneItemLayout) {
    super(bindingComponent, root, noneItemLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes a full refresh reach the included views, not just this
    // row.
    noneItemLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean outer binding still reports pending work while the child has unbound changes.
    if (noneItemLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this row.
    noneItemLayout.setLifecycleOwner(lifecycleOwner);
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
    switch (localFieldId) {
      case 0 :
        // Field 0 is the included binding; any other id falls through to false, meaning no rebind
        // is needed.
        return onChangeNoneItemLayout((LayoutInquiryRegisterOrderHistoryNoneItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoneItemLayout(LayoutInquiryRegisterOrderHistoryNoneItemBinding NoneItemLayout, int fieldId) {
    // 0 is the id for "all fields changed"
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 is only recorded; executeBindings clears all bits and runs the child the same
        // way either way.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // The child's bindings run from inside this row's pass, after this row's flags are cleared.
    executeBindingsOn(noneItemLayout);
  }

  /* flag mapping
      flag 0 (0x1L): noneItemLayout
      flag 2 (0x4L): null
    flag mapping end*/
  public long mDirtyFlags;
}
