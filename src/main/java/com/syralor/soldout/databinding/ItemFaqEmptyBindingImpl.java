/*
 * Fills the FAQ empty state from FAQListEmptyData. executeBindings unwraps its FAQEmptyInfo, sets
 * messageText to the info's title and titleText to its button title, and keeps titleText visible
 * only when both the button title and the deep link are non-empty. setVariable stores the data and
 * sets bit 0x1, invalidateAll resets the flags to 0x2, and both request a rebind. executeBindings
 * takes and clears the flags under the lock.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.FAQEmptyInfo;
import com.syralor.soldout.ui.screen.faq.data.FAQListEmptyData;

public class ItemFaqEmptyBindingImpl extends ItemFaqEmptyBinding  {

    // dirty flags: 0x1L = emptyData, 0x2L = invalidateAll, higher bits record the visibility branches
    public long mDirtyFlags = -1L;

    public ItemFaqEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id table is passed, so none of the three slots is looked up by id; slot 2 becomes
        // titleText and slot 1 becomes messageText.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFaqEmptyBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FAQListEmptyData emptyData = this.emptyData;
        long dataDirty = dirtyFlags & 0x3L;
        // hasDeepLink starts true and is cleared on every path where the link is absent, empty or
        // not read, so it ends true only after a non-empty link was found.
        boolean hasDeepLink = true;
        String emptyInfoDeepLink = null;
        int buttonVisibility = View.VISIBLE;
        FAQEmptyInfo emptyInfo;
        String emptyInfoTitle;
        String emptyInfoButtonTitle;
        boolean hasButtonTitle;
        if (dataDirty != 0L) {
            if (emptyData != null) {
                // read emptyData.emptyInfo
                emptyInfo = emptyData.getEmptyInfo();
            } else {
                emptyInfo = null;
            }
            if (emptyInfo != null) {
                emptyInfoTitle = emptyInfo.getTitle();
                emptyInfoButtonTitle = emptyInfo.getButtonTitle();
            } else {
                emptyInfoTitle = null;
                emptyInfoButtonTitle = null;
            }
            // A null button title counts as length 0 and so as absent.
            hasButtonTitle = (emptyInfoButtonTitle != null ? emptyInfoButtonTitle.length() : 0) > 0;
            if (dataDirty != 0L) {
                if (hasButtonTitle) {
                    // Setting 0x20 in this same pass is what lets the deep link be read below,
                    // while 0x10 marks the other branch.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            // These values go unused when no data bit is set, because the views are written only
            // under the 0x3 test.
            emptyInfo = null;
            emptyInfoTitle = null;
            emptyInfoButtonTitle = null;
            hasButtonTitle = false;
        }
        // the deep link is only read when the button title is present
        if ((dirtyFlags & 0x20L) != 0L) {
            if (emptyInfo != null) {
                emptyInfoDeepLink = emptyInfo.getDeepLink();
            }
            if ((emptyInfoDeepLink != null ? emptyInfoDeepLink.length() : 0) <= 0) {
                hasDeepLink = false;
            }
        } else {
            hasDeepLink = false;
        }
        long visibilityDirty = dirtyFlags & 0x3L;
        if (visibilityDirty != 0L) {
            // Worked cases: a button title of "Contact us" with a non-empty link gives VISIBLE.
            // The same title with an empty link, or a null title, gives GONE.
            boolean showButton = ViewDataBinding.safeUnbox(Boolean.valueOf(!hasButtonTitle ? false : hasDeepLink));
            if (visibilityDirty != 0L) {
                dirtyFlags |= showButton ? 0x8L : 0x4L;
            }
            if (!showButton) {
                buttonVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // A hidden titleText still receives the button title as its text.
            TextViewBindingAdapter.setText(this.titleText, emptyInfoButtonTitle);
            this.titleText.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.messageText, emptyInfoTitle);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only the data variable (BR.data) is accepted; any other id returns false and leaves emptyData as it was.
        if (com.syralor.soldout.BR.data == variableId) {
            // A value of another type throws ClassCastException; null is accepted and binds both
            // texts as null with the button GONE.
            this.emptyData = (FAQListEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
