/*
 * Writes the received point amount of a HistoryBuyDetailedOrderPointDescriptionData into
 * pointTextView through the setLoginGatedCount adapter. setVariable marks 0x1 and invalidateAll
 * marks 0x2, both under the lock. executeBindings reads and clears them before doing any work, so
 * a pass with neither mark leaves the text as it is.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryOrderInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPointDescriptionData;

public class ItemHistoryBuyDetailedPointBindingImpl extends ItemHistoryBuyDetailedPointBinding {

  /**
   * Views that have a layout id, with their slots in the bindings array; none of them receives a
   * bound value here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.point_top_guideline, 2);
    sViewsWithIds.put(R.id.exclamationmark_image, 3);
    sViewsWithIds.put(R.id.point_popup_button, 4);
    sViewsWithIds.put(R.id.left_guideline, 5);
    sViewsWithIds.put(R.id.right_group, 6);
  }

  // 0x1: pointData changed, 0x2: full rebind
  public long mDirtyFlags;

  public ItemHistoryBuyDetailedPointBindingImpl(Object bindingComponent, View root,
      ConstraintLayout pointLayout, LinearLayoutCompat pointContainer,
      AppCompatTextView pointTextView) {
    super(bindingComponent, root, pointLayout, pointContainer, pointTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // 78 is the id of the item data variable
    if (78 == variableId) {
      mPointData = (HistoryBuyDetailedOrderPointDescriptionData) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No included binding or observable field is tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The amount defaults to 0, so a null pointData or a null orderInfo still binds, with the
    // amount 0.
    int orderInfoRecvPointAmt = 0;
    HistoryBuyDetailedOrderPointDescriptionData pointData = mPointData;
    HistoryOrderInfo orderInfo = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (pointData != null) {
                    // read pointData.orderInfo
                    orderInfo = pointData.getOrderInfo();
                }

                if (orderInfo != null) {
                    // read orderInfo.recvPointAmt
                    orderInfoRecvPointAmt = orderInfo.getRecvPointAmt();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: a recvPointAmt of 1500 is boxed to Integer 1500 and passed with both flags
        // TRUE; with no data, the adapter gets 0.
        BindingAdaptersKt.setLoginGatedCount(this.pointTextView, Integer.valueOf(orderInfoRecvPointAmt), Boolean.TRUE, Boolean.TRUE);
    }
  }
}
