/*
 * Turns a return-info object into the visibility and text of a return-pickup item. setVariable
 * stores the object, sets bit 0 and requests a rebind. executeBindings reads the seller's address,
 * address detail, name, phone and return message from its pickup, with nulls at any missing level.
 * Those values decide three visibilities: a title, a subtitle shared with the divider, and the
 * container shared with valueView. They also supply the name-and-phone and message texts. Views
 * are written only when bit 0 or bit 1 was set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.text.input.StringConcat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryOrderPickup;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedReturnInfoData;

public class ItemHistorySellDetailedReturnBindingImpl extends ItemHistorySellDetailedReturnBinding {

    /**
     * Lists six view ids with slots 8 to 13, for views found by id rather than bound to an
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365980, 8);
        sViewsWithIds.put(2131362786, 9);
        sViewsWithIds.put(2131365251, 10);
        sViewsWithIds.put(2131365249, 11);
        sViewsWithIds.put(2131362785, 12);
        sViewsWithIds.put(2131363467, 13);
    }

    // Dirty flags: bit 0 = returnInfo, bit 1 = full rebind
    public long mDirtyFlags;

    public ItemHistorySellDetailedReturnBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            AppCompatTextView view1, AppCompatTextView view2, AppCompatTextView view3, AppCompatTextView view4,
            AppCompatTextView view5, AppCompatTextView view6, View view7) {
        super(bindingComponent, root, layout, view1, view2, view3, view4, view5, view6, view7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit, and executeBindings treats it the same as a
                // returnInfo change.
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
        // Only id 78 is accepted; any other id returns false and leaves the flags unchanged.
        if (78 == variableId) {
            this.returnInfo = (HistorySellDetailedReturnInfoData) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistorySellDetailedReturnInfoData returnInfo = this.returnInfo;
        // Nonzero when returnInfo changed or a full rebind was asked for; every later step tests
        // the same two bits.
        long infoChanged = dirtyFlags & 0x3L;
        // Starts as View.VISIBLE (0) and is changed only to GONE below.
        int containerVisibility = 0;
        HistoryOrderPickup pickup;
        String sellerName;
        String returnMsg;
        int hasAddr;
        String nameAndPhone;
        if (infoChanged != 0) {
            if (returnInfo != null) {
                pickup = returnInfo.getPickup();
            } else {
                pickup = null;
            }
            String sellerAddr;
            String sellerPhone;
            // A null returnInfo or pickup leaves every seller field null, which the length checks
            // treat as empty.
            if (pickup != null) {
                sellerAddr = pickup.getSellerAddr();
                sellerName = pickup.getSellerName();
                returnMsg = pickup.getSellerReturnMsg();
                sellerPhone = pickup.getSellerPhone();
            } else {
                sellerAddr = null;
                sellerName = null;
                returnMsg = null;
                sellerPhone = null;
            }
            int sellerAddrLength = sellerAddr != null ? sellerAddr.length() : 0;
            String namePrefix = sellerName + " ";
            if (sellerAddrLength > 0) {
                hasAddr = 1;
            } else {
                hasAddr = 0;
            }
            nameAndPhone = StringConcat.concat(namePrefix, sellerPhone);
            if (infoChanged != 0) {
                // Sets 0x200 when an address exists and 0x10 when it does not, so the 0x210 test
                // below passes in both cases and the address detail is always read once the info
                // has changed.
                dirtyFlags |= hasAddr != 0 ? 0x220L : 0x110L;
            }
        } else {
            hasAddr = 0;
            pickup = null;
            nameAndPhone = null;
            sellerName = null;
            returnMsg = null;
        }
        boolean hasAddrDetail;
        if ((dirtyFlags & 0x210L) != 0) {
            String sellerAddrDetail;
            if (pickup != null) {
                sellerAddrDetail = pickup.getSellerAddrDetail();
            } else {
                sellerAddrDetail = null;
            }
            if ((sellerAddrDetail != null ? sellerAddrDetail.length() : 0) > 0) {
                hasAddrDetail = true;
            } else {
                hasAddrDetail = false;
            }
        } else {
            hasAddrDetail = false;
        }
        long infoChangedForTitle = dirtyFlags & 0x3L;
        boolean showTitle;
        int titleVisibility;
        int subtitleVisibility;
        if (infoChangedForTitle != 0) {
            if (hasAddr != 0) {
                showTitle = true;
            } else {
                // The title shows for an address or, without one, for a non-empty address detail,
                // so address "" with detail "B" still shows it.
                showTitle = hasAddrDetail;
            }
            // The subtitle and divider need both the address and its detail
            if (hasAddr == 0) {
                hasAddrDetail = false;
            }
            if (infoChangedForTitle != 0) {
                if (showTitle) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            boolean titleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(showTitle));
            boolean subtitleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasAddrDetail));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleShown ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subtitleShown ? 0x80L : 0x40L;
            }
            titleVisibility = titleShown ? View.VISIBLE : View.GONE;
            if (subtitleShown) {
                subtitleVisibility = View.VISIBLE;
            } else {
                subtitleVisibility = View.GONE;
            }
        } else {
            subtitleVisibility = 0;
            titleVisibility = 0;
            showTitle = false;
        }
        // Bit 0x1000 is set only when the title is hidden, so the seller name counts only then;
        // with the title shown, the container shows anyway.
        boolean hasSellerName = (dirtyFlags & 0x1000L) != 0 && (sellerName != null ? sellerName.length() : 0) > 0;
        long infoChangedForContainer = dirtyFlags & 0x3L;
        if (infoChangedForContainer != 0) {
            // Worked case: address, detail and name all empty give showTitle false and
            // hasSellerName false, so the container and valueView go GONE. Name "C" alone keeps
            // both visible with the title GONE.
            boolean containerShown = ViewDataBinding.safeUnbox(Boolean.valueOf(showTitle ? true : hasSellerName));
            if (infoChangedForContainer != 0) {
                dirtyFlags |= containerShown ? 0x8L : 0x4L;
            }
            if (!containerShown) {
                containerVisibility = View.GONE;
            }
        }
        // Without either bit nothing is written, so the zero and null values from the else
        // branches never reach a view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerLayout.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.infoView, nameAndPhone);
            this.valueView.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.secondRowView, returnMsg);
            this.titleView.setVisibility(titleVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
            // The divider follows the subtitle, so both show only when address and detail are
            // non-empty. Address "A" with detail "" shows the title but hides both.
            this.dividerView.setVisibility(subtitleVisibility);
        }
    }
}
