/*
 * Maps a plan-section row's views into one binding and rebinds them in one pass whenever the plan
 * data or the included more-button binding changes. setVariable stores the data and marks it
 * dirty, and the framework later calls executeBindings. executeBindings reads the title, subtitle,
 * item list and deep link from the data's item and turns each into a visibility. Calls that change
 * state take the object's lock on mDirtyFlags, so a bind pass sees a consistent snapshot.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeBData;

import java.util.ArrayList;

/**
 * Binds a HomePlanTypeBData to a header (title, subtitle, more button) above a recyclerView. Each view
 * is shown only when its data is non-empty.
 */
public class ItemHomePlanTypeBBindingImpl extends ItemHomePlanTypeBBinding {

    /**
     * Names the include layout and the view index it fills, so mapBindings can build the nested
     * more-button binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an id-only view to its slot in the bindings array so mapBindings can find it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the bindings array indexes 0 to 6 used by the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 5 of the root (index 0) is the included more-button layout, which becomes a child
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_plan_more_button"},
            new int[] {5},
            new int[] {R.layout.layout_home_plan_more_button});
        sViewsWithIds = new SparseIntArray();
        // The guideline lives at index 6 and is passed to the superclass as the image view slot.
        sViewsWithIds.put(R.id.guideline_end, 6);
    }

    public ItemHomePlanTypeBBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the views by index, and the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes must match the two tables above; a wrong index throws ClassCastException when
     * the casts run.
     */
    private ItemHomePlanTypeBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (LayoutHomePlanMoreButtonBinding) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its rebinds and field changes flow through
        // this binding.
        setContainedBinding(this.moreButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds with the current (null) data.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs, the flags with 0x4, which is enough because any bit in
            // 0x6 triggers a full rebind.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, otherwise executeBindingsOn below would find nothing to do
        // on first bind.
        moreButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock keeps a read from racing with executeBindings clearing the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings here also runs
        // it.
        if (moreButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; for any other id this returns false and nothing
        // changes.
        if (78 == variableId) {
            planData = (HomePlanTypeBData) variable;
            synchronized(this) {
                // Bit 0x2 marks the plan data dirty; ORing keeps bits set by earlier calls until
                // the next bind.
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
        // The owner is passed down so the included binding can observe its own data with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        moreButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included more-button binding; no other slot is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreButton((LayoutHomePlanMoreButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreButton(LayoutHomePlanMoreButtonBinding MoreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone is outside the 0x6 mask, so it only reruns the child binding
                    // and leaves this binding's views untouched.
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
            // Taking and clearing the flags under the lock means a change made during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePlanTypeBData planData = this.planData;
        // Only a plan-data change (0x2) or invalidateAll (0x4) recomputes the header; otherwise
        // the view setters below are skipped.
        long planDataDirty = dirtyFlags & 0x6L;
        String planDataItemSubTitle = null;
        int rootLayoutVisibility = 0;
        String planDataItemTitle;
        boolean hasSubTitle;
        boolean hasTitle;
        boolean hasItems;
        int subTitleVisibility;
        int moreButtonVisibility;
        int titleVisibility;

        if (planDataDirty != 0) {
            HomeDisplayGroupItem planDataItem;
            // A null plan data or null item leaves every string and list null, which hides all
            // parts.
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
                planDataItemTitle = null;
                planDataItemItems = null;
            }
            // Null and empty count the same: both give length 0 and so a hidden view.
            int planDataItemSubTitleLength = planDataItemSubTitle != null ? planDataItemSubTitle.length() : 0;
            int planDataItemTitleLength = planDataItemTitle != null ? planDataItemTitle.length() : 0;
            int planDataItemItemsSize = planDataItemItems != null ? planDataItemItems.size() : 0;
            int planDataItemLinkUrlLength = planDataItemLinkUrl != null ? planDataItemLinkUrl.length() : 0;
            hasSubTitle = planDataItemSubTitleLength > 0;
            hasTitle = planDataItemTitleLength > 0;
            hasItems = planDataItemItemsSize > 0;
            boolean hasLinkUrl = planDataItemLinkUrlLength > 0;
            if (planDataDirty != 0) {
                // The higher bits only record which branch each test took; view updates depend
                // only on the 0x6 mask.
                dirtyFlags |= hasSubTitle ? 0x1000L : 0x800L;
            }
            boolean subTitleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSubTitle));
            boolean titleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTitle));
            boolean linkUrlShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasLinkUrl));
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= subTitleShown ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= titleShown ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= linkUrlShown ? 0x400L : 0x200L;
            }
            // Example: title "Sale", subtitle "" and a null deep link give title VISIBLE, subtitle
            // GONE and more button GONE.
            subTitleVisibility = subTitleShown ? View.VISIBLE : View.GONE;
            moreButtonVisibility = linkUrlShown ? View.VISIBLE : View.GONE;
            titleVisibility = titleShown ? View.VISIBLE : View.GONE;
        } else {
            planDataItemTitle = null;
            moreButtonVisibility = 0;
            subTitleVisibility = 0;
            titleVisibility = 0;
            hasItems = false;
            hasSubTitle = false;
            hasTitle = false;
        }
        long rootLayoutDirty = dirtyFlags & 0x6L;
        if (rootLayoutDirty != 0) {
            // the header is shown when the title or the subtitle has text
            boolean rootLayoutShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSubTitle ? true : hasTitle));
            if (rootLayoutDirty != 0) {
                dirtyFlags |= rootLayoutShown ? 0x10L : 0x8L;
            }
            // Continuing the example, the header stays VISIBLE because the title is non-empty;
            // with both strings empty it becomes GONE.
            rootLayoutVisibility = rootLayoutShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.moreButton.getRoot().setVisibility(moreButtonVisibility);
            // The list is shown only when the item list has at least one element.
            BindingAdaptersKt.setVisible(this.recyclerView, hasItems);
            // labelText shows the title and titleText shows the subtitle.
            TextViewBindingAdapter.setText(this.labelText, planDataItemTitle);
            this.labelText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.titleText, planDataItemSubTitle);
            this.titleText.setVisibility(subTitleVisibility);
        }
        // Runs after the header updates and on every pass, so a change flagged by 0x1 alone still
        // reaches the more button.
        executeBindingsOn(moreButton);
    }
    // dirty flags: 0x1 more button, 0x2 plan data, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
