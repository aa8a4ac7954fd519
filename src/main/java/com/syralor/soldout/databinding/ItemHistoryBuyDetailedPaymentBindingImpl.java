/*
 * Shows the payment date of a HistoryBuyDetailedOrderPaymentData in infoTextView and hides that
 * view when there is no date. setVariable stores the data and marks bit 0x1, and invalidateAll
 * marks 0x2. executeBindings reads and clears the marks under the lock, then reads
 * paymentInfo.paymentDate once and uses it for both the text and the visibility. There is no
 * included binding or observed field, so onFieldChange always returns false.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryOrderPaymentInfo;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentData;

public class ItemHistoryBuyDetailedPaymentBindingImpl extends ItemHistoryBuyDetailedPaymentBinding {

  /**
   * Views that have a layout id, with the slot each one takes in the bindings array; none of them
   * gets a bound value.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.payment_top_guideline, 2);
    sViewsWithIds.put(R.id.payment_popup_button, 3);
    sViewsWithIds.put(R.id.price_layout, 4);
    sViewsWithIds.put(R.id.label_text, 5);
    sViewsWithIds.put(R.id.price_text, 6);
  }

  // 0x1: paymentData changed, 0x2: full rebind
  public long mDirtyFlags;

  public ItemHistoryBuyDetailedPaymentBindingImpl(Object bindingComponent, View root,
      AppCompatTextView descriptionTextView, AppCompatTextView infoTextView,
      AppCompatTextView titleTextView, AppCompatTextView valueTextView) {
    super(bindingComponent, root, descriptionTextView, infoTextView, titleTextView, valueTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This sets rather than ORs, because executeBindings tests the full-rebind bit together
        // with the data bit through mask 0x3.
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
      mPaymentData = (HistoryBuyDetailedOrderPaymentData) variable;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setVariable racing with this pass keeps its
      // mark for the next one.
      mDirtyFlags = 0L;
    }
    boolean paymentInfoIsEmptyPaymentDateErrorPaymentInfoValueBooleanFlagErrorPaymentInfoBooleanFalseInt = false;
    String paymentInfoPaymentDate = null;
    HistoryBuyDetailedOrderPaymentData paymentData = mPaymentData;
    HistoryOrderPaymentInfo paymentInfo = null;

    // Mask 0x3 is the data bit or the full-rebind bit; with neither set, the views are left as
    // they are.
    if ((dirtyFlags & 0x3L) != 0) {
                if (paymentData != null) {
                    // read paymentData.paymentInfo
                    paymentInfo = paymentData.getPaymentInfo();
                }

                if (paymentInfo != null) {
                    // read paymentInfo.paymentDate
                    paymentInfoPaymentDate = paymentInfo.getPaymentDate();
                }

                // read (paymentInfo.paymentDate != null) ? (paymentInfo.paymentDate.length() > 0) : false
                paymentInfoIsEmptyPaymentDateErrorPaymentInfoValueBooleanFlagErrorPaymentInfoBooleanFalseInt = ViewDataBinding.safeUnbox(Boolean.valueOf((paymentInfoPaymentDate != null) ? (paymentInfoPaymentDate.length() > 0) : false));
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentInfoIsEmptyPaymentDateErrorPaymentInfoValueBooleanFlagErrorPaymentInfoBooleanFalseInt) {
                            // Bits 0x8 and 0x4 only record the branch taken, in the local copy of
                            // the flags.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
    }
    // Example: a date of "" gives false, so the view is GONE with empty text. Null data or a null
    // paymentInfo gives null text and GONE. Any non-empty date makes the view VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.infoTextView, paymentInfoPaymentDate);
        this.infoTextView.setVisibility(((paymentInfoIsEmptyPaymentDateErrorPaymentInfoValueBooleanFlagErrorPaymentInfoBooleanFalseInt) ? (View.VISIBLE) : (View.GONE)));
    }
  }
}
