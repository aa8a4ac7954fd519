/*
 * Binds a HomeSnapData value to a row with an included title layout and a snap RecyclerView.
 * setVariable sets bit 0x2, invalidateAll sets 0x4 and also invalidates the title binding, and a
 * whole-object change from the title layout sets 0x1. executeBindings takes and clears the bits
 * under the lock. When 0x2 or 0x4 is set, it gives the title layout the title and a "more link is
 * non-empty" flag, then runs the title layout's pending bindings on every pass. Lifecycle owner
 * and pending state are shared with the included binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeSnapData;

public class ItemHomeSnapBindingImpl extends ItemHomeSnapBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root includes layout_home_item_title at view index 1, and snapList takes index 2,
        // for three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_item_title"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_home_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.snapList, 2);
    }

    public ItemHomeSnapBindingImpl(Object bindingComponent, View root, LayoutHomeItemTitleBinding titleLayout,
            RecyclerView snapList) {
        super(bindingComponent, root, titleLayout, snapList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and passes the 0x6 mask, so a full refresh rebinds
                // title and visibility.
                mDirtyFlags = 0x4L;
        }
        // The included binding is refreshed too, so its views are rebuilt as well as its values.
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
        // Pending work in the title layout makes this binding pending, since this binding runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted; other ids return false and leave mData as it was.
        if (78 == variableId) {
            mData = (HomeSnapData) variable;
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
        // The same owner goes to the included binding so its observers follow this row.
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
     * Only fieldId 0 marks 0x1; other ids return false without scheduling a rebind.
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
        // The copy and clear happen under the lock, so bits set during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSnapData data = mData;
        java.lang.String homeSnapDataTitle = null;
        int homeSnapDataMoreLinkLengthInt0 = 0;
        boolean androidDatabindingSafeUnboxHomeSnapDataMoreLinkLengthInt0 = false;
        boolean homeSnapDataMoreLinkLengthInt01 = false;
        java.lang.String homeSnapDataMoreLink = null;

        // The mask 0x6 means new data or a full invalidate; 0x1 alone skips the setters and
        // reaches only executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    homeSnapDataTitle = data.getTitle();
                    // read data.moreLink
                    homeSnapDataMoreLink = data.getMoreLink();
                }


                // A null data or moreLink leaves the length 0, so visibility is false. For
                // example, "/more" gives 5 > 0, which is true, while "" gives false.
                if (homeSnapDataMoreLink != null) {
                    // read data.moreLink.length()
                    homeSnapDataMoreLinkLengthInt0 = homeSnapDataMoreLink.length();
                }
                homeSnapDataMoreLinkLengthInt01 = (homeSnapDataMoreLinkLengthInt0) > (0);
                androidDatabindingSafeUnboxHomeSnapDataMoreLinkLengthInt0 = androidx.databinding.ViewDataBinding.safeUnbox(homeSnapDataMoreLinkLengthInt01);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setTitle(homeSnapDataTitle);
            this.titleLayout.setTitleVisible(androidDatabindingSafeUnboxHomeSnapDataMoreLinkLengthInt0);
        }
        // The title layout's bindings run in the same pass, so the values just set reach its views
        // without a separate frame.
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
