/*
 * Declares an input field with helper, error and suffix labels, plus seven bindable variables for
 * the subclass to implement. They are three Strings, two Booleans and two MutableLiveData<String>
 * sources. The views are final and set once in the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class LayoutFindIdEdittextBinding extends ViewDataBinding {
    public final AppCompatEditText inputField;
    public final AppCompatTextView helperLabel;
    public final AppCompatTextView errorLabel;
    public final AppCompatTextView suffixLabel;
    public String mHelperText;
    public Boolean mShowError;
    public String mErrorText;
    public Boolean mShowHelper;
    public MutableLiveData<String> mInputLiveData;
    public String mHint;
    public MutableLiveData<String> mTextLiveData;
    public LayoutFindIdEdittextBinding(Object _bindingComponent, View _root,
        AppCompatEditText inputField, AppCompatTextView helperLabel,
        AppCompatTextView errorLabel, AppCompatTextView suffixLabel) {
        // The 2 is the count of observable local fields the base class tracks. The only observable
        // types among the variables here are the two MutableLiveData sources.
        super(_bindingComponent, _root, 2);
        this.inputField = inputField;
        this.helperLabel = helperLabel;
        this.errorLabel = errorLabel;
        this.suffixLabel = suffixLabel;
    }
    public abstract void setHelperText(String HelperText);

    public abstract void setShowError(Boolean ShowError);

    public abstract void setErrorText(String ErrorText);

    public abstract void setShowHelper(Boolean ShowHelper);

    public abstract void setInputLiveData(MutableLiveData<String> InputLiveData);

    public abstract void setHint(String Hint);

    public abstract void setTextLiveData(MutableLiveData<String> TextLiveData);

}
