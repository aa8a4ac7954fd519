/*
 * Binds a FavoriteSortData to two text views that hold the first two sort labels. The label
 * matching the selected sort index gets one color resource and the other label gets the second.
 * setVariable or invalidateAll set a low bit and request a rebind. executeBindings reads the
 * selected index and the labels, replaces null labels with "", and writes both texts and colors
 * together.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData;

import java.util.ArrayList;

public class ItemFavoriteSortBindingImpl extends ItemFavoriteSortBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the buttonLine id to binding slot 3.
        sViewsWithIds.put(R.id.buttonLine, 3);
    }

    /**
     * The text views are received directly, and invalidateAll is not called. mDirtyFlags starts at
     * 0, so nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public ItemFavoriteSortBindingImpl(Object bindingComponent, View root, AppCompatTextView firstView, AppCompatTextView secondView) {
        super(bindingComponent, root, firstView, secondView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, covered by the 0x3 mask used in executeBindings.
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
        // 78 is the generated BR id of the bound item data
        if (78 == variableId) {
            this.mSortData = (FavoriteSortData) variable;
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
        FavoriteSortData sortData = mSortData;
        long dataDirty = dirtyFlags & 0x3L;
        String firstText = null;
        boolean firstTitleIsNull = false;
        String firstTitle;
        String secondTitle;
        int secondColor;
        int firstColor;
        boolean secondTitleIsNull;

        if (dataDirty != 0) {
            int sortType;
            ArrayList sortItems;
            if (sortData != null) {
                // With null data, sortType defaults to 0, so the first view gets the selected
                // color.
                sortType = sortData.getSelectedSort();
                sortItems = sortData.getSortItems();
            } else {
                sortItems = null;
                sortType = 0;
            }
            // Only the indices 0 and 1 select a view. Any other value, such as 2, selects neither,
            // so both views get the unselected color.
            boolean isSecondSelected = sortType == 1;
            boolean isFirstSelected = sortType == 0;
            if (dataDirty != 0) {
                dirtyFlags |= isFirstSelected ? 0x200L : 0x100L;
            }
            FavoriteSortData.FavoriteSortItem firstItem;
            FavoriteSortData.FavoriteSortItem secondItem;
            if (sortItems != null) {
                // getFromList returns null for an index past the end. For example, a one-item list
                // gives secondItem as null, so the second label becomes "".
                firstItem = (FavoriteSortData.FavoriteSortItem) ViewDataBinding.getFromList(sortItems, 0);
                secondItem = (FavoriteSortData.FavoriteSortItem) ViewDataBinding.getFromList(sortItems, 1);
            } else {
                secondItem = null;
                firstItem = null;
            }
            boolean secondSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(isSecondSelected));
            // selected item gets the first color resource, the other one the second
            firstColor = isFirstSelected ? ViewDataBinding.getColorFromResource(this.firstView, 2131100081)
                    : ViewDataBinding.getColorFromResource(this.firstView, 2131100069);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= secondSelected ? 0x80L : 0x40L;
            }
            if (firstItem != null) {
                firstTitle = firstItem.getLabel();
            } else {
                firstTitle = null;
            }
            if (secondItem != null) {
                secondTitle = secondItem.getLabel();
            } else {
                secondTitle = null;
            }
            // The second view's color is chosen independently of the first, so both views can
            // share a color when sortType is neither 0 nor 1.
            secondColor = secondSelected ? ViewDataBinding.getColorFromResource(this.secondView, 2131100081)
                    : ViewDataBinding.getColorFromResource(this.secondView, 2131100069);
            firstTitleIsNull = firstTitle == null;
            secondTitleIsNull = secondTitle == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= firstTitleIsNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= secondTitleIsNull ? 0x20L : 0x10L;
            }
        } else {
            secondTitle = null;
            firstTitle = null;
            secondTitleIsNull = false;
            firstColor = 0;
            secondColor = 0;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            // Null labels become "". For example, with labels "Newest" and null, the views show
            // "Newest" and "".
            firstText = firstTitleIsNull ? "" : firstTitle;
            if (secondTitleIsNull) {
                secondTitle = "";
            }
        } else {
            secondTitle = null;
        }
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText);
            // The color is applied directly rather than through an adapter, so it is rewritten on
            // every rebind with dirty data.
            this.firstView.setTextColor(firstColor);
            TextViewBindingAdapter.setText(this.secondView, secondTitle);
            this.secondView.setTextColor(secondColor);
        }
    }
    public long mDirtyFlags;
}
