/*
 * Copies a title string to the label and a visibility flag to the icon. setTitle and
 * setTitleVisible record the value, mark bit 0x2 or 0x1 and ask for a rebind, and executeBindings
 * applies whatever is marked. The dirty word is read and zeroed inside one synchronized block, so
 * a setter racing with a rebind either lands before the snapshot or leaves its bit for the next
 * pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutHomeItemTitleBindingImpl extends LayoutHomeItemTitleBinding {

  // 0x1: titleVisible, 0x2: title, 0x4: full rebind
  public long mDirtyFlags;

  public LayoutHomeItemTitleBindingImpl(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView label) {
    super(bindingComponent, root, icon, label);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean titleVisible = mTitleVisible;
    String title = mTitle;

    // Starts as false and is recomputed only when bit 0x1 or 0x4 is set; the same mask guards its
    // use below, so the default never reaches the icon on a pass that skips it.
    boolean androidXDatabindingViewDataBindingSafeUnboxTitleVisible = false;
    if ((dirtyFlags & 0x5L) != 0) {
      // read ViewDataBinding.safeUnbox(titleVisible)
      androidXDatabindingViewDataBindingSafeUnboxTitleVisible = ViewDataBinding.safeUnbox(titleVisible);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdaptersKt.setVisibleOrGone(this.icon, androidXDatabindingViewDataBindingSafeUnboxTitleVisible);
    }
    // Runs when title changed or on a full rebind; with flags 0x7 both views are updated in this
    // one pass.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdaptersKt.setTextOrHide(this.label, title);
    }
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
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (65 == variableId) {
      setTitleVisible((Boolean) variable);
    } else if (80 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitleVisible(Boolean TitleVisible) {
    this.mTitleVisible = TitleVisible;
    synchronized (this) {
      // The bit is set before requestRebind so the scheduled pass sees it, and the value is read
      // from mTitleVisible only then, so several calls before one rebind collapse into a single
      // update with the last value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
