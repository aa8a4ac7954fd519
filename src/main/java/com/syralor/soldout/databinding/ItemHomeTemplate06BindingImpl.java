/*
 * Binds a header-style home item: it reads a header title and a deep link from the bound
 * HomeTemplate06Data, shows the title in titleText and hides imageView when the deep link is
 * empty. The constructor collects the views, clears their layout tags and calls invalidateAll, so
 * a first bind is always scheduled. setVariable and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates the views only when bit 0x1 or 0x2 was set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate06Data;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeTemplate06BindingImpl extends ItemHomeTemplate06Binding {

    /**
     * Maps two view ids to binding slots 3 and 4, so mapBindings can place views that have no
     * binding tag into the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364349, 3);
        sViewsWithIds.put(2131364493, 4);
    }

    public ItemHomeTemplate06BindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree into a five-slot array: slots 0 to 2 come from
        // binding tags, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeTemplate06BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // the scroll container has no field; its view is only type-checked
        NestedScrollableLayout scrollLayout = (NestedScrollableLayout) bindings[3];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a full first bind while mData is still null, so the title starts empty
        // and the image starts hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any earlier bits with the
                // full-rebind bit, which executeBindings treats like a data change.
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
        // Only variable id 77 is accepted. Any other id returns false and changes no state.
        if (77 == variableId) {
            this.mData = (HomeTemplate06Data) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setVariable that arrives
            // during the bind sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTemplate06Data data = mData;
        java.lang.String dataHeaderTitle = null;
        boolean dataDataDeepLinkLengthInt0 = false;
        int dataDataDeepLinkIsEmptyViewGoneViewVISIBLE = 0;
        java.lang.String dataDataDeepLink = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.deepLink
                    dataDataDeepLink = data.getDeepLink();
                    // read data.headerTitle
                    dataHeaderTitle = data.getHeaderTitle();
                }


                // read data.deepLink.length() > 0
                dataDataDeepLinkLengthInt0 = ViewDataBinding.safeUnbox(Boolean.valueOf((dataDataDeepLink != null ? dataDataDeepLink.length() : 0) > 0));
                // The length test counts a null deep link as length 0. For example, "" gives 0 >
                // 0, which is false, and "abc" gives 3 > 0, which is true.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataDataDeepLinkLengthInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.deepLink.length() > 0 ? View.VISIBLE : View.GONE
                dataDataDeepLinkIsEmptyViewGoneViewVISIBLE = ((dataDataDeepLinkLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The deep link, not the title, decides whether the image shows: a null or empty deep
            // link gives View.GONE.
            this.imageView.setVisibility(dataDataDeepLinkIsEmptyViewGoneViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, dataHeaderTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.deepLink.length() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.deepLink.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
