/*
 * Turns a send-info object into the texts and visibilities of a delivery item. setVariable stores
 * the object, sets bit 0 and requests a rebind. executeBindings reads the delivery info and the
 * change-button flag from it, then the status, search flag, number, name, pickup date and
 * confirm-fail info from the delivery info. Presence tests on these values pick VISIBLE or GONE
 * for four views, and an empty pickup date, number or name is replaced by one string resource.
 * Nothing is written unless bit 0 or bit 1 was set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryConfirmFailInfo;
import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedSendInfoData;

public class ItemHistorySellDetailedSendBindingImpl extends ItemHistorySellDetailedSendBinding {

    /**
     * Lists nine view ids with slots 8 to 16, for views found by id rather than bound to an
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365982, 8);
        sViewsWithIds.put(2131362789, 9);
        sViewsWithIds.put(2131365263, 10);
        sViewsWithIds.put(2131362787, 11);
        sViewsWithIds.put(2131363468, 12);
        sViewsWithIds.put(2131365259, 13);
        sViewsWithIds.put(2131362788, 14);
        sViewsWithIds.put(2131365257, 15);
        sViewsWithIds.put(2131365262, 16);
    }

    // Dirty flags: bit 0 = sendInfo, bit 1 = full rebind
    public long mDirtyFlags;

    public ItemHistorySellDetailedSendBindingImpl(Object bindingComponent, View root, AppCompatTextView view1,
            AppCompatTextView view2, AppCompatTextView view3, AppCompatTextView view4, AppCompatTextView view5,
            AppCompatTextView view6, AppCompatTextView view7) {
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6, view7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which executeBindings
                // handles like a sendInfo change.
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
        // Only id 78 is accepted; other ids return false, and a non-matching object fails the
        // cast.
        if (78 == variableId) {
            this.sendInfo = (HistorySellDetailedSendInfoData) variable;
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
        // Returns false because no observable fields are registered in this class.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setVariable call during binding sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistorySellDetailedSendInfoData sendInfo = this.sendInfo;
        // Nonzero for a sendInfo change or a full rebind; each later block tests the same bits.
        long infoChanged = dirtyFlags & 0x3L;
        String deliveryNo;
        HistoryConfirmFailInfo confirmFailInfo;
        String deliveryName;
        String pickupDate;
        int changeButtonVisibility;
        int searchVisibility;
        boolean hasDeliveryNo;
        boolean hasDeliveryName;
        boolean hasPickupDate;
        int hasFailTitle;
        String deliveryStatus;
        int statusVisibility;
        String failTitle;
        if (infoChanged != 0) {
            HistoryOrderDeliveryInfo deliveryInfo;
            int displayChangeButton;
            if (sendInfo != null) {
                deliveryInfo = sendInfo.getDeliveryInfo();
                displayChangeButton = sendInfo.getDisplayChangeButton();
            } else {
                // A null sendInfo gives change-button flag 0, so the change button is hidden.
                displayChangeButton = 0;
                deliveryInfo = null;
            }
            int deliverySearch;
            if (deliveryInfo != null) {
                deliveryStatus = deliveryInfo.getDeliveryStatus();
                deliverySearch = deliveryInfo.getDeliverySearch();
                deliveryNo = deliveryInfo.getDeliveryNo();
                confirmFailInfo = deliveryInfo.getConfirmFailInfo();
                deliveryName = deliveryInfo.getDeliveryName();
                pickupDate = deliveryInfo.getDeliveryPickupDate();
            } else {
                // A null delivery info leaves every text null and the search flag 0, which the
                // checks below treat as absent.
                deliverySearch = 0;
                pickupDate = null;
                deliveryStatus = null;
                deliveryNo = null;
                confirmFailInfo = null;
                deliveryName = null;
            }
            // Only the value 1 shows the button; 0 or any other number hides it.
            boolean showChangeButton = displayChangeButton == 1;
            int deliveryStatusLength = deliveryStatus != null ? deliveryStatus.length() : 0;
            // The same rule applies to the search flag: 1 makes statusView visible, and anything
            // else makes it GONE.
            boolean searchable = deliverySearch == 1;
            boolean changeButtonShown = ViewDataBinding.safeUnbox(Boolean.valueOf(showChangeButton));
            if (infoChanged != 0) {
                // These ORed bits record the branch each test took. Of them, only 0x200 is read
                // again, to decide whether the fail text is checked.
                dirtyFlags |= changeButtonShown ? 0x8L : 0x4L;
            }
            int deliveryNoLength = deliveryNo != null ? deliveryNo.length() : 0;
            if (confirmFailInfo != null) {
                failTitle = confirmFailInfo.getTitle();
            } else {
                failTitle = null;
            }
            int deliveryNameLength = deliveryName != null ? deliveryName.length() : 0;
            int pickupDateLength = pickupDate != null ? pickupDate.length() : 0;
            boolean deliveryStatusPresent = deliveryStatusLength > 0;
            boolean searchShown = ViewDataBinding.safeUnbox(Boolean.valueOf(searchable));
            changeButtonVisibility = changeButtonShown ? View.VISIBLE : View.GONE;
            boolean deliveryNoPresent = deliveryNoLength > 0;
            boolean deliveryNamePresent = deliveryNameLength > 0;
            boolean pickupDatePresent = pickupDateLength > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= searchShown ? 0x800L : 0x400L;
            }
            // A null confirm-fail info or title gives length 0, so hasFailTitle is 0.
            int failTitleLength = failTitle != null ? failTitle.length() : 0;
            boolean deliveryStatusShown = ViewDataBinding.safeUnbox(Boolean.valueOf(deliveryStatusPresent));
            searchVisibility = searchShown ? View.VISIBLE : View.GONE;
            hasDeliveryNo = ViewDataBinding.safeUnbox(Boolean.valueOf(deliveryNoPresent));
            hasDeliveryName = ViewDataBinding.safeUnbox(Boolean.valueOf(deliveryNamePresent));
            hasPickupDate = ViewDataBinding.safeUnbox(Boolean.valueOf(pickupDatePresent));
            if (failTitleLength > 0) {
                hasFailTitle = 1;
            } else {
                hasFailTitle = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= deliveryStatusShown ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDeliveryNo ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDeliveryName ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPickupDate ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasFailTitle != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // A non-empty status shows memoView with that status as its text; an empty or null
            // status hides it.
            statusVisibility = deliveryStatusShown ? View.VISIBLE : View.GONE;
        } else {
            changeButtonVisibility = 0;
            hasDeliveryNo = false;
            searchVisibility = 0;
            deliveryStatus = null;
            statusVisibility = 0;
            failTitle = null;
            pickupDate = null;
            deliveryNo = null;
            confirmFailInfo = null;
            deliveryName = null;
            hasDeliveryName = false;
            hasPickupDate = false;
            hasFailTitle = 0;
        }
        long textChanged = dirtyFlags & 0x3L;
        String shownDeliveryNo;
        String shownDeliveryName;
        if (textChanged != 0) {
            // Empty values fall back to a placeholder text
            if (!hasPickupDate) {
                pickupDate = this.nameView.getResources().getString(2131952158);
            }
            // A number "" or null has length 0, so phoneView gets the placeholder; a number "123"
            // is shown as is. All three fields use the same string resource.
            shownDeliveryNo = !hasDeliveryNo ? this.phoneView.getResources().getString(2131952158) : deliveryNo;
            shownDeliveryName = !hasDeliveryName ? this.trackingView.getResources().getString(2131952158) : deliveryName;
        } else {
            shownDeliveryNo = null;
            shownDeliveryName = null;
            pickupDate = null;
        }
        boolean hasFailDescription;
        // 0x200 is set only when the fail title is non-empty, so this block runs only then.
        if ((dirtyFlags & 0x200L) != 0) {
            String failDescription;
            if (confirmFailInfo != null) {
                failDescription = confirmFailInfo.getTitle();
            } else {
                failDescription = null;
            }
            if ((failDescription != null ? failDescription.length() : 0) > 0) {
                hasFailDescription = true;
            } else {
                hasFailDescription = false;
            }
        } else {
            hasFailDescription = false;
        }
        int failInfoVisibility;
        if (textChanged != 0) {
            // Both this check and hasFailTitle read getTitle(), so addressView shows exactly when
            // the fail title is non-empty. Title "X" gives 0x200, a true description check and
            // VISIBLE.
            boolean failInfoShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasFailTitle == 0 ? false : hasFailDescription));
            if (textChanged != 0) {
                dirtyFlags |= failInfoShown ? 0x8000L : 0x4000L;
            }
            failInfoVisibility = failInfoShown ? View.VISIBLE : View.GONE;
        } else {
            failInfoVisibility = 0;
        }
        // Without a change or full-rebind bit no view is touched, so the zero and null values from
        // the else branches are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, failTitle);
            this.addressView.setVisibility(failInfoVisibility);
            // courierView and statusView get only a visibility here, never text.
            this.courierView.setVisibility(changeButtonVisibility);
            TextViewBindingAdapter.setText(this.memoView, deliveryStatus);
            this.memoView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.nameView, pickupDate);
            TextViewBindingAdapter.setText(this.phoneView, shownDeliveryNo);
            this.statusView.setVisibility(searchVisibility);
            TextViewBindingAdapter.setText(this.trackingView, shownDeliveryName);
        }
    }
}
