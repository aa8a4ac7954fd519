/*
 * Binds two strings, title and subtitle, into an item layout's text views. Each setter stores its
 * value, sets its dirty bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose bits are set.
 * The constructor locates the views through mapBindings and ends with invalidateAll, so the first
 * pass writes both texts.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBindingImpl extends ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding {

    /**
     * Maps two layout view ids to slots 3 and 4 of the array that mapBindings fills, so those
     * views are found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362781, 3);
        sViewsWithIds.put(2131363953, 4);
    }

    // Dirty flags: bit 0 = title, bit 1 = subtitle, bit 2 = full rebind
    public long mDirtyFlags = -1L;

    public final AppCompatTextView mboundView2;

    public ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 2 alone already makes executeBindings
                // write both views.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller knows this layout lacks that variable; a
        // non-String value fails the cast.
        if (142 == variableId) {
            setTitle((String) variable);
        }
        else if (92 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // The subtitle is rewritten for its own bit or a full rebind. After only setTitle, flags
        // are 0x1, so 0x1 & 0x6 is 0 and the subtitle view is left alone, while 0x1 & 0x5 is 1, so
        // the title is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
