/*
 * Forwards a combined-results contents item into an included layout binding. setVariable stores
 * the data and sets bit 0x2, invalidateAll sets 0x4, and a change reported by the child sets 0x1.
 * executeBindings passes the item's event to the child only for 0x2 or 0x4, then always runs the
 * child's own pending bindings. Lifecycle owner, invalidation and pending checks are passed down
 * to the child too.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllContentsData;

public class ItemSearchResultAllContentsBindingImpl extends ItemSearchResultAllContentsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two slots: the root at 0 and the include at 1, which uses the layout_search_result_contents
    // layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
      0,
      new String[] {"layout_search_result_contents"},
      new int[] {1},
      new int[] {R.layout.layout_search_result_contents});
  }

  public long mDirtyFlags = -1;

  public ItemSearchResultAllContentsBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ItemSearchResultAllContentsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (LayoutSearchResultContentsBinding) bindings[1]);
    // Registers the include as a child of this binding.
    setContainedBinding(this.contentsBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes the next pass rebuild both levels.
    contentsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts, because executeBindings always runs it.
    if (contentsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 77 is the id of the bound item variable
    if (77 == variableId) {
      this.contentsData = (SearchResultAllContentsData) variable;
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
            return onChangeContentsBinding((LayoutSearchResultContentsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContentsBinding(LayoutSearchResultContentsBinding ContentsBinding, int fieldId) {
    // Only a change of the whole child binding is tracked; any other field id returns false and
    // leaves the flags alone.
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
      mDirtyFlags = 0;
    }
    SearchResultAllContentsData contentsData = this.contentsData;
    long dataDirty = dirtyFlags & 0x6L;
    // read contentsData.event
    SearchResultEventInfoItem contentsDataEvent =
        dataDirty != 0 && contentsData != null ? contentsData.getData() : null;
    if (dataDirty != 0) {
        this.contentsBinding.setEventInfo(contentsDataEvent);
    }
    // Runs even when only bit 0x1 is set, so changes inside the child are bound without touching
    // the event.
    executeBindingsOn(contentsBinding);
  }
}
