/*
 * Binds an InquiryRegisterViewModel two-way to a title field and a content field, and sets the
 * title hint from the memo text. View-model changes set bits in mDirtyFlags, and executeBindings
 * pushes the LiveData values into the fields. The two InverseBindingListeners, attached on full
 * invalidation, write user edits back into the view model's MutableLiveData. Bits 0x1, 0x2 and 0x4
 * belong to the title, memo and content slots, 0x8 to setViewModel and 0x10 to invalidateAll; 0x20
 * and 0x40 exist only inside executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public class LayoutInquiryRegisterQuestionBindingImpl extends LayoutInquiryRegisterQuestionBinding  {

    /**
     * These are slots 3 to 6 of the 7-entry bindings array; slots 0 to 2 are the root and the two
     * edit texts, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365429, 3);
        sViewsWithIds.put(2131364257, 4);
        sViewsWithIds.put(2131364420, 5);
        sViewsWithIds.put(2131365430, 6);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener titleEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in titleEditText once the watcher is attached; the edit is
        // dropped when there is no view model or the view model returns no title LiveData.
        @Override
        public final void onChange() {
            // Inverse of viewModel.titleText.getValue()
            //         is viewModel.titleText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEditText);
            InquiryRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelTitleText = viewModel.getTitleText();
                if (viewModelTitleText != null) {
                    viewModelTitleText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same write-back for the content field; its setValue re-enters this binding through
     * slot 2, and the following setText finds equal text and leaves the field alone, so the edit
     * does not loop.
     */
    public final InverseBindingListener contentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.contentText.getValue()
            //         is viewModel.contentText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEditText);
            InquiryRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelContentText = viewModel.getContentText();
                if (viewModelContentText != null) {
                    viewModelContentText.setValue(callbackArg_0);
                }
            }
        }
    };

    public LayoutInquiryRegisterQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutInquiryRegisterQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (NestedScrollView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.titleEditText.setTag(null);
        this.contentEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The binding starts with only 0x10 set, so the first pass reads every LiveData and
        // attaches both text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((InquiryRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(InquiryRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model refreshes the title,
            // hint and content. The watchers are not reattached, since the listeners read
            // mViewModel each time they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getTitleText(), slot 1 getMemoText() and slot 2 getContentText(); each sets
        // bit 1 << slot when its LiveData reports fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputMemo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputMemo(MutableLiveData<String> ViewModelInputMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(MutableLiveData<String> ViewModelContentText, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryRegisterViewModel viewModel = mViewModel;
        String viewModelTitleTextGetValue;
        String viewModelInputMemoGetValue;
        boolean hasInputMemo;
        String viewModelContentTextGetValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1, so the title is read on invalidation, on a new view model
            // or on a title change.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                } else {
                    viewModelTitleText = null;
                }
                updateLiveDataRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = (String) viewModelTitleText.getValue();
                } else {
                    viewModelTitleTextGetValue = null;
                }
            } else {
                viewModelTitleTextGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelInputMemo;
                if (viewModel != null) {
                    viewModelInputMemo = viewModel.getMemoText();
                } else {
                    viewModelInputMemo = null;
                }
                updateLiveDataRegistration(1, viewModelInputMemo);
                if (viewModelInputMemo != null) {
                    viewModelInputMemoGetValue = (String) viewModelInputMemo.getValue();
                } else {
                    viewModelInputMemoGetValue = null;
                }
                // A null memo counts as length 0; 0x40 records a non-empty memo and 0x20 an empty
                // one.
                hasInputMemo = ViewDataBinding.safeUnbox(Boolean.valueOf((viewModelInputMemoGetValue != null ? viewModelInputMemoGetValue.length() : 0) > 0));
                dirtyFlags |= hasInputMemo ? 64L : 32L;
            } else {
                hasInputMemo = false;
                viewModelInputMemoGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelContentText;
                if (viewModel != null) {
                    viewModelContentText = viewModel.getContentText();
                } else {
                    viewModelContentText = null;
                }
                updateLiveDataRegistration(2, viewModelContentText);
                if (viewModelContentText != null) {
                    viewModelContentTextGetValue = (String) viewModelContentText.getValue();
                } else {
                    viewModelContentTextGetValue = null;
                }
            } else {
                viewModelContentTextGetValue = null;
            }
        } else {
            viewModelContentTextGetValue = null;
            viewModelTitleTextGetValue = null;
            hasInputMemo = false;
            viewModelInputMemoGetValue = null;
        }
        // the hint shows the memo when present, otherwise a default string resource
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!hasInputMemo) {
                viewModelInputMemoGetValue = this.titleEditText.getResources().getString(2131952444);
            }
        } else {
            // Outside the memo mask, the hint is not touched at all.
            viewModelInputMemoGetValue = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleEditText.setHint(viewModelInputMemoGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // which stops the title listener's write-back from looping.
            TextViewBindingAdapter.setText(this.titleEditText, viewModelTitleTextGetValue);
        }
        // Watchers are attached only on full invalidation; each call replaces any watcher this
        // adapter attached earlier, so one watcher per field is kept.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The content field follows the same rule as the title: 0x1c is invalidation, a new
            // view model or a content change.
            TextViewBindingAdapter.setText(this.contentEditText, viewModelContentTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
