/*
 * Binds the search result screen's layout to a SearchResultViewModel. The constructor resolves 75
 * view slots from tags, view ids and two included layouts, then schedules a first full rebind.
 * setVariable stores the view model, and executeBindings reads its headerTitle and keyword
 * LiveData: the title, message and report URL go into the empty-result include, and the keyword
 * goes into tvSearchResultPreownedKeyword. mDirtyFlags is the shared state: setVariable,
 * invalidateAll and the onChange handlers set bits under a lock, and executeBindings takes and
 * clears them, running only the branches whose bits are set. The two included bindings get the
 * same lifecycle owner, count toward hasPendingBindings and are executed after this binding's own
 * setters.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultViewModel;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    /**
     * Both tables are static and shared by every instance; mapBindings reads them to place
     * included layouts and id-found views into the slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 75 matches the slot count passed to mapBindings, so the slots run from 0
        // to 74.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        // The empty-result layout is included inside the view at slot 0 and its binding is stored
        // in slot 61, which the constructor passes on as layoutSearchResultEmpty.
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {61},
            new int[] {R.layout.layout_result_empty});
        // The top-of-results layout is included inside the view at slot 9, which is the
        // CollapsingToolbarLayout handed to the base class, and its binding is stored in slot 60.
        sIncludes.setIncludes(9, 
            new String[] {"layout_search_result_top"},
            new int[] {60},
            new int[] {R.layout.layout_search_result_top});
        // These views are found by resource id rather than by tag; each entry maps an id to a
        // slot, here slot 59 and slots 62 to 74.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363821, 59);
        sViewsWithIds.put(2131364783, 62);
        sViewsWithIds.put(2131363214, 63);
        sViewsWithIds.put(2131363071, 64);
        sViewsWithIds.put(2131366104, 65);
        sViewsWithIds.put(2131361838, 66);
        sViewsWithIds.put(2131362993, 67);
        sViewsWithIds.put(2131366052, 68);
        sViewsWithIds.put(2131362938, 69);
        sViewsWithIds.put(2131364976, 70);
        sViewsWithIds.put(2131362991, 71);
        sViewsWithIds.put(2131362990, 72);
        sViewsWithIds.put(2131364082, 73);
        sViewsWithIds.put(2131365758, 74);
    }
    /**
     * Bit 0x1 means headerTitle changed, 0x2 the empty-result include, 0x4 keyword, 0x8 the top
     * include, 0x10 the view model was replaced, and 0x20 a full invalidate. The all-ones start
     * value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree and fills an array of 75 entries; a slot stays
        // null when the layout has no such view, which is why later slots are null-checked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views and include bindings that the base class keeps to its constructor,
        // picking each by slot. Slot 59 has no sIncludes entry, so its view is wrapped here with
        // LayoutCommonTopBinding.bind, and a missing view leaves that include null.
        super(bindingComponent, root
            , (com.syralor.soldout.utils.customviews.CustomAppBarLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout) bindings[63]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.syralor.soldout.databinding.LayoutResultEmptyBinding) bindings[61]
            , bindings[59] != null ? LayoutCommonTopBinding.bind((android.view.View) bindings[59]) : null
            , (com.syralor.soldout.databinding.LayoutSearchResultTopBinding) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[62]
            , (com.google.android.material.tabs.TabLayout) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[68]
            , (androidx.viewpager2.widget.ViewPager2) bindings[65]
            );
        // views the base class does not keep; cast only for the type check
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[69];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[64];
        AppCompatImageView imageView = (AppCompatImageView) bindings[73];
        AppCompatTextView textView = (AppCompatTextView) bindings[74];

        // Clears the lookup tags on the stored views now that mapBindings has placed them.
        this.toolbar.setTag(null);
        // Registers both included bindings as children of this one; executeBindings later drives
        // them through executeBindingsOn.
        setContainedBinding(this.layoutSearchResultEmpty);
        setContainedBinding(this.layoutSearchResultTop);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayout6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);

        // Slots 11 to 58 hold the shimmer placeholder rows and items. Each is null-checked and
        // then either cast to its expected layout type or passed to the matching row binding's
        // bind, so a view of the wrong type fails here with an exception.
        View child;
        child = (android.view.View) bindings[11];
        child = (android.view.View) bindings[12];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[13];
        if (child != null) {
            ConstraintLayout itemLayout = (ConstraintLayout) child;
        }
        child = (android.view.View) bindings[14];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[15];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[16];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[17];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[18];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[19];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[20];
        if (child != null) {
            ConstraintLayout itemLayout = (ConstraintLayout) child;
        }
        child = (android.view.View) bindings[21];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan3Binding.bind(child);
        }
        child = (android.view.View) bindings[22];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan3Binding.bind(child);
        }
        child = (android.view.View) bindings[23];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan3Binding.bind(child);
        }
        child = (android.view.View) bindings[24];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan3Binding.bind(child);
        }
        child = (android.view.View) bindings[25];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerTradeItemsSpan3Binding.bind(child);
        }
        child = (android.view.View) bindings[26];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[27];
        if (child != null) {
            ConstraintLayout itemLayout = (ConstraintLayout) child;
        }
        child = (android.view.View) bindings[28];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerPreownedListSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[29];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerPreownedListSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[30];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerPreownedListSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[31];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerPreownedListSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[32];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerPreownedListSpan2Binding.bind(child);
        }
        child = (android.view.View) bindings[33];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[34];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[35];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[36];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[37];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[38];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[39];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[40];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[41];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[42];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[43];
        if (child != null) {
            ConstraintLayout itemLayout = (ConstraintLayout) child;
        }
        ((LinearLayoutCompat) bindings[7]).setTag(null);
        child = (android.view.View) bindings[44];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[53];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[45];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[46];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[47];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[48];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[49];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[50];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[51];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[52];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseRowBinding.bind(child);
        }
        child = (android.view.View) bindings[54];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSearchResultContentsListBinding.bind(child);
        }
        child = (android.view.View) bindings[55];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSearchResultContentsListBinding.bind(child);
        }
        child = (android.view.View) bindings[56];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSearchResultContentsListBinding.bind(child);
        }
        child = (android.view.View) bindings[57];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSearchResultContentsListBinding.bind(child);
        }
        child = (android.view.View) bindings[58];
        if (child != null) {
            com.syralor.soldout.databinding.ShimmerSearchResultContentsListBinding.bind(child);
        }
        this.tvSearchResultPreownedKeyword.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is in both the 0x31 and 0x34 masks, so the next
                // executeBindings reruns both the header branch and the keyword branch.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, since a full rebind must refresh their views as well.
        layoutSearchResultTop.invalidateAll();
        layoutSearchResultEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own dirty bit is set or if either included binding still has work; the
        // lock keeps this read consistent with setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchResultTop.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchResultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 146 is accepted, and its value is cast to SearchResultViewModel, so a
        // value of another type throws ClassCastException; any other id returns false.
        boolean variableSet = true;
        if (146 == variableId) {
            this.mViewModel = (SearchResultViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in both masks, so swapping the view model re-reads headerTitle and
                // keyword on the next pass.
                mDirtyFlags |= 0x10L;
            }
            // Notifies observers of this binding that the variable changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData used inside the included layouts is observed with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchResultTop.setLifecycleOwner(lifecycleOwner);
        layoutSearchResultEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 2 are the LiveData slots registered in executeBindings; 1 and 3
        // stand for the empty-result and top includes. A true result means a dirty bit was set and
        // a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderTitle((androidx.lifecycle.LiveData<com.syralor.soldout.domain.model.common.SearchResultReportInfo>) object, fieldId);
            case 1 :
                return onChangeLayoutResultEmpty((com.syralor.soldout.databinding.LayoutResultEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutSearchResultTop((com.syralor.soldout.databinding.LayoutSearchResultTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.LiveData<com.syralor.soldout.domain.model.common.SearchResultReportInfo> ViewModelHeaderTitle, int fieldId) {
        // Only field id 0 marks the header dirty; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultEmpty(com.syralor.soldout.databinding.LayoutResultEmptyBinding LayoutResultEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither executeBindings mask (0x2 & 0x31 and 0x2 & 0x34 are
                    // both 0), so a change here only leads to the include's own executeBindingsOn
                    // at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is only in the 0x34 mask: a new keyword value sets this bit, and the
                    // next pass skips the header branch but refreshes the keyword text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchResultTop(com.syralor.soldout.databinding.LayoutSearchResultTopBinding LayoutSearchResultTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x2, bit 0x8 falls outside both masks; it only keeps hasPendingBindings
                    // true until the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock; a change arriving
        // while binding runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.syralor.soldout.domain.model.common.SearchResultReportInfo> viewModelHeaderTitle = null;
        java.lang.String msg = null;
        com.syralor.soldout.ui.screen.search.searchresult.SearchResultViewModel viewModel = mViewModel;
        java.lang.String reportUrl = null;
        java.lang.String viewModelKeywordGet = null;
        java.lang.String title = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
        com.syralor.soldout.domain.model.common.SearchResultReportInfo viewModelHeaderTitleGetValue = null;

        // Mask 0x31 covers headerTitle changed, view model replaced and full invalidate. For
        // example, after setVariable alone the flags are 0x10, and 0x10 & 0x31 is 0x10, so this
        // branch runs.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerTitle
                    viewModelHeaderTitle = viewModel.getHeaderTitle();
                }
                // Registration slot 0 is the id that onFieldChange routes to
                // onChangeViewModelHeaderTitle; with no view model, null is passed here.
                updateLiveDataRegistration(0, viewModelHeaderTitle);


                if (viewModelHeaderTitle != null) {
                    // read viewModel.headerTitle.getValue()
                    viewModelHeaderTitleGetValue = viewModelHeaderTitle.getValue();
                }

                // With no view model or no current value, title, msg and reportUrl stay null and
                // are pushed to the include as null below.
                if (viewModelHeaderTitleGetValue != null) {
                    // read viewModel.headerTitle.getValue().getTitle()
                    title = viewModelHeaderTitleGetValue.getTitle();
                    // read viewModel.headerTitle.getValue().getReportUrl()
                    reportUrl = viewModelHeaderTitleGetValue.getReportUrl();
                    // read viewModel.headerTitle.getValue().getMsg()
                    msg = viewModelHeaderTitleGetValue.getMsg();
                }
        }
        // Mask 0x34 covers keyword changed, view model replaced and full invalidate; flags of 0x4
        // alone run this branch but not the header one.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Slot 2 matches the case that onFieldChange routes to onChangeViewModelKeyword.
                updateLiveDataRegistration(2, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGet = viewModelKeyword.getValue();
                }
        }
        // Repeats the first mask so the include is only touched when the header values were
        // re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutSearchResultEmpty.setMessage(title);
            this.layoutSearchResultEmpty.setSubtitle(msg);
            this.layoutSearchResultEmpty.setActionText(reportUrl);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchResultPreownedKeyword, viewModelKeywordGet);
        }

        // Included bindings run after the setters above, so the values just set on the
        // empty-result include take effect in this same pass.
        executeBindingsOn(layoutSearchResultTop);
        executeBindingsOn(layoutSearchResultEmpty);
    }

}
