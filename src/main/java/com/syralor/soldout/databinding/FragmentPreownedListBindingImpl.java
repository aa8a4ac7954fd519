/*
 * Binds the pre-owned list screen and coordinates two included child bindings, the top banner list
 * and the search filter. Lifecycle calls are forwarded: invalidateAll, setLifecycleOwner and
 * executeBindings reach both children, and hasPendingBindings returns true if this binding or
 * either child still has work. A change in a child arrives through onFieldChange and sets its own
 * bit in the shared dirty word, which executeBindings clears before letting each child rebind
 * itself.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollCoordinatorLayout;

public class FragmentPreownedListBindingImpl extends FragmentPreownedListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirty-six binding slots cover the views and includes; slot 3 is the parent view that hosts
    // two includes, stored at binding indexes 22 and 23, with their layout names and resource ids
    // listed in the same order.
    sIncludes = new ViewDataBinding.IncludedLayouts(36);
    sIncludes.setIncludes(3, 
            new String[] {"layout_preowned_list_top_banner_list", "layout_trade_items_top_filter"},
            new int[] {22, 23},
            new int[] {R.layout.layout_preowned_list_top_banner_list, R.layout.layout_trade_items_top_filter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363785, 21);
    sViewsWithIds.put(2131364773, 24);
    sViewsWithIds.put(2131362937, 25);
    sViewsWithIds.put(2131361835, 26);
    sViewsWithIds.put(2131362940, 27);
    sViewsWithIds.put(2131362938, 28);
    sViewsWithIds.put(2131364973, 29);
    sViewsWithIds.put(2131366034, 30);
    sViewsWithIds.put(2131364771, 31);
    sViewsWithIds.put(2131363213, 32);
    sViewsWithIds.put(2131364390, 33);
    sViewsWithIds.put(2131366100, 34);
    sViewsWithIds.put(2131363280, 35);
  }

  public FragmentPreownedListBindingImpl(Object bindingComponent, View root,
      CustomAppBarLayout ablPreownedListFirst, CustomAppBarLayout ablPreownedListSecond,
      ConstraintLayout clPreownedList, CustomSwipeRefreshLayout csrlPreownedListItem, MaterialCardView cvPreownedListSellRegisterBtn,
      LayoutCommonTopBinding includeFloatingButton, LayoutPreownedListTopBannerListBinding includePreownedBanner,
      LayoutTradeItemsTopFilterBinding includeSearchFilter, NestedScrollCoordinatorLayout nscPreownedListItem,
      ShimmerFrameLayout sflPreownedBottomList, ShimmerFrameLayout sflPreownedList, TabLayout tlPreownedCategory,
      View tabDivider, ViewPager2 vpPreownedList) {
    super(bindingComponent, root, ablPreownedListFirst, ablPreownedListSecond, clPreownedList, csrlPreownedListItem,
        cvPreownedListSellRegisterBtn, includeFloatingButton, includePreownedBanner, includeSearchFilter, nscPreownedListItem, sflPreownedBottomList,
        sflPreownedList, tlPreownedCategory, tabDivider, vpPreownedList);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-refresh bit; bits 0x1 and 0x2 are the child-change signals set in
        // onFieldChange.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated as well, so a full refresh also rebinds the banner and filter
    // layouts, not just this one.
    includePreownedBanner.invalidateAll();
    includeSearchFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the own flags: an idle parent still reports pending work while either child
    // has unbound changes.
    if (includePreownedBanner.hasPendingBindings()) {
        return true;
    }
    if (includeSearchFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than 146 returns false.
    if (146 == variableId) {
      // the view model is only type-checked, this layout does not bind it
      PreownedListViewModel viewModel = (PreownedListViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same owner as this one, so all three follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includePreownedBanner.setLifecycleOwner(lifecycleOwner);
    includeSearchFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the filter include and 1 is the banner include; for example a filter change
    // with fieldId 0 sets bit 0x1 and returns true, while unknown ids return false and are
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTradeItemsTopFilter((LayoutTradeItemsTopFilterBinding) object, fieldId);
      case 1 :
        return onChangeTopBannerList((LayoutPreownedListTopBannerListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTradeItemsTopFilter(LayoutTradeItemsTopFilterBinding TradeItemsTopFilter, int fieldId) {
    // Only fieldId 0 marks bit 0x1; any other field id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTopBannerList(LayoutPreownedListTopBannerListBinding TopBannerList, int fieldId) {
    // Only fieldId 0 marks bit 0x2; any other field id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a child change reported during their
      // rebind sets a fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    // The banner's bindings run before the filter's.
    executeBindingsOn(includePreownedBanner);
    executeBindingsOn(includeSearchFilter);
  }

  public long mDirtyFlags;
}
