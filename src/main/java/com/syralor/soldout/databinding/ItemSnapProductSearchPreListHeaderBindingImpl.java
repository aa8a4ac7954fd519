/*
 * Shows a SnapProductSearchHeaderData as a title and a subtitle. setVariable stores the data and
 * marks bit 0x1, and invalidateAll marks 0x2. Either bit makes executeBindings read both strings,
 * set both texts and set the subtitle's visibility. The subtitle is shown only when it has at
 * least one character; otherwise it is GONE.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchHeaderData;

public class ItemSnapProductSearchPreListHeaderBindingImpl extends ItemSnapProductSearchPreListHeaderBinding {

    /**
     * Bit 0x1 means the header data was set and 0x2 means full invalidation; the bits are read and
     * cleared under this object's lock.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapProductSearchHeaderData headerData = mHeaderData;
        String headerDataSubTitle = null;
        // Starts at 0, which is View.VISIBLE, and is switched to GONE below when the subtitle is
        // missing or empty.
        int androidxDatabindingViewDataBindingSafeUnboxHeaderDataSubTitleLengthI0 = 0;
        String headerDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (headerData != null) {
                    headerDataTitle = headerData.getTitle();
                    headerDataSubTitle = headerData.getSubTitle();
                }

                // A null subtitle counts as length 0. For example, subtitle "New" gives length 3,
                // so the view stays visible, while subtitle "" or a null header data gives 0, so
                // the view is set to GONE.
                int headerDataSubTitleLengthInt0 = headerDataSubTitle != null ? headerDataSubTitle.length() : 0;
                boolean androidxDatabindingViewDataBindingSafeUnboxHeaderDataSubTitleLengthI0J = ViewDataBinding.safeUnbox(Boolean.valueOf(headerDataSubTitleLengthInt0 > 0));
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHeaderDataSubTitleLengthI0J) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxHeaderDataSubTitleLengthI0J) {
                androidxDatabindingViewDataBindingSafeUnboxHeaderDataSubTitleLengthI0 = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are applied together, so an emptied subtitle is also hidden; a
            // null header data sets both texts to null.
            TextViewBindingAdapter.setText(this.subtitleView, headerDataSubTitle);
            this.subtitleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHeaderDataSubTitleLengthI0);
            TextViewBindingAdapter.setText(this.titleView, headerDataTitle);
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
                // Assigns 0x2, which falls inside the 0x3 mask that executeBindings checks.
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
        // 78 is the BR id of the layout's data variable
        if (78 == variableId) {
            this.mHeaderData = (SnapProductSearchHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            // Schedules executeBindings for later instead of binding on the spot.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSnapProductSearchPreListHeaderBindingImpl(Object bindingComponent, View root, AppCompatTextView subtitleView,
            AppCompatTextView titleView) {
        super(bindingComponent, root, subtitleView, titleView);
    }
}
