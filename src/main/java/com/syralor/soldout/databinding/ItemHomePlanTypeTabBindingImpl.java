/*
 * Binds a tab's title text from its data object; the list view is exposed to the caller and is not
 * bound here. setVariable stores the data, sets bit 0x1 and schedules a rebind. executeBindings
 * then copies and clears the flags under the lock and writes the title if bit 0x1 or the
 * invalidate-all bit 0x2 is set. Until the first rebind the flags start with every bit set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomePlanTypeTabBindingImpl extends ItemHomePlanTypeTabBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id: the nested scrollable host goes to
        // slot 2 and the recycler view to slot 3.
        sViewsWithIds.put(com.syralor.soldout.R.id.nestedScrollableHost, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.recyclerView, 3);
    }

    public ItemHomePlanTypeTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree into a 4-slot array; slot 0 is the root layout
        // and slot 1 is the title view, and both carry binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHomePlanTypeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        NestedScrollableLayout nestedScrollableHost = (NestedScrollableLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags on the root layout and the title, and setRootTag then links the
        // root view to this binding.
        this.tabTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title is written even if no data is ever set.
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
            this.mData = (HomePlanTypeTabData) variable;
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
        // With null data, dataTitle stays null and setText leaves the title empty.
        String dataTitle = null;
        HomePlanTypeTabData data = mData;

        // Mask 0x3L covers the data bit and the invalidate-all bit. For example, after setVariable
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tabTitle, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
