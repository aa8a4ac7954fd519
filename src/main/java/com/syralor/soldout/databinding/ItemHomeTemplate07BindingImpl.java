/*
 * Binds the template 07 header item: it loads the image at the data's imgPath into imageView, puts
 * the header title in label, and hides label when the title is empty. The constructor collects the
 * views, clears their layout tags and calls invalidateAll to schedule a first bind. setVariable
 * marks bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then writes all three view properties together whenever bit 0x1 or 0x2 is set.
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
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate07Data;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeTemplate07BindingImpl extends ItemHomeTemplate07Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Places the two untagged views, the scroll container and the RecyclerView, into slots 3
        // and 4 by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364350, 3);
        sViewsWithIds.put(2131364494, 4);
    }

    public ItemHomeTemplate07BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeTemplate07BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 1 and the label from slot 2. These indexes must match the tags
        // in the layout.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // the scroll container has no field; its view is only type-checked
        NestedScrollableLayout scrollLayout = (NestedScrollableLayout) bindings[3];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // The first bind runs with null data, so the label starts hidden and loadImage receives a
        // null path.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces earlier bits with the full-rebind bit.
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
        // Only variable id 77 is accepted. Any other id returns false without changing state.
        if (77 == variableId) {
            this.mData = (HomeTemplate07Data) variable;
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a setVariable during the bind
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImgPath = null;
        java.lang.String dataHeaderTitle = null;
        HomeTemplate07Data data = mData;
        boolean dataDataHeaderTitleLengthInt0 = false;
        int dataDataHeaderTitleIsEmptyViewGoneViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.imgPath
                    dataImgPath = data.getImgPath();
                    // read data.headerTitle
                    dataHeaderTitle = data.getHeaderTitle();
                }


                // read data.headerTitle.length() > 0
                dataDataHeaderTitleLengthInt0 = ViewDataBinding.safeUnbox(Boolean.valueOf((dataHeaderTitle != null ? dataHeaderTitle.length() : 0) > 0));
                // The test above counts a null title as length 0. For example, null gives
                // View.GONE and "New" gives 3 > 0, which is View.VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataDataHeaderTitleLengthInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.headerTitle.length() > 0 ? View.VISIBLE : View.GONE
                dataDataHeaderTitleIsEmptyViewGoneViewVISIBLE = ((dataDataHeaderTitleLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Width and height use the same dimension resource, so the requested image size is
            // square.
            BindingAdaptersKt.loadImage(this.imageView, dataImgPath, null, ScreenHelpers.getDimension(this.imageView, 2131165628), ScreenHelpers.getDimension(this.imageView, 2131165628));
            TextViewBindingAdapter.setText(this.label, dataHeaderTitle);
            // Here the title itself decides the label's visibility, so an empty title leaves no
            // blank gap above the list.
            this.label.setVisibility(dataDataHeaderTitleIsEmptyViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.headerTitle.length() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.headerTitle.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
