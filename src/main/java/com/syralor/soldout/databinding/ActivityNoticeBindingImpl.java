/*
 * Binds the notice screen layout. Static tables place the included common toolbar and four id'd
 * views into fixed slots of a 23-entry array, which the constructor casts into the parent's fields
 * before binding each shimmer placeholder row and scheduling a first rebind. mDirtyFlags records
 * what needs refreshing: invalidateAll sets the title bit 0x4 and a toolbar field change sets 0x1.
 * executeBindings clears the flags under the lock, sets the toolbar title only when 0x4 was set,
 * then runs the toolbar's own bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar so it stays in step with this binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.notice.NoticeViewModel;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    /**
     * Slot 0, the root, includes the common toolbar layout, and the toolbar's binding lands in
     * slot 19.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots so mapBindings stores those views at fixed indices; the raw ids
     * at slots 20 and 21 become the shimmer and refresh layouts passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 must equal the count passed to mapBindings, covering slots 0 through 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {19},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.main_content, 18);
        sViewsWithIds.put(2131364679, 20);
        sViewsWithIds.put(2131364828, 21);
        sViewsWithIds.put(com.syralor.soldout.R.id.notice_click_list, 22);
    }

    public ActivityNoticeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the array of views and include
        // bindings that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's order; slot 18 is
        // wrapped in a LayoutCommonTopBinding only when that view exists, otherwise null is
        // passed.
        super(root
            , (RecyclerView) bindings[22]
            , (SwipeRefreshLayout) bindings[21]
            , (ShimmerFrameLayout) bindings[20]
            , (LayoutCommonToolbarBinding) bindings[19]
            , bindings[18] != null ? LayoutCommonTopBinding.bind((View) bindings[18]) : null
            , bindingComponent
            );
        // Registers the toolbar as a child binding so this binding's rebinds drive it.
        setContainedBinding(this.commonToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Binds the shimmer placeholder items that are present in the layout.
        Object containedBinding;
        // Each shimmer row in slots 3 to 17 is bound only when its slot holds a view, so a layout
        // lacking a row skips it instead of failing on a null cast.
        containedBinding = bindings[3];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[12];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[13];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[14];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[15];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[16];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[17];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[4];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[5];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[6];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[7];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[8];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[9];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[10];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        containedBinding = bindings[11];
        if (containedBinding != null) {
            ShimmerNoticeItemBinding.bind((View) containedBinding);
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Tags the root with this binding so later lookups from the view return this instance.
        setRootTag(root);
        // Sets the title bit so the first binding pass fills in the toolbar title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (140 == variableId) {
                NoticeViewModel viewModel = (NoticeViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.syralor.soldout.databinding.LayoutCommonToolbarBinding CommonToolbar, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 0x1; other field ids return
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.commonToolbar.setTitle(getRoot().getResources().getString(2132018187));
        }
        // Runs the toolbar's pending bindings now so its title appears in this same pass.
        ViewDataBinding.executeBindingsOn(commonToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
