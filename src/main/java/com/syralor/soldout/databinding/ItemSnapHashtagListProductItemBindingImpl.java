/*
 * Binds one related product of a snap to a list row: an image plus name, brand and price texts,
 * each text hidden when it is empty. setVariable stores the product and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings later takes and clears
 * the bits under the object's lock, then pushes the product's values into the views.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.snap.SnapListItemRelatedProduct;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemSnapHashtagListProductItemBindingImpl extends ItemSnapHashtagListProductItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceTextView, 5);
    }
    // bit 0: product changed, bit 1: full rebind requested
    public long dirtyFlags;

    public ItemSnapHashtagListProductItemBindingImpl(Object bindingComponent, View root, AppCompatImageView imageValue,
            AppCompatImageView secondImageView, AppCompatTextView nameTextView, AppCompatTextView subTextView,
            AppCompatTextView priceTextView) {
        super(bindingComponent, root, imageValue, secondImageView, nameTextView, subTextView, priceTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier product bit is replaced, but both bits
                // fall in the 0x3 mask that executeBindings checks, so the outcome is the same
                // full bind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setVariable and executeBindings use, so a
            // bit set on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the layout's data variable
        if (78 == variableId) {
            // The cast throws ClassCastException for an object of another type; null is accepted
            // and binds as an empty product.
            this.mProduct = (SnapListItemRelatedProduct) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Observers of property 78 are told before the rebind is scheduled; the views change
            // only when executeBindings runs.
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            // Any other id is rejected by returning false, leaving the flags and the product
            // untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setVariable arriving during the
        // bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnapListItemRelatedProduct product = this.mProduct;
        // Either bit triggers the whole bind; for example flags of 0x1 after setVariable give
        // changed = 0x1.
        long changed = dirtyFlags & 0x3L;
        String productImagePath;
        String productName;
        String productBrandName;
        String productPrice;
        boolean hasName;
        boolean hasBrandName;
        boolean hasPrice;

        if (changed != 0) {
                if (product != null) {
                    productImagePath = product.getImagePath();
                    productBrandName = product.getBrandName();
                    productName = product.getName();
                    productPrice = product.getPrice();
                } else {
                    productImagePath = null;
                    productPrice = null;
                    productBrandName = null;
                    productName = null;
                }

                // A null text counts as length 0, so a price of null or "" gives hasPrice false
                // and hides the price view, while "1000" (length 4) shows it.
                int productBrandNameLength = productBrandName != null ? productBrandName.length() : 0;
                int productNameLength = productName != null ? productName.length() : 0;
                int productPriceLength = productPrice != null ? productPrice.length() : 0;

                hasBrandName = productBrandNameLength > 0;
                hasName = productNameLength > 0;
                hasPrice = productPriceLength > 0;
        } else {
            productImagePath = null;
            productPrice = null;
            productBrandName = null;
            productName = null;
            hasName = false;
            hasPrice = false;
            hasBrandName = false;
        }
        if (changed != 0) {
            BindingAdaptersKt.loadImage(this.imageView, productImagePath, null);
            // Each text is set before its visibility, so a view that becomes visible already holds
            // the new value.
            TextViewBindingAdapter.setText(this.nameTextView, productName);
            BindingAdaptersKt.setVisibleOrGone(this.nameTextView, hasName);
            TextViewBindingAdapter.setText(this.brandTextView, productBrandName);
            BindingAdaptersKt.setVisibleOrGone(this.brandTextView, hasBrandName);
            TextViewBindingAdapter.setText(this.priceTextView, productPrice);
            BindingAdaptersKt.setVisibleOrGone(this.priceTextView, hasPrice);
        }
    }
}
