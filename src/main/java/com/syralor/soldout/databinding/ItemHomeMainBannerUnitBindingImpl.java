/*
 * Binds a HomeSectionDataItem to a banner unit by loading only its image path into imageView;
 * nothing here writes the title or subtitle views. setVariable under id 78 stores the item, raises
 * dirty bit 0 and requests a rebind, while invalidateAll raises bit 1. executeBindings takes and
 * clears the mask under the lock, then loads the image when either bit is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeMainBannerUnitBindingImpl extends ItemHomeMainBannerUnitBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Pairs the titleView and subtitleView ids with indices 2 and 3.
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.subtitleView, 3);
  }

  // bit 0: sectionItem changed, bit 1: full rebind requested
  public long mDirtyFlags;

  public ItemHomeMainBannerUnitBindingImpl(View root, AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, Object bindingComponent) {
    super(root, imageView, titleView, subtitleView, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
    // 78 is the binding variable id of the item data
    if (78 == variableId) {
      // A non-HomeSectionDataItem value throws ClassCastException. Null is stored and leads to a
      // null image path on the next bind.
      this.sectionItem = (HomeSectionDataItem) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(78);
      super.requestRebind();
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
    long dirtyFlags = 0;
    String imgPath = null;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing before the item is read means a concurrent setVariable leaves its bit set for
      // another pass.
      mDirtyFlags = 0;
    }
    HomeSectionDataItem sectionItem = this.sectionItem;

    if ((dirtyFlags & 0x3L) != 0) {

        if (sectionItem != null) {
          // read sectionItem.imgPath
          imgPath = sectionItem.getImgPath();
        }
    }
    // The last three arguments are null here, whereas the image-plan item passes a dimension
    // resource for the last two.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.loadResizedImage(this.imageView, imgPath, null, null, null);
    }
  }
}
