/*
 * Binds one trend-report list row's description text to the label of a TrendReportListData.
 * setVariable stores the data and flags bit 0x1, invalidateAll flags bit 0x2, and executeBindings
 * later reads and clears those flags under the object's lock. When either bit is set, it pushes
 * the label into descriptionText, and a null row or null label shows as an empty string. No
 * observable field is watched, so the text changes only when a new row object is set or everything
 * is invalidated.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListData;

public class ItemTrendReportListDescriptionBindingImpl extends ItemTrendReportListDescriptionBinding {

    /**
     * Maps one view id to binding slot 2 so that mapBindings returns that view, the guideline,
     * along with the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363497, 2);
    }

    public final AppCompatTextView descriptionText;

    /**
     * Collects three views from the inflated hierarchy: the root at index 0, the description text
     * at 1 and the id-mapped guideline at 2.
     */
    public ItemTrendReportListDescriptionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The constructor clears the binding tags on the root and the text view, then marks the root
     * as owned by this binding.
     */
    private ItemTrendReportListDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        Guideline guideline = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the text is filled even if no row data is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so only the full-rebind bit is pending until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id returns false and leaves the flags alone.
        if (78 == variableId) {
            this.mListData = (TrendReportListData) variable;
            synchronized (this) {
                // Marks the row data dirty before requesting a rebind, so the scheduled
                // executeBindings sees the change.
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
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelData = null;
        boolean labelDataIsNull = false;
        TrendReportListData listData = mListData;

        // Mask 0x3 covers both the row-data bit and the full-rebind bit, so either one recomputes
        // the label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listData != null) {
                    labelData = listData.getLabel();
                }

                labelDataIsNull = labelData == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(labelDataIsNull) {
                        // Bits 0x4 and 0x8 record which branch of the null check was taken, but
                        // only the 0x3 mask is tested below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String labelDataJavaLangObjectNull = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // Null becomes an empty string. For example, a null row leaves labelData null and
                // shows "", while a label "Hot" is shown as is.
                labelDataJavaLangObjectNull = ((labelDataIsNull) ? ("") : (labelData));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, labelDataJavaLangObjectNull);
        }
    }
    // 0x1: listData, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
