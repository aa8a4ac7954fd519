/*
 * Binds the release screen: it keeps an app bar, a header container, a top bar built with view
 * binding, the included toolbar, a shimmer placeholder, a swipe-refresh layout, a tab layout and
 * two pagers, and it sets the toolbar title from a string resource. The constructor also requires
 * the layout at slot 2 to contain three specific child views and throws if one is absent.
 * mDirtyFlags uses 0x1 for toolbar changes and 0x4 for a full refresh. setVariable accepts the
 * view model, but nothing reads it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.release.ReleaseViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 21 slots, and the toolbar include under the root is mapped to
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_common_toolbar});
        // Thirteen views are found by id, filling slots 7 and 9 through 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363802, 7);
        sViewsWithIds.put(2131364779, 9);
        sViewsWithIds.put(2131364818, 10);
        sViewsWithIds.put(2131364892, 11);
        sViewsWithIds.put(2131362053, 12);
        sViewsWithIds.put(2131366102, 13);
        sViewsWithIds.put(2131361837, 14);
        sViewsWithIds.put(2131362974, 15);
        sViewsWithIds.put(2131366103, 16);
        sViewsWithIds.put(2131364851, 17);
        sViewsWithIds.put(2131365727, 18);
        sViewsWithIds.put(2131366044, 19);
        sViewsWithIds.put(2131364975, 20);
    }

    public ActivityReleaseBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is wrapped with LayoutCommonTopBinding.bind only when it was found; a missing
        // view yields a null field rather than an exception. The pagers come from slots 13 and 16
        // and the tab layout from slot 20.
        super(bindingComponent, root
            , (CustomAppBarLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , bindings[7] != null ? LayoutCommonTopBinding.bind((View) bindings[7]) : null
            , (LayoutCommonToolbarBinding) bindings[8]
            , (ShimmerFrameLayout) bindings[9]
            , (CustomSwipeRefreshLayout) bindings[11]
            , (TabLayout) bindings[20]
            , (ViewPager2) bindings[13]
            , (ViewPager2) bindings[16]
            );
        // checked casts of bound views that the binding does not keep
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[12];
        View view10 = (View) bindings[10];
        View view17 = (View) bindings[17];
        AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
        View view19 = (View) bindings[19];
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // This is a labelled block: a passing check leaves by break and skips the throw, while a
        // null slot 2 skips the whole check.
        checkIncludedView: {
            Object included = bindings[2];
            if (included != null) {
                View includedView = (View) included;
                // the included layout must contain these child views
                int missingId = 2131364131;
                // missingId always holds the id about to be looked up, so a failed lookup already
                // names it. For example, if 2131364131 is found but 2131365804 is not, the message
                // reports the resource name of 2131365804.
                if ((AppCompatImageView) ViewBindings.findChildViewById(includedView, 2131364131) != null) {
                    missingId = 2131365804;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(includedView, 2131365804) != null) {
                        missingId = 2131365805;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(includedView, 2131365805) != null) {
                            // Once all three children are found, the include's own view must also
                            // be a ConstraintLayout, or the cast throws.
                            ConstraintLayout includedLayout = (ConstraintLayout) includedView;
                            break checkIncludedView;
                        }
                    }
                }
                // The missing id is turned into its resource name for the message, and the
                // NullPointerException aborts construction of the binding.
                String resourceName = includedView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        LinearLayoutCompat view3 = (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat view4 = (LinearLayoutCompat) bindings[4];
        LinearLayoutCompat view5 = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat view6 = (LinearLayoutCompat) bindings[6];
        setRootTag(root);
        // Invalidating here makes the first executeBindings set the toolbar title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits because a full refresh covers them.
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
        // Only id 146 is accepted; other ids return false, and a wrong type fails the cast.
        if (146 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            ReleaseViewModel viewModel = (ReleaseViewModel) variable;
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
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is a change to all of the toolbar's properties; it sets bit 0x1 and asks for a
        // rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so that the toolbar's LiveData observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes during the pass set fresh
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only on a full refresh; a toolbar-only change just runs the
        // toolbar's bindings.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(2131952932));
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
