/*
 * Keeps the password field's views in step with its variables through dirty bits. Setters and
 * LiveData changes set bits, and executeBindings takes and clears them, recomputes only what
 * changed, and updates the views. Typed text flows back into the input LiveData through an inverse
 * listener that is attached on a full rebind. The helper and error lines are visible only while
 * their text is non-empty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class LayoutCustomPwEditTextBindingImpl extends LayoutCustomPwEditTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this resource id maps to slot 4. mapBindings fills slots 0 to 3 from the
        // other views in the tree.
        sViewsWithIds.put(2131364227, 4);
    }
    /**
     * Copies editText's current text into mInputText whenever the text changes. Nothing happens
     * while mInputText is null.
     */
    public final InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of inputText.getValue()
            //         is inputText.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // inputText != null
            boolean inputTextJavaLangObjectNull = false;
            // inputText
            MutableLiveData inputText = mInputText;

            inputTextJavaLangObjectNull = (inputText) != (null);
            if (inputTextJavaLangObjectNull) {
                inputText.setValue(((String) (callbackArg_0)));
            }
        }
    };

    public LayoutCustomPwEditTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings reads 5 slots, 0 to 4, from the view tree under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutCustomPwEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 0 for the root layout, 1 for the error view, 2 for the edit text and 3
        // for the helper view.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.helperView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Triggers the first full rebind, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every view-update mask in executeBindings
                // includes it.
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
        // Only these four ids are accepted. Any other id returns false.
        if (113 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setInputText((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (35 == variableId) {
            setHelperText((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (112 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setErrorText(String ErrorText) {
        // The setters use these bits: input 0x1, helper 0x2, error 0x4, hint 0x8. Each one also
        // notifies its property id and then requests a rebind.
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final void setInputText(MutableLiveData InputText) {
        // Slot 0 observes the input LiveData, and onFieldChange sends its changes to
        // onChangeInputText. Slot 1 holds the helper text.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData) InputText);
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setHelperText(MutableLiveData HelperText) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData) HelperText);
        this.mHelperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations in the setters: 0 is the input text and 1 is the
        // helper text.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeHelperText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData InputText, int fieldId) {
        // A value change sets the same bit as the setter, so the next pass reads getValue again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperText(androidx.lifecycle.MutableLiveData HelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the view
            // updates are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // errorText
        java.lang.String errorText = mErrorText;
        // inputText
        MutableLiveData inputText = mInputText;
        // helperText
        MutableLiveData helperText = mHelperText;
        // hint
        java.lang.String hint = mHint;
        // inputText.getValue()
        java.lang.String inputTextValue = null;
        // errorText.length() > 0 ? VISIBLE : GONE
        int errorTextErrorViewAndroidVisibilityVISIBLEErrorViewAndroidVisibilityGONE = 0;
        // helperText.getValue()
        java.lang.String helperTextValue = null;
        // helperText.getValue().length() > 0 ? VISIBLE : GONE
        int helperTextHelperViewAndroidVisibilityVISIBLEHelperViewAndroidVisibilityGONE = 0;

        // A null or "" errorText hides the error view, while "x" shows it. The bits 0x100 and 0x80
        // record the branch.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean errorTextLengthGt0 = (errorText != null ? errorText.length() : 0) > 0;
            dirtyFlags |= errorTextLengthGt0 ? 0x100L : 0x80L;
            errorTextErrorViewAndroidVisibilityVISIBLEErrorViewAndroidVisibilityGONE = errorTextLengthGt0 ? View.VISIBLE : View.GONE;
        }
        // The input value is only read here, not measured, because no view depends on its length.
        if ((dirtyFlags & 0x11L) != 0) {
            if(inputText != null) {
                // read inputText.getValue()
                inputTextValue = (java.lang.String) inputText.getValue();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if(helperText != null) {
                // read helperText.getValue()
                helperTextValue = (java.lang.String) helperText.getValue();
            }
            boolean helperTextLengthGt0 = (helperTextValue != null ? helperTextValue.length() : 0) > 0;
            // The bits 0x40 and 0x20 record which helper branch was taken. For example, a null
            // helper value has length 0 and gives GONE.
            dirtyFlags |= helperTextLengthGt0 ? 0x40L : 0x20L;
            helperTextHelperViewAndroidVisibilityVISIBLEHelperViewAndroidVisibilityGONE = helperTextLengthGt0 ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Pushes the LiveData value into editText when the input changes or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, inputTextValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only when the full-rebind bit is set, which first happens through the
            // constructor's invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperView, helperTextValue);
            this.helperView.setVisibility(helperTextHelperViewAndroidVisibilityVISIBLEHelperViewAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, errorText);
            this.errorView.setVisibility(errorTextErrorViewAndroidVisibilityVISIBLEErrorViewAndroidVisibilityGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
