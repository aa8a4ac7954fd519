/*
 * Loads one banner's image into the layout's image view. The public constructor maps the two views
 * under root, clears their tags, tags the root and calls invalidateAll so that a first bind is
 * scheduled. setVariable with id 78 stores the banner item, sets dirty bit 0x1, notifies listeners
 * and requests a rebind; executeBindings then reads the item's image path and passes it to
 * loadResizedImage.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.BannerListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemSnapPopularListBannerUnitBindingImpl extends ItemSnapPopularListBannerUnitBinding {

  /**
   * Starts with every bit set, so hasPendingBindings is true from the start; invalidateAll in the
   * constructor then replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatImageView mboundView1;

  public ItemSnapPopularListBannerUnitBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Two is the number of views to collect: the root layout at index 0 and the image at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemSnapPopularListBannerUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    if (78 == variableId) {
      this.mBannerItem = (BannerListItem) variable;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerListItem bannerItem = mBannerItem;
    String bannerItemImagePath = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the path null, and null is still passed on to loadResizedImage.
        if (bannerItem != null) {
            bannerItemImagePath = bannerItem.getImagePath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdaptersKt.loadResizedImage(this.mboundView1, bannerItemImagePath, null, null, null);
    }
  }
}
