/*
 * Binds four variables to the views of the delivery input layout and writes edits in the input
 * field back into keyword. Each setter stores its value, ORs one dirty bit and requests a rebind.
 * The two LiveData setters also register their source, so later value changes reach onFieldChange,
 * which sets the same bit. executeBindings takes and clears all bits at once, reads only what
 * those bits touched and updates just the affected views. The inverse listener closes the two-way
 * loop for the input field.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutDeliveryInputBindingImpl extends LayoutDeliveryInputBinding {

    /**
     * Maps the ids of views that have no binding expressions to their slots 6 to 9 in the array
     * built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 keyword, 0x2 subtitle, 0x4 showClear, 0x8 showError, 0x10 full refresh. Starting
     * at -1 sets every bit, but the constructor's invalidateAll overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365085, 6);
        sViewsWithIds.put(2131363911, 7);
        sViewsWithIds.put(2131363238, 8);
        sViewsWithIds.put(2131363237, 9);
    }

    public LayoutDeliveryInputBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into a 10-slot array. Slots 6 to 9 come from
        // sViewsWithIds, and the tagged views fill 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutDeliveryInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[9]
            , (MaterialCardView) bindings[8]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.firstCard.setTag(null);
        this.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watcher, since only bit 0x10
        // does that.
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
        // Ids 69, 45, 126 and 62 are the binding ids of showClear, keyword, subtitle and
        // showError. The casts throw ClassCastException if a value of the wrong type is passed.
        if (69 == variableId) {
            setShowClear((Boolean) variable);
        }
        else if (45 == variableId) {
            setKeyword((MutableLiveData<String>) variable);
        }
        else if (126 == variableId) {
            setSubtitle((MutableLiveData<String>) variable);
        }
        else if (62 == variableId) {
            setShowError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKeyword(MutableLiveData<String> Keyword) {
        // Registers the new LiveData at local slot 0 and drops the observer on the previous one,
        // so value changes arrive in onFieldChange with localFieldId 0. The LiveData is only
        // observed once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, Keyword);
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setShowError(Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setShowClear(Boolean ShowClear) {
        this.mShowClear = ShowClear;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(MutableLiveData<String> Subtitle) {
        // Same as setKeyword, but at local slot 1, which onFieldChange routes to onChangeSubtitle.
        updateLiveDataRegistration(1, Subtitle);
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeKeyword((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyword(MutableLiveData<String> Keyword, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true makes the base class schedule a
        // rebind, which here refreshes only the input text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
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
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showClear = mShowClear;
        LiveData<String> keyword = mKeyword;
        LiveData<String> subtitle = mSubtitle;
        String keywordGetValue = null;
        String subtitleGetValue = null;
        Boolean showError = mShowError;
        boolean showClearBoolean = false;
        boolean showErrorBoolean = false;
        boolean showErrorBooleanBooleanFalse = false;

        // Each mask pairs one variable's bit with 0x10, so a full refresh rebinds every view.
        // Example: after only setShowError(true) the flags are 0x8. 0x18 matches while 0x11, 0x12
        // and 0x14 do not, so only rootLayout and firstCard change.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(showClear)
                showClearBoolean = ViewDataBinding.safeUnbox(showClear);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // A null LiveData leaves the text null, so the view shows no text.
                if (keyword != null) {
                    // read keyword.getValue()
                    keywordGetValue = keyword.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (subtitle != null) {
                    // read subtitle.getValue()
                    subtitleGetValue = subtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(showError)
                showErrorBoolean = ViewDataBinding.safeUnbox(showError);

                // read !safeUnbox(showError)
                showErrorBooleanBooleanFalse = ViewDataBinding.safeUnbox(!showErrorBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // rootLayout and firstCard take opposite states: an error shows firstCard and hides
            // rootLayout. A null showError counts as false.
            BindingAdaptersKt.setVisibleOrGone(this.rootLayout, showErrorBooleanBooleanFalse);
            BindingAdaptersKt.setVisibleOrGone(this.firstCard, showErrorBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, keywordGetValue);
        }
        // Attached only on a full refresh, so the watcher is installed once rather than on every
        // keyword change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitleGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.hintText, showClearBoolean);
        }
    }
    // Writes the edited text back into keyword
    public final InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the watcher on each edit. Setting keyword fires onChangeKeyword and a
            // rebind that sets the same text back. TextViewBindingAdapter.setText skips text equal
            // to what is shown, which keeps the edit from looping.
            String textString = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // keyword
            MutableLiveData<String> keyword = mKeyword;
            // keyword != null
            boolean keywordJavaLangObjectNull = false;

            keywordJavaLangObjectNull = (keyword) != (null);
            if (keywordJavaLangObjectNull) {

                keyword.setValue(textString);
            }
        }
    };
}
