/*
 * Declares the views and variables of a text field layout with a title, a clear button, a helper
 * line and an error line, and leaves each setter to a subclass that stores the value and schedules
 * a rebind. Input text and helper text are MutableLiveData so that changes to their values can be
 * observed. The other values are plain fields that are read when bindings run.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class LayoutCustomEditTextBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageView clearButton;
    public final FrameLayout clearButtonContainer;
    public final TextView titleView;
    public final AppCompatTextView helperView;
    public final AppCompatTextView errorView;
    /**
     * The m-prefixed fields are written by the setters and read back by the subclass when it
     * updates the views. Each starts as null.
     */
    public String mErrorText;
    public MutableLiveData mHelperText;
    public MutableLiveData mInputText;
    public String mTitle;
    // livedata가 아닌 녀석들
    public String mHint;
    public Boolean mEnabled;
    public Boolean mClearButtonVisible;
    public Boolean mRequired;

    public LayoutCustomEditTextBinding(Object _bindingComponent, View _root,
            AppCompatEditText editText, AppCompatImageView clearButton, FrameLayout clearButtonContainer,
            TextView titleView, AppCompatTextView helperView, AppCompatTextView errorView) {
        // The 2 reserves two observed-field slots. The subclass uses them for the helper text
        // LiveData and the input text LiveData.
        super(_bindingComponent, _root, 2);
        this.editText = editText;
        this.clearButton = clearButton;
        this.clearButtonContainer = clearButtonContainer;
        this.titleView = titleView;
        this.helperView = helperView;
        this.errorView = errorView;
    }

    public abstract void setErrorText(String errorText);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setClearButtonVisible(Boolean clearButtonVisible);

    public abstract void setHelperText(MutableLiveData helperText);

    /**
     * In the subclass, the LiveData set here also receives text typed into editText, so it works
     * in both directions.
     */
    public abstract void setInputText(MutableLiveData inputText);

    public abstract void setTitle(String title);

    public abstract void setHint(String hint);

    public abstract void setRequired(Boolean required);
}
