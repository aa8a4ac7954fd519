/*
 * Implements the banner row binding, which binds no data to its recycler view. invalidateAll sets
 * the dirty word to 0x2, executeBindings clears it under the lock, and hasPendingBindings reads
 * it; setVariable accepts id 78 and only checks the value's type.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData;

public class ItemSnapPopularListBannerBindingImpl extends ItemSnapPopularListBannerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bannerList, 1);
  }

  public ItemSnapPopularListBannerBindingImpl(Object bindingComponent, View root, RecyclerView bannerList) {
    super(bindingComponent, root, bannerList);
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
    // Other ids return false; a value for id 78 that is not banner data throws ClassCastException.
    if (78 == variableId) {
      // Only the type is checked; the item is not bound to any view.
      SnapListBannerData item = (SnapListBannerData) variable;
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
    // Nothing is bound, so clearing the flag is the whole binding pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
