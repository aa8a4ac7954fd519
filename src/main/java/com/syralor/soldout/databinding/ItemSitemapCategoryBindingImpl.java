/*
 * Writes a category's title into nameView. Bit 0x1 comes from setVariable with id 77 and bit 0x2
 * from invalidateAll, and each of them requests a rebind. executeBindings clears both bits under
 * the instance lock and sets the text when either was present, using null when no category is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemSitemapCategoryBindingImpl extends ItemSitemapCategoryBinding  {

    public ItemSitemapCategoryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots are mapped: the root layout at index 0 and the name view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSitemapCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x2, so the name is written on the first pass.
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
        // Any other id returns false; a value that is not category data fails the cast.
        if (77 == variableId) {
            this.mCategoryData = (com.syralor.soldout.ui.screen.sitemap.data.SitemapCategoryData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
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
            // The snapshot is taken and cleared under the lock, so any bit set afterwards belongs
            // to the next pass.
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.sitemap.data.SitemapCategoryData categoryData = mCategoryData;
        java.lang.String categoryDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (categoryData != null) {
                    // read categoryData.title
                    categoryDataTitle = categoryData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a flag value of 0x2 from invalidateAll with no category set writes
            // null, which leaves the name view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
