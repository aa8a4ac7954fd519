/*
 * Binds a HomeTemplate11Data item to a header row made of a title text and a more icon.
 * setVariable stores the item and marks it dirty, and executeBindings later reads the title and
 * the more link, turns their emptiness into visibility flags, and pushes text and visibility to
 * the views. The two methods share mDirtyFlags, which each method here accesses under
 * synchronized(this). Bit 0x1 means the item changed and bit 0x2 means a full refresh, and a pass
 * writes views only when one of these is set.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate11Data;

public class ItemHomeTemplate11BindingImpl extends ItemHomeTemplate11Binding {

    /**
     * Maps view resource ids to the indexes where mapBindings puts those views in the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362812, 3);
        sViewsWithIds.put(2131364352, 4);
        sViewsWithIds.put(2131364498, 5);
    }

    public ItemHomeTemplate11BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns a 6-slot array: slot 0 is the root, 1 the title, 2 the more icon, 3
        // the layout handed to the base class first, and 5 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHomeTemplate11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        // Clearing the tags drops the layout tags that were used to find these views; setRootTag
        // then ties the root back to this binding.
        this.imgMore.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings pass writes every view even
        // before an item is set. With no item, the title becomes INVISIBLE and the more icon gets
        // false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-refresh bit,
                // which the 0x3 mask in executeBindings still picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the only variable id accepted here; any other id returns false so the caller knows
        // nothing was set.
        if (77 == variableId) {
            this.mItem = (HomeTemplate11Data) variable;
            synchronized(this) {
                // Bit 0x1 is OR-ed in so that a pending 0x2 is kept; notifyPropertyChanged then
                // informs observers, and requestRebind schedules executeBindings.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setVariable that arrives
            // during this pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemMoreLink = null;
        boolean itemTitleBoolean = false;
        boolean itemMoreLinkBoolean = false;
        int itemTitleViewVISIBLEViewINVISIBLE = 0;
        HomeTemplate11Data item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and TextUtils.isEmpty treats null like
                // "", so both visibility flags end up false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.moreLink
                    itemMoreLink = item.getMoreLink();
                }

                // read TextUtils.isEmpty(item.title)
                itemTitleBoolean = TextUtils.isEmpty(itemTitle);
                // read TextUtils.isEmpty(item.moreLink)
                itemMoreLinkBoolean = TextUtils.isEmpty(itemMoreLink);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleBoolean) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !TextUtils.isEmpty(item.title)
                itemTitleBoolean = !itemTitleBoolean;
                // read !TextUtils.isEmpty(item.moreLink)
                itemMoreLinkBoolean = !itemMoreLinkBoolean;
                // read !TextUtils.isEmpty(item.title) ? View.VISIBLE : View.INVISIBLE
                itemTitleViewVISIBLEViewINVISIBLE = ((itemTitleBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: title "" with moreLink "x" gives setVisible(imgMore, true), an empty title
            // text and a title set to INVISIBLE.
            BindingAdaptersKt.setVisible(this.imgMore, itemMoreLinkBoolean);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            BindingAdaptersKt.setVisible(this.title, itemTitleBoolean);
            // setVisibility runs after setVisible on the same view, so the title ends VISIBLE or
            // INVISIBLE, and an empty title keeps its space in the layout.
            this.title.setVisibility(itemTitleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
