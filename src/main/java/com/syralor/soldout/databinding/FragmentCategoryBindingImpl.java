/*
 * Keeps the two tab labels and the left icon in step with the selected tab held by
 * CategorySharedViewModel. Both setSharedViewModel and a change in the model's selected-tab
 * LiveData set a dirty bit and request a rebind. executeBindings then reads the current tab,
 * subscribes to the LiveData and restyles both tabs. Bit 0x1 means the LiveData changed, 0x2 means
 * a new view model was set and 0x8 means a full invalidation; the pass acts when any bit in the
 * mask 0xb is set.
 */
package com.syralor.soldout.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.category.CategorySharedViewModel;
import com.syralor.soldout.ui.screen.main.category.CategoryViewModel;
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding  {

    /**
     * Slots 0 to 3 are not listed here. mapBindings fills them from the views' binding tags, which
     * the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362698, 4);
        sViewsWithIds.put(2131363893, 5);
        sViewsWithIds.put(2131364241, 6);
        sViewsWithIds.put(2131366090, 7);
    }

    public FragmentCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ViewPager2) bindings[7]
            );
        // These views have ids but are not kept by the binding.
        ConstraintLayout header = (ConstraintLayout) bindings[4];
        LinearLayoutCompat tabContainer = (LinearLayoutCompat) bindings[6];
        // Resets the binding tags that mapBindings used to find these slots.
        this.leftIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.preownedTab.setTag(null);
        this.tradeTab.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass styles both tabs even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // 128 and 146 are the only variable ids this layout accepts. Any other id returns false,
        // so the caller knows the value was not set.
        if (128 == variableId) {
            setSharedViewModel((CategorySharedViewModel) variable);
        }
        else if (146 == variableId) {
            // The view model is accepted but not used by this layout.
            CategoryViewModel viewModel = (CategoryViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSharedViewModel(CategorySharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getSelectedTab again on the new model. Property 128
            // is then announced to listeners and the pass is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected-tab LiveData that executeBindings registers.
                return onChangeSharedViewModelSelectedTab((LiveData<CategoryTabType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelSelectedTab(LiveData<CategoryTabType> SharedViewModelSelectedTab, int fieldId) {
        // fieldId 0 means the observed object itself changed, here a new LiveData value. Returning
        // true tells the caller to rebind.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySharedViewModel sharedViewModel = mSharedViewModel;
        LiveData<CategoryTabType> sharedViewModelSelectedTab = null;
        CategoryTabType selectedTab = null;
        boolean tabFlagTrade = false;
        boolean tabFlagPreowned = false;
        Context tradeTabContext = null;
        Context preownedTabContext = null;
        int preownedTabTextColor = 0;
        int tradeTabTextColor = 0;
        Drawable preownedTabBackground = null;
        Drawable tradeTabBackground = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if (sharedViewModel != null) {
                    // A null view model leaves the LiveData null.
                    sharedViewModelSelectedTab = sharedViewModel.getSelectedTab();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null. Later value changes then reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, sharedViewModelSelectedTab);

                if (sharedViewModelSelectedTab != null) {
                    // selectedTab stays null if the model or its LiveData is null, or if the
                    // LiveData holds no value. In that case both flags are false and both tabs get
                    // the unselected style.
                    selectedTab = sharedViewModelSelectedTab.getValue();
                }

                tabFlagPreowned = selectedTab == CategoryTabType.PREOWNED;
                tabFlagTrade = selectedTab == CategoryTabType.TRADE;
                if((dirtyFlags & 0xbL) != 0) {
                    if(tabFlagPreowned) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(tabFlagTrade) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }

                // The selected tab gets the highlighted text color and background.
            preownedTabTextColor = ((tabFlagPreowned) ? (ViewDataBinding.getColorFromResource(preownedTab, 2131100043)) : (ViewDataBinding.getColorFromResource(preownedTab, 2131100070)));
            preownedTabContext = preownedTab.getContext();
            preownedTabBackground = ((tabFlagPreowned) ? (AppCompatResources.getDrawable(preownedTabContext, 2131231524)) : (AppCompatResources.getDrawable(preownedTabContext, 2131231522)));
            // Example: when selectedTab is TRADE, tabFlagTrade is true and tabFlagPreowned is
            // false. tradeTab then takes the first color and drawable of each pair, and
            // preownedTab takes the second.
            tradeTabTextColor = ((tabFlagTrade) ? (ViewDataBinding.getColorFromResource(tradeTab, 2131100043)) : (ViewDataBinding.getColorFromResource(tradeTab, 2131100070)));
            tradeTabContext = tradeTab.getContext();
            tradeTabBackground = ((tabFlagTrade) ? (AppCompatResources.getDrawable(tradeTabContext, 2131231524)) : (AppCompatResources.getDrawable(tradeTabContext, 2131231522)));
        }
        // Same mask as above, so the views are only touched when their values were recomputed in
        // this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            // leftIcon follows only the preowned flag, so a TRADE or null tab passes false.
            BindingAdaptersKt.setVisibleOrGone(this.leftIcon, tabFlagPreowned);
            this.preownedTab.setTextColor(preownedTabTextColor);
            ViewBindingAdapter.setBackground(this.preownedTab, preownedTabBackground);
            this.tradeTab.setTextColor(tradeTabTextColor);
            ViewBindingAdapter.setBackground(this.tradeTab, tradeTabBackground);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
