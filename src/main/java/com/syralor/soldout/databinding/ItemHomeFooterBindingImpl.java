/*
 * Passes the BaseFooter held by a HomeFooterData into the included footer layout. Bit 0x1 marks a
 * change reported by footerLayout, 0x2 new data and 0x4 a full invalidation. Only the 0x6 mask
 * leads to a setFooter call. Every pass also flushes the nested layout, and invalidation, pending
 * checks and the lifecycle owner are forwarded to it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.BaseFooter;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeFooterData;

public class ItemHomeFooterBindingImpl extends ItemHomeFooterBinding {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three bound views; layout_home_footer is included under the root view at index 0, in binding
    // slot 1.
    sIncludes.setIncludes(0,
        new String[] {"layout_home_footer"},
        new int[] {1},
        new int[] {R.layout.layout_home_footer});
    sViewsWithIds = new SparseIntArray();
    // One view id is registered at binding slot 2, so inflation captures that view.
    sViewsWithIds.put(2131365988, 2);
  }

  public long dirtyFlags;

  public ItemHomeFooterBindingImpl(Object bindingComponent, View root,
      LayoutHomeFooterBinding footerLayout, View footerView) {
    super(bindingComponent, root, footerLayout, footerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets 0x4, which the 0x6 mask picks up, and also invalidates the nested footer.
        dirtyFlags = 0x4L;
    }
    footerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (footerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 78 is accepted; any other id returns false.
    if (78 == variableId) {
      mFooterData = (HomeFooterData) variable;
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
    this.footerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFooterLayout((LayoutHomeFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterLayout(LayoutHomeFooterBinding FooterLayout, int fieldId) {
    // Field id 0 sets bit 0x1; the footer data is not read again, and only the nested bindings are
    // flushed.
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
    HomeFooterData footerData = mFooterData;
    long dataDirty = dirtyFlags & 0x6L;
    // A null footerData yields a null footer, which setFooter receives as it is.
    BaseFooter footerDataFooter = dataDirty != 0L && footerData != null ? footerData.getData() : null;
    if (dataDirty != 0L) {
        this.footerLayout.setFooter(footerDataFooter);
    }
    // This runs on every pass, so nested changes are applied even when bit 0x6 is clear.
    executeBindingsOn(footerLayout);
  }
}
