/*
 * Binds the goods search result fragment layout. The public constructor runs mapBindings over the
 * root view to fill a 37-slot array. The private constructor then passes six of those slots to the
 * base class as typed fields, clears tags on the container views and binds twenty included shimmer
 * rows, ten span-2 and ten span-3. mDirtyFlags is shared under the instance lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsViewModel;

public class FragmentSearchResultGoodsBindingImpl extends FragmentSearchResultGoodsBinding  {

    /**
     * Each value is a slot index in the bindings array for a view that mapBindings locates by its
     * ID. For example, the entry with value 34 puts its view at bindings[34], which the
     * constructor casts to the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364787, 32);
        sViewsWithIds.put(2131364789, 33);
        sViewsWithIds.put(2131364651, 34);
        sViewsWithIds.put(2131364788, 35);
        sViewsWithIds.put(2131364790, 36);
    }

    public FragmentSearchResultGoodsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns an array of 37 slots. A slot stays null when the inflated layout
        // holds no view for it, which is why each included row below is checked for null before
        // use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private FragmentSearchResultGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base class constructor. Slot 3 becomes
        // llSearchResultGoodsFilterShimmer, slot 34 the RecyclerView, and slots 32, 35, 33 and 36
        // the four shimmer frames, in that order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[35]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[33]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[36]
            );
        // Views matched by mapBindings get their tag cleared once captured. Slots 0, 1, 2, 4 and 5
        // are cleared too, each interleaved with the row group that follows it.
        this.llSearchResultGoodsFilterShimmer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // the included shimmer rows are only type-checked or bound; no field keeps them
        if (bindings[6] != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) bindings[6];
        }
        if (bindings[7] != null) {
            ConstraintLayout rowContainer = (ConstraintLayout) bindings[7];
        }
        // Slots 8 to 12 are five span-2 shimmer rows. bind creates a binding for each included
        // view, and the returned binding is not kept.
        if (bindings[8] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[11]);
        }
        if (bindings[12] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[12]);
        }
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        // The second group repeats the row layout and container checks at slots 13 and 14,
        // followed by five span-3 rows in slots 15 to 19.
        if (bindings[13] != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) bindings[13];
        }
        if (bindings[14] != null) {
            ConstraintLayout rowContainer = (ConstraintLayout) bindings[14];
        }
        if (bindings[15] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[15]);
        }
        if (bindings[16] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[16]);
        }
        if (bindings[17] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[17]);
        }
        if (bindings[18] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[18]);
        }
        if (bindings[19] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[19]);
        }
        // Slots 20 and 21 are the last row layout and container checks; the two groups after them
        // bind rows directly.
        if (bindings[20] != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) bindings[20];
        }
        if (bindings[21] != null) {
            ConstraintLayout rowContainer = (ConstraintLayout) bindings[21];
        }
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        // Slots 22 to 26 hold five more span-2 rows, and slots 27 to 31 hold five more span-3
        // rows, ten of each in total.
        if (bindings[22] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[22]);
        }
        if (bindings[23] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[23]);
        }
        if (bindings[24] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[24]);
        }
        if (bindings[25] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[25]);
        }
        if (bindings[26] != null) {
            ShimmerTradeItemsSpan2Binding.bind((View) bindings[26]);
        }
        ((LinearLayoutCompat) bindings[5]).setTag(null);
        if (bindings[27] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[27]);
        }
        if (bindings[28] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[28]);
        }
        if (bindings[29] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[29]);
        }
        if (bindings[30] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[30]);
        }
        if (bindings[31] != null) {
            ShimmerTradeItemsSpan3Binding.bind((View) bindings[31]);
        }
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding can find
        // it from that view.
        setRootTag(root);
        // The field initializer has already run after super returned, so mDirtyFlags holds all
        // ones here. invalidateAll replaces that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns the single bit 0x2 under the lock, replacing any earlier bits rather than adding to
     * them, then asks the base class to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the writers use. For example, after invalidateAll the
     * value is 0x2, so this returns true; after executeBindings it is 0, so this returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 146. A value that is not a SearchResultGoodsViewModel
     * throws ClassCastException at the cast, and the value reaches no view.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            SearchResultGoodsViewModel vm = (SearchResultGoodsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This class registers no observable field, so every change report is declined with false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock and writes no view property. After this,
     * hasPendingBindings stays false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
