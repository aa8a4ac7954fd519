/*
 * Binds a HomeReleaseData value to a row that embeds an included title layout and holds a release
 * RecyclerView. setVariable stores the data and sets bit 0x2, invalidateAll sets bit 0x4 and also
 * invalidates the included title binding, and a whole-object change reported by the title layout
 * sets bit 0x1. executeBindings takes and clears the bits under the object lock. When 0x2 or 0x4
 * is set, it pushes the title and a "more link is non-empty" flag into the title layout, and it
 * then runs the title layout's own pending bindings on every pass. hasPendingBindings and
 * setLifecycleOwner also forward to the included layout, so both bindings stay in step.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeReleaseData;

public class ItemHomeReleaseBindingImpl extends ItemHomeReleaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes layout_home_item_title at view index 1, and releaseList and
        // underline get indices 2 and 3, which accounts for the four binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_item_title"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_home_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.releaseList, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.underline, 3);
    }

    public ItemHomeReleaseBindingImpl(Object bindingComponent, View root, LayoutHomeItemTitleBinding titleLayout,
            RecyclerView releaseList) {
        super(bindingComponent, root, titleLayout, releaseList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4 alone; that bit still passes the
                // 0x6 mask in executeBindings, so the whole row is rebound.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh of this row also
        // refreshes the title views rather than only the values pushed into them.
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
        // A pending pass in the included title layout counts as pending here, because
        // executeBindings is what drives it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id returns false so the caller can tell the
        // value was not taken.
        if (78 == variableId) {
            mData = (HomeReleaseData) variable;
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding needs the same owner, or its own observers would not follow this
        // row's lifecycle.
        titleLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.syralor.soldout.databinding.LayoutHomeItemTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole included binding) sets 0x1. Other field ids set nothing and return
     * false, so no rebind is scheduled for them.
     */
    private boolean onChangeTitleLayout(com.syralor.soldout.databinding.LayoutHomeItemTitleBinding TitleLayout, int fieldId) {
        // 0 means that all properties of the included binding changed
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock, so a setVariable that runs during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeReleaseData data = mData;
        java.lang.String homeReleaseDataTitle = null;
        int homeReleaseDataMoreLinkLengthInt0 = 0;
        boolean androidDatabindingSafeUnboxHomeReleaseDataMoreLinkLengthInt0 = false;
        boolean homeReleaseDataMoreLinkLengthInt01 = false;
        java.lang.String homeReleaseDataMoreLink = null;

        // The mask 0x6 covers a new data value (0x2) and a full invalidate (0x4); bit 0x1 alone
        // skips the setters below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    homeReleaseDataTitle = data.getTitle();
                    // read data.moreLink
                    homeReleaseDataMoreLink = data.getMoreLink();
                }


                // If data or moreLink is null, the length stays 0 and the title is marked not
                // visible. For example, "abc" gives 3 > 0, which is true, while "" or null gives
                // false.
                if (homeReleaseDataMoreLink != null) {
                    // read data.moreLink.length()
                    homeReleaseDataMoreLinkLengthInt0 = homeReleaseDataMoreLink.length();
                }
                homeReleaseDataMoreLinkLengthInt01 = (homeReleaseDataMoreLinkLengthInt0) > (0);
                androidDatabindingSafeUnboxHomeReleaseDataMoreLinkLengthInt0 = androidx.databinding.ViewDataBinding.safeUnbox(homeReleaseDataMoreLinkLengthInt01);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is null here whenever data is null, and it is passed through unchanged.
            this.titleLayout.setTitle(homeReleaseDataTitle);
            this.titleLayout.setTitleVisible(androidDatabindingSafeUnboxHomeReleaseDataMoreLinkLengthInt0);
        }
        // This runs after setTitle and setTitleVisible, so the included layout applies them in the
        // same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
