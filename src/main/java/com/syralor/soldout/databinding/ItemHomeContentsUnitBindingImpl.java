/*
 * Renders a HomeSectionDataItem into the tile. setVariable sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings then pushes the background color, image, title and subtitle under the
 * combined 0x3 mask. A text view whose text is empty is set to GONE. Bits above 0x3 only record
 * which visibility branch ran.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeContentsUnitBindingImpl extends ItemHomeContentsUnitBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Registers one view id at binding slot 4, so inflation captures that view.
    sViewsWithIds.put(2131362800, 4);
  }

  public long dirtyFlags;

  public ItemHomeContentsUnitBindingImpl(View root, AppCompatImageView imageView,
      AppCompatTextView titleView, AppCompatTextView subtitleView, Object bindingComponent) {
    super(root, imageView, titleView, subtitleView, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rebinds every view even if no
        // item was ever set.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 78 is accepted; other ids return false.
    if (78 == variableId) {
      mItem = (HomeSectionDataItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeSectionDataItem item = mItem;
    long itemDirty = dirtyFlags & 0x3L;
    String itemTitle = null;
    String itemBackgroundColor = null;
    String itemImageUrl = null;
    String itemSubtitle = null;
    int titleVisibility = View.VISIBLE;
    int subtitleVisibility = View.VISIBLE;

    if (itemDirty != 0L) {
      // With a null item all four strings stay null. The background and image helpers then receive
      // null, and both text views become GONE.
      if (item != null) {
        itemTitle = item.getTitle();
        itemBackgroundColor = item.getBackground();
        itemImageUrl = item.getImgPath();
        itemSubtitle = item.getSubTitle();
      }
      int titleLength = itemTitle != null ? itemTitle.length() : 0;
      // Null and "" both count as empty. For example, title "Top" with subtitle "" gives a VISIBLE
      // title and a GONE subtitle.
      boolean itemSubtitleIsNotEmpty = (itemSubtitle != null ? itemSubtitle.length() : 0) > 0;
      boolean itemTitleIsNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(titleLength > 0));
      boolean subtitleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(itemSubtitleIsNotEmpty));
      if (itemDirty != 0L) {
        dirtyFlags |= itemTitleIsNotEmpty ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= subtitleShown ? 0x8L : 0x4L;
      }
      titleVisibility = itemTitleIsNotEmpty ? View.VISIBLE : View.GONE;
      subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        BindingAdaptersKt.setBackgroundColorHex(this.imageView, itemBackgroundColor);
        // The same dimension resource is passed for both size arguments, and the third argument is
        // null.
        BindingAdaptersKt.loadResizedImage(this.imageView, itemImageUrl, null,
            androidx.databinding.DimensionHelper.getDimension(imageView, 2131165650),
            androidx.databinding.DimensionHelper.getDimension(this.imageView, 2131165650));
        // Text is written even when it is empty, so the previous item's text is always replaced
        // before the visibility is set.
        TextViewBindingAdapter.setText(this.titleView, itemTitle);
        this.titleView.setVisibility(titleVisibility);
        TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        this.subtitleView.setVisibility(subtitleVisibility);
    }
  }
}
