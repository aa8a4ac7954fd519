/*
 * Implements the top banner binding with no values to apply. setVariable accepts id 78 without
 * storing the item, and executeBindings only clears the bit that invalidateAll sets.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchMetaInfoBannerItem;

public class ItemSearchResultTopBannerBindingImpl extends ItemSearchResultTopBannerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts background_image_view and top_banner_image_view into the id table at indexes 1 and 2.
    sViewsWithIds.put(R.id.background_image_view, 1);
    sViewsWithIds.put(R.id.top_banner_image_view, 2);
  }

  // dirty flag
  public long mDirtyFlags;

  public ItemSearchResultTopBannerBindingImpl(Object bindingComponent, View root,
      AppCompatImageView bannerView) {
    super(bindingComponent, root, bannerView);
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
    // Returning true marks id 78 as handled, though nothing is kept or rebound. A value that is
    // not a SearchMetaInfoBannerItem fails the cast.
    if (78 == variableId) {
      // the banner item is accepted but not bound to any view
      SearchMetaInfoBannerItem metaInfo = (SearchMetaInfoBannerItem) variable;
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
    // Resetting the flags makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
