/*
 * Binding for the main banner item, whose layout binds nothing from its data. setVariable accepts
 * id 78 as long as the value casts to HomeMainBannerData, and executeBindings only clears the
 * dirty flags. The progress bar and list therefore keep their inflated state unless other code
 * changes them.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeMainBannerData;

public class ItemHomeMainBannerBindingImpl extends ItemHomeMainBannerBinding {

  /**
   * Pairs the progressBar, recyclerView and cachingLoader view ids with indices 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.cachingLoader, 3);
  }

  public long mDirtyFlags;

  public ItemHomeMainBannerBindingImpl(Object bindingComponent, View root, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(bindingComponent, root, progressBar, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 makes hasPendingBindings report true until executeBindings clears the mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unlike the image-plan item, no field is set and no rebind is requested, so passing a new
    // item changes nothing on screen. Any other id returns false.
    if (78 == variableId) {
      // nothing in this layout is bound to the data; only its type is checked
      HomeMainBannerData data = (HomeMainBannerData) variable;
    } else {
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
    // Clearing the mask is the whole bind. Without it, hasPendingBindings would stay true after
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
