/*
 * Binds the FAQ screen to a FAQViewModel through a two-way link on the search field.
 * executeBindings writes viewModel.searchText into the field and shows the reset button only while
 * that text is non-empty, and inputChangeListener pushes typed text back into the same LiveData.
 * Bits in mDirtyFlags, set by setVariable, invalidateAll and onFieldChange, decide which steps a
 * pass runs. The toolbar is an included child binding that receives the forwarded invalidate,
 * lifecycle and execute calls, while the top area is bound separately from a view found by id.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.faq.FAQViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

public class ActivityFaqBindingImpl extends ActivityFaqBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. Only the toolbar, slot 8 under the root, is an include; slots 7 and 9
        // to 16 are looked up by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 7);
        sViewsWithIds.put(R.id.noti_search_shimmer, 9);
        sViewsWithIds.put(R.id.my_shop_swipe_layout, 10);
        sViewsWithIds.put(R.id.my_shop_coordinator_layout, 11);
        sViewsWithIds.put(R.id.act_faq_appbar, 12);
        sViewsWithIds.put(R.id.my_shop_collapsing_layout, 13);
        sViewsWithIds.put(R.id.my_shop_tap_condition_layout, 14);
        sViewsWithIds.put(R.id.my_shop_bottom_line, 15);
        sViewsWithIds.put(R.id.tap_layout, 16);
    }
    // Writes the search input's text back to viewModel.searchText
    public final InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field as a String. If there is no view model or no searchText LiveData,
            // the edit is dropped.
            java.lang.String textString = TextViewBindingAdapter.getTextString(searchEditText);
            FAQViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<java.lang.CharSequence> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    // Setting the value notifies observers, so onChangeViewModelSearchText marks
                    // 0x2 and a rebind writes the text back and updates the reset button.
                    viewModelSearchText.setValue(textString);
                }
            }
        }
    };

    public ActivityFaqBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is not an include, so its binding is created with LayoutCommonTopBinding.bind on
        // that view, or is null when the view is absent.
        super(bindingComponent, root
            , (CustomAppBarLayout) bindings[12]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatEditText) bindings[3]
            , bindings[7] != null ? com.syralor.soldout.databinding.LayoutCommonTopBinding.bind((View) bindings[7]) : null
            , (com.syralor.soldout.databinding.LayoutCommonToolbarBinding) bindings[8]
            , (ShimmerFrameLayout) bindings[9]
            , (SwipeRefreshLayout) bindings[10]
            , (TabLayout) bindings[16]
            , (ViewPager2) bindings[2]
            );
        this.resetButton.setTag(null);
        this.searchEditText.setTag(null);
        setContainedBinding(toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks that executeBindings tests (0xe and 0x8), so this one bit
                // refreshes everything.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the id of the "viewModel" variable
        if (146 == variableId) {
            this.mViewModel = (FAQViewModel) variable;
            synchronized(this) {
                // 0x4 is in mask 0xe, so a new view model rereads searchText, while the one-time
                // 0x8 setup does not run again.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 matches the updateLiveDataRegistration call for searchText and id 0 is the toolbar
        // child; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.syralor.soldout.databinding.LayoutCommonToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelSearchTextGetValue = null;
        int viewModelSearchTextGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        FAQViewModel viewModel = mViewModel;
        boolean viewModelSearchTextGetValueLengthInt0Boolean = false;
        MutableLiveData<java.lang.CharSequence> viewModelSearchText = null;

        // Example: searchText holding "abc" has length 3, so the reset button is VISIBLE. A null
        // or empty value, or no view model, gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
            }
            updateLiveDataRegistration(1, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.searchText.getValue()
                viewModelSearchTextGetValue = viewModelSearchText.getValue();
            }


            // read viewModel.searchText.getValue().length() > 0
            viewModelSearchTextGetValueLengthInt0Boolean = (viewModelSearchTextGetValue != null ? viewModelSearchTextGetValue.length() : 0) > 0;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelSearchTextGetValueLengthInt0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.searchText.getValue().length() > 0 ? View.VISIBLE : View.GONE
            viewModelSearchTextGetValueLengthInt0ViewVISIBLEViewGONE = viewModelSearchTextGetValueLengthInt0Boolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility and text update together whenever the view model, searchText or a full
            // refresh is flagged.
            this.resetButton.setVisibility(viewModelSearchTextGetValueLengthInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full refresh and passes just inputChangeListener,
            // which carries edits back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
            this.toolbarLayout.setTitle(getRoot().getResources().getString(2131952262));
            // Swiping between pages is turned off, so only code changes the page.
            this.viewPager.setUserInputEnabled(false);
        }
        // The toolbar child runs last, after its title was set in this pass.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Bits: 0x1 toolbar, 0x2 searchText, 0x4 view model, 0x8 full refresh. The field is all ones
     * until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
