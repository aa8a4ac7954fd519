/*
 * Binds a PreownedListTopBannerItem's title to the banner text view. setVariable stores the item
 * under BR.data and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and, when either is set, writes the title and hides the text view
 * if the title is null or empty. The image view and root layout get no binding here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.preowned.PreownedListTopBannerItem;

public class ItemPreownedListTopBannerBindingImpl extends ItemPreownedListTopBannerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Image and text view ids with indices 2 and 3; only the text view is written by
        // executeBindings.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats like a
                // new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Any id other than BR.data returns false and leaves mItem untouched.
        if (com.syralor.soldout.BR.data == variableId) {
            mItem = (PreownedListTopBannerItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
            variableSet = true;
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
        PreownedListTopBannerItem item = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        // VISIBLE (0) and null are the defaults, kept when the item is null, but a null title
        // still sets GONE below.
        int textVisibility = 0;
        String title = null;

        if (itemDirty != 0L) {
            if (item != null) {
                title = item.getTitle();
            }
            // A null title counts as length 0: title "" or null hides the text view, while any
            // non-empty title leaves it VISIBLE.
            boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf((title != null ? title.length() : 0) > 0));
            if (itemDirty != 0L) {
                // Records the branch only; nothing later in this pass reads 0x8 or 0x4.
                dirtyFlags |= hasTitle ? 0x8L : 0x4L;
            }
            if (!hasTitle) {
                textVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Text and visibility are set together on each pass, so a hidden view shows again once
            // a title arrives.
            TextViewBindingAdapter.setText(this.textView, title);
            this.textView.setVisibility(textVisibility);
        }
    }

    public ItemPreownedListTopBannerBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, rootLayout, imageView, textView);
    }
}
