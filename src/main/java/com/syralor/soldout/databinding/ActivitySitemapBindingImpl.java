/*
 * Connects the sitemap layout to its one included binding, the common toolbar. Invalidating,
 * checking for pending work, setting the lifecycle owner and executing bindings are each forwarded
 * to it, so every one covers both bindings. The to-top view is instead wrapped with
 * LayoutCommonTopBinding.bind and gets none of these calls.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;

/**
 * Binds the sitemap layout. No variable feeds any view; the included toolbar keeps its own bindings.
 */
public class ActivitySitemapBindingImpl extends ActivitySitemapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the common toolbar, whose binding is kept in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views found by id, while slot 0 is the root and slot 1 the included
        // toolbar. That gives the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.inc_sitemap_to_top, 2);
        sViewsWithIds.put(R.id.rv_sitemap, 3);
        sViewsWithIds.put(R.id.sfl_sitemap, 4);
    }
    public long mDirtyFlags = -1L;

    public ActivitySitemapBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySitemapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , LayoutCommonTopBinding.bind((View) bindings[2])
            , (LayoutCommonToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (ShimmerFrameLayout) bindings[4]
            );
        // Registers the toolbar binding as contained in this one, so the toolbar's rebind requests
        // are handled through this binding.
        setContainedBinding(this.incSitemapToolbar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's only flag and means a full rebind is pending.
                mDirtyFlags = 0x2L;
        }
        incSitemapToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // flag is clear.
        return incSitemapToolbar.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variable that feeds a view
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle owner as this screen.
        incSitemapToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a pass here only runs the toolbar's pending bindings.
        executeBindingsOn(incSitemapToolbar);
    }
}
