/*
 * Binds an InventoryDetailedDeprivationDeliveryInfo to a delivery section by filling three text
 * views and switching six views' visibility from which delivery strings are non-empty.
 * setDeliveryInfo stores the object and sets dirty bit 0x1, and the scheduled executeBindings
 * reads deliveryUrl, deliveryNo, deliveryName and deliveryRequestDate once and derives a non-empty
 * flag for each. The container layout is shown when a number or URL is present, and the views
 * inside it are toggled field by field. mDirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and is accessed only under a lock on this.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationDeliveryInfo;

public class LayoutInventoryDetailedDeprivationDeliveryBindingImpl extends LayoutInventoryDetailedDeprivationDeliveryBinding  {

    /**
     * Places the five views that have an id but no binding expression into slots 7 to 11 of the
     * bindings array, keyed by view id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365487, 7);
        sViewsWithIds.put(2131362862, 8);
        sViewsWithIds.put(2131363478, 9);
        sViewsWithIds.put(2131365489, 10);
        sViewsWithIds.put(2131362863, 11);
    }

    public LayoutInventoryDetailedDeprivationDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: 0 is a ConstraintLayout, 1 to 6 are the bound views and 7 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedDeprivationDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes layout, 1 nameView, 6 addressView, 5 phoneView, 3 dateView and 4
        // statusView, in the parameter order of the abstract constructor.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.layout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.phoneView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2, so the first pass sets texts and
        // visibilities before any setDeliveryInfo call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, which the 0x3 mask in executeBindings treats
                // the same as 0x2.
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
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 sets the variable; other ids return false.
        if (78 == variableId) {
            setDeliveryInfo((InventoryDetailedDeprivationDeliveryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryInfo(InventoryDetailedDeprivationDeliveryInfo DeliveryInfo) {
        // Stored before the dirty bit so the pending pass reads the new object.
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
            // Clearing inside the lock means a setter call racing with this pass leaves its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedDeprivationDeliveryInfo deliveryInfo = mDeliveryInfo;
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
        int nameViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmptyTrue0Int0Int8 = 0;
        int addressViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmptyTrue0Int0Int8 = 0;
        int dateViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmptyTrue0Int8Int4 = 0;
        int statusViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmptyTrue0Int0Int8 = 0;

        // With a null deliveryInfo every string stays null, every length is 0 and every flag is
        // false.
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
            // From here each ...IsEmpty flag is true when its string has at least one character.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoDeliveryNoIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // safeUnbox on a primitive boolean returns it unchanged, so the prefixed copies
                // equal the plain flags.
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryUrlIsEmpty);
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryNoIsEmpty);
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryNameIsEmpty);
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmpty = ViewDataBinding.safeUnbox(deliveryInfoDeliveryRequestDateIsEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // 0 is View.VISIBLE and 8 is View.GONE: statusView follows deliveryUrl, nameView
                // follows deliveryName and addressView follows deliveryRequestDate.
                statusViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmptyTrue0Int0Int8 = androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmpty ? (0) : (8);
                nameViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmptyTrue0Int0Int8 = androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmpty ? (0) : (8);
                addressViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmptyTrue0Int0Int8 = androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmpty ? (0) : (8);
                // the delivery number view stays in the layout (INVISIBLE) when empty
                dateViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmptyTrue0Int8Int4 = androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmpty ? (0) : (4);
        }

        int layoutVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // The container is shown when deliveryNo or deliveryUrl is non-empty; an empty
                // number with a URL still gives true and 0, while both empty gives 8.
                boolean layoutVisible = ViewDataBinding.safeUnbox(deliveryInfoDeliveryNoIsEmpty ? true : deliveryInfoDeliveryUrlIsEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(layoutVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                layoutVisibility = layoutVisible ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container's visibility is set in the same 0x3-guarded block as the views inside
            // it, so all of them change in one pass.
            this.layout.setVisibility(layoutVisibility);
            TextViewBindingAdapter.setText(this.nameView, deliveryInfoDeliveryName);
            this.nameView.setVisibility(nameViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNameIsEmptyTrue0Int0Int8);
            TextViewBindingAdapter.setText(this.addressView, deliveryInfoDeliveryRequestDate);
            this.addressView.setVisibility(addressViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmptyTrue0Int0Int8);
            // phoneView gets no text here and takes addressView's visibility, so it appears only
            // when deliveryRequestDate is non-empty.
            this.phoneView.setVisibility(addressViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryRequestDateIsEmptyTrue0Int0Int8);
            // dateView carries deliveryNo; when the number is empty but a URL keeps the container
            // visible, this view still holds its space without being seen.
            TextViewBindingAdapter.setText(this.dateView, deliveryInfoDeliveryNo);
            this.dateView.setVisibility(dateViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryNoIsEmptyTrue0Int8Int4);
            // statusView gets no text, only the visibility derived from deliveryUrl.
            this.statusView.setVisibility(statusViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxDeliveryInfoDeliveryUrlIsEmptyTrue0Int0Int8);
        }
    }
    // dirty flags: 0x1 marks the variable as changed, 0x2 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
