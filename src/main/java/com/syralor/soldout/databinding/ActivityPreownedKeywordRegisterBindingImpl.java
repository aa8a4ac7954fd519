/*
 * Binds the pre-owned keyword register screen to a PreownedKeywordRegisterViewModel and an
 * included common toolbar binding. The constructor locates 15 views with mapBindings, attaches the
 * toolbar as a contained binding and calls invalidateAll, so the first executeBindings recomputes
 * everything. After that, setVariable and the four change handlers only set bits in mDirtyFlags.
 * executeBindings reads summaryText, listStatus and canAddMore as those bits require, and enables
 * searchButton only when listStatus has non-blank text and canAddMore is true. It sets the toolbar
 * title on a full invalidation and then runs the toolbar's own bindings; pending state and
 * lifecycle owner are shared with the toolbar.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSearchView;

public class ActivityPreownedKeywordRegisterBindingImpl extends ActivityPreownedKeywordRegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_common_toolbar, whose binding lands in slot 3 of the
        // 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {3},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        // Resource ids for slots 4 to 14, views with an id but no bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364772, 4);
        sViewsWithIds.put(2131362934, 5);
        sViewsWithIds.put(2131362933, 6);
        sViewsWithIds.put(2131366033, 7);
        sViewsWithIds.put(2131363070, 8);
        sViewsWithIds.put(2131364629, 9);
        sViewsWithIds.put(2131361834, 10);
        sViewsWithIds.put(2131363227, 11);
        sViewsWithIds.put(2131363220, 12);
        sViewsWithIds.put(2131362935, 13);
        sViewsWithIds.put(2131365675, 14);
    }

    public ActivityPreownedKeywordRegisterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree once and fills the 15-slot array that the
        // private constructor casts into typed fields.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPreownedKeywordRegisterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (CustomAppBarLayout) bindings[10]
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (CustomSearchView) bindings[12]
            , (LayoutCommonToolbarBinding) bindings[3]
            , (RecyclerView) bindings[9]
            , (ShimmerFrameLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // bound views without fields are only cast
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[8];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[11];
        AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
        View view7 = (View) bindings[7];
        this.searchButton.setTag(null);
        // Makes the toolbar a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.summaryText.setTag(null);

        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll narrows it to bit 5, which masks 0x34 and
        // 0x39 and the title check all contain.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData in the included toolbar be observed under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            this.mViewModel = (PreownedKeywordRegisterViewModel) variable;
            synchronized(this) {
                // Bit 4 is in masks 0x34 and 0x39, so a new view model rereads summaryText,
                // listStatus and canAddMore.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanAddMore((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                // A toolbar change sets bit 1 (0x2), which none of the masks below test; such a
                // pass only reaches the final executeBindingsOn(toolbar).
                return onChangeToolbarBinding((LayoutCommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSummaryText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelListStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanAddMore(MutableLiveData<Boolean> ViewModelCanAddMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryText(LiveData<String> ViewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListStatus(MutableLiveData<String> ViewModelListStatus, int fieldId) {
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
        String viewModelSummaryTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanAddMoreValue = true;
        boolean saveButtonEnabled = false;
        boolean isKeywordWriting = false;
        String viewModelListStatusGetValue = null;
        LiveData viewModelListStatus = null;
        PreownedKeywordRegisterViewModel viewModel = mViewModel;
        LiveData viewModelSummaryText = null;
        LiveData viewModelCanAddMore = null;
        boolean hasTrimmedListStatus = false;

        // 0x3d is every source bit except the toolbar's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x34 is summaryText, view model and full invalidation.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.summaryText
                            viewModelSummaryText = viewModel.getSummaryText();
                        }
                        updateLiveDataRegistration(2, viewModelSummaryText);


                        if (viewModelSummaryText != null) {
                            // read viewModel.summaryText.getValue()
                            viewModelSummaryTextGetValue = (String) viewModelSummaryText.getValue();
                        }
                }
                // 0x39 is bits 0, 3, 4 and 5, so a canAddMore change also reruns the listStatus
                // checks, since the button depends on both.
                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.listStatus
                            viewModelListStatus = viewModel.getListStatus();
                        }
                        updateLiveDataRegistration(3, viewModelListStatus);


                        if (viewModelListStatus != null) {
                            // read viewModel.listStatus.getValue()
                            viewModelListStatusGetValue = (String) viewModelListStatus.getValue();
                        }


                        // read !android.text.TextUtils.isEmpty(viewModel.listStatus.getValue())
                        isKeywordWriting = !TextUtils.isEmpty(viewModelListStatusGetValue);
                    // Bit 7 (non-empty listStatus) gates the trimmed-length test below; with bit 6
                    // that test is skipped.
                    if((dirtyFlags & 0x39L) != 0) {
                        if(isKeywordWriting) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // getTrimmedLength drops leading and trailing whitespace before counting: "  ab " gives 2,
        // "   " gives 0.
        if ((dirtyFlags & 0x80L) != 0) {
            // read android.text.TextUtils.getTrimmedLength(viewModel.listStatus.getValue()) > 0
            hasTrimmedListStatus = (TextUtils.getTrimmedLength(viewModelListStatusGetValue) > 0);
        }

        if ((dirtyFlags & 0x39L) != 0) {
                // An empty listStatus forces false without using the trimmed result; the bit then
                // chosen (9 or 8) decides whether canAddMore is consulted.
                hasTrimmedListStatus = ((isKeywordWriting) ? (hasTrimmedListStatus) : (false));
            if(hasTrimmedListStatus) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            hasTrimmedListStatus = false;
        }

        // canAddMore is read and its LiveData registered only when listStatus has non-blank text;
        // otherwise the result is false.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAddMore
                        viewModelCanAddMore = viewModel.getCanAddMore();
                    }
                    updateLiveDataRegistration(0, viewModelCanAddMore);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canAddMore.getValue())
                    if (!ViewDataBinding.safeUnbox(viewModelCanAddMore != null ? (Boolean) viewModelCanAddMore.getValue() : null)) {
                        // safeUnbox turns a null LiveData or null value into false, so anything
                        // but an explicit true disables the button.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanAddMoreValue = false;
                    }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelCanAddMoreValue = false;
        }
        if ((dirtyFlags & 0x39L) != 0 && hasTrimmedListStatus) {
            // Worked case: listStatus "bag" with canAddMore true enables searchButton; listStatus
            // "  ", or canAddMore null, disables it.
            saveButtonEnabled = androidxDatabindingViewDataBindingSafeUnboxViewModelCanAddMoreValue;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.searchButton.setEnabled(saveButtonEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The title comes from a fixed string resource, not the view model, so it is set only
            // on a full invalidation.
            this.toolbar.setTitle(getRoot().getResources().getString(2131952861));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // summaryText goes through the project's setHtmlText adapter rather than plain
            // setText.
            BindingAdaptersKt.setHtmlText(this.summaryText, viewModelSummaryTextGetValue);
        }
        // Runs the included toolbar's pending bindings as part of this pass, after its title has
        // been set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canAddMore
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): viewModel.summaryText
        flag 3 (0x8L): viewModel.listStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.listStatus is empty
        flag 7 (0x80L): viewModel.listStatus is not empty
        flag 8 (0x100L): viewModel.listStatus has no text after trimming
        flag 9 (0x200L): viewModel.listStatus has text after trimming
    flag mapping end*/
}
