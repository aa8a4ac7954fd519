/*
 * Shows one autocomplete category row by putting the bound category data's full name into a single
 * text view, and falls back to the short name when the full name is null or empty. setVariable
 * stores the data and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either call requests a
 * rebind. executeBindings then takes and clears the bits under the lock and writes the text only
 * when one of them is set. Bits 0x4 and 0x8 live only inside one executeBindings pass and record
 * which name branch was chosen.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.SearchingAutoCompleteCategoryInfoItem;
import com.syralor.soldout.ui.screen.search.searching.data.SearchingCategoryData;

public class ItemSearchingCategoryBindingImpl extends ItemSearchingCategoryBinding  {

    /**
     * Bit 0x1 means new category data and 0x2 a full invalidation; every access shown here takes
     * this object's lock.
     */
    public long mDirtyFlags;

    public ItemSearchingCategoryBindingImpl(Object bindingComponent, View root, AppCompatTextView bindingObj0) {
        super(bindingComponent, root, bindingObj0);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and then zeroed under the lock, so a change made while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchingCategoryData categoryData1 = mCategoryData;
        boolean isHasFullName = false;
        String categoryData = null;
        SearchingAutoCompleteCategoryInfoItem categoryItem;
        String categoryItemCategoryFullname;

        if ((dirtyFlags & 0x3L) != 0) {
            categoryItem = (categoryData1 != null) ? categoryData1.getCategoryItem() : null;
            categoryItemCategoryFullname = (categoryItem != null) ? categoryItem.getCategory_fullname() : null;
            // A null full name counts as length 0. A full name such as "Shoes > Sneakers" selects
            // the 0x8 branch, while null or "" selects 0x4 and the short name.
            if ((categoryItemCategoryFullname != null ? categoryItemCategoryFullname.length() : 0) > 0) {
                isHasFullName = true;
            }
            isHasFullName = ViewDataBinding.safeUnbox(Boolean.valueOf(isHasFullName));
            if((dirtyFlags & 0x3L) != 0) {
                if(isHasFullName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            categoryItem = null;
            categoryItemCategoryFullname = null;
        }

        // The plain category name is only read when there is no full name
        String categoryItemCategoryName = ((dirtyFlags & 0x4L) != 0 && categoryItem != null) ? categoryItem.getCategory_name() : null;

        if ((dirtyFlags & 0x3L) != 0) {
            categoryData = ((isHasFullName) ? (categoryItemCategoryFullname) : (categoryItemCategoryName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, categoryData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x2 alone still
                // passes the 0x3 checks, and executeBindings reads mCategoryData directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves state unchanged. A value that is not a
        // SearchingCategoryData makes the cast throw ClassCastException.
        if (78 == variableId) {
            this.mCategoryData = (SearchingCategoryData) variable;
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
}
