/*
 * Keeps an edit text and three labels in step with seven bound variables, and copies what the user
 * types back into inputLiveData. Each setter stores its value, sets one bit in mDirtyFlags (0x1
 * textLiveData, 0x2 inputLiveData, 0x4 errorText, 0x8 showHelper, 0x10 showError, 0x20 hint, 0x40
 * helperText) and requests a rebind. executeBindings then updates only the views whose mask shares
 * a set bit. Bit 0x80, set by invalidateAll, is in every mask, so it refreshes everything, and it
 * is the only bit that attaches the text watcher. The two MutableLiveData inputs are observed
 * under local ids 0 and 1, and their changes reach onFieldChange, which sets the same bits as
 * their setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class LayoutFindIdEdittextBindingImpl extends LayoutFindIdEdittextBinding {

    /**
     * Maps the group_label view id to slot 5 of the array that mapBindings fills; only slots 0 to
     * 4 are read in the constructor below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.group_label, 5);
    }
    // Writes the edit text's content back into inputLiveData
    public final androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the edit text's current content as a String; when no inputLiveData has been
            // set, the typed text is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = mInputLiveData;
            if (liveData != null) {
                liveData.setValue(callbackArg_0);
            }
        }
    };

    public LayoutFindIdEdittextBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and returns an array of 6 entries: the root
        // layout in slot 0, the bound edit text and text views in slots 1 to 4, and group_label in
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutFindIdEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are handed to the superclass, which holds the inputField, helperLabel,
        // errorLabel and suffixLabel fields used throughout this class.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // mapBindings has already used the views' layout tags to place them, so the tags are
        // cleared here; setRootTag then tags the root with this binding.
        this.inputField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.helperLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.suffixLabel.setTag(null);
        setRootTag(root);
        // Schedules a full pass, so the first executeBindings writes every view and attaches the
        // text watcher even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x80 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its typed setter and reported as set. A value of the wrong
        // type throws ClassCastException at the cast, while null passes through. Unknown ids leave
        // all state untouched and return false.
        if (143 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (52 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setShowHelper((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setInputLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (12 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setErrorText(java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            // Bit 0x4 is in mask 0x84, which rewrites helperLabel's text and visibility from
            // errorText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public final void setTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TextLiveData) {
        // Moves the observer from the previous LiveData, if any, to this one under local id 0, so
        // later value changes arrive in onFieldChange case 0.
        updateLiveDataRegistration(0, TextLiveData);

        this.mTextLiveData = TextLiveData;
        synchronized(this) {
            // Bit 0x1 is in mask 0x81, which rewrites errorLabel's text and visibility from the
            // LiveData's value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setShowError(java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            // Bit 0x10 is in mask 0x90, which sets suffixLabel's visibility from showError.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setShowHelper(java.lang.Boolean ShowHelper) {
        this.mShowHelper = ShowHelper;
        synchronized(this) {
            // Bit 0x8 is in mask 0x8a, which recomputes whether suffixLabel is enabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setInputLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> InputLiveData) {
        // Registered under local id 1, matching case 1 in onFieldChange; the two-way listener
        // writes into whichever LiveData this sets.
        updateLiveDataRegistration(1, InputLiveData);

        this.mInputLiveData = InputLiveData;
        synchronized(this) {
            // Bit 0x2 is in masks 0x82, for the edit text content, and 0x8a, for suffixLabel's
            // enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setHint(java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x20 is in mask 0xa0, which writes hint as suffixLabel's text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setHelperText(java.lang.String HelperText) {
        this.mHelperText = HelperText;
        synchronized(this) {
            // Bit 0x40 is in mask 0xc0, which writes helperText as the edit text's hint.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Only fieldId 0 marks the
        // matching bit, and returning true asks the base class to schedule a rebind; any other id
        // is ignored.
        switch (localFieldId) {
            case 0: {
                // textLiveData changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // inputLiveData changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use, so a setter that
        // runs while views are being written sets a fresh bit for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass works from a single set of values even if
        // a setter runs meanwhile.
        java.lang.String hint = this.mHint;
        androidx.lifecycle.MutableLiveData<java.lang.String> textLiveData = this.mTextLiveData;
        java.lang.Boolean showError = this.mShowError;
        java.lang.Boolean showHelper = this.mShowHelper;
        androidx.lifecycle.MutableLiveData<java.lang.String> inputLiveData = this.mInputLiveData;
        java.lang.String errorText = this.mErrorText;
        java.lang.String helperText = this.mHelperText;
        boolean errorTextNotEmpty = false;
        java.lang.String textLiveDataGetValue = null;
        boolean textLiveDataGetValueJavaLangStringEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowError = false;
        java.lang.String inputLiveDataGetValue = null;
        boolean inputNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowHelper = false;
        boolean suffixLabelEnabled = false;

        // TextUtils.isEmpty treats null and "" alike, so either gives false.
        if ((dirtyFlags & 0x84L) != 0) {

                // read !TextUtils.isEmpty(errorText)
                errorTextNotEmpty = !android.text.TextUtils.isEmpty(errorText);
        }
        // A null textLiveData leaves its value null, so errorLabel gets no text and a false
        // visibility flag.
        if ((dirtyFlags & 0x81L) != 0) {

                if (textLiveData != null) {
                    // read textLiveData.value
                    textLiveDataGetValue = textLiveData.getValue();
                }


                // read !TextUtils.isEmpty(textLiveData.value)
                textLiveDataGetValueJavaLangStringEmpty = !android.text.TextUtils.isEmpty(textLiveDataGetValue);
        }
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x90L) != 0) {

                // read ViewDataBinding.safeUnbox(showError)
                androidxDatabindingViewDataBindingSafeUnboxShowError = androidx.databinding.ViewDataBinding.safeUnbox(showError);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

                if (inputLiveData != null) {
                    // read inputLiveData.value
                    inputLiveDataGetValue = inputLiveData.getValue();
                }


                // read !TextUtils.isEmpty(inputLiveData.value)
                inputNotEmpty = !android.text.TextUtils.isEmpty(inputLiveDataGetValue);
            // Records which branch the ternary below takes: 0x200 when the input has text, which
            // is what lets showHelper be read, and 0x100 otherwise.
            if((dirtyFlags & 0x8aL) != 0) {
                if(inputNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read ViewDataBinding.safeUnbox(showHelper)
                androidxDatabindingViewDataBindingSafeUnboxShowHelper = androidx.databinding.ViewDataBinding.safeUnbox(showHelper);
        }

        // suffixLabel is enabled only when the input has text and showHelper is true. For example,
        // input "abc" with showHelper true gives true, input "" gives false whatever showHelper
        // is, and a null showHelper gives false.
        if ((dirtyFlags & 0x8aL) != 0) {

                // read inputNotEmpty ? ViewDataBinding.safeUnbox(showHelper) : false
                suffixLabelEnabled = inputNotEmpty ? androidxDatabindingViewDataBindingSafeUnboxShowHelper : false;
        }

        // Pushes inputLiveData's value into the edit text as the write half of the two-way
        // binding; a null LiveData or null value is passed through as null.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputLiveDataGetValue);
        }
        // Runs when helperText changes or on a full pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inputField.setHint(helperText);
        }
        // Only a full invalidation reaches here, so the watcher is attached once per
        // invalidateAll. The three null callbacks mean only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
        }
        // helperLabel shows errorText, and its visibility flag is whether that text is non-empty.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperLabel, errorText);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.helperLabel, errorTextNotEmpty);
        }
        // errorLabel shows textLiveData's value, with visibility tied to that value being
        // non-empty.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorLabel, textLiveDataGetValue);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.errorLabel, textLiveDataGetValueJavaLangStringEmpty);
        }
        // suffixLabel's text comes from hint.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suffixLabel, hint);
        }
        // suffixLabel's visibility comes from showError alone, separate from its enabled state
        // below.
        if ((dirtyFlags & 0x90L) != 0) {

            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.suffixLabel, androidxDatabindingViewDataBindingSafeUnboxShowError);
        }
        // Written whenever the input or showHelper changes, using the value worked out above.
        if ((dirtyFlags & 0x8aL) != 0) {

            this.suffixLabel.setEnabled(suffixLabelEnabled);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
