/*
 * Shows a search item's two names in the row and hides each text view whose name is missing or
 * empty. setVariable with id 78 stores the item data, sets dirty bit 0x1, notifies listeners and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * dirty word under the lock, reads the item through null checks and sets text and visibility on
 * both text views. The thumbnail has a slot but is not touched here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem;
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData;

public class ItemSnapProductSearchPreListBindingImpl extends ItemSnapProductSearchPreListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots three to five are the thumbnail and the two text views.
    sViewsWithIds.put(R.id.thumbnail, 3);
    sViewsWithIds.put(R.id.nameText, 4);
    sViewsWithIds.put(R.id.brandText, 5);
  }

  public ItemSnapProductSearchPreListBindingImpl(View root, AppCompatImageView thumbnail,
      AppCompatTextView nameText, AppCompatTextView brandText, Object bindingComponent) {
    super(root, thumbnail, nameText, brandText, bindingComponent);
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
    // Other ids return false; a value for id 78 that is not item data throws ClassCastException.
    if (78 == variableId) {
      this.mItemData = (SnapProductSearchItemData) variable;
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
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags together keeps a change made during this pass from being
      // dropped, because that change marks the binding dirty again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SnapProductSearchItemData itemData = mItemData;
    SnapProductSearchItem itemDataItem = null;
    String itemDataItemNameEng = null;
    String itemDataItemNameKor = null;
    int itemDataItemNameEngLength = 0;
    int itemDataItemNameKorLength = 0;
    boolean itemDataItemNameEngLength0 = false;
    boolean itemDataItemNameKorLength0 = false;
    int nameTextVISIBLENameTextINVISIBLE = 0;
    int brandTextVISIBLEBrandTextINVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // Each step tolerates null: missing item data or a missing item leaves both names null and
        // both lengths 0.
        if (itemData != null) {
            itemDataItem = itemData.getItem();
        }
        if (itemDataItem != null) {
            itemDataItemNameEng = itemDataItem.getNameEng();
            itemDataItemNameKor = itemDataItem.getNameKor();
        }
        if (itemDataItemNameEng != null) {
            itemDataItemNameEngLength = itemDataItemNameEng.length();
        }
        if (itemDataItemNameKor != null) {
            itemDataItemNameKorLength = itemDataItemNameKor.length();
        }

        // Example: a getNameEng() of "Air" has length 3, so the name text is VISIBLE; a null or
        // empty getNameKor() gives length 0 and an INVISIBLE brand text.
        itemDataItemNameEngLength0 = (itemDataItemNameEngLength) > (0);
        itemDataItemNameKorLength0 = (itemDataItemNameKorLength) > (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDataItemNameEngLength0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDataItemNameKorLength0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Empty names are hidden but keep their space
        nameTextVISIBLENameTextINVISIBLE = ((ViewDataBinding.safeUnbox(itemDataItemNameEngLength0)) ? (View.VISIBLE) : (View.INVISIBLE));
        brandTextVISIBLEBrandTextINVISIBLE = ((ViewDataBinding.safeUnbox(itemDataItemNameKorLength0)) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The name text gets getNameEng() and the brand text gets getNameKor(); a null name is
        // passed on as is.
        TextViewBindingAdapter.setText(this.nameText, itemDataItemNameEng);
        // Visibility is set after the text, so a hidden view still holds the latest text, even
        // when that text is null.
        this.nameText.setVisibility(nameTextVISIBLENameTextINVISIBLE);
        TextViewBindingAdapter.setText(this.brandText, itemDataItemNameKor);
        this.brandText.setVisibility(brandTextVISIBLEBrandTextINVISIBLE);
    }
  }

  public long mDirtyFlags;
}
