/*
 * Binds the settings screen layout, whose only dynamic content is the included toolbar's title.
 * mapBindings fills a 16-slot array and the toolbar binding is linked as a child. A full refresh
 * sets the title from a string resource, and toolbar changes mark a dirty bit and reach the child
 * through executeBindingsOn. setVariable accepts the view model variable, but nothing reads it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root includes the common toolbar layout, and its binding lands in slot 12; slots 13
        // to 15 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {12},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.refreshBoxView, 14);
        sViewsWithIds.put(R.id.recycleView, 15);
    }

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size, 16, must cover every index the constructor casts, from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutCommonToolbarBinding) bindings[12]
            );
        // these views are only type-checked, they get no tag
        RecyclerView recycleView = (RecyclerView) bindings[15];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[13];
        SwipeRefreshLayout refreshBoxView = (SwipeRefreshLayout) bindings[14];
        // Links the toolbar as a child binding, which onFieldChange observes in slot 0.
        setContainedBinding(this.toolbar);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        LinearLayoutCompat mboundView1 = (LinearLayoutCompat) bindings[1];
        mboundView1.setTag(null);
        // Containers 2 to 11 are cast, but their tags are not cleared, since no binding writes to
        // them.
        ConstraintLayout mboundView2 = (ConstraintLayout) bindings[2];
        ConstraintLayout mboundView11 = (ConstraintLayout) bindings[11];
        ConstraintLayout mboundView3 = (ConstraintLayout) bindings[3];
        ConstraintLayout mboundView4 = (ConstraintLayout) bindings[4];
        ConstraintLayout mboundView5 = (ConstraintLayout) bindings[5];
        ConstraintLayout mboundView6 = (ConstraintLayout) bindings[6];
        ConstraintLayout mboundView7 = (ConstraintLayout) bindings[7];
        ConstraintLayout mboundView8 = (ConstraintLayout) bindings[8];
        ConstraintLayout mboundView9 = (ConstraintLayout) bindings[9];
        ConstraintLayout mboundView10 = (ConstraintLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the full-refresh bit and the only one executeBindings tests; the toolbar is
     * invalidated too, so it runs its own full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own bits or the toolbar's pending work remain.
     */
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the id of the view model variable; it is accepted but not stored
        if (146 == variableId) {
            SettingViewModel viewModel = (SettingViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner down, so LiveData observed inside the toolbar binding follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the toolbar (field id 0) sets bit 0x1 and requests a rebind. That
     * bit alone does not reset the title, but the pass still calls executeBindingsOn for the
     * child.
     */
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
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
        // Only a full refresh sets the title. Example: after a toolbar change the flags are 0x1,
        // and 0x1 & 0x4 is zero, so the title is not rewritten.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(2131952973));
        }
        executeBindingsOn(toolbar);
    }
    /**
     * The all-ones start value is overwritten with 0x4 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
