/*
 * Binds one autocomplete product row: the SearchingProductItemData held in mData becomes an image
 * background colour, an image load, the product name and brand texts, and the visibility of a
 * spacer and both texts. setVariable stores the data under variable id 78, sets bit 0x1 in
 * mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the object's lock and, when either bit is set, reads the
 * data and writes every value to the views in one pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public class ItemSearchingProductBindingImpl extends ItemSearchingProductBinding  {

    /**
     * Filled once when the class loads and shared by every instance of this binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363000, 5);
        sViewsWithIds.put(2131363001, 6);
    }

    /**
     * Hands all views to the base class, whose fields executeBindings writes to; no dirty bit is
     * set here, so nothing is bound until invalidateAll or setVariable runs.
     */
    public ItemSearchingProductBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            AppCompatImageView productImage, Space spacer, AppCompatTextView nameText,
            AppCompatTextView brandText) {
        super(bindingComponent, root, layout, productImage, spacer, brandText, nameText);
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs: any earlier 0x1 bit is replaced by 0x2, which the 0x3 mask
        // in executeBindings still treats as a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This row has no included child bindings, so its own flags are the only pending work to
        // check.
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
            this.mData = (com.syralor.soldout.ui.screen.search.searching.data.SearchingProductItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear of the change first, then executeBindings is
            // scheduled through requestRebind.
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
        // Reading and clearing under one lock means a bit set during this pass survives for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProductInfoName = null;
        int dataBrandTextLength = 0;
        com.syralor.soldout.ui.screen.search.searching.data.SearchingProductItemData data = mData;
        int dataProductInfoNameLength = 0;
        java.lang.String dataBrandText = null;
        int dataViewType = 0;
        int spaceVisibility = 0;
        int nameVisibility = 0;
        int brandVisibility = 0;
        java.lang.String dataProductInfoVisualFullPath = null;
        boolean hasName = false;
        com.syralor.soldout.domain.model.common.SearchingAutoCompleteProductInfoItem dataProductInfo = null;
        boolean hideSpacer = false;
        java.lang.String dataProductInfoImageBgColor = null;
        boolean hasBrandText = false;

        // Mask 0x3 covers both triggers: 0x1 from setVariable and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, productInfo stays null and viewType stays 0, so every string
                // below stays null and the spacer shows.
                if (data != null) {
                    dataProductInfo = data.getProductInfo();
                    dataViewType = data.getViewType();
                }

                if (dataProductInfo != null) {
                    dataProductInfoName = dataProductInfo.getName_kor();
                    dataBrandText = dataProductInfo.getBrand_name();
                    dataProductInfoImageBgColor = dataProductInfo.getBg_color();
                    dataProductInfoVisualFullPath = dataProductInfo.getImage_path();
                }

                // the spacer is hidden for view type 1
                hideSpacer = (dataViewType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(hideSpacer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null string counts as length 0, so null and "" give the same result: the text
                // is bound as null or empty and made INVISIBLE.
                dataProductInfoNameLength = ((dataProductInfoName) != null) ? (dataProductInfoName.length()) : (0);
                dataBrandTextLength = ((dataBrandText) != null) ? (dataBrandText.length()) : (0);

                hideSpacer = ViewDataBinding.safeUnbox(hideSpacer);
                hasName = (dataProductInfoNameLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                hasBrandText = (dataBrandTextLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBrandText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // GONE drops the spacer from layout, while the texts use INVISIBLE and keep their
                // space; for example viewType 1, name "A", brand null gives spacer GONE, name
                // VISIBLE, brand INVISIBLE.
                spaceVisibility = (hideSpacer) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                nameVisibility = (hasName) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                brandVisibility = (hasBrandText) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // The background colour is applied before the image load starts, and each text is set
        // before its visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            com.syralor.soldout.ui.base.BindingAdaptersKt.setBgColor(this.productImage, dataProductInfoImageBgColor);
            com.syralor.soldout.ui.base.BindingAdaptersKt.loadImage(this.productImage, dataProductInfoVisualFullPath, null, null, null);
            this.spacer.setVisibility(spaceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataProductInfoName);
            this.nameText.setVisibility(nameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, dataBrandText);
            this.brandText.setVisibility(brandVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
