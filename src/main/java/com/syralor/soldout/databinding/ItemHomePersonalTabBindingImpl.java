/*
 * Binds a tab's selected flag and label. The label is used as the image path for iconView, while
 * selected drives the selected state of a second icon and the visibility of an overlay. Each
 * setter stores its value, ORs its own dirty bit (bit 0 for selected, bit 1 for label) and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings masks its snapshot with 0x5 or
 * 0x6, so a selected change touches only iconView2 and overlayView, a label change touches only
 * the image, and a full rebind touches both.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DimensionHelper;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomePersonalTabBindingImpl extends ItemHomePersonalTabBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView2;
  @NonNull
  public final android.view.View overlayView;

  // bit 0: selected changed, bit 1: label changed, bit 2: full rebind requested
  public long mDirtyFlags = -1L;

  /**
   * mapBindings collects 4 views into an array. The casts below show that slot 0 is the root
   * ConstraintLayout, slot 1 is iconView, slot 2 is iconView2 and slot 3 is overlayView.
   */
  public ItemHomePersonalTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemHomePersonalTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    );
    // Once the views are mapped, their tags are cleared and setRootTag links root to this binding.
    // invalidateAll then schedules the first bind, so the views reflect the initial null values.
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.iconView2.setTag(null);
    this.overlayView = (android.view.View) bindings[3];
    this.overlayView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // 72 and 43 are the binding variable ids of selected and label
    if (72 == variableId) {
      setSelected((Boolean) variable);
    } else if (43 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSelected(@Nullable Boolean Selected) {
    this.selected = Selected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  @Override
  public final void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    boolean selectedInverse = false;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = this.selected;
    String label = this.label;
    java.lang.Boolean selectedUnbox = false;

    // Example: selected = null unboxes to false and gives selectedInverse = true, so iconView2 is
    // not selected and setInvisible receives true. selected = true gives the opposite.
    if ((dirtyFlags & 0x5L) != 0) {

        // read safeUnbox(selected)
        selectedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        // read !(selectedUnbox)
        selectedInverse = !(selectedUnbox);
    }
    // Mask 0x6 covers the label bit and the full-rebind bit, so toggling selected does not reload
    // the image.
    if ((dirtyFlags & 0x6L) != 0) {
      // Width and height both come from one dimension resource, so the icon is requested at a
      // square size.
      BindingAdaptersKt.loadResizedImage(this.iconView, label, null, DimensionHelper.getDimension(this.iconView, 2131165662), DimensionHelper.getDimension(this.iconView, 2131165662));
    }
    // Mask 0x5 matches the one under which selectedUnbox and selectedInverse were computed, so
    // these views never receive the false defaults by mistake.
    if ((dirtyFlags & 0x5L) != 0) {
      this.iconView2.setSelected(selectedUnbox);
      BindingAdaptersKt.setInvisible(this.overlayView, selectedInverse);
    }
  }
}
