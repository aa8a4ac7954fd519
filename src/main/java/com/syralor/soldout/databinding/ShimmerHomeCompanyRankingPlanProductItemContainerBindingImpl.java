/*
 * Binds a placeholder container of three included item bindings and forwards one Integer position
 * to all three. setPosition, or setVariable with id 141, stores the value, sets bit 0x1 and
 * requests a rebind, whereas invalidateAll sets 0x2 and invalidates the children as well.
 * executeBindings then takes and clears the flags under the lock, pushes the position to each
 * item, and runs the children's pending bindings. Lifecycle owners and pending-binding checks are
 * passed on to the three children too.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;

/**
 * Three ranking placeholder items; the position is handed on to each of them.
 * Dirty bits: 0x1 position, 0x2 full rebind.
 */
public class ShimmerHomeCompanyRankingPlanProductItemContainerBindingImpl extends ShimmerHomeCompanyRankingPlanProductItemContainerBinding {

    /**
     * Sized for four binding slots: index 0 is the root that contains the three includes, which
     * sit at indices 1, 2 and 3 and all use the same layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"shimmer_home_company_ranking_plan_product_item", "shimmer_home_company_ranking_plan_product_item",
                        "shimmer_home_company_ranking_plan_product_item"},
                new int[] {1, 2, 3},
                new int[] {R.layout.shimmer_home_company_ranking_plan_product_item,
                        R.layout.shimmer_home_company_ranking_plan_product_item,
                        R.layout.shimmer_home_company_ranking_plan_product_item});
    }

    public long mDirtyFlags;

    public ShimmerHomeCompanyRankingPlanProductItemContainerBindingImpl(Object bindingComponent, View root,
            ShimmerHomeCompanyRankingPlanProductItemBinding firstItem, ShimmerHomeCompanyRankingPlanProductItemBinding secondItem,
            ShimmerHomeCompanyRankingPlanProductItemBinding thirdItem) {
        super(bindingComponent, root, firstItem, secondItem, thirdItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because executeBindings treats 0x2 like 0x1 and so a full
            // rebind already covers any pending position change.
            mDirtyFlags = 0x2L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        thirdItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and asks the children only when those are clean, so
            // pending work in any child still counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return firstItemBinding.hasPendingBindings() || secondItemBinding.hasPendingBindings()
                || thirdItemBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows the variable was not handled, and a
        // non-Integer value for 141 throws ClassCastException.
        if (141 == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
        thirdItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setPosition arriving later in this
            // method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        // Example: after setPosition(2) the flags are 0x1, and after invalidateAll they are 0x2;
        // either matches the 0x3 mask, so all three items receive the same position, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            firstItemBinding.setPosition(position);
            secondItemBinding.setPosition(position);
            thirdItemBinding.setPosition(position);
        }
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
        executeBindingsOn(thirdItemBinding);
    }
}
