/*
 * Binds a HistoryPreownedProduct to two views. The thumbnail RecyclerView is shown only when the
 * product has at least one image path. The name text view shows the product description and is
 * hidden when that description is empty. setProduct or setVariable stores the product and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the
 * object lock before applying values. A null product leaves both views gone, because missing paths
 * count as size zero and a null description counts as empty.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.trade.HistoryPreownedProduct;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class LayoutHistoryDetailedPreOwnedProductBindingImpl extends LayoutHistoryDetailedPreOwnedProductBinding {

    /**
     * Table of view id and index pairs for this layout; nothing in this class reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365966, 3);
        sViewsWithIds.put(2131365190, 4);
    }

    public LayoutHistoryDetailedPreOwnedProductBindingImpl(Object bindingComponent, View root,
            RecyclerView thumbnailList, AppCompatTextView nameView) {
        super(bindingComponent, root, thumbnailList, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending product bit, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every view is rebound from the
                // current mProduct.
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
        // Only variable id 78 is accepted, and the cast throws ClassCastException for a value that
        // is not a HistoryPreownedProduct; any other id returns false without touching state.
        if (78 == variableId) {
            setProduct((HistoryPreownedProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(HistoryPreownedProduct Product) {
        // The field is written before the flag is raised, so a binding pass that sees the flag
        // also sees the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setProduct that runs during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList productImagePaths = null;
        HistoryPreownedProduct product = mProduct;
        int productImagePathsSize = 0;
        boolean productImagePathsSizeGtProductImagePathsSize0 = false;
        String productProductDescription = null;
        boolean productProductDescriptionIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (product != null) {
                    // read product.imagePaths
                    productImagePaths = product.getImagePaths();
                    // read product.productDescription
                    productProductDescription = product.getProductDescription();
                }

                // A product with null imagePaths keeps size 0, so the thumbnail list is hidden
                // rather than failing.
                if (productImagePaths != null) {
                    // read product.imagePaths.size()
                    productImagePathsSize = productImagePaths.size();
                }
            // read product.imagePaths.size() > 0
            productImagePathsSizeGtProductImagePathsSize0 = (productImagePathsSize) > (0);
            // read TextUtils.isEmpty(product.productDescription)
            productProductDescriptionIsEmpty = TextUtils.isEmpty(productProductDescription);
        }
        // Both blocks test the same mask 0x3, so either a new product or invalidateAll updates all
        // three view properties; for example 2 image paths and an empty description give a visible
        // list and a gone name view with empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.thumbnailList, ViewDataBinding.safeUnbox(productImagePathsSizeGtProductImagePathsSize0));
            TextViewBindingAdapter.setText(this.nameView, productProductDescription);
            BindingAdaptersKt.setVisibleOrGone(this.nameView, !productProductDescriptionIsEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
