/*
 * Shows a HomeEmptyData by passing its title to the included empty layout as the message.
 * setVariable sets bit 0x2, invalidateAll sets 0x4 and a nested change sets 0x1. The message is
 * written only under the 0x6 mask, but the nested layout runs its own bindings on every pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeEmptyData;

public class ItemHomeEmptyBindingImpl extends ItemHomeEmptyBinding {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

  static {
    // Three bound views; layout_common_empty is included under the view at index 1, in binding
    // slot 2.
    sIncludes.setIncludes(1,
        new String[] {"layout_common_empty"},
        new int[] {2},
        new int[] {R.layout.layout_common_empty});
  }

  public long dirtyFlags;

  public ItemHomeEmptyBindingImpl(Object bindingComponent, View root,
      LayoutCommonEmptyBinding emptyLayout) {
    super(bindingComponent, root, emptyLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This replaces any pending bits; 0x4 lies inside the 0x6 mask, so the message is
        // rewritten on the next pass.
        dirtyFlags = 0x4L;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Nested pending work counts here, because executeBindings flushes emptyLayout.
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 78 is accepted; any other id returns false.
    if (78 == variableId) {
      mEmptyData = (HomeEmptyData) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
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
    this.emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyLayout((LayoutCommonEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(LayoutCommonEmptyBinding EmptyLayout, int fieldId) {
    // Field id 0 sets only bit 0x1, which flushes the nested layout without reading the title
    // again.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeEmptyData emptyData = mEmptyData;
    long dataDirty = dirtyFlags & 0x6L;
    // A null emptyData sends a null message to the nested layout.
    String emptyDataTitle = dataDirty != 0L && emptyData != null ? emptyData.getTitle() : null;
    if (dataDirty != 0L) {
        this.emptyLayout.setMessage(emptyDataTitle);
    }
    // This runs on every pass, so nested changes flagged by bit 0x1 are applied.
    executeBindingsOn(emptyLayout);
  }
}
