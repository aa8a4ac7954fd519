/*
 * Fills the system dialog's views from four text variables and derives the visibility of a
 * container from two of them. A setter stores its text, ORs its dirty bit, notifies the change and
 * requests a rebind. executeBindings takes and clears the bits, then recomputes only what depends
 * on the changed texts or on the invalidate-all bit 0x10. Title, subtitle and message views are
 * hidden with GONE when their text is null or empty. The title text goes through the setHtmlText
 * adapter, and the container is shown when the subtitle is non-empty or, failing that, the title
 * is.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSystemBindingImpl extends DialogSystemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // One layout id maps to slot 6 of the seven-slot bindings array. Slot 2 holds the
        // container, and slots 1, 3, 4 and 5 hold the message, subtitle, title and confirm views.
        sViewsWithIds.put(2131363038, 6);
    }

    public DialogSystemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // layout bound by id only; the cast checks its type
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
        this.confirmButton.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x10, which lies inside every mask in
        // executeBindings, so the first pass sets every view.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id casts the value to String and calls the matching setter. Any other id
        // returns false without changes, and a non-String value throws ClassCastException.
        if (137 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setConfirmText(String ConfirmText) {
        this.confirmText = ConfirmText;
        synchronized(this) {
            // Bits are 0x1 for title, 0x2 for subtitle, 0x4 for confirm and 0x8 for message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public final void setMessageText(String MessageText) {
        this.messageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under one lock, so a setter that runs during this
            // pass marks the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String confirmText = this.confirmText;
        java.lang.String messageText = this.messageText;
        int containerVISIBLE = 0;
        int subtitleViewVISIBLE = 0;
        int messageViewVISIBLE = 0;
        int titleTextLength = 0;
        boolean titleTextEmptyJavaLangStringTitleTextLength0 = false;
        boolean subtitleTextEmptyJavaLangStringSubtitleTextLength0 = false;
        boolean containerBooleanVisibleSubtitleTextEmptyTitleTextNotEmpty = false;
        boolean messageTextEmptyJavaLangStringMessageTextLength0 = false;
        boolean subtitleTextEmptyTitleTextNotEmpty = false;
        int titleViewVISIBLE = 0;

        // titleTextLength stays 0 for a null title and is reused further down when the container
        // check needs the title's length.
        if ((dirtyFlags & 0x11L) != 0) {
                if (titleText != null) {
                    titleTextLength = titleText.length();
                }
                titleTextEmptyJavaLangStringTitleTextLength0 = ViewDataBinding.safeUnbox(Integer.valueOf(titleTextLength)) > 0;
                if (titleTextEmptyJavaLangStringTitleTextLength0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

            titleViewVISIBLE = titleTextEmptyJavaLangStringTitleTextLength0? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x13 covers title, subtitle and invalidate-all, because the container depends on
        // both texts; the subtitle view itself is refreshed only under the narrower mask 0x12.
        if ((dirtyFlags & 0x13L) != 0) {
                int subtitleTextLength = 0;
                if (subtitleText != null) {
                    subtitleTextLength = subtitleText.length();
                }
                subtitleTextEmptyJavaLangStringSubtitleTextLength0 = subtitleTextLength > 0;
                if (subtitleTextEmptyJavaLangStringSubtitleTextLength0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        // Bit 0x2000 marks an empty subtitle and is the gate read below when
                        // deciding whether the title makes the container visible.
                        dirtyFlags |= 0x2000L;
                }

                if ((dirtyFlags & 0x12L) != 0) {
                    boolean subtitleViewVisible = ViewDataBinding.safeUnbox(Integer.valueOf(subtitleTextLength)) > 0;
                    if (subtitleViewVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    subtitleViewVISIBLE = subtitleViewVisible? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null message counts as length 0, so null and "" both hide the message view.
                messageTextEmptyJavaLangStringMessageTextLength0 = ViewDataBinding.safeUnbox(Integer.valueOf(messageText != null ? messageText.length() : 0)) > 0;
                if (messageTextEmptyJavaLangStringMessageTextLength0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

            messageViewVISIBLE = messageTextEmptyJavaLangStringMessageTextLength0? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // the title only decides the container's visibility when the subtitle is empty (bit 0x2000)
        subtitleTextEmptyTitleTextNotEmpty = (dirtyFlags & 0x2000L) != 0 && (titleText != null ? titleText.length() : titleTextLength) > 0;
        if ((dirtyFlags & 0x13L) != 0) {
            // When the subtitle is non-empty the title is not consulted, so a subtitle of "Sub"
            // with a null title still gives VISIBLE.
            containerBooleanVisibleSubtitleTextEmptyTitleTextNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(subtitleTextEmptyJavaLangStringSubtitleTextLength0 ? true : subtitleTextEmptyTitleTextNotEmpty));
            if (containerBooleanVisibleSubtitleTextEmptyTitleTextNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            containerVISIBLE = containerBooleanVisibleSubtitleTextEmptyTitleTextNotEmpty? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The confirm button only receives its text; its visibility is not bound here.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        // Only a title, subtitle or full refresh moves the container; a change to the confirm text
        // or message alone leaves it as it is.
        if ((dirtyFlags & 0x13L) != 0) {

            this.container.setVisibility(containerVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.subtitleView.setVisibility(subtitleViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        // The title's visibility follows the length of its plain text, while the text itself is
        // set through the project's setHtmlText adapter instead of TextViewBindingAdapter.
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleView.setVisibility(titleViewVISIBLE);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setHtmlText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
            this.messageView.setVisibility(messageViewVISIBLE);
        }
    }
    // dirty flags: one bit per text variable, 0x10 set by invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
