/*
 * Drives the pre-owned search screen from a PreownedSearchVewModel: the result title text and its
 * visibility, the loading-state message, and an empty-results layout. The constructor maps 23
 * views, clears their tags and calls invalidateAll; setVariable and the four LiveData handlers
 * then only set bits in mDirtyFlags. executeBindings evaluates a short-circuit chain. loading is
 * read only when loadingState is non-empty, and searchQuery only when loadingState is non-empty
 * and loading is not true, so each LiveData is registered only when its value can matter. The
 * empty layout shows only when all three conditions hold.
 */
package com.syralor.soldout.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchVewModel;
import com.syralor.soldout.utils.customviews.CustomSearchView;

public class ActivityPreownedSearchBindingImpl extends ActivityPreownedSearchBinding  {

    /**
     * Resource ids for slots 18 to 22, views with an id but no expression of their own, cast from
     * the same 23-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363221, 18);
        sViewsWithIds.put(2131364776, 19);
        sViewsWithIds.put(2131364634, 20);
        sViewsWithIds.put(2131366037, 21);
        sViewsWithIds.put(2131364055, 22);
    }

    public ActivityPreownedSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No included layouts, so null is passed where an include table would go.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityPreownedSearchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (CustomSearchView) bindings[18]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[20]
            , (ShimmerFrameLayout) bindings[19]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[21]
            );
        // Clears the tags that let mapBindings find these views in the inflated layout.
        this.emptyLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.resultTitleLayout.setTag(null);
        this.resultTitleImage.setTag(null);
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        // bound layouts without fields are only cast
        Object boundView7 = bindings[7];
        // Slots 7 to 17 may be null in the mapped array, hence the check before each cast.
        if (boundView7 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView7;
        }
        Object boundView16 = bindings[16];
        if (boundView16 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView16;
        }
        Object boundView17 = bindings[17];
        if (boundView17 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView17;
        }
        Object boundView8 = bindings[8];
        if (boundView8 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView8;
        }
        Object boundView9 = bindings[9];
        if (boundView9 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView9;
        }
        Object boundView10 = bindings[10];
        if (boundView10 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView10;
        }
        Object boundView11 = bindings[11];
        if (boundView11 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView11;
        }
        Object boundView12 = bindings[12];
        if (boundView12 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView12;
        }
        Object boundView13 = bindings[13];
        if (boundView13 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView13;
        }
        Object boundView14 = bindings[14];
        if (boundView14 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView14;
        }
        Object boundView15 = bindings[15];
        if (boundView15 != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) boundView15;
        }
        this.loadingStateText.setTag(null);
        this.resultTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone gives a full pass because masks 0x32, 0x34, 0x3d and 0x3f all
                // contain it.
                mDirtyFlags = 0x20L;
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
        if (146 == variableId) {
            this.mViewModel = (PreownedSearchVewModel) variable;
            synchronized(this) {
                // Bit 4 is likewise in every mask, so a new view model rereads each LiveData that
                // applies.
                mDirtyFlags |= 0x10L;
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
        // Slots match the updateLiveDataRegistration calls: 0 loading, 1 resultTitle, 2
        // loadingState, 3 searchQuery.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResultTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((LiveData<SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which makes the base class request a
        // rebind; the other handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultTitle(LiveData<String> ViewModelResultTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData<SpannableString> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData<String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        boolean emptyLayoutVisible = false;
        boolean viewModelSearchQueryIsEmpty = false;
        String viewModelResultTitleGetValue = null;
        SpannableString viewModelLoadingStateGetValue = null;
        LiveData viewModelResultTitle = null;
        PreownedSearchVewModel viewModel = mViewModel;
        boolean viewModelResultTitleValueStringLength = false;
        boolean isLoadingState = false;
        LiveData viewModelLoading = null;
        LiveData viewModelSearchQuery = null;
        boolean isNotLoading = false;
        LiveData viewModelLoadingState = null;

        // 0x3f covers all six source bits; inside, the title part and the loading-state part are
        // gated separately.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x32 is resultTitle, view model and full invalidation, so loading or query
                // changes leave the title alone.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.resultTitle
                            viewModelResultTitle = viewModel.getResultTitle();
                        }
                        updateLiveDataRegistration(1, viewModelResultTitle);


                        if (viewModelResultTitle != null) {
                            // read viewModel.resultTitle.getValue()
                            viewModelResultTitleGetValue = (String) viewModelResultTitle.getValue();
                        }


                        // read (((viewModel.resultTitle.getValue()) != null ? (viewModel.resultTitle.getValue()).length() : 0) > 0)
                        viewModelResultTitleValueStringLength = (((viewModelResultTitleGetValue) != null ? (viewModelResultTitleGetValue).length() : 0) > 0);
                }
                // 0x3d leaves out only resultTitle, because the empty layout depends on
                // loadingState, loading and searchQuery together.
                if ((dirtyFlags & 0x3dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingState
                            viewModelLoadingState = viewModel.getLoadingState();
                        }
                        updateLiveDataRegistration(2, viewModelLoadingState);


                        if (viewModelLoadingState != null) {
                            // read viewModel.loadingState.getValue()
                            viewModelLoadingStateGetValue = (SpannableString) viewModelLoadingState.getValue();
                        }


                        // read (!(android.text.TextUtils.isEmpty(viewModel.loadingState.getValue())))
                        isLoadingState = !(TextUtils.isEmpty(viewModelLoadingStateGetValue));
                    // Bit 9 (non-empty loadingState) leads to reading loading below; bit 8 skips
                    // it.
                    if((dirtyFlags & 0x3dL) != 0) {
                        if(isLoadingState) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }

        // loading is read and registered only when loadingState has content; otherwise
        // isNotLoading stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                isNotLoading = !ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
        }

        // Merges the first two conditions; the bit then set (7 or 6) decides whether searchQuery
        // is read.
        if ((dirtyFlags & 0x3dL) != 0) {

                // Example: loadingState "No results" with loading null or false gives true, since
                // safeUnbox(null) is false; loading true gives false; an empty loadingState gives
                // false.
                isNotLoading = ((isLoadingState) ? (isNotLoading) : (false));
            if(isNotLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            isNotLoading = false;
        }

        // searchQuery is read and registered only on the bit 7 path; TextUtils.isEmpty treats null
        // and "" alike.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(3, viewModelSearchQuery);


                // read (android.text.TextUtils.isEmpty(viewModel.searchQuery.getValue()))
                viewModelSearchQueryIsEmpty = TextUtils.isEmpty(viewModelSearchQuery != null ? (String) viewModelSearchQuery.getValue() : null);
        }

        // A non-empty query such as "boots" keeps emptyLayout gone, even with a loading message
        // and loading false.
        if ((dirtyFlags & 0x3dL) != 0 && isNotLoading) {
            emptyLayoutVisible = viewModelSearchQueryIsEmpty;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.emptyLayout, emptyLayoutVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Layout and image share one flag: a null or zero-length title hides both.
            BindingAdaptersKt.setVisibleOrGone(this.resultTitleLayout, viewModelResultTitleValueStringLength);
            BindingAdaptersKt.setVisibleOrGone(this.resultTitleImage, viewModelResultTitleValueStringLength);
            TextViewBindingAdapter.setText(this.resultTitle, viewModelResultTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The SpannableString is passed as a CharSequence, so its spans reach the TextView.
            TextViewBindingAdapter.setText(this.loadingStateText, viewModelLoadingStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.resultTitle
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.searchQuery
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): loading state is empty or viewModel.loading is true
        flag 7 (0x80L): loading state is not empty and viewModel.loading is false
        flag 8 (0x100L): viewModel.loadingState is empty
        flag 9 (0x200L): viewModel.loadingState is not empty
    flag mapping end*/
}
