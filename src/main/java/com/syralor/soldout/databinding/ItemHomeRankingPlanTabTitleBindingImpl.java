/*
 * Shows a tab title: setVariable stores HomeRankingPlanTabTitleData and sets bit 0x1, while
 * invalidateAll sets 0x2. When either bit is set, executeBindings writes the title into titleText
 * and shows the view only for a non-empty title. No observable fields are tracked, so
 * onFieldChange never marks anything.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanTabTitleData;

public class ItemHomeRankingPlanTabTitleBindingImpl extends ItemHomeRankingPlanTabTitleBinding {

    /**
     * Maps the titleText id to slot 2; filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.syralor.soldout.R.id.titleText, 2);
    }

    public ItemHomeRankingPlanTabTitleBindingImpl(Object bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // treats as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is recognised; any other id returns false with no state change.
        if (78 == variableId) {
            this.mData = (HomeRankingPlanTabTitleData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeRankingPlanTabTitleData data = this.mData;
        long dataDirty = dirtyFlags & 0x3L;
        boolean titleTextVisible = false;
        String dataTitle = null;

        if (dataDirty != 0L) {
                if (data != null) {
                    dataTitle = data.getTitle();
                }

                // A null or empty title keeps titleTextVisible false: "" hides the view, while
                // "Top" shows it.
                if (((dataTitle != null) ? dataTitle.length() : 0) > 0) {
                    titleTextVisible = true;
                }
        }
        if (dataDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            BindingAdaptersKt.setVisible(this.titleText, titleTextVisible);
        }
    }
}
