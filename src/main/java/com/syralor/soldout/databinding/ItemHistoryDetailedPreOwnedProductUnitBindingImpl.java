/*
 * Loads the image path of a HistoryPreownedProductItem into the tile's image view. setVariable
 * stores the item and raises bit 0, and invalidateAll raises bit 1. executeBindings reads and
 * clears the flags under the lock and calls loadImage only when one of those bits is set, so a
 * rebind with no flags does nothing.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DimensionHelper;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryPreownedProductItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHistoryDetailedPreOwnedProductUnitBindingImpl extends ItemHistoryDetailedPreOwnedProductUnitBinding {

    /**
     * The array is static and shared by every instance. It is filled once in the static block,
     * which records the guide line id at index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guideLine, 2);
    }

    public ItemHistoryDetailedPreOwnedProductUnitBindingImpl(Object bindingComponent,
            View root, MaterialCardView cardView, AppCompatImageView imageView) {
        super(bindingComponent, root, cardView, imageView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (78 == variableId) {
            item = (HistoryPreownedProductItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(78);
            // requestRebind defers the image load to executeBindings instead of doing it here.
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HistoryPreownedProductItem item = this.item;
        long itemDirty = dirtyFlags & 3L;
        // A null item yields a null path, and loadImage is still called with it.
        String itemImageUrl = itemDirty != 0L && item != null ? item.getImagePath() : null;
        if (itemDirty != 0L) {
            AppCompatImageView imageView = this.imageView;
            // The same dimension resource is read from the view for both of the last two
            // arguments, and the third argument is always null.
            BindingAdaptersKt.loadImage(imageView, itemImageUrl, null, DimensionHelper.getDimension(imageView, 2131166487),
                    DimensionHelper.getDimension(this.imageView, 2131166487));
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
