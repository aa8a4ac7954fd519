/*
 * Binds the type A header: a title, a label carrying the subtitle and an included more button, all
 * driven by the HomeDisplayGroupItem inside HomePlanTypeAData. setVariable marks bit 1 and
 * invalidateAll marks bit 2, and executeBindings writes this layout's views only when one of them
 * is set. It hides each of title, label and more button when its string is null or empty, and
 * hides the whole header when both title and subtitle are empty. The included more-button binding
 * is kept in step: it is invalidated with this one, checked for pending work, given the same
 * lifecycle owner and bound at the end of every pass.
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
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem;
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeAData;

public class ItemHomePlanTypeABindingImpl extends ItemHomePlanTypeABinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the more-button layout is included under the root at index 0, and
        // its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_plan_more_button"},
            new int[] {4},
            new int[] {R.layout.layout_home_plan_more_button});
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id go into slots 5 to 7.
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // bit 0: moreButton changed, bit 1: planData changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ItemHomePlanTypeABindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds the 8-slot array from the inflated tree using the include and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomePlanTypeABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (LayoutHomePlanMoreButtonBinding) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // bound only by id; the cast checks its type
        Space space = (Space) bindings[6];
        this.rootLayout.setTag(null);
        // Registers the included binding with this one as its container before the first
        // invalidateAll.
        setContainedBinding(this.moreButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes the 0x6 check, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        // The child binding is invalidated too, so both refresh in the same frame.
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
        // Pending work in the included binding also counts, since executeBindings ends by binding
        // it.
        if (moreButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the only accepted variable id; any other id returns false.
        if (78 == variableId) {
            this.planData = (HomePlanTypeAData) variable;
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
        // Passes the owner on so the included binding observes with the same lifecycle.
        moreButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included more-button binding, and no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreButton((LayoutHomePlanMoreButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreButton(LayoutHomePlanMoreButtonBinding MoreButton, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 lies outside the 0x6 mask, so it updates none of this layout's own
                    // views; returning true lets the base class schedule a pass, which still ends
                    // in executeBindingsOn for the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported for a specific property of the child are ignored here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePlanTypeAData planData = this.planData;
        // Bits 1 and 2 mean new planData or a full rebind.
        long planDataDirty = dirtyFlags & 0x6L;
        // Title and header visibility get defaults here because they are read outside the dirty
        // branch; 0 equals View.VISIBLE.
        java.lang.String planDataItemTitle = null;
        int headerVisibility = 0;
        java.lang.String planDataItemSubTitle;
        boolean hasTitle;
        boolean hasSubTitle;
        int titleVisibility;
        int moreButtonVisibility;
        int subTitleVisibility;

        if (planDataDirty != 0) {
                HomeDisplayGroupItem planDataItem;
                if (planData != null) {
                    planDataItem = planData.getItem();
                } else {
                    planDataItem = null;
                }

                java.lang.String planDataItemDeepLink;
                if (planDataItem != null) {
                    planDataItemTitle = planDataItem.getTitle();
                    planDataItemSubTitle = planDataItem.getSubTitle();
                    planDataItemDeepLink = planDataItem.getDeepLink();
                } else {
                    planDataItemDeepLink = null;
                    planDataItemSubTitle = null;
                }
                // A null string counts as length 0, so a missing title, subtitle or deep link
                // hides its view.
                int titleLength = planDataItemTitle != null ? planDataItemTitle.length() : 0;
                int subTitleLength = planDataItemSubTitle != null ? planDataItemSubTitle.length() : 0;
                int deepLinkLength = planDataItemDeepLink != null ? planDataItemDeepLink.length() : 0;
                if (titleLength > 0) {
                    hasTitle = true;
                } else {
                    hasTitle = false;
                }
                if (subTitleLength > 0) {
                    hasSubTitle = true;
                } else {
                    hasSubTitle = false;
                }
                // The more button depends only on whether a deep link exists, not on its content.
                boolean hasDeepLink = deepLinkLength > 0;
                if (planDataDirty != 0) {
                    // These bits record which branch was taken; none of them is read again in this
                    // method.
                    dirtyFlags |= hasTitle ? 0x1000L : 0x800L;
                }
                // safeUnbox returns the boxed value as a primitive, turning null into false.
                boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTitle));
                boolean showSubTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSubTitle));
                boolean showMoreButton = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDeepLink));
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showTitle ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showSubTitle ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showMoreButton ? 0x400L : 0x200L;
                }
                titleVisibility = showTitle ? View.VISIBLE : View.GONE;
                moreButtonVisibility = showMoreButton ? View.VISIBLE : View.GONE;
                subTitleVisibility = showSubTitle ? View.VISIBLE : View.GONE;
        } else {
            planDataItemSubTitle = null;
            moreButtonVisibility = 0;
            titleVisibility = 0;
            subTitleVisibility = 0;
            hasTitle = false;
            hasSubTitle = false;
        }
        long planDataDirty2 = dirtyFlags & 0x6L;
        if (planDataDirty2 != 0) {
            // Example: an empty title with a non-empty subtitle gives showHeader true, so the
            // header stays visible and only the label shows; both empty hides the whole header.
            boolean showHeader = ViewDataBinding.safeUnbox(Boolean.valueOf(!hasTitle ? hasSubTitle : true));
            if (planDataDirty2 != 0) {
                dirtyFlags |= showHeader ? 0x10L : 0x8L;
            }
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        }
        // Text and visibility are written together, so each view's text and its shown state come
        // from the same item.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(headerVisibility);
            this.moreButton.getRoot().setVisibility(moreButtonVisibility);
            TextViewBindingAdapter.setText(this.labelText, planDataItemSubTitle);
            this.labelText.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, planDataItemTitle);
            this.titleText.setVisibility(titleVisibility);
        }
        // Runs on every pass, not only when planData changed, so a change flagged by the child
        // alone still reaches its views.
        ViewDataBinding.executeBindingsOn(this.moreButton);
    }
}
