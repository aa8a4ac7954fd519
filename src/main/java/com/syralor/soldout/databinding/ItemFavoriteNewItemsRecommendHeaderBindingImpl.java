/*
 * Binds a title string and a subtitle string to two text views, showing "" in place of null. Each
 * setter sets its own dirty bit, and invalidateAll sets 0x4. executeBindings updates a view only
 * when its own bit or 0x4 is set, so changing one string leaves the other view untouched.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFavoriteNewItemsRecommendHeaderBindingImpl extends ItemFavoriteNewItemsRecommendHeaderBinding {

    public ItemFavoriteNewItemsRecommendHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 3 slots hold the root ConstraintLayout at 0, titleView at 1 and subtitleView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFavoriteNewItemsRecommendHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both the 0x5 and 0x6 masks, so it refreshes both views.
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
        // 38 and 37 are the generated BR ids of subtitle and title
        if (38 == variableId) {
            // Dispatching through the setters, rather than assigning the fields, keeps the dirty
            // bits and change notifications consistent.
            setSubtitle((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 is the title bit and pairs with the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // 0x1 is the subtitle bit and pairs with the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // For example, calling only setTitle("New") leaves the flags at 0x2. That matches the 0x6
        // mask but not the 0x5 mask, so only titleView is set to "New".
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        boolean subtitleIsETC = false;
        java.lang.String subtitleIsNoSubtitle = null;
        boolean titleIsETC = false;
        java.lang.String titleIsNoTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read subtitle == null
                subtitleIsETC = (subtitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(subtitleIsETC) {
                        // The bits 0x40/0x20 and 0x10/0x8 only record which side of the null check
                        // was taken, and are kept in the local copy.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read subtitle == null ? "" : subtitle
                subtitleIsNoSubtitle = (subtitleIsETC) ? ("") : (subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read title == null
                titleIsETC = (title) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(titleIsETC) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read title == null ? "" : title
                titleIsNoTitle = (titleIsETC) ? ("") : (title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleIsNoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleIsNoSubtitle);
        }
    }
    /**
     * Starts with every bit set so the header counts as pending until the constructor's
     * invalidateAll sets 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
