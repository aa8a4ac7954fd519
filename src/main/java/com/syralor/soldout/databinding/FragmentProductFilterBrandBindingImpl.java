/*
 * Binds the brand filter screen so the two sort labels reflect the view model's option type and
 * send clicks back to it. Changes reach one dirty-flag word from three sources: setViewModel, the
 * option-type LiveData registered as local field 1, and the included empty layout as field 0,
 * while invalidateAll sets a full-refresh bit. executeBindings snapshots and clears those flags,
 * recomputes label color and bold style when the view model, option type or full refresh is dirty,
 * attaches click listeners only on a full refresh, then rebinds the include. Clicks return through
 * onItemClick with the callback's source id.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.generated.callback.OnClickListener;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandFragment;
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandViewModel;

public class FragmentProductFilterBrandBindingImpl extends FragmentProductFilterBrandBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 0, the root, hosts the empty-state include at binding index
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_filter_brand_empty"},
            new int[] {3},
            new int[] {R.layout.layout_filter_brand_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362958, 4);
        sViewsWithIds.put(2131363282, 5);
        sViewsWithIds.put(2131364060, 6);
        sViewsWithIds.put(2131363386, 7);
        sViewsWithIds.put(2131362024, 8);
        sViewsWithIds.put(2131366023, 9);
        sViewsWithIds.put(2131364636, 10);
    }
    /**
     * Source id 1 is wired to the popular label and 2 to the ABC label in executeBindings;
     * onItemClick maps them back to POPULAR and ABC.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public FragmentProductFilterBrandBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills an 11-entry array from the view tree using the include and id tables;
        // the private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductFilterBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[8]
            , (AppCompatEditText) bindings[7]
            , (LayoutFilterBrandEmptyBinding) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Marks the include as owned by this binding, so its rebinds are driven from here.
        setContainedBinding(this.emptyLayoutBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The sort labels' layout tags are cleared once their views have been collected into the
        // bindings array.
        this.abcSortText.setTag(null);
        this.popularSortText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Construction ends with a full refresh so the first executeBindings sets colors, bold
        // style and click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 include changed, 0x2 option-type value changed, 0x4 view model
                // replaced, 0x8 full refresh. Assigning drops the others, but 0x8 alone already
                // enters every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 routes to setViewModel; the same id is announced by notifyPropertyChanged
        // there, and other ids return false.
        if (147 == variableId) {
            setViewModel((ProductFilterBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProductFilterBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so the next bind re-reads optionType from the new
            // view model and registers it again.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that the view-model property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so anything it observes follows this screen's lifecycle.
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the empty include and field 1 the option-type LiveData; each sets its own bit
        // only for fieldId 0 and returns true, and any other combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayoutBinding((LayoutFilterBrandEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOptionType((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayoutBinding(LayoutFilterBrandEmptyBinding EmptyLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOptionType(LiveData ViewModelOptionType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied to a local and zeroed under the lock, so changes arriving mid-bind
        // set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelOptionType = null;
        ProductFilterBrandFragment.OptionType viewModelOptionTypeValue = null;
        int tvAbcSortingAndroidGetColorTvAbcSortingAndroidColorRedFFTvAbcSortingAndroidGetColorTvAbcSortingAndroidColorGrey7F = 0;
        boolean viewModelOptionTypeJavaLangObjectNullOptionTypeABC = false;
        int tvPopularSortingAndroidGetColorTvPopularSortingAndroidColorRedFFTvPopularSortingAndroidGetColorTvPopularSortingAndroidColorGrey7F = 0;
        ProductFilterBrandViewModel viewModel = mViewModel;
        boolean viewModelOptionTypeJavaLangObjectNullOptionTypePopular = false;

        // Mask 0xe covers bits 0x2, 0x4 and 0x8; a change only in the empty include (0x1) skips
        // the label work and just rebinds the include below.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.optionType
                viewModelOptionType = viewModel.getOptionType();
            }
            // Registers the current LiveData as local field 1, replacing any earlier one, so later
            // value changes come back through onFieldChange; with no view model null is passed.
            updateLiveDataRegistration(1, viewModelOptionType);

            if (viewModelOptionType != null) {
                // read viewModel.optionType.getValue()
                viewModelOptionTypeValue = (ProductFilterBrandFragment.OptionType) viewModelOptionType.getValue();
            }
            // Identity comparison against the enum constants; a null value (no view model, no
            // LiveData, or no value yet) makes both flags false.
            viewModelOptionTypeJavaLangObjectNullOptionTypePopular = viewModelOptionTypeValue == ProductFilterBrandFragment.OptionType.POPULAR;
            viewModelOptionTypeJavaLangObjectNullOptionTypeABC = viewModelOptionTypeValue == ProductFilterBrandFragment.OptionType.ABC;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelOptionTypeJavaLangObjectNullOptionTypePopular) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelOptionTypeJavaLangObjectNullOptionTypeABC) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the selected sort option gets the highlight color
            tvPopularSortingAndroidGetColorTvPopularSortingAndroidColorRedFFTvPopularSortingAndroidGetColorTvPopularSortingAndroidColorGrey7F = viewModelOptionTypeJavaLangObjectNullOptionTypePopular? getColorFromResource(this.popularSortText, 2131100081) : getColorFromResource(this.popularSortText, 2131100069);
            // Example: value POPULAR gives popular true and ABC false, so popularSortText takes
            // color 2131100081 and abcSortText 2131100069; with ABC the two swap, and with null
            // both take 2131100069.
            tvAbcSortingAndroidGetColorTvAbcSortingAndroidColorRedFFTvAbcSortingAndroidGetColorTvAbcSortingAndroidColorGrey7F = viewModelOptionTypeJavaLangObjectNullOptionTypeABC? getColorFromResource(this.abcSortText, 2131100081) : getColorFromResource(this.abcSortText, 2131100069);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same flags drive the bold style, so the selected label is both recolored and
            // bold, and with a null value neither label is bold.
            this.abcSortText.setTextColor(tvAbcSortingAndroidGetColorTvAbcSortingAndroidColorRedFFTvAbcSortingAndroidGetColorTvAbcSortingAndroidColorGrey7F);
            BindingAdaptersKt.setBoldStyle(this.abcSortText, viewModelOptionTypeJavaLangObjectNullOptionTypeABC);
            this.popularSortText.setTextColor(tvPopularSortingAndroidGetColorTvPopularSortingAndroidColorRedFFTvPopularSortingAndroidGetColorTvPopularSortingAndroidColorGrey7F);
            BindingAdaptersKt.setBoldStyle(this.popularSortText, viewModelOptionTypeJavaLangObjectNullOptionTypePopular);
        }
        // Listeners are set only on a full refresh because the callbacks are final and never
        // change; the view model is looked up at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.setClickListener(mCallback2, this.abcSortText);
            BindingAdaptersKt.setClickListener(mCallback1, this.popularSortText);
        }
        // Runs on every pass after this binding's own views, including a pass triggered only by
        // bit 0x1.
        executeBindingsOn(emptyLayoutBinding);
    }

    @Override
    public final void onItemClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // The field is read once into a local so a concurrent setViewModel cannot null it
                // between the check and the call; with no view model the click does nothing.
                ProductFilterBrandViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleOptionType(ProductFilterBrandFragment.OptionType.POPULAR);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                ProductFilterBrandViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleOptionType(ProductFilterBrandFragment.OptionType.ABC);
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
