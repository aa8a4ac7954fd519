/*
 * Binds a HomeUpcomingData value to an upcoming-section row made of an included title layout, a
 * list and a divider view. setVariable stores the data and sets bit 0x2 in mDirtyFlags,
 * invalidateAll sets bit 0x4, and a change reported by the included title binding sets bit 0x1.
 * executeBindings takes and clears those bits under the object's lock. It recomputes the title
 * text, title visibility and divider visibility only when bit 0x2 or 0x4 was pending, and it
 * always ends by running the included title binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeUpcomingData;

public class ItemHomeUpcomingBindingImpl extends ItemHomeUpcomingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four bound views, with the title layout included at binding index 2 of root 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_item_title_align_start"},
            new int[] {2},
            new int[] {R.layout.layout_home_item_title_align_start});
        sViewsWithIds = new SparseIntArray();
        // Registers one more view at binding index 3.
        sViewsWithIds.put(2131364589, 3);
    }

    /**
     * Pending-change bits: 0x1 means the title binding changed, 0x2 means data was set and 0x4
     * means full invalidation; every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public ItemHomeUpcomingBindingImpl(Object bindingComponent, View root, LayoutHomeItemTitleAlignStartBinding titleLayout,
            RecyclerView upcomingList, View dividerView) {
        super(bindingComponent, root, titleLayout, upcomingList, dividerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which still falls inside the 0x6 mask,
                // so every local view is rebound.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, because executeBindings always
        // runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id returns false and leaves mData untouched.
        if (78 == variableId) {
            this.mData = (HomeUpcomingData) variable;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutHomeItemTitleAlignStartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutHomeItemTitleAlignStartBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which lies outside 0x6: it skips the local view updates but
            // still reaches the title layout through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change arriving during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeUpcomingData data = mData;
        long dataDirtyFlags = dirtyFlags & 0x6L;
        String dataTitle = null;
        int dividerVisibility = 0;
        boolean titleNotEmpty;
        boolean moreLinkNotEmpty;
        boolean titleVisible;

        if (dataDirtyFlags != 0) {
            String dataMoreLink;
            if (data != null) {
                dataTitle = data.getTitle();
                dataMoreLink = data.getMoreLink();
            } else {
                dataMoreLink = null;
            }
            // A null title or link counts as length 0, so null data behaves like two empty
            // strings.
            int titleLength = (dataTitle != null) ? dataTitle.length() : 0;
            int moreLinkLength = (dataMoreLink != null) ? dataMoreLink.length() : 0;
            titleNotEmpty = titleLength > 0;
            moreLinkNotEmpty = moreLinkLength > 0;
            if (dataDirtyFlags != 0) {
                dirtyFlags |= titleNotEmpty ? 0x40L : 0x20L;
            }
            // titleVisible follows only the more link: a link "x" gives true, and a null or empty
            // link gives false, whatever the title holds.
            titleVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(moreLinkNotEmpty));
        } else {
            moreLinkNotEmpty = false;
            titleVisible = false;
            titleNotEmpty = false;
        }
        // Bits 0x20 and 0x40 added above lie outside 0x6, so this value equals dataDirtyFlags.
        long dividerDirtyFlags = dirtyFlags & 0x6L;
        if (dividerDirtyFlags != 0) {
            // The divider is shown when there is a title or a more link.
            boolean showDivider = ViewDataBinding.safeUnbox(Boolean.valueOf(titleNotEmpty ? true : moreLinkNotEmpty));
            if (dividerDirtyFlags != 0) {
                dirtyFlags |= showDivider ? 0x10L : 0x8L;
            }
            // With an empty title and an empty link the divider becomes GONE; otherwise
            // dividerVisibility keeps its initial 0, which is View.VISIBLE.
            if (!showDivider) {
                dividerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setTitle(dataTitle);
            titleLayout.setTitleVisible(titleVisible);
            this.dividerView.setVisibility(dividerVisibility);
        }
        // Runs even when only bit 0x1 was pending, so a title-binding change on its own is still
        // applied.
        executeBindingsOn(titleLayout);
    }
}
