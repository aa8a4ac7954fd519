/*
 * Binds the notice detail screen, whose only bound part is the included common toolbar; no view
 * here reads a view-model value. Dirty bits track a toolbar change (0x1) and a full refresh (0x4),
 * and each pass ends by running the toolbar's own bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedViewModel;

public class ActivityNoticeDetailedBindingImpl extends ActivityNoticeDetailedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root (slot 0) includes layout_common_toolbar into slot 3, and six id-only
        // views take slots 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364764, 4);
        sViewsWithIds.put(2131364424, 5);
        sViewsWithIds.put(2131365622, 6);
        sViewsWithIds.put(2131365621, 7);
        sViewsWithIds.put(2131366022, 8);
        sViewsWithIds.put(2131365620, 9);
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivityNoticeDetailedBindingImpl(Object bindingComponent, View root, LayoutCommonToolbarBinding toolbar,
            NestedScrollView scrollView, ShimmerFrameLayout shimmerLayout, AppCompatTextView dateText,
            AppCompatTextView contentText, AppCompatTextView titleText, View divider) {
        super(bindingComponent, root, toolbar, scrollView, shimmerLayout, dateText, contentText, titleText, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here. The toolbar is invalidated separately so
                // that its own values are recomputed too.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 146 is accepted and its value is cast to NoticeDetailedViewModel, so an object of
        // another type throws ClassCastException. It sets no dirty bit and requests no rebind.
        if (146 == variableId) {
            NoticeDetailedViewModel viewModel = (NoticeDetailedViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding toolbar, int fieldId) {
        // Only a whole-object change of the toolbar (fieldId 0) sets bit 0x1; any other field id
        // returns false.
        if (fieldId == 0) {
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
            // The flags are cleared without being read, since no view here depends on them. The
            // toolbar binding decides for itself what to update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
