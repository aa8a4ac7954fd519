/*
 * Fills the common dialog's views from six text variables and shows each view only when its text
 * is non-empty. A setter stores its text, ORs its own dirty bit, notifies the property change and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bit, or the invalidate-all bit 0x40, is set. A null or empty text hides its
 * view with GONE, except on the confirm button, which only receives its text. setVariable lets
 * generic callers reach the same setters by variable id.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three layout ids to binding slots 7, 8 and 9; the root sits at slot 0 and the six
        // bound views at slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362686, 7);
        sViewsWithIds.put(2131363040, 8);
        sViewsWithIds.put(2131362696, 9);
    }

    public DialogCommonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a ten-slot array in one walk of the view tree, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // layouts bound by id only; the casts check their types
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout footerLayout = (ConstraintLayout) bindings[9];
        ConstraintLayout bodyLayout = (ConstraintLayout) bindings[8];
        // Clearing the tags removes the binding markers that mapBindings used to find the views;
        // setRootTag then links the root view to this binding.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.extraView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by the time this runs, right after the
        // base constructor returned; invalidateAll narrows that to 0x40, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone falls inside every mask checked in
                // executeBindings, for example 0x42 for the cancel button.
                mDirtyFlags = 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id casts the value to String and calls the matching setter. A non-String
        // value throws ClassCastException, and an unknown id returns false without touching any
        // state.
        if (27 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setCancelText((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMessageText(String MessageText) {
        this.messageText = MessageText;
        synchronized(this) {
            // Message uses bit 0x8; the other setters use 0x1 for subtitle, 0x2 for cancel, 0x4
            // for confirm, 0x10 for title and 0x20 for extra. Repeated calls before a rebind only
            // OR the same bit again, so the last text wins.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged tells any property listeners about the new value first;
        // requestRebind then schedules the pass that pushes it to the view.
        super.requestRebind();
    }
    @Override
    public final void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setCancelText(String CancelText) {
        this.cancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public final void setConfirmText(String ConfirmText) {
        this.confirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public final void setExtraText(String ExtraText) {
        this.extraText = ExtraText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means that a setter running during
            // this pass sets a fresh bit, which the next rebind picks up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every check and assignment below uses the same
        // value even if a setter changes a field mid-pass.
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String cancelText = this.cancelText;
        java.lang.String confirmText = this.confirmText;
        java.lang.String messageText = this.messageText;
        java.lang.String titleText = this.titleText;
        java.lang.String extraText = this.extraText;
        int subtitleViewVISIBLE = 0;
        int cancelButtonVISIBLE = 0;
        boolean subtitleTextEmptyJavaLangStringSubtitleTextLength0 = false;
        int messageViewVISIBLE = 0;
        boolean cancelTextEmptyJavaLangStringCancelTextLength0 = false;
        int titleViewVISIBLE = 0;
        boolean messageTextEmptyJavaLangStringMessageTextLength0 = false;
        boolean extraTextEmptyJavaLangStringExtraTextLength0 = false;
        boolean titleTextEmptyJavaLangStringTitleTextLength0 = false;
        int extraViewVISIBLE = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            // A null subtitle counts as length 0, so null and "" both give false, while "Hello"
            // gives 5 > 0 and true.
            subtitleTextEmptyJavaLangStringSubtitleTextLength0 = ViewDataBinding.safeUnbox(Integer.valueOf(subtitleText != null ? subtitleText.length() : 0)) > 0;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            cancelTextEmptyJavaLangStringCancelTextLength0 = ViewDataBinding.safeUnbox(Integer.valueOf(cancelText != null ? cancelText.length() : 0)) > 0;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            messageTextEmptyJavaLangStringMessageTextLength0 = ViewDataBinding.safeUnbox(Integer.valueOf(messageText != null ? messageText.length() : 0)) > 0;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            titleTextEmptyJavaLangStringTitleTextLength0 = ViewDataBinding.safeUnbox(Integer.valueOf(titleText != null ? titleText.length() : 0)) > 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            extraTextEmptyJavaLangStringExtraTextLength0 = ViewDataBinding.safeUnbox(Integer.valueOf(extraText != null ? extraText.length() : 0)) > 0;
        }

        if ((dirtyFlags & 0x42L) != 0) {
                if (cancelTextEmptyJavaLangStringCancelTextLength0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

            // For example, after setCancelText("Cancel") dirtyFlags is 0x2, and 0x2 & 0x42 is
            // non-zero; the length is 6 > 0, so the button is VISIBLE, while setCancelText(null)
            // gives GONE.
            cancelButtonVISIBLE = cancelTextEmptyJavaLangStringCancelTextLength0? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if (messageTextEmptyJavaLangStringMessageTextLength0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

            messageViewVISIBLE = messageTextEmptyJavaLangStringMessageTextLength0? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                if (titleTextEmptyJavaLangStringTitleTextLength0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

            titleViewVISIBLE = titleTextEmptyJavaLangStringTitleTextLength0? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x41L) != 0) {
                if (subtitleTextEmptyJavaLangStringSubtitleTextLength0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

            subtitleViewVISIBLE = subtitleTextEmptyJavaLangStringSubtitleTextLength0? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                if (extraTextEmptyJavaLangStringExtraTextLength0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

            extraViewVISIBLE = extraTextEmptyJavaLangStringExtraTextLength0? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Text and visibility are pushed only for views whose bit or 0x40 is set, so an unchanged
        // view keeps its current text and visibility.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelText);
            this.cancelButton.setVisibility(cancelButtonVISIBLE);
        }
        // The confirm button only receives its text; this binding never changes its visibility.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
            this.messageView.setVisibility(messageViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setVisibility(subtitleViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, extraText);
            this.extraView.setVisibility(extraViewVISIBLE);
        }
    }
    // dirty flags: one bit per text variable, 0x40 set by invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
