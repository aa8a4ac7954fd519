/*
 * Fills the unit's views from a HomeSectionDataItem. setVariable stores the item and marks it
 * dirty. executeBindings later reads the name, count and subtitle and sets text and visibility on
 * the card and text views. In mDirtyFlags, bit 0x1 means the item changed and 0x2 means a full
 * rebind was asked for. All binding work runs only when one of those two bits is set, and the base
 * class runs it after requestRebind, not setVariable itself.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public class ItemHomeTemplate04UnitBindingImpl extends ItemHomeTemplate04UnitBinding {

    /**
     * Maps view ids to slots of the bindings array so mapBindings can find views that have ids but
     * no binding expression; slots 5 and 6 become the recycler view and the title text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364346, 4);
        sViewsWithIds.put(2131364491, 5);
        sViewsWithIds.put(2131365221, 6);
    }

    public ItemHomeTemplate04UnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a seven-slot array: slot 0 is the root layout, and slots 1 to 3 hold
        // the views whose tags are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHomeTemplate04UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a fresh view is laid out even before any item is set; with no
        // item, all three views take their hidden states.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the large starting value is replaced; bit 0x2 alone
                // passes the 0x3 mask in executeBindings and every view is rewritten.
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
        // 77 is the only variable id this binding takes; any other id returns false and leaves
        // state untouched.
        if (77 == variableId) {
            this.mItem = (HomeSectionDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setVariable arriving during a
            // bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCount = 0;
        String itemName = null;
        int itemNameLength = 0;
        int itemSubtitleLength = 0;
        int nameTextVisibility = 0;
        int cardViewVisibility = 0;
        int subtitleTextVisibility = 0;
        boolean itemNameLengthGt0 = false;
        HomeSectionDataItem item = mItem;
        String itemSubtitle = null;
        boolean itemCountGt1 = false;
        boolean itemSubtitleLengthGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, name and subtitle stay null and count stays 0, so every view
                // falls to its hidden state.
                if (item != null) {
                    itemName = item.getItemName();
                    itemCount = item.getCount();
                    itemSubtitle = item.getSubTitle();
                }

                itemNameLength = ((itemName) != (null)) ? (itemName.length()) : (0);
                itemSubtitleLength = ((itemSubtitle) != (null)) ? (itemSubtitle.length()) : (0);

                itemNameLengthGt0 = (itemNameLength) > (0);
                // The card shows only for more than one entry: a count of 2 gives VISIBLE, while 1
                // or 0 gives INVISIBLE, which still keeps its space.
                itemCountGt1 = (itemCount) > (1);
                itemSubtitleLengthGt0 = (itemSubtitleLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCountGt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameLengthGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleLengthGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                cardViewVisibility = ((itemCountGt1) ? (View.VISIBLE) : (View.INVISIBLE));
                nameTextVisibility = ((itemNameLengthGt0) ? (View.VISIBLE) : (View.INVISIBLE));
                // Unlike the name, an empty subtitle uses GONE, so its line collapses instead of
                // leaving a blank gap.
                subtitleTextVisibility = ((itemSubtitleLengthGt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setVisibility(cardViewVisibility);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            this.nameText.setVisibility(nameTextVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
