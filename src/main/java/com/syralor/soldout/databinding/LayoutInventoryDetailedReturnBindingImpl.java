/*
 * Binds one InventoryDetailedReturnInfo to a return-detail layout, turning each of its strings
 * into view text and a VISIBLE or GONE state. A call to setReturnInfo, or to setVariable with id
 * 78, stores the object, sets dirty bit 0 and asks for a rebind. The library later calls
 * executeBindings, which snapshots and clears mDirtyFlags under the lock. If bit 0 or bit 1 was
 * set, it recomputes and writes every view in one pass. A field counts as present only when it is
 * non-null and non-empty, and whole groups are shown or hidden from combinations of those checks.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo;

public class LayoutInventoryDetailedReturnBindingImpl extends LayoutInventoryDetailedReturnBinding {

    /**
     * Keys are view ids and values are their slots 14 to 17 in the 18-entry array that mapBindings
     * fills in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: returnInfo changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * These views are not exposed by the superclass. Slot 12 follows the delivery description's
     * visibility and slot 7 follows the delivery-info group's visibility.
     */
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView7;

    static {
        sViewsWithIds.put(2131365550, 14);
        sViewsWithIds.put(2131363485, 15);
        sViewsWithIds.put(2131365549, 16);
        sViewsWithIds.put(2131365540, 17);
    }

    public LayoutInventoryDetailedReturnBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root into an 18-slot array, and the private
        // constructor then casts its slots into the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LayoutInventoryDetailedReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[16]
            , (View) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free once the fields are assigned.
        this.deliveryInfoLayout.setTag(null);
        this.nameAndPhoneLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.addressChangedView.setTag(null);
        this.deliveryNoView.setTag(null);
        this.deliveryDescriptionView.setTag(null);
        this.deliveryUrlView.setTag(null);
        this.receiverDescriptionView.setTag(null);
        this.descriptionView.setTag(null);
        this.receiverNameView.setTag(null);
        this.receiverPhoneView.setTag(null);
        this.nameAndPhoneDivider.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll marks a full rebind, so
        // the first pass fills every view even if setReturnInfo is never called; with no
        // returnInfo, every view ends up GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setReturnInfo(InventoryDetailedReturnInfo returnInfo) {
        // The field is written first, and the bit is ORed under the same lock executeBindings
        // clears it with. A change that arrives after a pass has taken its snapshot therefore
        // stays pending for the next pass.
        this.returnInfo = returnInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 78 and then schedules executeBindings through the
        // library's rebind mechanism.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock lets setters keep adding bits while this pass works on
        // its local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InventoryDetailedReturnInfo returnInfo = this.returnInfo;
        // Bit 0 (new returnInfo) and bit 1 (invalidateAll) both force the same full recompute;
        // there is no per-field tracking.
        long returnInfoFlags = dirtyFlags & 0x3L;
        String returnInfoDescription = null;
        String returnInfoReceiverDeliveryNo = null;
        String returnInfoReceiverPhone;
        String returnInfoReceiverDeliveryDescription;
        String returnInfoReceiverName;
        String returnInfoReceiverDescription;
        boolean hasReceiverPhone;
        boolean hasReceiverName;
        boolean hasDeliveryNo;
        boolean hasDeliveryUrl;
        boolean hasReceiverDescription;
        int addressChangedVisibility;
        int descriptionVisibility;
        int deliveryDescriptionVisibility;
        int deliveryUrlVisibility;
        int deliveryNoVisibility;
        int receiverPhoneVisibility;
        int receiverNameVisibility;

        if (returnInfoFlags != 0L) {
            String returnInfoReceiverDeliveryUrl;
            int returnInfoReceiverAddrChangeFlag;
            // A null returnInfo leaves every string null and the address flag at 0, which makes
            // every view GONE below.
            if (returnInfo != null) {
                returnInfoDescription = returnInfo.getDescription();
                returnInfoReceiverPhone = returnInfo.getReceiverPhone();
                returnInfoReceiverDeliveryDescription = returnInfo.getReceiverDeliveryDescription();
                returnInfoReceiverName = returnInfo.getReceiverName();
                returnInfoReceiverDeliveryUrl = returnInfo.getReceiverDeliveryUrl();
                returnInfoReceiverDeliveryNo = returnInfo.getReceiverDeliveryNo();
                returnInfoReceiverDescription = returnInfo.getReceiverDescription();
                returnInfoReceiverAddrChangeFlag = returnInfo.getReceiverAddrChangeFlag();
            } else {
                returnInfoReceiverPhone = null;
                returnInfoReceiverDeliveryDescription = null;
                returnInfoReceiverName = null;
                returnInfoReceiverDeliveryUrl = null;
                returnInfoReceiverDescription = null;
                returnInfoReceiverAddrChangeFlag = 0;
            }

            // Only the exact value 1 counts as changed; 0, 2 or any other value hides
            // addressChangedView.
            boolean addressChanged = returnInfoReceiverAddrChangeFlag == 1;
            // Each presence check is true only for a non-null, non-empty string; for example, a
            // phone of "" and a phone of null both give false.
            boolean hasDescription = (returnInfoDescription != null ? returnInfoDescription.length() : 0) > 0;
            hasReceiverPhone = (returnInfoReceiverPhone != null ? returnInfoReceiverPhone.length() : 0) > 0;
            boolean hasDeliveryDescription = (returnInfoReceiverDeliveryDescription != null
                    ? returnInfoReceiverDeliveryDescription.length() : 0) > 0;
            hasReceiverName = (returnInfoReceiverName != null ? returnInfoReceiverName.length() : 0) > 0;
            hasDeliveryUrl = (returnInfoReceiverDeliveryUrl != null ? returnInfoReceiverDeliveryUrl.length() : 0) > 0;
            hasDeliveryNo = (returnInfoReceiverDeliveryNo != null ? returnInfoReceiverDeliveryNo.length() : 0) > 0;
            hasReceiverDescription = (returnInfoReceiverDescription != null
                    ? returnInfoReceiverDescription.length() : 0) > 0;

            // safeUnbox on a freshly boxed Boolean returns the same value. Every later check masks
            // with 0x3, so the extra bits ORed into the local dirtyFlags here do not change which
            // branches run.
            boolean addressChangedValue = ViewDataBinding.safeUnbox(Boolean.valueOf(addressChanged));
            if (returnInfoFlags != 0L) {
                dirtyFlags |= hasReceiverName ? 0x22000L : 0x11000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDeliveryNo ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasReceiverDescription ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= addressChangedValue ? 0x20L : 0x10L;
            }
            boolean hasDescriptionValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDescription));
            boolean hasReceiverPhoneValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasReceiverPhone));
            boolean hasDeliveryDescriptionValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDeliveryDescription));
            boolean hasReceiverNameValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasReceiverName));
            boolean hasDeliveryUrlValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDeliveryUrl));
            boolean hasDeliveryNoValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDeliveryNo));
            addressChangedVisibility = addressChangedValue ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDescriptionValue ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasReceiverPhoneValue ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDeliveryDescriptionValue ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasReceiverNameValue ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDeliveryUrlValue ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDeliveryNoValue ? 0x200L : 0x100L;
            }
            // Each single-field view follows its own presence check: deliveryNo "123" gives
            // VISIBLE for deliveryNoView, and "" gives GONE.
            descriptionVisibility = hasDescriptionValue ? View.VISIBLE : View.GONE;
            deliveryDescriptionVisibility = hasDeliveryDescriptionValue ? View.VISIBLE : View.GONE;
            deliveryUrlVisibility = hasDeliveryUrlValue ? View.VISIBLE : View.GONE;
            deliveryNoVisibility = hasDeliveryNoValue ? View.VISIBLE : View.GONE;
            receiverPhoneVisibility = hasReceiverPhoneValue ? View.VISIBLE : View.GONE;
            receiverNameVisibility = hasReceiverNameValue ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders never reach a view, because the write block below runs under the
            // same 0x3 condition that was false here. Their 0 happens to equal View.VISIBLE.
            returnInfoReceiverDeliveryDescription = null;
            returnInfoReceiverDescription = null;
            returnInfoReceiverPhone = null;
            returnInfoReceiverName = null;
            addressChangedVisibility = 0;
            descriptionVisibility = 0;
            deliveryNoVisibility = 0;
            deliveryDescriptionVisibility = 0;
            deliveryUrlVisibility = 0;
            hasDeliveryUrl = false;
            hasReceiverPhone = false;
            receiverPhoneVisibility = 0;
            hasReceiverName = false;
            hasDeliveryNo = false;
            hasReceiverDescription = false;
            receiverNameVisibility = 0;
        }

        // The group rules reuse the presence flags computed above, so this block must come after
        // that one.
        long combinedFlags = dirtyFlags & 0x3L;
        int nameAndPhoneVisibility;
        int contactVisibility;
        int receiverDescriptionVisibility;
        int deliveryInfoVisibility;
        if (combinedFlags != 0L) {
            // The contact area shows if either name or phone is non-empty, while the divider
            // between them needs both. For example, name "A" with phone "" shows the area and the
            // name but hides the divider.
            boolean hasNameOrPhone = hasReceiverName || hasReceiverPhone;
            // the receiver description is only shown together with a delivery url
            boolean showReceiverDescription = hasReceiverDescription && hasDeliveryUrl;
            // The delivery-info layout and slot 7 show when either the delivery number or the
            // delivery URL is non-empty.
            boolean hasDeliveryInfo = hasDeliveryNo || hasDeliveryUrl;
            boolean hasNameAndPhoneValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasReceiverName && hasReceiverPhone));
            boolean hasNameOrPhoneValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasNameOrPhone));
            boolean showReceiverDescriptionValue = ViewDataBinding.safeUnbox(Boolean.valueOf(showReceiverDescription));
            boolean hasDeliveryInfoValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDeliveryInfo));
            if (combinedFlags != 0L) {
                dirtyFlags |= hasNameAndPhoneValue ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasNameOrPhoneValue ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showReceiverDescriptionValue ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDeliveryInfoValue ? 0x2000000L : 0x1000000L;
            }
            nameAndPhoneVisibility = hasNameAndPhoneValue ? View.VISIBLE : View.GONE;
            contactVisibility = hasNameOrPhoneValue ? View.VISIBLE : View.GONE;
            receiverDescriptionVisibility = showReceiverDescriptionValue ? View.VISIBLE : View.GONE;
            deliveryInfoVisibility = hasDeliveryInfoValue ? View.VISIBLE : View.GONE;
        } else {
            deliveryInfoVisibility = 0;
            contactVisibility = 0;
            receiverDescriptionVisibility = 0;
            nameAndPhoneVisibility = 0;
        }

        // Runs only when bit 0 or 1 was in the snapshot; otherwise the views keep what the
        // previous pass gave them.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.deliveryInfoLayout.setVisibility(deliveryInfoVisibility);
            this.nameAndPhoneLayout.setVisibility(contactVisibility);
            this.mboundView12.setVisibility(deliveryDescriptionVisibility);
            this.mboundView7.setVisibility(deliveryInfoVisibility);
            this.addressChangedView.setVisibility(addressChangedVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, avoiding a needless relayout.
            TextViewBindingAdapter.setText(this.deliveryNoView, returnInfoReceiverDeliveryNo);
            this.deliveryNoView.setVisibility(deliveryNoVisibility);
            TextViewBindingAdapter.setText(this.deliveryDescriptionView, returnInfoReceiverDeliveryDescription);
            this.deliveryDescriptionView.setVisibility(deliveryDescriptionVisibility);
            this.deliveryUrlView.setVisibility(deliveryUrlVisibility);
            TextViewBindingAdapter.setText(this.receiverDescriptionView, returnInfoReceiverDescription);
            this.receiverDescriptionView.setVisibility(receiverDescriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, returnInfoDescription);
            this.descriptionView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.receiverNameView, returnInfoReceiverName);
            this.receiverNameView.setVisibility(receiverNameVisibility);
            TextViewBindingAdapter.setText(this.receiverPhoneView, returnInfoReceiverPhone);
            this.receiverPhoneView.setVisibility(receiverPhoneVisibility);
            this.nameAndPhoneDivider.setVisibility(nameAndPhoneVisibility);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setReturnInfo((InventoryDetailedReturnInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
