/*
 * Binds a tab unit's title into its label and hides the whole root layout when the title is
 * missing or empty. setVariable records the data with bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, works out the title and visibility
 * when bit 0x1 or the invalidate-all bit 0x2 is pending, and applies both in one step.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData;

public class ItemHomePlanTypeTabUnitBindingImpl extends ItemHomePlanTypeTabUnitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card view lacks a binding tag, so it is found by id and placed in slot 2; slot
        // 0 is the root and slot 1 is the label.
        sViewsWithIds.put(com.syralor.soldout.R.id.cardView, 2);
    }
    public final ConstraintLayout mboundView0;

    public ItemHomePlanTypeTabUnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 3-slot array covers the root, the label and the card view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemHomePlanTypeTabUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root layout is kept as a field because executeBindings sets its visibility.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so visibility and text are set even if no data is ever supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (78 == variableId) {
            this.mData = (HomePlanTypeTabUnitData) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasTitle = false;
        int titleVisibility = 0;
        String dataTitle = null;
        // Stays 0 when the title is null, so null and empty titles behave alike.
        int dataTitleLength = 0;
        HomePlanTypeTabUnitData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }

                // read data.title.length()
                dataTitleLength = ((dataTitle) != null) ? dataTitle.length() : 0;
                // read data.title.length() > 0
                hasTitle = ViewDataBinding.safeUnbox((dataTitleLength) > (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.title.length() > 0 ? View.VISIBLE : View.GONE
                titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        }
        // Worked cases: title "Sale" gives length 4 and VISIBLE, while title "" or null gives
        // length 0 and GONE. GONE also hides the card, since the card sits inside that root.
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility goes on the root layout, not just the label, so an untitled unit
            // takes no layout space.
            this.mboundView0.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.labelView, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.title.length() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.title.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
