/*
 * Fills the result dialog's four views from four text variables and hides each view whose text is
 * empty. A setter stores its text, ORs its dirty bit, notifies the change and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose bit, or the
 * invalidate-all bit 0x10, is set. Visibility goes through the setVisibleOrGone adapter, using a
 * flag derived from TextUtils.isEmpty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogDeliveryConvenienceResultBindingImpl extends DialogDeliveryConvenienceResultBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two layout ids map to slots 5 and 6 of the seven-slot bindings array; the root sits at
        // slot 0 and the four bound views at slots 1 to 4.
        sViewsWithIds.put(2131362727, 5);
        sViewsWithIds.put(2131362728, 6);
    }

    public DialogDeliveryConvenienceResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogDeliveryConvenienceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mind the slot order: the positive button comes from slot 4 and the negative button from
        // slot 3, while the title and message come from slots 1 and 2.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // layouts bound by id only; the casts check their types
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        ConstraintLayout footerLayout = (ConstraintLayout) bindings[6];
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x10, so the first executeBindings updates all
        // four views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask checked in executeBindings (0x11, 0x12, 0x14, 0x18),
                // so it refreshes every view.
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
        // Each accepted id casts the value to String and calls its setter. Any other id returns
        // false and changes nothing, and a non-String value throws ClassCastException.
        if (134 == variableId) {
            setNegativeText((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setPositiveText((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPositiveText(String PositiveText) {
        this.positiveText = PositiveText;
        synchronized(this) {
            // Bits are 0x1 for negative, 0x2 for positive, 0x4 for title and 0x8 for message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setMessageText(String MessageText) {
        this.messageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public final void setNegativeText(String NegativeText) {
        this.negativeText = NegativeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public final void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under one lock, so a setter that runs during this
            // pass sets a bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String negativeText = this.negativeText;
        java.lang.String positiveText = this.positiveText;
        java.lang.String titleText = this.titleText;
        java.lang.String messageText = this.messageText;
        boolean isNegativeTextNotEmpty = false;
        boolean isPositiveTextNotEmpty = false;
        boolean isTitleTextNotEmpty = false;
        boolean isMessageTextNotEmpty = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // TextUtils.isEmpty is true both for null and for a zero-length string, so a
                // negativeText of null or "" gives false, and "No" gives true.
                isNegativeTextNotEmpty = !android.text.TextUtils.isEmpty(negativeText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                isPositiveTextNotEmpty = !android.text.TextUtils.isEmpty(positiveText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                isTitleTextNotEmpty = !android.text.TextUtils.isEmpty(titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                isMessageTextNotEmpty = !android.text.TextUtils.isEmpty(messageText);
        }
        // For example, after only setPositiveText("OK") the flags are 0x2: the 0x12 block runs,
        // the 0x11, 0x14 and 0x18 blocks do not, and only the positive button changes.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            // The non-empty flag is handed, together with the view, to the project's
            // setVisibleOrGone adapter.
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.positiveButton, isPositiveTextNotEmpty);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.negativeButton, isNegativeTextNotEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.titleView, isTitleTextNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.messageView, isMessageTextNotEmpty);
        }
    }
    // dirty flags: one bit per text variable, 0x10 set by invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
