/*
 * Binds a HomeBasicPlanData to an included title layout. setVariable marks bit 0x2, invalidateAll
 * marks bit 0x4 and invalidates the include, and a field-0 change from the include marks bit 0x1.
 * executeBindings pushes the header title and a visibility flag derived from deepLink into the
 * include, then runs the include's own pending bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBasicPlanData;

public class ItemHomeBasicPlanBindingImpl extends ItemHomeBasicPlanBinding  {

    /**
     * Four binding slots are used: the root at 0, the included title layout at 1, and two views
     * with ids at indices 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_item_title"},
            new int[] {1},
            new int[] {R.layout.layout_home_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364398, 2);
        sViewsWithIds.put(2131364550, 3);
    }
    /**
     * 0x1 means the title layout changed, 0x2 means item changed and 0x4 means a full refresh.
     */
    public long mDirtyFlags;

    public ItemHomeBasicPlanBindingImpl(Object bindingComponent, View root
            , LayoutHomeItemTitleBinding titleLayout
            , RecyclerView recyclerView
            ) {
        super(bindingComponent, root, titleLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it, which replaces pending bits. 0x4 still passes
                // the 0x6 mask, so the item is re-read.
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
        // Pending work inside the included title layout also counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted. Any other id returns false.
        if (78 == variableId) {
            this.item = (HomeBasicPlanData) variable;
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
                return onChangeTitleLayout((com.syralor.soldout.databinding.LayoutHomeItemTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the include marks bit 0x1 and returns true. That bit alone does not pass
     * the 0x6 mask, so the pass only flushes the include's bindings.
     */
    private boolean onChangeTitleLayout(com.syralor.soldout.databinding.LayoutHomeItemTitleBinding TitleLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null item or a missing deepLink hides the title through
        // setTitleVisible.
        java.lang.Boolean javaLangBooleanItemDeepLinkLengthGreaterThan0HasMoreFooter = false;
        java.lang.String itemDeepLink = null;
        java.lang.String itemHeaderTitle = null;
        HomeBasicPlanData item = this.item;

        // 0x6 is 0x2 | 0x4: the mask matches a new item or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
                    // A null deepLink yields a null Integer, which safeUnbox turns into 0. For
                    // example, null and "" both give false, while "x" gives length 1 and so true.
                    if (item != null) {
                        // read Item.deepLink
                        itemDeepLink = item.getDeepLink();
                        // read Item.headerTitle
                        itemHeaderTitle = item.getHeaderTitle();
                    }

                    // read (Item.deepLink.length()) > (0)
                    javaLangBooleanItemDeepLinkLengthGreaterThan0HasMoreFooter = (ViewDataBinding.safeUnbox((itemDeepLink != null ? java.lang.Integer.valueOf(itemDeepLink.length()) : null)) > (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The header title is pushed even when it is null. Visibility is decided separately
            // from deepLink, not from the title.
            this.titleLayout.setTitle(itemHeaderTitle);
            this.titleLayout.setTitleVisible(javaLangBooleanItemDeepLinkLengthGreaterThan0HasMoreFooter);
        }
        // Flushes the include's bindings so the title and visibility set above are applied within
        // this call.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
