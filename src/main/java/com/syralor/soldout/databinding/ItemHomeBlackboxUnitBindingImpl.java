/*
 * Renders a HomeSectionDataItem as an image plus a sale text. The unit is hidden entirely when
 * saleFrom is null or empty. setVariable marks bit 0x1 and invalidateAll marks bit 0x2. Either bit
 * makes executeBindings re-read imgPath and saleFrom and write the visibility, the image and the
 * text together.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeBlackboxUnitBindingImpl extends ItemHomeBlackboxUnitBinding  {

    /**
     * Maps one view id to binding index 4. That view has an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365269, 4);
    }
    /**
     * 0x1 means the item changed and 0x2 means a full refresh. The field is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ItemHomeBlackboxUnitBindingImpl(Object bindingComponent, View root
            , ConstraintLayout rootLayout
            , AppCompatImageView imageView
            , AppCompatTextView textView
            ) {
        super(bindingComponent, root, rootLayout, imageView, textView);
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
        // Only variable id 78 is accepted. Any other id returns false.
        if (78 == variableId) {
            this.item = (HomeSectionDataItem) variable;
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
        // There are no observed fields, so this never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgPath = null;
        java.lang.String itemSaleFrom = null;
        boolean itemSaleFromLengthGreaterThanInt0 = false;
        // Defaults to 0, but a null item leaves saleFrom null, so the branch below still sets
        // GONE.
        int itemSaleFromLengthGreaterThanInt0RootLayoutViewVISIBLEViewGONE = 0;
        HomeSectionDataItem item = this.item;

        // 0x3 covers the item bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read Item.imgPath
                        itemImgPath = item.getImgPath();
                        // read Item.saleFrom
                        itemSaleFrom = item.getSaleFrom();
                    }

                    // read (Item.saleFrom.length()) > (0)
                    itemSaleFromLengthGreaterThanInt0 = (ViewDataBinding.safeUnbox((itemSaleFrom != null ? java.lang.Integer.valueOf(itemSaleFrom.length()) : null)) > (0));
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSaleFromLengthGreaterThanInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read (Item.saleFrom.length()) > (0) ? View.VISIBLE : View.GONE
                    itemSaleFromLengthGreaterThanInt0RootLayoutViewVISIBLEViewGONE = ((itemSaleFromLengthGreaterThanInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility depends only on saleFrom. For example, "" or null gives GONE, while any
            // non-empty string gives VISIBLE regardless of imgPath.
            this.rootLayout.setVisibility(itemSaleFromLengthGreaterThanInt0RootLayoutViewVISIBLEViewGONE);
            // The image is loaded from imgPath even when the row is hidden, with the three extra
            // arguments passed as null.
            BindingAdaptersKt.loadResizedImage(this.imageView, itemImgPath, null, null, null);
            // The same saleFrom string that decides visibility is shown as the text.
            TextViewBindingAdapter.setText(this.textView, itemSaleFrom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
