/*
 * Feeds the pre-owned section's title and a visibility flag into the included title binding; the
 * list view is exposed but not bound here. setVariable sets data bit 0x2, a reported change in the
 * title binding sets 0x1, and invalidateAll sets 0x4 and invalidates the child. executeBindings
 * snapshots and clears the flags and passes new values to the child only when 0x2 or 0x4 is
 * pending. It then always has the child run its own pending bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedData;

public class ItemHomePreownedBindingImpl extends ItemHomePreownedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the title include sits at slot 1, and the list and title views, found by id,
        // sit at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_item_title"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_home_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.listView, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.titleView, 3);
    }

    public ItemHomePreownedBindingImpl(Object bindingComponent, View root, LayoutHomeItemTitleBinding titleBinding, RecyclerView listView) {
        // The views arrive ready-made here, so this constructor maps no bindings array and
        // requests no first invalidation.
        super(bindingComponent, root, titleBinding, listView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the title binding, so a full refresh rebinds its expressions too.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child changes count as pending, because this binding's executeBindings is what flushes
        // them.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (HomePreownedData) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutHomeItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutHomeItemTitleBinding TitleBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 does not pass the 0x6 mask in executeBindings, so this change only
                    // leads to the child's own rebind.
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
        String dataTitle = null;
        // False unless moreLink has at least one character; null data or a null link gives length
        // 0 and false.
        boolean dataHasMoreLink = false;
        HomePreownedData data = mData;
        String dataMoreLink = null;

        // For example, flags 0x2 after setVariable give 0x2 & 0x6 = 0x2, so the title and link are
        // read, while flags 0x1 alone skip this block.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.moreLink
                    dataMoreLink = data.getMoreLink();
                }

                // read data.moreLink.length() > 0
                dataHasMoreLink = ViewDataBinding.safeUnbox((((dataMoreLink) != null) ? dataMoreLink.length() : 0) > 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBinding.setTitle(dataTitle);
            // The visibility flag comes from whether moreLink is non-empty, not from the title
            // text.
            this.titleBinding.setTitleVisible(dataHasMoreLink);
        }
        // Called on every pass, so the child applies the values set above or its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
