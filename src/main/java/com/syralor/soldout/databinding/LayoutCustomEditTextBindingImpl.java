/*
 * Keeps the custom text field's views in step with its variables through a set of dirty bits. Each
 * setter or LiveData change sets one bit, and executeBindings takes and clears the set, recomputes
 * only the values whose inputs changed, and writes them to the views. Text typed into editText
 * flows back into the input LiveData through an inverse listener, which is attached on the full
 * rebind that invalidateAll requests. The error and helper lines show only while their text is
 * non-empty, and the clear controls become clickable from the input text and the enabled flag.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.R;

public class LayoutCustomEditTextBindingImpl extends LayoutCustomEditTextBinding  {

    /**
     * Only the bottom frame is looked up by id, at slot 7. mapBindings fills slots 0 to 6 from the
     * other views in the tree.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_view_frame, 7);
    }
    /**
     * Runs when editText's text changes once the watcher is attached, and copies the current text
     * into mInputText. It does nothing while no input LiveData is set.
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

    public LayoutCustomEditTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is the slot count, indexes 0 to 7, that mapBindings fills from the view tree under
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutCustomEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed: 0 is the root layout, 1 the error view, 2 the edit text, 3 the
        // clear icon, 4 the clear container, 5 the title and 6 the helper view.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        this.editText.setTag(null);
        this.clearButton.setTag(null);
        this.clearButtonContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.helperView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its first values and the text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every view-update mask in executeBindings includes
                // it, so this bit alone refreshes every view.
                mDirtyFlags = 0x80L;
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
        // Ids are matched by number. An id not listed returns false, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (143 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setHelperText((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (51 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setClearButtonVisible((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setInputText((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setErrorText(String ErrorText) {
        // Each setter follows the same steps: store the value, set its own bit (helper 0x1, input
        // 0x2, error 0x4, enabled 0x8, clear button 0x10, title 0x20, hint 0x40), notify observers
        // of that property id, then request a rebind.
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public final void setHelperText(MutableLiveData HelperText) {
        // Moves the observer in slot 0 from any earlier LiveData to this one, so later value
        // changes reach onChangeHelperText.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData) HelperText);
        this.mHelperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setInputText(MutableLiveData InputText) {
        // Slot 1 ties this LiveData to onChangeInputText through onFieldChange.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData) InputText);
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * No view of this layout reads required, so the value is only kept, as for a variable that no
     * binding expression uses.
     */
    @Override
    public final void setRequired(Boolean Required) {
        this.mRequired = Required;
    }
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setClearButtonVisible(Boolean ClearButtonVisible) {
        this.mClearButtonVisible = ClearButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Changes from any other
        // slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperText(androidx.lifecycle.MutableLiveData HelperText, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. This sets the same bit as the
        // setter, so the next executeBindings reads getValue again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData InputText, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change made while the views are being
        // updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // errorText
        java.lang.String errorText = mErrorText;
        // helperText
        LiveData helperText = mHelperText;
        // enabled
        java.lang.Boolean enabled = mEnabled;
        // clearButtonVisible
        java.lang.Boolean clearButtonVisible = mClearButtonVisible;
        // inputText
        LiveData inputText = mInputText;
        // title
        java.lang.String title = mTitle;
        // hint
        java.lang.String hint = mHint;
        // errorText.length() > 0 ? VISIBLE : GONE
        int errorTextErrorViewAndroidVisibilityVISIBLEErrorViewAndroidVisibilityGONE = 0;
        // helperText.getValue()
        java.lang.String helperTextValue = null;
        // helperText.getValue().length() > 0 ? VISIBLE : GONE
        int helperTextHelperViewAndroidVisibilityVISIBLEHelperViewAndroidVisibilityGONE = 0;
        // clearButtonVisible ? VISIBLE : GONE
        int clearButtonVisibleClearButtonContainerAndroidVisibilityVISIBLEClearButtonContainerAndroidVisibilityGONE = 0;
        // inputText.getValue()
        java.lang.String inputTextGetValue = null;
        // inputText.getValue().length() > 0
        boolean inputTextLengthGT0 = false;
        // enabled
        boolean enabled1 = false;
        // inputTextLengthGT0 ? true : enabled
        boolean inputTextLengthGT0ViewClickableClickable = false;

        // Error visibility. A null or "" errorText has length 0 and gives GONE, while "x" gives
        // VISIBLE. The bits 0x800 and 0x400 record which branch was taken.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean errorTextLengthGt0 = (errorText != null ? errorText.length() : 0) > 0;
            dirtyFlags |= errorTextLengthGt0 ? 0x800L : 0x400L;
            errorTextErrorViewAndroidVisibilityVISIBLEErrorViewAndroidVisibilityGONE = errorTextLengthGt0 ? View.VISIBLE : View.GONE;
        }
        // The helper value is read only when the helper bit or the full-rebind bit is set. A null
        // LiveData or a null value counts as empty and hides the helper view.
        if ((dirtyFlags & 0x81L) != 0) {
            if (helperText != null) {
                helperTextValue = (java.lang.String) helperText.getValue();
            }
            boolean helperTextLengthGt0 = (helperTextValue != null ? helperTextValue.length() : 0) > 0;
            dirtyFlags |= helperTextLengthGt0 ? 0x2000L : 0x1000L;
            helperTextHelperViewAndroidVisibilityVISIBLEHelperViewAndroidVisibilityGONE = helperTextLengthGt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset clearButtonVisible hides the
            // container.
            boolean clearButtonVisible1 = ViewDataBinding.safeUnbox(clearButtonVisible);
            dirtyFlags |= clearButtonVisible1 ? 0x200L : 0x100L;
            clearButtonVisibleClearButtonContainerAndroidVisibilityVISIBLEClearButtonContainerAndroidVisibilityGONE = clearButtonVisible1 ? View.VISIBLE : View.GONE;
        }
        // 0x8a covers input text (0x2), enabled (0x8) and full rebind (0x80), because the
        // clickable result below depends on both the input text and enabled.
        if ((dirtyFlags & 0x8aL) != 0) {
            if (inputText != null) {
                inputTextGetValue = (java.lang.String) inputText.getValue();
            }
            inputTextLengthGT0 = (inputTextGetValue != null ? inputTextGetValue.length() : 0) > 0;
            // 0x4000 marks empty input text and 0x8000 non-empty input text. The next block checks
            // 0x4000 to decide whether enabled must be read.
            dirtyFlags |= inputTextLengthGT0 ? 0x8000L : 0x4000L;
        }
        // enabled is only read when the input text is empty
        if ((dirtyFlags & 0x4000L) != 0) {
            // A null enabled unboxes to false.
            enabled1 = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Non-empty input makes the result true. With empty input the result is enabled. For
            // example, input "" with enabled null gives false, and input "a" gives true whatever
            // enabled is.
            inputTextLengthGT0ViewClickableClickable = ((inputTextLengthGT0) ? (true) : (enabled1));
            dirtyFlags |= inputTextLengthGT0ViewClickableClickable ? 0x20000L : 0x10000L;
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // Writes the LiveData value into editText when the input text changes or on a full
            // rebind. A null LiveData leaves the value null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, inputTextGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind, which the constructor triggers. From then on, edits
            // reach editTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.clearButton.setClickable(inputTextLengthGT0ViewClickableClickable);
            this.clearButtonContainer.setClickable(inputTextLengthGT0ViewClickableClickable);
            // The title's enabled state follows the same value as the clickability of the clear
            // icon and its container.
            this.titleView.setEnabled(inputTextLengthGT0ViewClickableClickable);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.clearButtonContainer.setVisibility(clearButtonVisibleClearButtonContainerAndroidVisibilityVISIBLEClearButtonContainerAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The helper text and its visibility are written together, so an empty value clears
            // the text and hides the line in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperView, helperTextValue);
            this.helperView.setVisibility(helperTextHelperViewAndroidVisibilityVISIBLEHelperViewAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, errorText);
            this.errorView.setVisibility(errorTextErrorViewAndroidVisibilityVISIBLEErrorViewAndroidVisibilityGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
