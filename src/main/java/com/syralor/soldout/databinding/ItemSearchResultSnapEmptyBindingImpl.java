/*
 * Copies the texts of a SnapListEmptyData into the included empty-state layout and keeps that
 * child binding in step with this one. setVariable with id 78 stores the data and sets bit 0x2.
 * invalidateAll sets bit 0x4 and also invalidates the child. A property change reported by the
 * child sets bit 0x1. executeBindings passes the four strings to the child only when bit 0x2 or
 * 0x4 is set, then always runs the child's own pending bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData;

public class ItemSearchResultSnapEmptyBindingImpl extends ItemSearchResultSnapEmptyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    // Records that the root (index 0) includes layout_result_empty, whose binding takes slot 1 of
    // the bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"layout_result_empty"},
        new int[] {1},
        new int[] {R.layout.layout_result_empty});
  }

  // dirty flag
  public long mDirtyFlags;

  public ItemSearchResultSnapEmptyBindingImpl(Object bindingComponent, View root,
      LayoutResultEmptyBinding emptyLayout) {
    super(bindingComponent, root, emptyLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes a full rebind refresh the included views, not just the
    // values handed to them.
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because this binding's executeBindings is
    // what flushes the child.
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (78 == variableId) {
      this.mEmptyData = (SnapListEmptyData) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner, so its observations follow the same
    // lifecycle as this binding.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included emptyLayout; any other id is not observed and returns
        // false.
        return onChangeEmptyLayout((LayoutResultEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(LayoutResultEmptyBinding EmptyLayout, int fieldId) {
    // field id 0 stands for any property of the included layout
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 on its own does not pass the 0x6 mask, so a change in the child only reruns the
        // child's bindings and does not copy the data again.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String emptyDataEmptyDeepLink = null;
    SnapListEmptyData emptyData = mEmptyData;
    String emptyDataSubtitle = null;
    String emptyDataTitle = null;
    String emptyDataEmptyButtonName = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // A null emptyData leaves all four strings null, and those nulls are still passed to the
        // child, replacing any earlier texts.
        if (emptyData != null) {
          // read emptyData.emptyButtonName
          emptyDataEmptyButtonName = emptyData.getEmptyButtonName();
          // read emptyData.emptyDeepLink
          emptyDataEmptyDeepLink = emptyData.getEmptyDeepLink();
          // read emptyData.emptyMsg
          emptyDataSubtitle = emptyData.getEmptyMsg();
          // read emptyData.emptyTitle
          emptyDataTitle = emptyData.getEmptyTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.emptyLayout.setMessage(emptyDataTitle);
      this.emptyLayout.setSubtitle(emptyDataSubtitle);
      this.emptyLayout.setTitle(emptyDataEmptyButtonName);
      this.emptyLayout.setActionText(emptyDataEmptyButtonName);
    }
    // Runs on every pass, even when no bit in 0x6 was set, so the child's dirty state is always
    // flushed after the values above are handed to it.
    ViewDataBinding.executeBindingsOn(emptyLayout);
  }
  // flag mapping
  //   flag 0 (0x1L): emptyLayout
  //   flag 1 (0x2L): emptyData
  //   flag 2 (0x4L): null
  // flag mapping end
}
