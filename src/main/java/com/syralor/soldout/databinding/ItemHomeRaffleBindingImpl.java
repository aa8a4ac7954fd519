/*
 * Pushes HomeRaffleData into the included title binding. The raffle title becomes its title, and
 * whether a non-empty more link exists sets its title visibility. Bit 0x1 comes from a change
 * notice on the title binding, 0x2 from setVariable with new raffle data, and 0x4 from
 * invalidateAll. executeBindings copies the data only for 0x2 or 0x4, but it flushes the title
 * binding on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * through to the title binding as well.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRaffleData;

public class ItemHomeRaffleBindingImpl extends ItemHomeRaffleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Reserves five binding slots. The title layout is included under the view in slot 1 with
        // its binding in slot 2, and the raffle list and root layout ids take slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_item_title"},
            new int[] {2},
            new int[] {R.layout.layout_home_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.raffleList, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
    }

    public ItemHomeRaffleBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            LayoutHomeItemTitleBinding titleView, RecyclerView raffleList) {
        super(bindingComponent, root, rootLayout, titleView, raffleList);
    }

    /**
     * Also invalidates the title binding, so a full rebind refreshes it too, not only the values
     * set from the raffle data.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included title binding counts even when this binding's own flags are
     * zero.
     */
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
            this.mRaffleData = (HomeRaffleData) variable;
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

    /**
     * Forwarded so the included title binding uses the same lifecycle owner.
     */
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
        HomeRaffleData raffleData = mRaffleData;
        java.lang.Boolean titleLinkExisted = false;
        java.lang.String titleTitle = null;
        java.lang.String titleMoreLink = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (raffleData != null) {
                    titleTitle = raffleData.getTitle();
                    titleMoreLink = raffleData.getMoreLink();
                }

                // Example: a more link of "x" has length 1, so the flag is true. A null or empty
                // link gives length 0 and false, and a null raffleData leaves the title null and
                // the flag false.
                titleLinkExisted = (((titleMoreLink != null ? titleMoreLink.length() : 0) > 0)) ? (true) : (false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setTitle(titleTitle);
            this.titleView.setTitleVisible(ViewDataBinding.safeUnbox(titleLinkExisted));
        }
        // Runs after the title and visibility are set, so the included binding applies them in
        // this same pass. It also runs when only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(titleView);
    }

    // 0x1: title binding changed, 0x2: raffle data changed, 0x4: rebind everything
    public long mDirtyFlags;
}
