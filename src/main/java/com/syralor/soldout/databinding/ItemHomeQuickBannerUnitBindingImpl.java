/*
 * Fills a quick banner tile from a HomeSectionDataItem. The image path goes to imageView, the
 * title goes to titleTextView, and the red dot flag is passed to setVisibleOrGone for the extra
 * image view. The public constructor maps the inflated views, clears their binding tags and calls
 * invalidateAll, so the first pass runs before any item is set. After that, setVariable stores a
 * new item, marks bit 0x1 and requests a rebind, and executeBindings applies values whenever bit
 * 0x1 or 0x2 is set.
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

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeQuickBannerUnitBindingImpl extends ItemHomeQuickBannerUnitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.thumbnailView, 5);
    }
    public final AppCompatImageView mboundView6;

    /**
     * mapBindings walks the root and returns six views indexed by binding slot, using
     * sViewsWithIds for the id-only views. The private constructor then casts each slot to its
     * view type.
     */
    public ItemHomeQuickBannerUnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHomeQuickBannerUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[2];
        this.mboundView6.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones start value, and requests the first
        // rebind.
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
            this.mItem = (HomeSectionDataItem) variable;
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
        HomeSectionDataItem item = mItem;
        java.lang.String itemImgPath = null;
        boolean itemIsRedDot = false;
        java.lang.String itemTitle = null;

        // With a null item the title is cleared, the red dot call receives false and the image
        // call gets a null path.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemImgPath = item.getImgPath();
                    itemIsRedDot = item.isRedDot();
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // No size arguments are passed here, unlike the product and raffle tiles, which read a
            // dimension resource.
            BindingAdaptersKt.loadResizedImage(this.imageView, itemImgPath, null, null, null);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView6, itemIsRedDot);
            TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
    }

    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
