/*
 * Passes the payment component of a HistoryBuyDetailedOrderPaymentInfoData to an included payment
 * layout binding. setVariable marks 0x2, a change reported by the included binding marks 0x1, and
 * invalidateAll marks 0x4 and also invalidates the included binding. executeBindings clears the
 * marks and sets the component only when 0x2 or 0x4 is set, but runs the included binding's
 * pending work on every pass. The lifecycle owner and the pending state are forwarded to the
 * included binding, so the two behave as one.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryPaymentComponent;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentInfoData;

public class ItemHistoryBuyDetailedPaymentInfoBindingImpl extends ItemHistoryBuyDetailedPaymentInfoBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  // 0x1: included binding changed, 0x2: paymentInfoData changed, 0x4: full rebind
  public long mDirtyFlags;

  static {
    // The root view, slot 0, includes layout_history_detailed_payment, whose binding is stored in
    // slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_history_detailed_payment"}, new int[]{1}, new int[]{R.layout.layout_history_detailed_payment});
  }

  public ItemHistoryBuyDetailedPaymentInfoBindingImpl(Object bindingComponent, View root,
      LayoutHistoryDetailedPaymentBinding paymentBinding) {
    super(bindingComponent, root, paymentBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    paymentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included binding counts as pending here too.
    if (paymentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 78 is the id of the item data variable
    if (78 == variableId) {
      mPaymentInfoData = (HistoryBuyDetailedOrderPaymentInfoData) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(78);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    paymentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePaymentBinding((LayoutHistoryDetailedPaymentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePaymentBinding(
      LayoutHistoryDetailedPaymentBinding PaymentBinding,
      int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Marking 0x1 keeps hasPendingBindings true until the next pass, where executeBindingsOn
          // applies the included binding's changes.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HistoryPaymentComponent paymentComponent = null;
    HistoryBuyDetailedOrderPaymentInfoData paymentInfoData = mPaymentInfoData;

    if ((dirtyFlags & 0x6L) != 0) {
                if (paymentInfoData != null) {
                    // read paymentInfoData.paymentComponent
                    paymentComponent = paymentInfoData.getPaymentComponent();
                }
    }
    // A null data object sends a null payment component to the included binding.
    if ((dirtyFlags & 0x6L) != 0) {
        this.paymentBinding.setPayment(paymentComponent);
    }
    // This runs on every pass, so the component set above takes effect now.
    ViewDataBinding.executeBindingsOn(paymentBinding);
  }
}
