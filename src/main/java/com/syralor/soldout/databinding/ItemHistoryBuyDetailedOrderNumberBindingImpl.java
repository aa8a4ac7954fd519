/*
 * Fills the included order-number layout from a HistoryBuyDetailedOrderNumberData. setVariable
 * stores the data and marks it dirty, and requestRebind schedules a pass. executeBindings later
 * reads the marks and copies the order number, order date, and the list item's title and deep link
 * into the included binding, then runs that binding's own pending work. mDirtyFlags is shared by
 * every method and is only touched under the object's lock, so marks set from one thread are not
 * lost by a pass on another. invalidateAll and hasPendingBindings also reach into the included
 * binding, so the two move as one unit.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryListInfoItem;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData;

public class ItemHistoryBuyDetailedOrderNumberBindingImpl extends ItemHistoryBuyDetailedOrderNumberBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  // 0x1: included binding changed, 0x2: orderNumberData changed, 0x4: full rebind
  public long mDirtyFlags;

  static {
    // Slot 0, the root, includes item_history_detailed_order_number, whose binding lands in slot 1
    // of a two-slot bindings array.
    sIncludes.setIncludes(0, new String[]{"item_history_detailed_order_number"}, new int[]{1}, new int[]{R.layout.item_history_detailed_order_number});
  }

  public ItemHistoryBuyDetailedOrderNumberBindingImpl(Object bindingComponent, View root,
      ItemHistoryDetailedOrderNumberBinding orderNumberBinding) {
    super(bindingComponent, root, orderNumberBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs because a full rebind covers any single change bit; the
        // included binding is invalidated too, so it redraws in the same pass.
        mDirtyFlags = 4L;
    }
    orderNumberBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, since executeBindings runs it.
    if (orderNumberBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 78 is the id of the item data variable
    if (78 == variableId) {
      mOrderNumberData = (HistoryBuyDetailedOrderNumberData) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(78);
      // requestRebind only schedules the pass; the views change when executeBindings runs.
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
    orderNumberBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding, the one slot reserved by the base constructor.
        return onChangeOrderNumberBinding((ItemHistoryDetailedOrderNumberBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderNumberBinding(
      ItemHistoryDetailedOrderNumberBinding OrderNumberBinding,
      int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Setting 0x1 makes hasPendingBindings report true; the included binding's own changes
          // are applied by executeBindingsOn at the end of the pass.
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
      // Reading and clearing happen in one locked step, so marks set during the pass stay for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HistoryBuyDetailedOrderNumberData orderNumberData = mOrderNumberData;
    HistoryListInfoItem listInfoItem = null;
    String titleText = null;
    String deepLink = null;
    String orderDate = null;
    String orderNumber = null;

    // Mask 0x6 means the data changed or a full rebind was asked for. A null data object or a null
    // listInfoItem leaves the strings null, so the included binding receives null values.
    if ((dirtyFlags & 0x6L) != 0) {
                if (orderNumberData != null) {
                    // read orderNumberData.listInfoItem
                    listInfoItem = orderNumberData.getListInfoItem();
                    // read orderNumberData.orderDate
                    orderDate = orderNumberData.getOrderDate();
                    // read orderNumberData.orderNumber
                    orderNumber = orderNumberData.getOrderNumber();
                }

                if (listInfoItem != null) {
                    // read orderNumberData.listInfoItem.title
                    titleText = listInfoItem.getTitle();
                    // read orderNumberData.listInfoItem.deepLink
                    deepLink = listInfoItem.getDeepLink();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.orderNumberBinding.setInfoText(orderNumber);
        this.orderNumberBinding.setTitleText(orderDate);
        this.orderNumberBinding.setValueText(titleText);
        this.orderNumberBinding.setLabelText(deepLink);
    }
    // Status 0 is pushed only on a full rebind, since no variable of this binding feeds it.
    if ((dirtyFlags & 0x4L) != 0) {
        this.orderNumberBinding.setStatus(0);
    }
    // This runs whatever the flags are, so the values set above reach the included views in this
    // same pass.
    ViewDataBinding.executeBindingsOn(orderNumberBinding);
  }
}
