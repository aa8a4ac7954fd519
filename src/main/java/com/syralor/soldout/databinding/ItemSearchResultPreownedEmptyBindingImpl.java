/*
 * Copies the texts of an empty-search-result item into an included empty-result layout: title,
 * message, button text and deep link. setVariable stores the item with bit 0x2, invalidateAll sets
 * 0x4, and a whole-child change sets 0x1. executeBindings pushes the four values only for 0x2 or
 * 0x4, then always runs the child's own bindings. Lifecycle owner, invalidation and pending checks
 * are forwarded to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedEmptyData;

public class ItemSearchResultPreownedEmptyBindingImpl extends ItemSearchResultPreownedEmptyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two slots: the root at 0 and the include at 1, which uses the layout_result_empty layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
      0,
      new String[] {"layout_result_empty"},
      new int[] {1},
      new int[] {R.layout.layout_result_empty});
  }

  public long mDirtyFlags = -1;

  public ItemSearchResultPreownedEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ItemSearchResultPreownedEmptyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (LayoutResultEmptyBinding) bindings[1]);
    // Registers the include as a child of this binding.
    setContainedBinding(this.emptyBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated along with this binding, so both levels rebind on the next pass.
    emptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 77 is the id of the bound item variable
    if (77 == variableId) {
      // The cast throws ClassCastException for any other type passed under this id; null is
      // accepted and binds empty values.
      this.emptyData = (SearchResultPreownedEmptyData) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(77);
      super.requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyBinding((LayoutResultEmptyBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEmptyBinding(LayoutResultEmptyBinding EmptyBinding, int fieldId) {
    // Any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setVariable that arrives during the bind marks
      // a new pass instead of being lost.
      mDirtyFlags = 0;
    }
    SearchResultPreownedEmptyData emptyData = this.emptyData;
    long dataDirty = dirtyFlags & 0x6L;
    String emptyDataEmptyButtonName;
    String emptyDataEmptyMsg;
    String emptyDataEmptyTitle;
    String emptyDataEmptyLink;

    // A null item, or a pass with no data bit, leaves all four values null.
    if (dataDirty != 0 && emptyData != null) {
        // read emptyData.emptyButtonName
        emptyDataEmptyButtonName = emptyData.getEmptyButtonName();
        // read emptyData.emptyMsg
        emptyDataEmptyMsg = emptyData.getEmptyMsg();
        // read emptyData.emptyTitle
        emptyDataEmptyTitle = emptyData.getEmptyTitle();
        // read emptyData.emptyLink
        emptyDataEmptyLink = emptyData.getEmptyLink();
    } else {
        emptyDataEmptyButtonName = null;
        emptyDataEmptyMsg = null;
        emptyDataEmptyTitle = null;
        emptyDataEmptyLink = null;
    }

    // With a null item the child still gets four nulls, which clears a row reused from an earlier
    // item.
    if (dataDirty != 0) {
        this.emptyBinding.setTitle(emptyDataEmptyTitle);
        this.emptyBinding.setMessage(emptyDataEmptyMsg);
        this.emptyBinding.setActionText(emptyDataEmptyButtonName);
        this.emptyBinding.setDeepLink(emptyDataEmptyLink);
    }
    // Runs on every pass, so a change reported only by the child (bit 0x1) is still bound.
    executeBindingsOn(emptyBinding);
  }
}
