/*
 * Binds a search-result event row. setEventInfo stores the item, sets bit 1 and requests a rebind.
 * executeBindings then loads the image URL and writes the subtitle and title, each made INVISIBLE
 * when its text is null or empty. The constructor maps six views, passes three of them to the
 * superclass, clears the lookup tags and invalidates, so a first pass always follows construction.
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

public class LayoutSearchResultEventBindingImpl extends LayoutSearchResultEventBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 and 5 receive the card and a title container found by id. The constructor reads
        // both but binds neither.
        sViewsWithIds.put(2131363290, 4);
        sViewsWithIds.put(2131362983, 5);
    }

    public LayoutSearchResultEventBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has six slots: 0 root, 1 image, 2 title, 3 subtitle, 4 card and 5 container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutSearchResultEventBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order matters: bindings[3] is the subtitle view and bindings[2] is the title view,
        // matching the superclass parameter order.
        super(root, (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , bindingComponent);
        ConstraintLayout titleContainer = (ConstraintLayout) bindings[5];
        MaterialCardView card = (MaterialCardView) bindings[4];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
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
        // Mask 3 joins the setter bit 1 and the invalidate bit 2.
        long eventInfoFlags = dirtyFlags & 3L;
        int visibility = 0;
        String imageUrl;
        String subtitle;
        String title;
        int titleVisibility;
        if (eventInfoFlags != 0L) {
            // A null item gives null for all three strings, so both texts become INVISIBLE and the
            // image loader gets null.
            if (eventInfo != null) {
                imageUrl = eventInfo.getImageUrl();
                subtitle = eventInfo.getSubtitle();
                title = eventInfo.getTitle();
            } else {
                title = null;
                imageUrl = null;
                subtitle = null;
            }
            int subtitleLength = subtitle != null ? subtitle.length() : 0;
            boolean titleNotEmpty = (title != null ? title.length() : 0) > 0;
            boolean hasSubtitle = ViewDataBinding.safeUnbox(Boolean.valueOf(subtitleLength > 0));
            boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(titleNotEmpty));
            if (eventInfoFlags != 0L) {
                // Branch bits 4, 8, 16 and 32 lie above mask 3, so the write block below does not
                // depend on them.
                dirtyFlags |= hasSubtitle ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasTitle ? 32L : 16L;
            }
            // Empty text gives INVISIBLE here rather than GONE, so each view keeps its space in
            // the layout.
            int subtitleVisibility = hasSubtitle ? View.VISIBLE : View.INVISIBLE;
            if (!hasTitle) {
                visibility = View.INVISIBLE;
            }
            // visibility first holds the title's result and is then reused for the subtitle.
            // Example: title "Live" with a null subtitle gives titleVisibility VISIBLE and
            // visibility INVISIBLE.
            titleVisibility = visibility;
            visibility = subtitleVisibility;
        } else {
            // These defaults are never applied, because the write block tests the same mask.
            title = null;
            imageUrl = null;
            subtitle = null;
            titleVisibility = 0;
        }
        // The image, subtitle and title are always written together in one pass.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.loadResizedImage(this.imageView, imageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(visibility);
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
            // Only this method sets bit 2, which forces a full rebind even when the item is
            // unchanged.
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
        // Accepts only id 78, the id that setEventInfo notifies.
        if (78 == variableId) {
            setEventInfo((SearchResultEventInfoItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
