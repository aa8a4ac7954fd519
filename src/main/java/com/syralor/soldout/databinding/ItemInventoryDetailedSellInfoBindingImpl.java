/*
 * Binds an inventory sell-info item: it reads the order and care data from an
 * InventoryDetailedSellInfoData, fills the order-number, payment-method and payment-method-name
 * rows, and passes the order and care objects to the included payment-info layout. setVariable,
 * invalidateAll and the child-change callbacks record pending work as bits in dirtyFlags under the
 * object's lock. executeBindings then takes a snapshot, clears the field and writes only what the
 * snapshot covers. The two included child bindings are invalidated, checked for pending work and
 * given the lifecycle owner together with this one, and every pass ends with their own bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedOrderInfo;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedSellInfoData;

public class ItemInventoryDetailedSellInfoBindingImpl extends ItemInventoryDetailedSellInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 22 view slots, 0 through 21, which matches the highest index placed in
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1 holds the include tags: the payment-info layout's root takes slot 8 and the
        // account-info layout's root takes slot 9, with names and layout resources listed in the
        // same order.
        sIncludes.setIncludes(1,
            new String[] {"layout_inventory_detailed_sell_payment_info", "layout_item_inventory_detailed_sell_account_info"},
            new int[] {8, 9},
            new int[] {R.layout.layout_inventory_detailed_sell_payment_info, R.layout.layout_item_inventory_detailed_sell_account_info});
        // Maps view ids without a binding expression to slots 10 to 21; several of them, such as
        // the shipment and collection-status views, are not among the constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipment_info_title, 10);
        sViewsWithIds.put(R.id.collection_status_label, 11);
        sViewsWithIds.put(R.id.collection_status_area, 12);
        sViewsWithIds.put(R.id.collection_status_value, 13);
        sViewsWithIds.put(R.id.shipment_address_phone_area, 14);
        sViewsWithIds.put(R.id.shipment_info_divider, 15);
        sViewsWithIds.put(R.id.shipment_courier_label, 16);
        sViewsWithIds.put(R.id.shipment_courier_value, 17);
        sViewsWithIds.put(R.id.tracking_number_label, 18);
        sViewsWithIds.put(R.id.delivery_address_label, 19);
        sViewsWithIds.put(R.id.sell_info_list, 20);
        sViewsWithIds.put(R.id.point_notice_area, 21);
    }

    public ItemInventoryDetailedSellInfoBindingImpl(Object bindingComponent, View root, ConstraintLayout contentLayout,
            ConstraintLayout paymentInfoContainer, LayoutItemInventoryDetailedSellAccountInfoBinding reflectSaleValueLayout,
            LayoutInventoryDetailedSellPaymentInfoBinding paymentInfoLayout, LinearLayoutCompat pointNoticeArea,
            RecyclerView sellInfoList, AppCompatTextView orderNumberValue, AppCompatTextView orderNumberLabel,
            AppCompatTextView staticText1, AppCompatTextView staticText2, AppCompatTextView paymentMethodValue,
            AppCompatTextView paymentMethodLabel, AppCompatTextView paymentMethodNameValue,
            AppCompatTextView paymentMethodNameLabel, AppCompatTextView staticText3) {
        super(bindingComponent, root, contentLayout, paymentInfoContainer, reflectSaleValueLayout, paymentInfoLayout,
                pointNoticeArea, sellInfoList, orderNumberValue, orderNumberLabel, staticText1, staticText2,
                paymentMethodValue, paymentMethodLabel, paymentMethodNameValue, paymentMethodNameLabel, staticText3);
    }

    /**
     * Replaces any pending bits with 0x8 alone, which still falls inside the 0xc mask that
     * executeBindings checks, so the next pass rewrites every text and visibility here.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        paymentInfoLayout.invalidateAll();
        reflectSaleValueLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or either included binding still has work;
     * only the own flag is read under the lock, and the children are asked outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (paymentInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (reflectSaleValueLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 78 and casts the value to InventoryDetailedSellInfoData, so a
     * non-null value of another type throws ClassCastException; null is stored and later hides all
     * three rows. For id 78 it sets bit 0x4, notifies observers and schedules a rebind, while any
     * other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mSellInfoData = (InventoryDetailedSellInfoData) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        paymentInfoLayout.setLifecycleOwner(owner);
        reflectSaleValueLayout.setLifecycleOwner(owner);
    }

    /**
     * Routes a change from observed local field 0 to the payment-info handler and from field 1 to
     * the account-info handler; any other index reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentInfoLayout((LayoutInventoryDetailedSellPaymentInfoBinding) object, fieldId);
            case 1 :
                return onChangeAccountInfoLayout((LayoutItemInventoryDetailedSellAccountInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts: it sets bit 0x1 and returns true, and any other field id
     * returns false. Bit 0x1 lies outside the 0xc mask, so it never rewrites this item's own
     * views, only lets the child pass run.
     */
    private boolean onChangePaymentInfoLayout(LayoutInventoryDetailedSellPaymentInfoBinding paymentInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoLayout(LayoutItemInventoryDetailedSellAccountInfoBinding reflectSaleValueLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next one instead of being lost; the views are then updated outside the
     * lock.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InventoryDetailedSellInfoData sellInfoData = this.mSellInfoData;
        // Only the data bit 0x4 and the invalidate bit 0x8 trigger the view work: a snapshot of
        // 0x8 gives 0x8, but a snapshot of 0x1 from a child change gives 0 and leaves only the
        // child passes at the end.
        long dataDirty = dirtyFlags & 0xcL;
        String paymentMethod = null;
        InventoryDetailedOrderInfo paymentInfo = null;
        int orderNumberVisibility = View.VISIBLE;
        InventoryCareInfo careInfo;
        String paymentMethodName;
        String orderNumber;
        int paymentMethodVisibility;
        int paymentMethodNameVisibility;

        if (dataDirty != 0) {
                // A null data object leaves both order and care info null, which hides all three
                // rows and passes nulls to the payment-info layout.
                if (sellInfoData != null) {
                    careInfo = sellInfoData.getCareInfo();
                    paymentInfo = sellInfoData.getData();
                } else {
                    paymentInfo = null;
                    careInfo = null;
                }

                if (paymentInfo != null) {
                    paymentMethod = paymentInfo.getPaymentMethod();
                    paymentMethodName = paymentInfo.getPaymentMethodName();
                    orderNumber = paymentInfo.getDisplayOrderId();
                } else {
                    paymentMethodName = null;
                    orderNumber = null;
                }

                // Null counts as length zero, so null and zero-length text both hide their row; an
                // order number of six characters gives length 6 and keeps its row visible.
                int paymentMethodLength = paymentMethod != null ? paymentMethod.length() : 0;
                int paymentMethodNameLength = paymentMethodName != null ? paymentMethodName.length() : 0;
                int orderNumberLength = orderNumber != null ? orderNumber.length() : 0;

                boolean hasPaymentMethod = ViewDataBinding.safeUnbox(Boolean.valueOf(paymentMethodLength > 0));
                boolean hasPaymentMethodName = ViewDataBinding.safeUnbox(Boolean.valueOf(paymentMethodNameLength > 0));
                boolean hasOrderNumber = ViewDataBinding.safeUnbox(Boolean.valueOf(orderNumberLength > 0));

                // branch flags for each visibility condition
                if (dataDirty != 0) {
                    // These bits are set only on the local snapshot after the field was already
                    // cleared, so they never reach the next pass, and none of them overlaps the
                    // 0xc mask tested below.
                    dirtyFlags |= hasPaymentMethod ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= hasPaymentMethodName ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= hasOrderNumber ? 0x200L : 0x100L;
                }

                paymentMethodVisibility = hasPaymentMethod ? View.VISIBLE : View.GONE;
                paymentMethodNameVisibility = hasPaymentMethodName ? View.VISIBLE : View.GONE;
                if (!hasOrderNumber) {
                    orderNumberVisibility = View.GONE;
                }
        } else {
                // Reached only when the snapshot has neither bit 0x4 nor 0x8; the check below then
                // fails as well, so these defaults only satisfy definite assignment and reach no
                // view.
                paymentMethod = null;
                careInfo = null;
                paymentMethodName = null;
                orderNumber = null;
                paymentMethodVisibility = View.VISIBLE;
                paymentMethodNameVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The order and care objects are handed over before the child pass at the end, so
                // that pass already sees them.
                this.paymentInfoLayout.setOrderInfo(paymentInfo);
                this.paymentInfoLayout.setCareInfo(careInfo);
                TextViewBindingAdapter.setText(this.orderNumberValue, orderNumber);
                this.orderNumberValue.setVisibility(orderNumberVisibility);
                this.orderNumberLabel.setVisibility(orderNumberVisibility);
                TextViewBindingAdapter.setText(this.paymentMethodValue, paymentMethod);
                this.paymentMethodValue.setVisibility(paymentMethodVisibility);
                this.paymentMethodLabel.setVisibility(paymentMethodVisibility);
                TextViewBindingAdapter.setText(this.paymentMethodNameValue, paymentMethodName);
                this.paymentMethodNameValue.setVisibility(paymentMethodNameVisibility);
                this.paymentMethodNameLabel.setVisibility(paymentMethodNameVisibility);
        }
        // The children run their pending bindings on every pass, even when none of this item's
        // bits were set, so work flagged by their own setters or invalidation is carried out here.
        ViewDataBinding.executeBindingsOn(paymentInfoLayout);
        ViewDataBinding.executeBindingsOn(reflectSaleValueLayout);
    }
    // dirty flags: 0x1 payment info layout, 0x2 account info layout, 0x4 sell info data, 0x8 invalidate all
    public long dirtyFlags;
}
