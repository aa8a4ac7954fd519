/*
 * Shows one sort option: the label gets the item's sort name, and the icon is visible only for the
 * selected item. setVariable with BR.data stores the item, sets bit 0x1, notifies BR.data and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the lock and updates both views when either bit was set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem;

public class ItemSearchResultSortingBindingImpl extends ItemSearchResultSortingBinding {

  // dirty flag
  public long mDirtyFlags;

  public ItemSearchResultSortingBindingImpl(Object bindingComponent, View root,
      AppCompatImageView iconView, AppCompatTextView labelView) {
    super(bindingComponent, root, iconView, labelView);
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
    // The id is checked against the generated BR.data constant, not a literal number. Any other id
    // returns false.
    if (com.syralor.soldout.BR.data == variableId) {
      this.mSortItem = (SearchResultProductSortItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(com.syralor.soldout.BR.data);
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
    SearchResultProductSortItem sortItem = mSortItem;
    int sortItemIsSelectedVISIBLEInvisible = 0;
    String sortItemSortName = null;
    boolean sortItemIsSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves selected false and the name null, so the icon becomes INVISIBLE and
        // the label is cleared.
        if (sortItem != null) {
          // read sortItem.isSelected
          sortItemIsSelected = sortItem.getSelected();
          // read sortItem.sortName
          sortItemSortName = sortItem.getSort_name();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(sortItem.isSelected)
        boolean androidxDatabindingViewDataBindingSafeUnboxSortItemIsSelected = ViewDataBinding.safeUnbox(sortItemIsSelected);
    if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSortItemIsSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }

        // read androidx.databinding.ViewDataBinding.safeUnbox(sortItem.isSelected) ? View.VISIBLE : View.INVISIBLE
        if (!androidxDatabindingViewDataBindingSafeUnboxSortItemIsSelected) {
            // The default of 0 equals View.VISIBLE, so only the unselected case needs an
            // assignment. INVISIBLE, unlike GONE, keeps the icon's layout space.
            sortItemIsSelectedVISIBLEInvisible = View.INVISIBLE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconView.setVisibility(sortItemIsSelectedVISIBLEInvisible);
      TextViewBindingAdapter.setText(this.labelView, sortItemSortName);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): sortItem
  //   flag 1 (0x2L): null
  //   flag 2 (0x4L): sortItem.isSelected is false
  //   flag 3 (0x8L): sortItem.isSelected is true
  // flag mapping end
}
