/*
 * Binds the favorite new-items layout, which nests three included layouts: two
 * shimmer_favorite_sort bindings and one layout_favorite_empty binding. mapBindings fills a
 * 33-slot array with views and child bindings, and the constructor registers each child as
 * contained. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all three
 * children. On a full invalidation, the binding pass sets the empty layout's title and message
 * from string resources, then runs each child's pending bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsViewModel;

public class FragmentFavoriteNewItemsBindingImpl extends FragmentFavoriteNewItemsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the parent slot (1, 2 or 3), the layout tag, the child's slot (25, 26
        // or 27) and the layout resource. mapBindings builds a child binding object for each entry
        // and stores it in that slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_favorite_sort"},
            new int[] {25},
            new int[] {R.layout.shimmer_favorite_sort});
        sIncludes.setIncludes(2, 
            new String[] {"layout_favorite_empty"},
            new int[] {26},
            new int[] {R.layout.layout_favorite_empty});
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_favorite_sort"},
            new int[] {27},
            new int[] {R.layout.shimmer_favorite_sort});
        // The slots with ids run from 28 to 32. The remaining slots below 25 are found through
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364740, 28);
        sViewsWithIds.put(2131364876, 29);
        sViewsWithIds.put(2131364533, 30);
        sViewsWithIds.put(2131362745, 31);
        sViewsWithIds.put(2131364741, 32);
    }
    /**
     * Child bindings for the includes at slots 25 and 27, both of the shimmer_favorite_sort type.
     */
    public final ShimmerFavoriteSortBinding sortShimmer;
    public final ShimmerFavoriteSortBinding rvNewitems;

    public FragmentFavoriteNewItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // sIncludes is passed here so that the included layouts come back as bindings, not as
        // plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteNewItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutFavoriteEmptyBinding) bindings[26]
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerView) bindings[30]
            , (ShimmerFrameLayout) bindings[28]
            , (ShimmerFrameLayout) bindings[32]
            , (SwipeRefreshLayout) bindings[29]
            );
        // This view has an id but is not kept by the binding.
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[31];
        // setContainedBinding makes the child report to this binding, so the child's rebind
        // requests are scheduled through this one.
        setContainedBinding(this.emptyLayout);
        this.sortContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Read from slot 25, the child included under slot 1.
        this.sortShimmer = (ShimmerFavoriteSortBinding) bindings[25];
        setContainedBinding(this.sortShimmer);
        // Optional views, only type-checked when present.
        for (int index : new int[] {13, 14, 5, 6, 7, 8, 9, 10, 11, 12}) {
            LinearLayoutCompat optionalRow = (LinearLayoutCompat) bindings[index];
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Read from slot 27, the child included under slot 3.
        this.rvNewitems = (ShimmerFavoriteSortBinding) bindings[27];
        setContainedBinding(this.rvNewitems);
        LinearLayoutCompat optionalRow15 = (LinearLayoutCompat) bindings[15];
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        for (int index : new int[] {24, 16, 17, 18, 19, 20, 21, 22, 23}) {
            LinearLayoutCompat optionalRow = (LinearLayoutCompat) bindings[index];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit that makes executeBindings set the empty
                // layout's texts. Each child is invalidated too, so all four bindings rebind in
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        sortShimmer.invalidateAll();
        emptyLayout.invalidateAll();
        rvNewitems.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding. The checks stop at the
        // first one that returns true.
        if (sortShimmer.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (rvNewitems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so that LiveData observed inside the included layouts follows the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        sortShimmer.setLifecycleOwner(owner);
        emptyLayout.setLifecycleOwner(owner);
        rvNewitems.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            FavoriteNewItemsViewModel viewModel = (FavoriteNewItemsViewModel) variable;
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
                // Local field 0 carries LayoutFavoriteEmptyBinding objects, and a change there
                // sets bit 0x1.
                return onChangeEmptyLayout((LayoutFavoriteEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutFavoriteEmptyBinding emptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls outside the 0x4 test in executeBindings. Such a change reruns
                    // the pass without setting the title or message again.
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
            // The flags are copied and cleared under the lock, so bits set during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation re-applies the title and message. Example: after the
            // constructor's invalidateAll the flags are 0x4, and 0x4 & 0x4 is nonzero, so both
            // strings are set on the first pass.
            emptyLayout.setTitle(getRoot().getResources().getString(2131952264));
            emptyLayout.setMessage(getRoot().getResources().getString(2131952263));
        }
        // Runs after the setters above, so the empty layout applies the new title and message in
        // this same pass.
        ViewDataBinding.executeBindingsOn(sortShimmer);
        ViewDataBinding.executeBindingsOn(emptyLayout);
        ViewDataBinding.executeBindingsOn(rvNewitems);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
