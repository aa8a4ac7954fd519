/*
 * Binds plan data to a row with a title, a subtitle, a horizontal list and an included more
 * button, hiding each part that has no data. setVariable or invalidateAll marks bits in
 * mDirtyFlags, and executeBindings snapshots and clears them under the lock. It then derives
 * visibilities from the item's string lengths and list size, and always passes control to the
 * included binding. Unlike the other plan row, there is no header container whose visibility
 * depends on the title and subtitle together.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeCData;

import java.util.ArrayList;

public class ItemHomePlanTypeCBindingImpl extends ItemHomePlanTypeCBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots, indexes 0 to 4; slot 4 under the root is filled by the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_plan_more_button"},
            new int[] {4},
            new int[] {R.layout.layout_home_plan_more_button});
    }

    public ItemHomePlanTypeCBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id-only views, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ItemHomePlanTypeCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the child binding, 3 the list, 2 the title and 1 the subtitle.
        super(bindingComponent, root
            , (LayoutHomePlanMoreButtonBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Makes the included binding a child so changes in it reach onFieldChange here.
        setContainedBinding(this.moreButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recycler.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit inside the 0x6 mask tested when binding.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the child so its first pass binds too.
        moreButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending work here because executeBindings runs it.
        if (moreButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; other ids return false.
        if (78 == variableId) {
            mPlanData = (HomePlanTypeCData) variable;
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
        moreButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreButton((LayoutHomePlanMoreButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreButton(LayoutHomePlanMoreButtonBinding MoreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is not in the 0x6 mask, so this only causes the child to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePlanTypeCData planData = mPlanData;
        // Only a plan-data change or invalidateAll recomputes this row's own views.
        long planDataDirty = dirtyFlags & 0x6L;
        String planDataItemTitle = null;
        String planDataItemSubTitle = null;
        int moreButtonVisibility = 0;
        boolean hasItems;
        int titleVisibility;
        int subTitleVisibility;

        if (planDataDirty != 0) {
            HomeDisplayGroupItem planDataItem;
            // Null data or a null item leave the title and subtitle null and the list and link
            // absent, which hides them all.
            if (planData != null) {
                planDataItem = planData.getItem();
            } else {
                planDataItem = null;
            }
            ArrayList planDataItemItems;
            String planDataItemLinkUrl;
            if (planDataItem != null) {
                planDataItemSubTitle = planDataItem.getSubTitle();
                planDataItemTitle = planDataItem.getTitle();
                planDataItemItems = planDataItem.getItemList();
                planDataItemLinkUrl = planDataItem.getDeepLink();
            } else {
                planDataItemLinkUrl = null;
                planDataItemItems = null;
            }
            int planDataItemSubTitleLength = planDataItemSubTitle != null ? planDataItemSubTitle.length() : 0;
            int planDataItemTitleLength = planDataItemTitle != null ? planDataItemTitle.length() : 0;
            int planDataItemItemsSize = planDataItemItems != null ? planDataItemItems.size() : 0;
            int planDataItemLinkUrlLength = planDataItemLinkUrl != null ? planDataItemLinkUrl.length() : 0;
            boolean hasTitle = planDataItemTitleLength > 0;
            hasItems = planDataItemItemsSize > 0;
            boolean hasLinkUrl = planDataItemLinkUrlLength > 0;
            boolean subTitleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(planDataItemSubTitleLength > 0));
            boolean titleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTitle));
            boolean linkUrlShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasLinkUrl));
            if (planDataDirty != 0) {
                // These branch bits are recorded but not read again in this method.
                dirtyFlags |= subTitleShown ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= titleShown ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= linkUrlShown ? 0x100L : 0x80L;
            }
            subTitleVisibility = subTitleShown ? View.VISIBLE : View.GONE;
            titleVisibility = titleShown ? View.VISIBLE : View.GONE;
            // moreButtonVisibility starts at 0, which is View.VISIBLE, and changes only when the
            // deep link is null or empty.
            if (!linkUrlShown) {
                moreButtonVisibility = View.GONE;
            }
        } else {
            // These values are never used here, because the setters below run only under the same
            // 0x6 condition as the branch above.
            subTitleVisibility = 0;
            hasItems = false;
            titleVisibility = 0;
        }
        // Example: title "New", subtitle null, three items and a deep link show the title, list
        // and more button and hide the subtitle.
        if ((dirtyFlags & 0x6L) != 0) {
            this.moreButton.getRoot().setVisibility(moreButtonVisibility);
            BindingAdaptersKt.setVisible(this.recycler, hasItems);
            TextViewBindingAdapter.setText(this.titleView, planDataItemTitle);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, planDataItemSubTitle);
            this.subtitleView.setVisibility(subTitleVisibility);
        }
        // Runs on every pass, including ones where only the child changed.
        executeBindingsOn(moreButton);
    }
    // dirty flags: 0x1 more button, 0x2 plan data, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
