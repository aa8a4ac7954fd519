/*
 * Binds a PreInventoryDetailedSendDeliveryInfo to its layout by showing the delivery strings and
 * switching views between VISIBLE and GONE according to which strings are non-empty.
 * setDeliveryInfo stores the object and sets dirty bit 0x1, and the scheduled executeBindings
 * reads deliveryUrl, deliveryNo, deliveryName and deliveryRequestDate once and turns each into a
 * non-empty flag. It then derives the texts and visibilities of the four named views and of
 * mboundView1, mboundView3 and mboundView6 from those flags. mDirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and is accessed only under a lock on
 * this.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedSendDeliveryInfo;

public class LayoutInventoryDetailedDeliveryBindingImpl extends LayoutInventoryDetailedDeliveryBinding  {

    /**
     * Maps each listed view id to its slot in the bindings array, so mapBindings can place the
     * views that carry an id but no binding expression into slots 8 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365471, 8);
        sViewsWithIds.put(2131363476, 9);
        sViewsWithIds.put(2131362859, 10);
    }
    public final AppCompatTextView mboundView1;
    public final ConstraintLayout mboundView3;
    public final AppCompatTextView mboundView6;

    public LayoutInventoryDetailedDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots: 0 is the ConstraintLayout, 1 to 7 are the views cast in the private
        // constructor, and 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes addressView, 2 dateView, 4 phoneView and 5 titleView; slots 1, 3 and 6
        // are kept in the mboundView fields below.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.addressView.setTag(null);
        this.dateView.setTag(null);
        this.phoneView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag stores this binding on root; invalidateAll then overwrites the all-ones
        // initial mDirtyFlags with 0x2, so the first pass runs even before setDeliveryInfo is
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced; executeBindings tests
                // 0x1 and 0x2 with the same 0x3 mask, so either one is enough.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted; other ids return false and leave mDeliveryInfo unchanged.
        if (78 == variableId) {
            setDeliveryInfo((PreInventoryDetailedSendDeliveryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryInfo(PreInventoryDetailedSendDeliveryInfo DeliveryInfo) {
        // Stored before the dirty bit so the scheduled pass reads the new object.
        this.mDeliveryInfo = DeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter call during the rest of this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreInventoryDetailedSendDeliveryInfo deliveryInfo = mDeliveryInfo;
        String deliveryInfoDeliveryUrl = null;
        String deliveryInfoDeliveryNo = null;
        int deliveryInfoDeliveryUrlLength = 0;
        boolean deliveryInfoDeliveryUrlIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmpty = false;
        int deliveryInfoDeliveryNoLength = 0;
        boolean deliveryInfoDeliveryNoIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmpty = false;
        String deliveryInfoDeliveryName = null;
        int deliveryInfoDeliveryNameLength = 0;
        boolean deliveryInfoDeliveryNameIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmpty = false;
        String deliveryInfoDeliveryRequestDate = null;
        int deliveryInfoDeliveryRequestDateLength = 0;
        boolean deliveryInfoDeliveryRequestDateIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmpty = false;
        int titleViewVisibility = 0;
        int addressViewVisibility = 0;
        int dateViewVisibility = 0;

        // With a null deliveryInfo all four strings stay null, their lengths are 0 and every flag
        // below is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (deliveryInfo != null) {
                    // read deliveryInfo.deliveryUrl
                    deliveryInfoDeliveryUrl = deliveryInfo.getDeliveryUrl();
                    // read deliveryInfo.deliveryNo
                    deliveryInfoDeliveryNo = deliveryInfo.getDeliveryNo();
                    // read deliveryInfo.deliveryName
                    deliveryInfoDeliveryName = deliveryInfo.getDeliveryName();
                    // read deliveryInfo.deliveryRequestDate
                    deliveryInfoDeliveryRequestDate = deliveryInfo.getDeliveryRequestDate();
                }

                // read deliveryInfo.deliveryUrl.length()
                deliveryInfoDeliveryUrlLength = deliveryInfoDeliveryUrl != null ? deliveryInfoDeliveryUrl.length() : 0;
                // read deliveryInfo.deliveryNo.length()
                deliveryInfoDeliveryNoLength = deliveryInfoDeliveryNo != null ? deliveryInfoDeliveryNo.length() : 0;
                // read deliveryInfo.deliveryName.length()
                deliveryInfoDeliveryNameLength = deliveryInfoDeliveryName != null ? deliveryInfoDeliveryName.length() : 0;
                // read deliveryInfo.deliveryRequestDate.length()
                deliveryInfoDeliveryRequestDateLength = deliveryInfoDeliveryRequestDate != null ? deliveryInfoDeliveryRequestDate.length() : 0;

                // read deliveryInfo.deliveryUrl.length() > 0
                deliveryInfoDeliveryUrlIsEmpty = (deliveryInfoDeliveryUrlLength) > (0);
                // read deliveryInfo.deliveryNo.length() > 0
                deliveryInfoDeliveryNoIsEmpty = (deliveryInfoDeliveryNoLength) > (0);
                // read deliveryInfo.deliveryName.length() > 0
                deliveryInfoDeliveryNameIsEmpty = (deliveryInfoDeliveryNameLength) > (0);
                // read deliveryInfo.deliveryRequestDate.length() > 0
                deliveryInfoDeliveryRequestDateIsEmpty = (deliveryInfoDeliveryRequestDateLength) > (0);
            // From here each ...IsEmpty boolean is true when its string has at least one
            // character; for example a deliveryNo of four characters gives length 4 and true,
            // while null or an empty string gives 0 and false.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoDeliveryNoIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoDeliveryNameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // safeUnbox on a value that is already a primitive boolean returns it unchanged,
                // so each prefixed copy equals its plain flag.
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryUrlIsEmpty);
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryNoIsEmpty);
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryNameIsEmpty);
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryRequestDateIsEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // 0 is View.VISIBLE and 8 is View.GONE: titleView follows deliveryUrl, addressView
                // follows deliveryRequestDate and dateView follows deliveryName, which are the
                // strings those two views receive as text below.
                titleViewVisibility = androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmpty ? (0) : (8);
                addressViewVisibility = androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmpty ? (0) : (8);
                dateViewVisibility = androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmpty ? (0) : (8);
        }

        String phoneViewText = null;
        boolean nameOrNoPresent = false;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // falls back to a string resource when there is no delivery number
                if (androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmpty) {
                    phoneViewText = deliveryInfoDeliveryNo;
                }
                else {
                    // The resource is looked up on every pass where deliveryNo is null or empty,
                    // including the first pass when no deliveryInfo has been set.
                    phoneViewText = phoneView.getResources().getString(2131952158);
                }
                // nameOrNoPresent is true when deliveryName or deliveryNo is non-empty;
                // noOrUrlPresent is true when deliveryNo or deliveryUrl is.
                nameOrNoPresent = deliveryInfoDeliveryNameIsEmpty ? true : deliveryInfoDeliveryNoIsEmpty;
                boolean noOrUrlPresent = deliveryInfoDeliveryNoIsEmpty ? true : deliveryInfoDeliveryUrlIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(nameOrNoPresent) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                boolean mboundView3Visible = ViewDataBinding.safeUnbox(noOrUrlPresent);
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView3Visible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // mboundView3 is shown when deliveryNo or deliveryUrl is non-empty: an empty
                // number with a URL still gives 0, and both empty gives 8.
                mboundView3Visibility = mboundView3Visible ? (0) : (8);
        }
        int mboundView1Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // Any one of name, number or URL being non-empty shows mboundView1; for example
                // only a name gives nameOrNoPresent true and visibility 0, while all three empty
                // gives 8.
                boolean mboundView1Visible = ViewDataBinding.safeUnbox(nameOrNoPresent ? true : deliveryInfoDeliveryUrlIsEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView1Visible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                mboundView1Visibility = mboundView1Visible ? (0) : (8);
        }
        // Every view is written in this one block behind the 0x3 guard, so a pass without those
        // bits leaves all views as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // mboundView6 takes mboundView1's value, so the two are always shown and hidden
            // together.
            this.mboundView6.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(this.addressView, deliveryInfoDeliveryRequestDate);
            this.addressView.setVisibility(addressViewVisibility);
            TextViewBindingAdapter.setText(this.dateView, deliveryInfoDeliveryName);
            this.dateView.setVisibility(dateViewVisibility);
            // phoneView gets only text, either deliveryNo or the fallback string; this binding
            // never changes its visibility.
            TextViewBindingAdapter.setText(this.phoneView, phoneViewText);
            this.titleView.setVisibility(titleViewVisibility);
        }
    }
    // dirty flags: 0x1 marks the variable as changed, 0x2 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
