/*
 * Binds an inventory request detail layout that embeds two included layouts, one for request info
 * and one for delivery info, and decides whether each included section is shown. The setters store
 * a value, set a dirty bit and request a rebind. executeBindings then takes the bits and clears
 * them under the lock, derives strings and visibilities from the stored objects, and pushes them
 * into the two child bindings. It then runs the children's own bindings in the same pass. Bit 0x1
 * marks a change from the delivery child, 0x2 a change from the info child, 0x4 new request info,
 * 0x8 new delivery info and 0x10 a full invalidate.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedRequestInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo;

public class LayoutInventoryDetailedRequestBindingImpl extends LayoutInventoryDetailedRequestBinding  {

    /**
     * Slot 1 is the container that hosts the included info layout, bound into slot 2, and the
     * included delivery layout, bound into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives a view that has no bound expression slot 4, so mapBindings still places it in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the include container, 2 and 3 are the child bindings,
        // and 4 is the extra view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_inventory_detailed_request_info", "layout_inventory_detailed_request_delivery"},
            new int[] {2, 3},
            new int[] {com.syralor.soldout.R.layout.layout_inventory_detailed_request_info, com.syralor.soldout.R.layout.layout_inventory_detailed_request_delivery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.textViewInfo, 4);
    }

    public LayoutInventoryDetailedRequestBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills the five-slot array, using the include
        // table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInventoryDetailedRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutInventoryDetailedRequestDeliveryBinding) bindings[3]
            , (LayoutInventoryDetailedRequestInfoBinding) bindings[2]
            );
        // Registering each child as contained routes the child's rebind requests through this
        // binding, so both children refresh inside this binding's pass.
        setContainedBinding(this.layoutRequestDelivery);
        setContainedBinding(this.layoutRequestInfo);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Attaches this binding to the root view. invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a full invalidate replaces any pending
                // bits. 0x10 lies inside both the request mask 0x14 and the delivery mask 0x18, so
                // every value is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so all their views are rebound when executeBindingsOn
        // runs them.
        layoutRequestInfo.invalidateAll();
        layoutRequestDelivery.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRequestInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutRequestDelivery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setRequestInfo((InventoryDetailedRequestInfo) variable);
        }
        else if (24 == variableId) {
            setDeliveryInfo((PreInventoryDetailedDeliveryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRequestInfo(InventoryDetailedRequestInfo RequestInfo) {
        // Bit 0x4 makes the next executeBindings recompute every value derived from request info.
        this.requestInfo = RequestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public final void setDeliveryInfo(PreInventoryDetailedDeliveryInfo DeliveryInfo) {
        // Bit 0x8 makes the next executeBindings recompute the delivery section's visibility and
        // pass the object to the delivery child.
        this.deliveryInfo = DeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRequestInfo.setLifecycleOwner(lifecycleOwner);
        layoutRequestDelivery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryBinding((LayoutInventoryDetailedRequestDeliveryBinding) object, fieldId);
            case 1 :
                return onChangeRequestInfoBinding((LayoutInventoryDetailedRequestInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child is recorded, as 0x1. That bit lies outside masks 0x14 and
     * 0x18, so it triggers no recompute here; only the children's passes at the end of
     * executeBindings run.
     */
    private boolean onChangeDeliveryBinding(LayoutInventoryDetailedRequestDeliveryBinding DeliveryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the info child, recorded as 0x2.
     */
    private boolean onChangeRequestInfoBinding(LayoutInventoryDetailedRequestInfoBinding RequestInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared atomically, so a setter called during this pass
        // sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedRequestInfo requestInfo = this.requestInfo;
        PreInventoryDetailedDeliveryInfo deliveryInfo = this.deliveryInfo;
        int deliveryVisibility = 0;
        String requestInfoMemo;
        String requestInfoReason;
        boolean memoNotEmpty;
        String requestInfoTitle;
        String requestInfoQuantity;

        // Reads four strings when request info changed or everything is invalid; null request info
        // gives four nulls. The pairing is as coded: memo comes from the cancel date, title from
        // the display id, quantity from the request date and reason from the display order id.
        if ((dirtyFlags & 0x14L) != 0) {
            if (requestInfo != null) {
                requestInfoMemo = requestInfo.getCancelDate();
                requestInfoTitle = requestInfo.getDisplayId();
                requestInfoQuantity = requestInfo.getRequestDate();
                requestInfoReason = requestInfo.getDisplayOrderId();
            } else {
                requestInfoReason = null;
                requestInfoMemo = null;
                requestInfoTitle = null;
                requestInfoQuantity = null;
            }
            // Null and "" both count as empty. Bit 0x100 records a non-empty memo and 0x80 an
            // empty one, and 0x80 gates the title check.
            memoNotEmpty = ((requestInfoMemo != null) ? requestInfoMemo.length() : 0) > 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (memoNotEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            // These values are placeholders. They are read only under the same mask, which is
            // false on this path.
            memoNotEmpty = false;
            requestInfoReason = null;
            requestInfoTitle = null;
            requestInfoQuantity = null;
            requestInfoMemo = null;
        }

        boolean deliveryMemoNotEmpty;
        if ((dirtyFlags & 0x18L) != 0) {
            // The delivery number plays the memo role. Bit 0x1000 means it is non-empty and 0x800
            // means it is empty; 0x800 gates reading the delivery name.
            String deliveryMemo = (deliveryInfo != null) ? deliveryInfo.getDeliveryNo() : null;
            deliveryMemoNotEmpty = ((deliveryMemo != null) ? deliveryMemo.length() : 0) > 0;
            if ((dirtyFlags & 0x18L) != 0) {
                if (deliveryMemoNotEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            deliveryMemoNotEmpty = false;
        }

        // the title is only checked when the memo is empty
        boolean titleNotEmpty = (dirtyFlags & 0x80L) != 0
                && ((requestInfoTitle != null) ? requestInfoTitle.length() : 0) > 0;

        // the delivery name is only checked when the delivery memo is empty
        boolean deliveryNameNotEmpty;
        if ((dirtyFlags & 0x800L) != 0) {
            String deliveryName = (deliveryInfo != null) ? deliveryInfo.getDeliveryName() : null;
            deliveryNameNotEmpty = ((deliveryName != null) ? deliveryName.length() : 0) > 0;
        } else {
            deliveryNameNotEmpty = false;
        }

        // Bit 0x200 means neither memo nor title is non-empty, and it is the only case in which
        // the reason is inspected.
        boolean hasMemoOrTitle;
        if ((dirtyFlags & 0x14L) != 0) {
            hasMemoOrTitle = memoNotEmpty || titleNotEmpty;
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasMemoOrTitle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasMemoOrTitle = false;
        }

        // Bit 0x8000 means neither delivery number nor delivery name is set, and it is the only
        // case in which the delivery code is read.
        boolean hasDeliveryMemoOrName;
        if ((dirtyFlags & 0x18L) != 0) {
            hasDeliveryMemoOrName = deliveryMemoNotEmpty || deliveryNameNotEmpty;
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasDeliveryMemoOrName) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            hasDeliveryMemoOrName = false;
        }

        boolean deliveryTypeNotEmpty;
        if ((dirtyFlags & 0x8000L) != 0) {
            String deliveryType = (deliveryInfo != null) ? deliveryInfo.getDeliveryCode() : null;
            deliveryTypeNotEmpty = ((deliveryType != null) ? deliveryType.length() : 0) > 0;
        } else {
            deliveryTypeNotEmpty = false;
        }

        boolean reasonNotEmpty = (dirtyFlags & 0x200L) != 0
                && ((requestInfoReason != null) ? requestInfoReason.length() : 0) > 0;

        int requestInfoVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // The request section is VISIBLE when memo, title or reason is non-empty; the quantity
            // string is never considered. Example: cancel date null, display id "" and display
            // order id "R1" set 0x80, then 0x200, then reasonNotEmpty, so the section is VISIBLE.
            boolean showRequestInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(hasMemoOrTitle ? true : reasonNotEmpty));
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showRequestInfo ? 0x40L : 0x20L;
            }
            requestInfoVisibility = showRequestInfo ? View.VISIBLE : View.GONE;
        } else {
            requestInfoVisibility = 0;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            boolean showDelivery = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDeliveryMemoOrName ? true : deliveryTypeNotEmpty));
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= showDelivery ? 0x4000L : 0x2000L;
            }
            // deliveryVisibility starts at 0, which is View.VISIBLE. It becomes GONE only when the
            // delivery number, name and code are all empty, as happens with null delivery info.
            if (!showDelivery) {
                deliveryVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The child setters only mark the child dirty. Its views change when executeBindingsOn
            // runs below.
            this.layoutRequestDelivery.getRoot().setVisibility(deliveryVisibility);
            this.layoutRequestDelivery.setDeliveryInfo(deliveryInfo);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutRequestInfo.getRoot().setVisibility(requestInfoVisibility);
            this.layoutRequestInfo.setMemo(requestInfoMemo);
            this.layoutRequestInfo.setTitle(requestInfoTitle);
            this.layoutRequestInfo.setReason(requestInfoReason);
            this.layoutRequestInfo.setQuantity(requestInfoQuantity);
        }
        // Runs each child's pending bindings after this binding has pushed new values, so the
        // included views update in this same pass.
        executeBindingsOn(layoutRequestInfo);
        executeBindingsOn(layoutRequestDelivery);
    }

    /**
     * Starts as all ones, marking everything dirty, until the constructor's invalidateAll replaces
     * it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
