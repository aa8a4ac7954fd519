/*
 * Binds one search-result contents row. setEventInfo stores a SearchResultEventInfoItem, sets bit
 * 1 and requests a rebind. executeBindings then loads the item's image URL into the image view and
 * writes its title, hiding the title view when the title is null or empty. The constructor
 * collects the views through mapBindings, clears their lookup tags and calls invalidateAll, so the
 * first pass runs even before any item is set.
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

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutSearchResultContentsBindingImpl extends LayoutSearchResultContentsBinding  {

    /**
     * Puts the one view that is found by id rather than by binding tag into slot 3 of the bindings
     * array, where the constructor reads the card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363289, 3);
    }

    public LayoutSearchResultContentsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has four slots: 0 is the root layout, 1 the image, 2 the title and 3 the card.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutSearchResultContentsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        MaterialCardView card = (MaterialCardView) bindings[3];
        // Once the views are mapped, the tags used to find them are cleared.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setEventInfo(SearchResultEventInfoItem EventInfo) {
        this.mEventInfo = EventInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchResultEventInfoItem eventInfo = this.mEventInfo;
        // Mask 3 covers the setter bit 1 and the invalidate bit 2, so either one triggers the
        // writes below.
        long eventInfoFlags = dirtyFlags & 3L;
        int titleVisibility = 0;
        String imageUrl;
        String title;
        if (eventInfoFlags != 0L) {
            // A null item yields a null title and a null URL, so the image loader receives null
            // and the title view is hidden.
            if (eventInfo != null) {
                imageUrl = eventInfo.getImageUrl();
                title = eventInfo.getTitle();
            } else {
                title = null;
                imageUrl = null;
            }
            boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf((title != null ? title.length() : 0) > 0));
            if (eventInfoFlags != 0L) {
                dirtyFlags |= hasTitle ? 8L : 4L;
            }
            // Example: the title "Sale" has length 4, so visibility stays 0 (VISIBLE); an empty or
            // null title gives GONE.
            if (!hasTitle) {
                titleVisibility = View.GONE;
            }
        } else {
            title = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.loadResizedImage(this.imageView, imageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only this method sets bit 2, which makes the next pass rebind even when mEventInfo
            // has not changed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 78 is accepted, the same id that setEventInfo notifies; every other id returns
        // false.
        if (78 == variableId) {
            setEventInfo((SearchResultEventInfoItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
