/*
 * Wraps an included filter layout without binding any data into it. The item variable is accepted
 * but dropped, so this binding's own flags only schedule passes. executeBindings just clears them
 * and runs the child's bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedFilterData;

public class ItemSearchResultPreownedFilterBindingImpl extends ItemSearchResultPreownedFilterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // The root is at slot 0 and the include at slot 1, which uses the layout_search_result_filter
    // layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
      0,
      new String[] {"layout_search_result_filter"},
      new int[] {1},
      new int[] {R.layout.layout_search_result_filter});
  }

  public long mDirtyFlags = -1;

  public ItemSearchResultPreownedFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ItemSearchResultPreownedFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (LayoutSearchResultFilterBinding) bindings[1]);
    setContainedBinding(this.filterBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child lets its own bindings run again on the next pass.
    filterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (filterBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    filterBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 77 is the id of the bound item variable; the filter data itself is not bound
    if (77 == variableId) {
      // The cast still runs, so a non-null object of another type throws ClassCastException; no
      // rebind is requested.
      SearchResultPreownedFilterData filterData = (SearchResultPreownedFilterData) variable;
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
            return onChangeFilterBinding((LayoutSearchResultFilterBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFilterBinding(LayoutSearchResultFilterBinding FilterBinding, int fieldId) {
    // A whole-child change sets bit 0x1, which only schedules a pass that reruns the child.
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
    synchronized(this) {
      // The flags are cleared without being read, because no view here depends on them.
      mDirtyFlags = 0;
    }
    // Every view update in this row comes from the child's own bindings.
    executeBindingsOn(filterBinding);
  }
}
