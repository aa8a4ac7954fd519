/*
 * Binds the find-ID result screen to a FindIDCompletedViewModel whose one observed LiveData holds
 * a FindIdResponse. Each pass reads the id, title, join date, message and type from the response.
 * It fills the title, the description and the included registered-account layout, and decides from
 * the type and the auth URL whether the content block is shown. Besides the change bits in
 * mDirtyFlags, the type checks add derived bits (0x40/0x80 and 0x100/0x200) within the same pass
 * to choose which later steps run.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.domain.model.account.FindIdResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.login.findid.completed.FindIDCompletedViewModel;

public class ActivityFindIdCompletedBindingImpl extends ActivityFindIdCompletedBinding  {

    /**
     * Slot 0 (the root) includes the toolbar, the bottom button and the registered-account layout
     * at slots 4, 5 and 6 of the 9-slot binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * title_text and message_text are reached by id at slots 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button", "layout_registered_account"},
            new int[] {4, 5, 6},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar,
                com.syralor.soldout.R.layout.layout_common_bottom_button,
                com.syralor.soldout.R.layout.layout_registered_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.title_text, 7);
        sViewsWithIds.put(com.syralor.soldout.R.id.message_text, 8);
    }

    /**
     * Bits: 0x1 toolbar, 0x2 response, 0x4 bottom button, 0x8 registered-account layout, 0x10 view
     * model, 0x20 full invalidation. All bits are set until the constructor's invalidateAll sets
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivityFindIdCompletedBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFindIdCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views and included bindings are taken from their mapped slots and passed in the
        // superclass constructor's parameter order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) bindings[5]
            , (com.syralor.soldout.databinding.LayoutRegisteredAccountBinding) bindings[6]
            , (com.syralor.soldout.databinding.LayoutCommonToolbarBinding) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            );
        // Bound views have their binding tag cleared once they are mapped, because the tag is only
        // needed to find them.
        this.contentLayout.setTag(null);
        setContainedBinding(this.bottomButtonLayout);
        setContainedBinding(this.registeredAccountLayout);
        setContainedBinding(this.toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which both guard 0x32 and the bottom-button guard include, invalidates the
     * three included bindings and requests one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        registeredAccountLayout.invalidateAll();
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
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (registeredAccountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the view model id is accepted. Storing it sets 0x10, which falls inside mask 0x32, so
     * the response LiveData is fetched from the new model and its observer moved.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146: binding variable id of the view model
        if (146 == variableId) {
            this.viewModel = (FindIDCompletedViewModel) variable;
            synchronized(this) {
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
        registeredAccountLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 1 is the response LiveData registered in executeBindings; slots 0, 2 and 3 are the
     * included layouts. Their bits (0x1, 0x4, 0x8) are read by no guard in executeBindings and
     * only make the mask non-zero.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelResponse((MutableLiveData<FindIdResponse>) object, fieldId);
            case 2 :
                return onChangeBottomButtonLayout((com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) object, fieldId);
            case 3 :
                return onChangeRegisteredAccountLayout((com.syralor.soldout.databinding.LayoutRegisteredAccountBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeToolbarLayout(com.syralor.soldout.databinding.LayoutCommonToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponse(MutableLiveData<FindIdResponse> ViewModelResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding BottomButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisteredAccountLayout(com.syralor.soldout.databinding.LayoutRegisteredAccountBinding RegisteredAccountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so changes during the pass count toward the
     * next one. contentLayoutVisible starts true, and SOLDOUT responses keep that value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindIDCompletedViewModel viewModel = this.viewModel;
        boolean contentLayoutVisible = true;
        LiveData viewModelResponse = null;
        FindIdResponse viewModelResponseGetValue = null;
        String viewModelResponseGetValueType = null;
        boolean viewModelResponseGetValueTypeEqualsIetSOLDOUT = false;
        String viewModelResponseGetValueAccountName = null;
        String viewModelResponseGetValueTitle = null;
        String viewModelResponseGetValueAccountInfo = null;
        String viewModelResponseGetValueDescription = null;

        // 0x32 covers a response change, a new view model and a full invalidation; every value
        // derived from the response is computed only under this guard.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelResponse = viewModel.getResponse();
            }
            updateLiveDataRegistration(1, viewModelResponse);
            if (viewModelResponse != null) {
                viewModelResponseGetValue = (FindIdResponse) viewModelResponse.getValue();
            }
            if (viewModelResponseGetValue != null) {
                viewModelResponseGetValueAccountName = viewModelResponseGetValue.getId();
                viewModelResponseGetValueTitle = viewModelResponseGetValue.getTitle();
                viewModelResponseGetValueAccountInfo = viewModelResponseGetValue.getJoinDate();
                viewModelResponseGetValueDescription = viewModelResponseGetValue.getMessage();
                viewModelResponseGetValueType = viewModelResponseGetValue.getType();
            }
            if (viewModelResponseGetValueType != null) {
                // equalsIgnoreCase lets "soldout" or "SoldOut" match. A null response or a null
                // type leaves the flag false and takes the 0x40 branch.
                viewModelResponseGetValueTypeEqualsIetSOLDOUT = viewModelResponseGetValueType.equalsIgnoreCase("SOLDOUT");
            }
            if (viewModelResponseGetValueTypeEqualsIetSOLDOUT) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        boolean viewModelResponseGetValueTypeEqualsIetSYRALOR = false;
        // The SYRALOR check runs only for types other than SOLDOUT; a null type fails it and sets
        // 0x100.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelResponseGetValueType != null) {
                viewModelResponseGetValueTypeEqualsIetSYRALOR = viewModelResponseGetValueType.equalsIgnoreCase("SYRALOR");
            }
            if (viewModelResponseGetValueTypeEqualsIetSYRALOR) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        boolean hasAuthUrl = false;
        // The auth URL is looked at only for a SYRALOR response; null and "" both count as no URL.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelResponse = viewModel.getResponse();
            }
            updateLiveDataRegistration(1, viewModelResponse);
            if (viewModelResponse != null) {
                viewModelResponseGetValue = (FindIdResponse) viewModelResponse.getValue();
            }
            hasAuthUrl = !TextUtils.isEmpty(viewModelResponseGetValue != null ? viewModelResponseGetValue.getAuthFindUrl() : null);
        }
        // Forces hasAuthUrl to false unless the type was checked and matched SYRALOR.
        if ((dirtyFlags & 0x40L) == 0 || !viewModelResponseGetValueTypeEqualsIetSYRALOR) {
            hasAuthUrl = false;
        }
        // shown for SOLDOUT accounts, or for SYRALOR accounts that carry an auth URL
        if ((dirtyFlags & 0x32L) != 0) {
            if (!viewModelResponseGetValueTypeEqualsIetSOLDOUT) {
                contentLayoutVisible = hasAuthUrl;
            }
        }
        else {
            // Without a response change, the computed visibility is not applied anyway, because
            // the next block has the same guard.
            contentLayoutVisible = false;
        }
        // Worked cases: type "syralor" with authFindUrl "" hides the content block, and a null
        // response hides it as well. The response type string is passed to setIconUrl as it is.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdaptersKt.setVisible(this.contentLayout, contentLayoutVisible);
            this.registeredAccountLayout.setIconUrl(viewModelResponseGetValueType);
            this.registeredAccountLayout.setAccountName(viewModelResponseGetValueAccountName);
            this.registeredAccountLayout.setAccountInfo(viewModelResponseGetValueAccountInfo);
            BindingAdaptersKt.setTextOrHide(this.descriptionText, viewModelResponseGetValueDescription);
            TextViewBindingAdapter.setText(this.titleText, viewModelResponseGetValueTitle);
        }
        // Set only on full invalidation: the bottom button is made enabled and given its text from
        // a string resource.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bottomButtonLayout.setEnabled(true);
            this.bottomButtonLayout.setText(getRoot().getResources().getString(2131952980));
        }
        // Included bindings run last so that the values just set on them are applied in this pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(bottomButtonLayout);
        executeBindingsOn(registeredAccountLayout);
    }
}
