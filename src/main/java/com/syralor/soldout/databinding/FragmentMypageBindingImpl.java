/*
 * Concrete binding for the My Page views that keeps a dirty-flag word but binds no expressions:
 * invalidateAll marks it dirty and asks for a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.mypage.MyPageViewModel;

public class FragmentMypageBindingImpl extends FragmentMypageBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363751, 3);
    sViewsWithIds.put(2131364724, 4);
    sViewsWithIds.put(2131364887, 5);
    sViewsWithIds.put(2131364611, 6);
  }

  public FragmentMypageBindingImpl(Object bindingComponent, View root,
      LayoutCommonTopBinding commonTopBinding, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root, commonTopBinding, recyclerView, shimmerLayout, swipeRefreshLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single full-refresh
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reading under the same lock as the writers keeps the check consistent with a concurrent
    // invalidateAll or executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 146 is accepted; any other id returns false so the caller learns this
    // binding has no such variable.
    if (146 == variableId) {
      // the view model is only type-checked, this layout does not bind it
      MyPageViewModel viewModel = (MyPageViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
