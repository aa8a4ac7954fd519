/*
 * Pushes HomeRankingData into the included title binding. The ranking title becomes its title, and
 * the data's ranking tab flag sets its title visibility. Bit 0x1 comes from a change notice on the
 * title binding, 0x2 from setVariable with new ranking data, and 0x4 from invalidateAll. The data
 * is copied only for 0x2 or 0x4, but the title binding is flushed on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach through to the title binding, and any
 * variable id other than 78 is refused.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData;

import me.relex.circleindicator.CircleIndicator2;

public class ItemHomeRankingBindingImpl extends ItemHomeRankingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. The title layout is included under the view in slot 0 with
        // its binding in slot 1, and five view ids take slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_item_title"},
            new int[] {1},
            new int[] {R.layout.layout_home_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankingList, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.rankingPrevButton, 4);
        sViewsWithIds.put(R.id.rankingNextButton, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    public ItemHomeRankingBindingImpl(Object bindingComponent, View root, CircleIndicator2 indicator,
            LayoutHomeItemTitleBinding titleView, RecyclerView rankingList, TabLayout tabLayout) {
        super(bindingComponent, root, indicator, titleView, rankingList, tabLayout);
    }

    /**
     * Invalidating the title binding as well means a full rebind also refreshes the views that it
     * binds on its own.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mRankingData = (HomeRankingData) variable;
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
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((LayoutHomeItemTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 is ignored and returns false, leaving the flags unchanged.
     */
    private boolean onChangeTitleView(LayoutHomeItemTitleBinding TitleView, int fieldId) {
        // field id 0 means every property of the included title binding changed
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
        HomeRankingData rankingData = mRankingData;
        java.lang.Boolean titleIsRankingTabExisted = false;
        java.lang.String titleTitle = null;

        // A null rankingData leaves the title null and the flag at its default of false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (rankingData != null) {
                    titleTitle = rankingData.getTitle();
                    titleIsRankingTabExisted = rankingData.isRankingTabExisted();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setTitle(titleTitle);
            // isRankingTabExisted gives a boxed Boolean, and safeUnbox turns a null into false, so
            // setTitleVisible always receives a primitive.
            this.titleView.setTitleVisible(ViewDataBinding.safeUnbox(titleIsRankingTabExisted));
        }
        // Runs after the title values are set, so they apply in this pass. It also runs when only
        // bit 0x1 marked the title binding as changed.
        ViewDataBinding.executeBindingsOn(titleView);
    }

    // 0x1: title binding changed, 0x2: ranking data changed, 0x4: rebind everything
    public long mDirtyFlags;
}
