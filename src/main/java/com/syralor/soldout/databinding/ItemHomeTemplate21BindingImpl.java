/*
 * Binds a HomeTemplate21Data section header: a title text, an image view and the nested layout
 * that holds them. setVariable stores the data and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears mDirtyFlags under the lock, then works out the title text and
 * the visibility of the nested layout and the image from title and moreLink. The RecyclerView is
 * only mapped; no binding here writes to it.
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

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate21Data;

public class ItemHomeTemplate21BindingImpl extends ItemHomeTemplate21Binding {

    /**
     * recyclerView has an id but no binding expression, so mapBindings finds it by id and stores
     * it at slot 4 of the 5-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ItemHomeTemplate21BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the inflated root and slot 1 is the nested rootLayout. Slots 2 to 4 hold the
     * title, the image and the list.
     */
    private ItemHomeTemplate21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With mData null, the title gets "" and both the nested layout
        // and the image are hidden.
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
        // Any variable id other than 77 returns false and leaves mData unchanged.
        if (77 == variableId) {
            mData = (HomeTemplate21Data) variable;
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
        // Nothing is observed, so only setVariable and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change that arrives during this pass raises new bits
            // and a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataMoreLink = null;
        boolean dataMoreLinkNotEmpty = false;
        String titleTextViewDataTitle = null;
        HomeTemplate21Data data = mData;
        boolean rootLayoutVisible = false;
        int dataMoreLinkLength = 0;
        boolean dataTitleNotEmpty = false;
        boolean dataTitleNull = false;
        int dataTitleLength = 0;
        // One mask covers both the data bit and the full-rebind bit, so every value is recomputed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.moreLink
                    dataMoreLink = data.getMoreLink();
                    // read data.title
                    dataTitle = data.getTitle();
                }

                // read data.moreLink.length()
                dataMoreLinkLength = (dataMoreLink != null) ? (dataMoreLink.length()) : 0;
                // read data.title == null
                dataTitleNull = (dataTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleNull) {
                        // Bits 0x4 to 0x20 record branch choices in the local copy only. They are
                        // never written back or read later.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.title.length()
                dataTitleLength = (dataTitle != null) ? (dataTitle.length()) : 0;

                // read data.moreLink.length() > 0
                dataMoreLinkNotEmpty = (dataMoreLinkLength) > (0);
                // read data.title.length() > 0
                dataTitleNotEmpty = (dataTitleLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

        }
                if((dirtyFlags & 0x3L) != 0) {
                    // read data.title == null ? "" : data.title
                    titleTextViewDataTitle = (dataTitleNull) ? ("") : (dataTitle);
                    // read data.title.length() > 0 ? true : data.moreLink.length() > 0
                    rootLayoutVisible = (dataTitleNotEmpty) ? (true) : (dataMoreLinkNotEmpty);
                }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.rootLayout, rootLayoutVisible);
            // The image depends only on the link, so it can be visible while the title text is
            // empty.
            BindingAdaptersKt.setVisible(this.imageView, dataMoreLinkNotEmpty);
            TextViewBindingAdapter.setText(this.titleText, titleTextViewDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
