/*
 * Builds the exhibit fragment binding from a six-slot view map, with the type-tab layout included
 * under slot 1 and its binding placed in slot 2. The included binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and each executeBindings pass are passed down
 * to it. This binding writes no view values itself. Its flags only record that a pass is due, set
 * to 0x4 by invalidateAll and OR-ed with 0x1 when the child reports field 0.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeExhibitViewModel;

public class FragmentHomeExhibitBindingImpl extends FragmentHomeExhibitBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include is sized to the six slots, and setIncludes ties the include inside slot 1's view
    // to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_home_template16_type_tab"},
            new int[] {2},
            new int[] {com.syralor.soldout.R.layout.layout_home_template16_type_tab});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364671, 3);
    sViewsWithIds.put(2131364823, 4);
    // These ids fill slots 3, 4 and 5, which become the shimmer layout, the swipe container and
    // the recycler view.
    sViewsWithIds.put(2131364486, 5);
  }

  public FragmentHomeExhibitBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHomeExhibitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LayoutHomeTemplate16TypeTabBinding) bindings[2]
        , (RecyclerView) bindings[5]
        , (ShimmerFrameLayout) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        );
    // Links the type-tab binding to this one as its container.
    setContainedBinding(this.typeTabLayout);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so it fully rebinds on its next pass.
    typeTabLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the type-tab binding counts as pending here.
    if (typeTabLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (140 == variableId) {
      // the view model is not bound by this layout
      HomeExhibitViewModel viewModel = (HomeExhibitViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding shares this lifecycle owner.
    typeTabLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the type-tab binding, and any other id is ignored.
        return onChangeTypeTabLayout((LayoutHomeTemplate16TypeTabBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTypeTabLayout(LayoutHomeTemplate16TypeTabBinding TypeTabLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Marks a pass as due so hasPendingBindings turns true and the child's bindings run
          // again.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child's pending bindings run on every pass, whatever bits were set here.
    executeBindingsOn(typeTabLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
