/*
 * Binds a message and a title to two text views and hides the title when it is null or empty. Each
 * setter sets its own bit, 0x1 for message and 0x2 for title, and requests a rebind. invalidateAll
 * sets 0x4, which both masks include. So executeBindings updates only the view whose string
 * changed, unless a full refresh is pending.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutFavoriteEmptyBindingImpl extends LayoutFavoriteEmptyBinding {

    public long mDirtyFlags;

    public LayoutFavoriteEmptyBindingImpl(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView messageText) {
        super(bindingComponent, root, titleText, messageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 33 and 13 are the binding ids of message and title. Other ids return false.
        if (33 == variableId) {
            setMessage((String) variable);
        }
        else if (13 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        String title = mTitle;
        boolean titleIsEmpty = false;

        // Example: setTitle("") gives flags 0x2. The 0x6 mask matches, so titleText gets the empty
        // string and is hidden, while 0x5 fails and messageText is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(title)
                titleIsEmpty = TextUtils.isEmpty(title);
        }
        // Only the message text is set here. Its visibility is not changed by this method, so an
        // empty message still leaves the view as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdaptersKt.setVisibleOrGone(this.titleText, !titleIsEmpty);
        }
    }
}
