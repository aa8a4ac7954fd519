/*
 * Binds a link text view and a divider from two variables: a URL string and a selected flag. Each
 * setter stores its value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits, then updates only the views those bits affect.
 * The link shows the URL and is visible only when the URL is non-empty. The divider is visible
 * only when the URL is non-empty and selected is true.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHomeFooterUrlsBindingImpl extends ItemHomeFooterUrlsBinding  {

    // 0x1: urlText, 0x2: selected, 0x4: invalidate all
    public long mDirtyFlags;

    @Override
    public final void setSelected(Boolean selected) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the new
        // value.
        this.mSelected = selected;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public final void setUrlText(String urlText) {
        // 0x1 falls in both the 0x5 and 0x7 masks, so a URL change refreshes both the link and the
        // divider.
        this.mUrlText = urlText;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs during the pass
            // then marks a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String urlText = this.mUrlText;
        Boolean selected = this.mSelected;
        int androidDataBindingViewDaVisibility1 = 0;
        boolean androidDataBindingViewDaLessThanO0;
        int androidDataBindingViewDaVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            // Null counts as length 0, so both null and "" give false here.
            androidDataBindingViewDaLessThanO0 = ViewDataBinding.safeUnbox(Boolean.valueOf((urlText != null ? urlText.length() : 0) > 0));
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= androidDataBindingViewDaLessThanO0 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDataBindingViewDaLessThanO0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // When only selected changed (flags 0x2), the 0x5 test fails and VISIBLE is kept.
            // linkView is not written in that case, because its update is gated on the same 0x5
            // mask.
            androidDataBindingViewDaVisibility = (dirtyFlags & 0x5L) != 0 ? androidDataBindingViewDaLessThanO0 ? View.VISIBLE : View.GONE : View.VISIBLE;
        } else {
            androidDataBindingViewDaLessThanO0 = false;
            androidDataBindingViewDaVisibility = View.VISIBLE;
        }

        boolean androidXDatabindingViewDataBi;
        // selected is unboxed only on the non-empty branch (0x100). safeUnbox turns a null Boolean
        // into false, so a null selected hides the divider.
        if ((dirtyFlags & 0x100L) != 0) {
            androidXDatabindingViewDataBi = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewDataBinding.safeUnbox(selected)));
        } else {
            androidXDatabindingViewDataBi = false;
        }

        long urlOrSelectedFlags = dirtyFlags & 0x7L;
        if (urlOrSelectedFlags != 0) {
            // the divider is only shown for a non-empty url that is selected
            if (!androidDataBindingViewDaLessThanO0) {
                androidXDatabindingViewDataBi = false;
            }
            if (urlOrSelectedFlags != 0) {
                dirtyFlags |= androidXDatabindingViewDataBi ? 0x40L : 0x20L;
            }
            // Example: url "abc" with selected true leaves the divider at 0, which is
            // View.VISIBLE. A null or empty url, or selected false, gives GONE.
            if (!androidXDatabindingViewDataBi) {
                androidDataBindingViewDaVisibility1 = View.GONE;
            }
        }

        // linkView depends only on the URL, so a change to selected alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.linkView, urlText);
            this.linkView.setVisibility(androidDataBindingViewDaVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.divider.setVisibility(androidDataBindingViewDaVisibility1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the 0x4 set by invalidateAll, counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed. This drops nothing, because 0x4 falls
            // inside both the 0x5 and 0x7 masks and rebinds every view.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is refused, so only the setters and invalidateAll mark work.
        return false;
    }

    /**
     * Delegates to setVariable, so it accepts the same two ids and returns false for any other.
     */
    public final boolean setSelectedVariable(int variableId, Object variable) {
        return setVariable(variableId, variable);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 142 goes to setUrlText and 59 to setSelected, the same ids those setters pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
        if (142 == variableId) {

            this.setUrlText((String) variable);
        }
        else if (59 == variableId) {

            this.setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemHomeFooterUrlsBindingImpl(Object _bindingComponent, View _root, AppCompatTextView linkView, View divider) {
        super(_bindingComponent, _root, linkView, divider);
    }

}
