/*
 * Shows or hides parts of an expanded snap list item according to how much content its data
 * carries. setItem stores the item and marks dirty bit 0, invalidateAll marks bit 1, and each
 * schedules a rebind. executeBindings takes and clears the flags under lock. It then derives four
 * booleans from the item's creation date, image list and related-item list. These become
 * visibilities for the indicator card, the image list, the product list and the date text. Only
 * visibility is bound here; the other mapped views are just handed to the base class.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.snap.SnapListItem;
import com.syralor.soldout.ui.screen.snap.list.base.SnapExpandableTextView;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData;

import java.util.ArrayList;

public class ItemSnapExpandBindingImpl extends ItemSnapExpandBinding  {

    /**
     * Maps layout view ids to slots 5 through 16 of the bindings array; slots 0 to 4 hold the root
     * and the four bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363012, 5);
        sViewsWithIds.put(2131363013, 6);
        sViewsWithIds.put(2131363298, 7);
        sViewsWithIds.put(2131364168, 8);
        sViewsWithIds.put(2131365823, 9);
        sViewsWithIds.put(2131364165, 10);
        sViewsWithIds.put(2131365818, 11);
        sViewsWithIds.put(2131365822, 12);
        sViewsWithIds.put(2131363009, 13);
        sViewsWithIds.put(2131363010, 14);
        sViewsWithIds.put(2131365817, 15);
        sViewsWithIds.put(2131364223, 16);
    }

    public ItemSnapExpandBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seventeen slots: index 0 is the root layout, 1 to 4 are the bound views, and 5 to 16
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemSnapExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the base class in its parameter order. The indices are not
        // sequential, so each cast must match the view type found at that slot.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[14]
            , (MaterialCardView) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (LottieAnimationView) bindings[16]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[11]
            , (SnapExpandableTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views and the root layout.
        this.indicatorCardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvImages.setTag(null);
        this.rvProducts.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so visibilities are computed on the first pass even if no item
        // has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Variable id 78 is routed through setItem, so both entry points mark the same dirty bit;
        // other ids return false.
        if (78 == variableId) {
            setItem((SnapListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SnapListItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock lets a setItem during binding schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapListItemData item = mItem;
        // Nonzero when either the item bit or the full-rebind bit is set.
        long itemChanged = dirtyFlags & 0x3L;
        int indicatorVisibility = 0;
        int imagesVisibility = 0;
        int productsVisibility = 0;
        int dateVisibility = 0;

        if (itemChanged != 0) {
                // A null item or null item data leaves every derived value at its default, so all
                // four conditions below come out false and every view is hidden.
                SnapListItem itemData = null;
                if (item != null) {
                    itemData = item.getData();
                }

                String itemDataCreatedAt = null;
                ArrayList<?> itemDataImages = null;
                ArrayList<?> itemDataItems = null;
                if (itemData != null) {
                    itemDataCreatedAt = itemData.getCreatedAt();
                    itemDataImages = itemData.getImages();
                    itemDataItems = itemData.getItems();
                }

                // Null strings and lists are treated as length zero.
                int createdAtLength = itemDataCreatedAt != null ? itemDataCreatedAt.length() : 0;
                int imagesSize = itemDataImages != null ? itemDataImages.size() : 0;
                int itemsSize = itemDataItems != null ? itemDataItems.size() : 0;

                boolean hasCreatedAt = ViewDataBinding.safeUnbox(Boolean.valueOf(createdAtLength > 0));
                // Example: two images make both hasSeveralImages and hasImages true. A single
                // image gives hasImages true but hasSeveralImages false, so the image list shows
                // while the indicator card is gone.
                boolean hasSeveralImages = ViewDataBinding.safeUnbox(Boolean.valueOf(imagesSize > 1));
                boolean hasImages = ViewDataBinding.safeUnbox(Boolean.valueOf(imagesSize > 0));
                boolean hasItems = ViewDataBinding.safeUnbox(Boolean.valueOf(itemsSize > 0));
            if (itemChanged != 0) {
                // These extra bits are recorded only in the local copy, marking which branch each
                // condition took; they never reach mDirtyFlags.
                dirtyFlags |= hasCreatedAt ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSeveralImages ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasImages ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasItems ? 0x8L : 0x4L;
            }
                // The date uses INVISIBLE rather than GONE. A missing or empty date still keeps
                // its layout space, while the other three views collapse.
                dateVisibility = hasCreatedAt ? View.VISIBLE : View.INVISIBLE;
                indicatorVisibility = hasSeveralImages ? View.VISIBLE : View.GONE;
                imagesVisibility = hasImages ? View.VISIBLE : View.GONE;
                productsVisibility = hasItems ? View.VISIBLE : View.GONE;
        }

        // Visibilities are written only when a rebind bit is set; otherwise the views keep their
        // last values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.indicatorCardView.setVisibility(indicatorVisibility);
            this.rvImages.setVisibility(imagesVisibility);
            this.rvProducts.setVisibility(productsVisibility);
            this.tvDate.setVisibility(dateVisibility);
        }
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
