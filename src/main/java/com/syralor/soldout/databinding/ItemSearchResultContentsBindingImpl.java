/*
 * Binds a Content item by passing its event info data to the included contents layout's
 * setEventInfo, then running that layout's pending bindings. mDirtyFlags uses 0x1 for a change in
 * the child, 0x2 for a new item and 0x4 for a full refresh. setVariable, invalidateAll and
 * onFieldChange set these bits, and executeBindings copies and clears them under a lock.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultContentsBindingImpl extends ItemSearchResultContentsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two binding slots. The root includes layout_search_result_contents at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_contents"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_search_result_contents});
    }

    public ItemSearchResultContentsBindingImpl(Object bindingComponent, View root, LayoutSearchResultContentsBinding contentsLayout) {
        // Only stores the child. mDirtyFlags starts at 0, so nothing binds until setVariable or
        // invalidateAll marks work.
        super(bindingComponent, root, contentsLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated along with this item, so both are fully rebound
        // together.
        contentsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: id of the item's binding variable
        if (78 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted and later passes
            // null to setEventInfo.
            this.mContent = (SearchResultListItemData.Content) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is contentsLayout, and only a BR._all change of it sets bit 0x1.
                // Any other id reports no change.
                return onChangeContentsLayout((LayoutSearchResultContentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentsLayout(LayoutSearchResultContentsBinding ContentsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.Content content = mContent;
        SearchResultEventInfoItem contentData = null;

        // 0x6 means a new item or a full refresh. A child-only change (0x1) skips setEventInfo and
        // just reruns the child below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (content != null) {
                    // read content.data
                    contentData = content.getData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentsLayout.setEventInfo(contentData);
        }
        // Runs after setEventInfo, so the child binds the value just passed in.
        executeBindingsOn(contentsLayout);
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): contentsLayout
        flag 1 (0x2L): content
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
