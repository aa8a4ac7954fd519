/*
 * Binds a ranking-plan row: it takes the HomeRankingPlanData set through setVariable and reads its
 * item's title, item list and deep link. From these it shows or hides the title text, the plan
 * list and an included more-button layout. Pending work is kept as bits in mDirtyFlags:
 * setVariable sets 0x2, invalidateAll sets 0x4, and a change reported by the included more-button
 * binding sets 0x1. executeBindings takes and clears those bits under the object lock. It updates
 * this row's own views only when 0x2 or 0x4 is set, and every pass ends by running the included
 * binding's pending work.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanData;

import java.util.ArrayList;

public class ItemHomeRankingPlanBindingImpl extends ItemHomeRankingPlanBinding {

    /**
     * Four view slots; the static block records that the view in slot 0 includes
     * layout_home_plan_more_button, placed in slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // dirty flags
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_home_plan_more_button"},
            new int[] {3},
            new int[] {com.syralor.soldout.R.layout.layout_home_plan_more_button});
    }

    public ItemHomeRankingPlanBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            LayoutHomePlanMoreButtonBinding moreButtonBinding, RecyclerView planList, AppCompatTextView titleTextView) {
        super(bindingComponent, root, layout, moreButtonBinding, planList, titleTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a full invalidate replaces any pending bits with
                // 0x4, which the 0x6 mask in executeBindings treats like new data; the included
                // binding is invalidated as well so both parts redraw.
                mDirtyFlags = 0x4L;
        }
        moreButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either its own bits or the included more-button binding
        // still has work.
        if (moreButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id changes nothing and returns false.
        if (78 == variableId) {
            this.mRankingPlanData = (HomeRankingPlanData) variable;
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
        // Forwarded so the included more-button binding follows the same lifecycle as this row.
        moreButtonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to the included more-button binding; only its field id 0 sets bit
        // 0x1, which reaches the included layout but not this row's own views, since those check
        // 0x6.
        if (localFieldId != 0) {
            return false;
        }
        LayoutHomePlanMoreButtonBinding moreButton = (LayoutHomePlanMoreButtonBinding) object;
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
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setVariable that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeRankingPlanData rankingPlanData = this.mRankingPlanData;
        // Nonzero when new data arrived (0x2) or everything was invalidated (0x4).
        long dataDirty = dirtyFlags & 0x6L;
        String rankingPlanItemTitle = null;
        int moreButtonVisibility = View.VISIBLE;
        boolean planListVisible;
        int titleTextViewVisibility;

        if (dataDirty != 0L) {
            HomeDisplayGroupItem rankingPlanItem;
            if (rankingPlanData != null) {
                rankingPlanItem = rankingPlanData.getItem();
            } else {
                rankingPlanItem = null;
            }
            ArrayList rankingPlanItemItemList;
            String rankingPlanItemDeepLink;
            if (rankingPlanItem != null) {
                rankingPlanItemTitle = rankingPlanItem.getTitle();
                rankingPlanItemItemList = rankingPlanItem.getItemList();
                rankingPlanItemDeepLink = rankingPlanItem.getDeepLink();
            } else {
                rankingPlanItemDeepLink = null;
                rankingPlanItemItemList = null;
            }

            // A null title, list or deep link counts as length or size 0. Example: title "", three
            // list entries and a null deep link give a GONE title, a visible list and a GONE more
            // button.
            int rankingPlanItemTitleLength = ((rankingPlanItemTitle) != (null)) ? rankingPlanItemTitle.length() : 0;
            int rankingPlanItemItemListSize = ((rankingPlanItemItemList) != (null)) ? rankingPlanItemItemList.size() : 0;
            int rankingPlanItemDeepLinkLength = ((rankingPlanItemDeepLink) != (null)) ? rankingPlanItemDeepLink.length() : 0;

            planListVisible = (rankingPlanItemItemListSize > 0);
            boolean hasDeepLink = (rankingPlanItemDeepLinkLength > 0);
            boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(rankingPlanItemTitleLength > 0));
            boolean showMoreButton = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDeepLink));

            // Bits 0x8/0x10 and 0x20/0x40 only record the branch taken in this local copy; they
            // are never written back to mDirtyFlags.
            if (dataDirty != 0L) {
                dirtyFlags |= hasTitle ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= showMoreButton ? 0x40L : 0x20L;
            }

            titleTextViewVisibility = hasTitle ? View.VISIBLE : View.GONE;
            if (!showMoreButton) {
                moreButtonVisibility = View.GONE;
            }
        } else {
            // Placeholders; with no data bits set, the guarded block below applies none of them.
            titleTextViewVisibility = View.VISIBLE;
            planListVisible = false;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.moreButtonView.getRoot().setVisibility(moreButtonVisibility);
            BindingAdaptersKt.setVisible(this.planList, planListVisible);
            TextViewBindingAdapter.setText(this.titleTextView, rankingPlanItemTitle);
            this.titleTextView.setVisibility(titleTextViewVisibility);
        }
        // Sits outside the 0x6 check, so a change seen through onFieldChange (bit 0x1) still
        // reaches the included layout.
        ViewDataBinding.executeBindingsOn(this.moreButtonView);
    }
}
