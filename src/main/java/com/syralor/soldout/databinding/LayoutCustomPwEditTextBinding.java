/*
 * Declares the password field layout's edit text, helper view and error view, along with the
 * variables a subclass binds to them. Input text and helper text are MutableLiveData so their
 * value changes can be observed, while the error text and the hint are plain strings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class LayoutCustomPwEditTextBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatTextView helperView;
    public final AppCompatTextView errorView;
    public String mErrorText;
    // LiveData가 들어오는 녀석들
    public MutableLiveData mInputText;
    public MutableLiveData mHelperText;
    // // livedata가 아닌 녀석들
    public String mHint;

    public LayoutCustomPwEditTextBinding(Object _bindingComponent, View _root,
            AppCompatEditText editText, AppCompatTextView helperView,
            AppCompatTextView errorView) {
        // Reserves two observed-field slots, one for each MutableLiveData variable.
        super(_bindingComponent, _root, 2);
        this.editText = editText;
        this.helperView = helperView;
        this.errorView = errorView;
    }

    public abstract void setErrorText(String errorText);

    public abstract void setInputText(MutableLiveData inputText);

    public abstract void setHint(String hint);

    public abstract void setHelperText(MutableLiveData helperText);
}
