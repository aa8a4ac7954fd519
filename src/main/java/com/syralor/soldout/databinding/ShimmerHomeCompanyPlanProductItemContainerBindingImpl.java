/*
 * Binds a LinearLayout that includes the product-item layout twice, and forwards one position
 * value to both included bindings. setPosition sets bit 0x1 and requests a rebind. executeBindings
 * then pushes the position into each child's setPosition before running the children's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass their work on to
 * both children.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;

public class ShimmerHomeCompanyPlanProductItemContainerBindingImpl extends ShimmerHomeCompanyPlanProductItemContainerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Declares three binding slots: the root at slot 0 holds the two includes at slots 1 and 2,
    // and both are inflated from the same item layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"shimmer_home_company_plan_product_item", "shimmer_home_company_plan_product_item"},
            new int[] {1, 2},
            new int[] {R.layout.shimmer_home_company_plan_product_item,
                R.layout.shimmer_home_company_plan_product_item});
  }
  // views
  @NonNull
  public final ShimmerHomeCompanyPlanProductItemBinding mboundView1;
  @NonNull
  public final ShimmerHomeCompanyPlanProductItemBinding mboundView2;

  public ShimmerHomeCompanyPlanProductItemContainerBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    final Object[] bindings = mapBindings(_bindingComponent, _root, 3, sIncludes, null);
    this.mboundView1 = (ShimmerHomeCompanyPlanProductItemBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (ShimmerHomeCompanyPlanProductItemBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    setRootTag(_root);
    // This runs only after both child fields are set, because invalidateAll dereferences
    // mboundView1 and mboundView2; it replaces the all-ones initial flags with 0x2.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The container counts as pending while either included binding still has work, even when its
    // own flags are 0.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (141 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer position = mPosition;
    // Bit 0x1 (position set) and bit 0x2 (invalidateAll) both pass the 0x3 mask. For example,
    // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so both children receive the
    // current position, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setPosition(position);
        this.mboundView2.setPosition(position);
    }
    // The children run their own bindings on every pass, so any position just set on them is
    // applied in this same pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
