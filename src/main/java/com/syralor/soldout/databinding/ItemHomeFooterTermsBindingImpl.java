/*
 * Renders a BaseFooterItem as a chip: the item's title becomes the label text, and the Boolean
 * selection picks the stroke and label colors. setFooterItem sets bit 0x1, setSelected 0x2 and
 * invalidateAll 0x4. The text is updated under mask 0x5 and the colors under mask 0x6, so toggling
 * the selection leaves the text alone and a new item leaves the colors alone.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.BaseFooterItem;

public class ItemHomeFooterTermsBindingImpl extends ItemHomeFooterTermsBinding {

  public long dirtyFlags;

  public ItemHomeFooterTermsBindingImpl(Object bindingComponent, View root,
      MaterialCardView cardView, AppCompatTextView labelView) {
    super(bindingComponent, root, cardView, labelView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 belongs to both masks, so both the text and the colors are rewritten.
        dirtyFlags = 0x4L;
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
    // Id 78 goes to setFooterItem and id 77 to setSelected; any other id returns false.
    if (78 == variableId) {
      setFooterItem((BaseFooterItem) variable);
    }
    else {
      if (77 != variableId) {
        return false;
      }
      setSelected((Boolean) variable);
    }
    return true;
  }

  @Override
  public final void setFooterItem(BaseFooterItem FooterItem) {
    this.mFooterItem = FooterItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public final void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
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
    BaseFooterItem footerItem = mFooterItem;
    Boolean selected = mSelected;
    // The title is read only when the item changed or everything was invalidated; a null item
    // gives null text.
    String footerItemTitle = (dirtyFlags & 0x5L) != 0L && footerItem != null ? footerItem.getTitle() : null;
    long selectedDirty = dirtyFlags & 0x6L;
    int strokeColor = 0;
    int textColor;

    if (selectedDirty != 0L) {
        // A null mSelected unboxes to false, so a chip with no selection set shows the unselected
        // colors.
        boolean selectedSafeUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewDataBinding.safeUnbox(selected)));
        if (selectedDirty != 0L) {
            // 0x50 and 0x28 each combine two branch bits, one for the stroke color and one for the
            // text color.
            dirtyFlags |= selectedSafeUnbox ? 0x50L : 0x28L;
        }
        if (selectedSafeUnbox) {
            strokeColor = ViewDataBinding.getColorFromResource(cardView, 2131100053);
        } else {
            strokeColor = ViewDataBinding.getColorFromResource(cardView, 2131100077);
        }
        // When selected, the label uses the same color resource as the stroke; when not, it uses a
        // different resource from the stroke's.
        textColor = ViewDataBinding.getColorFromResource(labelView, selectedSafeUnbox ? 2131100053 : 2131100071);
    } else {
        textColor = 0;
    }
    // The 0 defaults are never applied, because colors are written only when the 0x6 mask matched
    // and the colors were resolved above.
    if ((dirtyFlags & 0x6L) != 0L) {
        this.cardView.setStrokeColor(strokeColor);
        this.labelView.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
        TextViewBindingAdapter.setText(this.labelView, footerItemTitle);
    }
  }
}
