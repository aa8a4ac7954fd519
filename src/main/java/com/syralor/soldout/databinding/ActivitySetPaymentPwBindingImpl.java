/*
 * Binds the payment password screen to its view model by observing two LiveData values, a loading
 * flag and the current password input string, plus an included bottom-sheet title binding.
 * onFieldChange and setVariable mark low dirty bits, and executeBindings reads and clears them.
 * The pass then derives the bottom-sheet description from the loading flag, the message text color
 * from whether any input exists, and the message text from both. Higher bits are OR-ed into the
 * local copy during the pass to record which branch was taken.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.SetPaymentPwViewModel;
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.custom.SetPaymentPwInputDots;

public class ActivitySetPaymentPwBindingImpl extends ActivitySetPaymentPwBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The inner container at slot 1 includes the bottom-sheet title layout, whose binding goes
        // in slot 3 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {3},
            new int[] {R.layout.layout_bottom_sheet_title});
        // Id-only views take slots 4 to 7, and the constructor's casts depend on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorView, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(2131364662, 6);
        sViewsWithIds.put(R.id.inputDots, 7);
    }

    public ActivitySetPaymentPwBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetPaymentPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (LayoutBottomSheetTitleBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (SetPaymentPwInputDots) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[4]
            );
        // Links the included title binding as a child so it shares rebinds and notifications with
        // this one.
        setContainedBinding(this.bottomSheetTitle);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        ConstraintLayout mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is the full-refresh bit and is covered by every mask in executeBindings, so a full
     * refresh recomputes the description, the color and the message text.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        this.bottomSheetTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the id of the view model variable
        if (146 == variableId) {
            // A new view model sets bit 0x8, which is also in every mask, so both LiveData values
            // are reread and re-registered.
            this.mViewModel = (SetPaymentPwViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheetTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the loading LiveData, slot 1 the title binding and slot 2 the input-state
     * LiveData; each sets bit 0x1, 0x2 or 0x4 when its field id is 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomSheetTitle((LayoutBottomSheetTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPwInputState((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no mask below; the child is refreshed by executeBindingsOn at the end
     * of the pass.
     */
    private boolean onChangeBottomSheetTitle(LayoutBottomSheetTitleBinding BottomSheetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwInputState(LiveData<String> ViewModelPwInputState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass schedule a new
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPaymentPwViewModel viewModel = mViewModel;
        String bottomSheetDescription = null;
        boolean isLoading = false;
        LiveData<String> viewModelPwInputState = null;
        String pwInputStateValue = null;
        int pwInputStateLength = 0;
        boolean hasPwInput = false;
        int messageTextColor = 0;

        // Mask 0x1d means the loading flag, the input state, the view model or a full refresh
        // changed; only a title-binding change (0x2) skips all of this.
        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData<Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering on each pass keeps slot 0 on the current view model's LiveData; with a
            // null view model the slot is unregistered and the flag unboxes to false.
            updateLiveDataRegistration(0, viewModelIsLoading);
            Boolean viewModelIsLoadingGetValue = null;
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
            // Mask 0x19 leaves out the input-state bit, so typing does not reset the description;
            // one of two strings is picked by the loading flag.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean loadingForDescription = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                dirtyFlags |= loadingForDescription ? 0x400L : 0x200L;
                bottomSheetDescription = getRoot().getResources().getString(loadingForDescription ? 2131952813 : 2131952819);
            }
            isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // 0x100 marks loading and 0x80 not loading; later steps test 0x100 to choose the
            // message text.
            if (isLoading) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // Mask 0x1c leaves out the loading bit, so the color depends only on the input.
            // Example: input "12" has length 2, so hasPwInput is true and the first color is used;
            // null or "" gives length 0 and the second color.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelPwInputState = viewModel.getPwInputState();
                }
                updateLiveDataRegistration(2, viewModelPwInputState);
                if (viewModelPwInputState != null) {
                    pwInputStateValue = viewModelPwInputState.getValue();
                }
                if (pwInputStateValue != null) {
                    pwInputStateLength = pwInputStateValue.length();
                }
                hasPwInput = ViewDataBinding.safeUnbox(Boolean.valueOf(pwInputStateLength > 0));
                if (hasPwInput) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (hasPwInput) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                messageTextColor = hasPwInput ? getColorFromResource(messageText, 2131100788)
                        : getColorFromResource(messageText, 2131100070);
            }
        }

        // while loading, the input state is read again to pick the message text
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelPwInputState = viewModel.getPwInputState();
            }
            updateLiveDataRegistration(2, viewModelPwInputState);
            if (viewModelPwInputState != null) {
                pwInputStateValue = viewModelPwInputState.getValue();
            }
            hasPwInput = ViewDataBinding.safeUnbox(Boolean.valueOf(
                    (pwInputStateValue != null ? pwInputStateValue.length() : pwInputStateLength) > 0));
            if ((dirtyFlags & 0x1cL) != 0) {
                if (hasPwInput) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= hasPwInput ? 0x1000L : 0x800L;
            }
        }
        // While loading, the message is the input string itself when it is non-empty and a fixed
        // string resource when it is empty; when not loading this value is dropped.
        if ((dirtyFlags & 0x100L) != 0) {
            if (!hasPwInput) {
                pwInputStateValue = messageText.getResources().getString(2131952812);
            }
        } else {
            pwInputStateValue = null;
        }
        // Example: flags 0x4 with loading false give a nonzero 0x1d mask, so the message becomes a
        // second fixed string; flags 0x2 alone give zero and the text is left unchanged.
        long messageTextFlags = dirtyFlags & 0x1dL;
        String messageTextValue = messageTextFlags != 0 ? (isLoading ? pwInputStateValue
                : messageText.getResources().getString(2131952814)) : null;

        // Each view is written only when its own mask matched, so an input change leaves the
        // description untouched and a loading change alone leaves the color untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.bottomSheetTitle.setDescription(bottomSheetDescription);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.messageText.setTextColor(messageTextColor);
        }
        if (messageTextFlags != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageTextValue);
        }
        // Lets the included title binding apply its own pending changes after this binding's views
        // are set.
        executeBindingsOn(bottomSheetTitle);
    }
    /**
     * The all-ones start value is overwritten with 0x10 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
