/*
 * Binds a tab's title and selected flag. setSelected sets bit 0x1, setTitle sets 0x2 and
 * invalidateAll sets 0x4, and each of them then requests a rebind. executeBindings takes and
 * clears the bits under the lock and touches only the affected view. Mask 0x5 drives the icon's
 * visibility from the flag, and mask 0x6 drives the title text.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemProductFilterTabBindingImpl extends ItemProductFilterTabBinding  {

    public ItemProductFilterTabBindingImpl(Object bindingComponent, View root, AppCompatImageView iconView,
            AppCompatTextView titleView) {
        super(bindingComponent, root, iconView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Variable id 47 goes to setSelected and id 142 goes to setTitle; any other id returns
        // false.
        if (47 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (142 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        String title = mTitle;
        String titleOrEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean titleIsNull = false;

        // A null selected flag unboxes to false, so the icon is passed false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // read title == null
                titleIsNull = title == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // A null title becomes "": null gives "", and "Size" stays "Size".
        if ((dirtyFlags & 0x6L) != 0) {

                // read title == null ? "" : title
                titleOrEmpty = ((titleIsNull) ? ("") : (title));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // When only setTitle was called, the flags are 0x2, which misses the 0x5 mask, so the
            // icon is left untouched.
            BindingAdaptersKt.setVisibleOrGone(this.iconView, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        // When only setSelected was called, the flags are 0x1, which misses the 0x6 mask, so the
        // title text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleOrEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
