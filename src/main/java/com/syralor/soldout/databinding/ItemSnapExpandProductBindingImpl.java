/*
 * Writes a related product's brand, name and price into the product card's text views. setVariable
 * stores the product and marks bit 0, invalidateAll marks bit 1, and both request a rebind.
 * executeBindings takes and clears the flags under lock. If either bit is set, it writes the three
 * texts and makes the brand or name view invisible when its text is null or empty. The card and
 * image views are held by the base class and are not bound here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.snap.SnapListItemRelatedProduct;

public class ItemSnapExpandProductBindingImpl extends ItemSnapExpandProductBinding  {

    /**
     * Maps four layout ids to slots 4 through 7 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363297, 4);
        sViewsWithIds.put(2131364167, 5);
        sViewsWithIds.put(2131364166, 6);
        sViewsWithIds.put(2131363011, 7);
    }

    public ItemSnapExpandProductBindingImpl(Object bindingComponent, View root, MaterialCardView cardView, AppCompatImageView imageView,
            AppCompatImageView subImageView, AppCompatTextView brandTextView, AppCompatTextView nameTextView, AppCompatTextView priceTextView) {
        // Receives the views already resolved and passes them straight to the base class.
        super(bindingComponent, root, cardView, imageView, subImageView, brandTextView, nameTextView, priceTextView);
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
        // Only variable id 78 is accepted. The value is cast to the product type, so an object of
        // another type fails with a ClassCastException.
        if (78 == variableId) {
            this.mProduct = (SnapListItemRelatedProduct) variable;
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
        SnapListItemRelatedProduct product = mProduct;
        // Nonzero when either the product bit or the full-rebind bit is set.
        long productChanged = dirtyFlags & 0x3L;
        String productBrandName = null;
        String productName = null;
        String productPrice = null;
        String priceText = null;
        boolean hasPrice = false;
        int brandVisibility = 0;
        int nameVisibility = 0;

        if (productChanged != 0) {
                if (product != null) {
                    productBrandName = product.getBrandName();
                    productName = product.getName();
                    productPrice = product.getPrice();
                }

                // A null string counts as length zero, so null and empty text are handled alike.
                int productBrandNameLength = productBrandName != null ? productBrandName.length() : 0;
                int productNameLength = productName != null ? productName.length() : 0;
                int productPriceLength = productPrice != null ? productPrice.length() : 0;
                boolean hasBrandName = ViewDataBinding.safeUnbox(Boolean.valueOf(productBrandNameLength > 0));
                boolean hasName = ViewDataBinding.safeUnbox(Boolean.valueOf(productNameLength > 0));
                hasPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(productPriceLength > 0));
            if (productChanged != 0) {
                // These bits live only in the local copy and record which branch each test took.
                dirtyFlags |= hasBrandName ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasName ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPrice ? 0x80L : 0x40L;
            }
                // INVISIBLE keeps the view's space in the card, so an empty brand or name does not
                // shift the lines around it.
                brandVisibility = hasBrandName ? View.VISIBLE : View.INVISIBLE;
                nameVisibility = hasName ? View.VISIBLE : View.INVISIBLE;
        }

        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
            // Example: a null or empty price makes hasPrice false, so the price view gets a
            // fallback string resource; any nonempty price string is shown unchanged.
            priceText = !hasPrice ? priceTextView.getResources().getString(2131952158) : productPrice;
        }

        if (bindFlags != 0) {
            // The price view is never hidden, only given fallback text, while brand and name get
            // both text and visibility.
            TextViewBindingAdapter.setText(this.brandTextView, productBrandName);
            this.brandTextView.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.nameTextView, productName);
            this.nameTextView.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.priceTextView, priceText);
        }
    }

    // bit 0: product changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
