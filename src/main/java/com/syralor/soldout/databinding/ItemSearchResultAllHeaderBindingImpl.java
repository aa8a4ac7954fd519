/*
 * Turns an AllHeader item into header state. The label shows the header title and is hidden when
 * the title is empty, the count view receives the count, and the icon is shown only when the
 * item's id is above -1 and its count is above 0. mDirtyFlags uses 0x1 for a new item and 0x2 for
 * a full refresh. setVariable and invalidateAll set these bits and request a rebind, and
 * executeBindings clears them under a lock before deriving the values.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultAllHeaderBindingImpl extends ItemSearchResultAllHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to binding slots 4, 5 and 6, so those views can be found by id when
        // the layout's views are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366048, 4);
        sViewsWithIds.put(2131362982, 5);
        sViewsWithIds.put(2131364852, 6);
    }

    public ItemSearchResultAllHeaderBindingImpl(Object bindingComponent, View root, AppCompatImageView iconView,
            Space spacerView, AppCompatTextView countView, AppCompatTextView labelView, View headerDivider) {
        // mDirtyFlags starts at 0, so the views are set only after setVariable or invalidateAll
        // marks work.
        super(bindingComponent, root, iconView, spacerView, countView, labelView, headerDivider);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: id of the item's binding variable
        if (78 == variableId) {
            this.mAllHeader = (SearchResultListItemData.AllHeader) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.AllHeader allHeader = mAllHeader;
        boolean allHeaderCount0 = true;
        int allHeaderIdCountViewVisibility = 0;
        java.lang.String allHeaderHeaderTitle = null;
        int allHeaderCount;
        boolean allHeaderIdIcon;
        int allHeaderHeaderTitleLength0Visibility;

        if ((dirtyFlags & 0x3L) != 0) {
                int allHeaderId;

                if (allHeader != null) {
                    // read allHeader.count
                    allHeaderCount = allHeader.getCount();
                    // read allHeader.id
                    allHeaderId = allHeader.getId();
                    // read allHeader.headerTitle
                    allHeaderHeaderTitle = allHeader.getHeaderTitle();
                } else {
                    // With no item, count and id fall back to 0. Id 0 still passes the id > -1
                    // test, but count 0 keeps the icon hidden.
                    allHeaderCount = 0;
                    allHeaderId = 0;
                }

                // read allHeader.id > -1
                allHeaderIdIcon = allHeaderId > -1;
            if((dirtyFlags & 0x3L) != 0) {
                if(allHeaderIdIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read allHeader.headerTitle.length() > 0
                boolean allHeaderHeaderTitleLength0 = ((allHeaderHeaderTitle != null) ? (allHeaderHeaderTitle.length()) : (0)) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(allHeaderHeaderTitleLength0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read allHeader.headerTitle.length() > 0 ? View.VISIBLE : View.GONE
                allHeaderHeaderTitleLength0Visibility = ((allHeaderHeaderTitleLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // These defaults are never applied to views, because the setters below are skipped by
            // the same 0x3 test.
            allHeaderCount = 0;
            allHeaderHeaderTitleLength0Visibility = 0;
            allHeaderIdIcon = false;
        }
        // the count is only considered on the id branch (0x8L)
        if ((dirtyFlags & 0x8L) == 0 || allHeaderCount <= 0) {
            // Bit 0x8 is set only when id > -1 held above, so allHeaderCount0 stays true only when
            // that test passed and the count is above 0.
            allHeaderCount0 = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read allHeader.id > -1 && allHeader.count > 0
                boolean allHeaderIdIcon0Count0 = allHeaderIdIcon && allHeaderCount0;
            if((dirtyFlags & 0x3L) != 0) {
                if(allHeaderIdIcon0Count0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: id 2 with count 15 gives VISIBLE. Id -1 with count 15, or id 2 with
                // count 0, gives GONE.
                allHeaderIdCountViewVisibility = ((allHeaderIdIcon0Count0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(allHeaderIdCountViewVisibility);
            // The raw count goes to setCompactNumber even when the icon is hidden, including 0
            // when there is no item.
            BindingAdaptersKt.setCompactNumber(this.countView, allHeaderCount);
            // A null or empty title is still passed to setText. The next line then hides the label
            // with GONE.
            TextViewBindingAdapter.setText(this.labelView, allHeaderHeaderTitle);
            this.labelView.setVisibility(allHeaderHeaderTitleLength0Visibility);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): allHeader
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
