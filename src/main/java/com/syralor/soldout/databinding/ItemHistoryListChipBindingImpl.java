/*
 * Binds one history filter chip with one dirty bit per value: the title, subtitle, badge, checked
 * and hint setters store the value, set its bit and ask for a rebind, and executeBindings takes
 * and clears the bits and refreshes only the views whose bits are set. The full-rebind bit 0x20 is
 * part of every mask, so invalidateAll, which the constructor calls, refreshes every view. Flag
 * reads and writes all happen under the instance lock.
 */
package com.syralor.soldout.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType;

/**
 * One history filter chip: title, count (subtitle) and badge; a checked chip is selected and bold.
 * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 badge, 0x8 checked, 0x10 hint, 0x20 full rebind.
 */
public class ItemHistoryListChipBindingImpl extends ItemHistoryListChipBinding {

    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    public long mDirtyFlags;

    public ItemHistoryListChipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's four tagged views into an array indexed 0 to 3, which
        // the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemHistoryListChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only title, subtitle and type can be reached by variable id; badge, checked and hint are
        // set only through their own setters.
        if (142 == variableId) {
            setTitle((String) variable);
        } else if (139 == variableId) {
            setSubtitle((String) variable);
        } else if (145 == variableId) {
            setType((HistoryType) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The bit is set inside the lock but the rebind is requested outside it, so scheduling never
     * runs while the instance monitor is held.
     */
    private void dirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        dirty(0x1L);
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        dirty(0x2L);
    }

    @Override
    public final void setBadge(String badge) {
        this.mBadge = badge;
        dirty(0x4L);
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.mChecked = checked;
        dirty(0x8L);
    }

    @Override
    public final void setHint(String hint) {
        this.mHint = hint;
        dirty(0x10L);
    }

    @Override
    public final void setTag2(String tag2) {
        this.mTag2 = tag2;
    }

    @Override
    public final void setType(HistoryType type) {
        this.mType = type;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter running after this
            // point sets a fresh bit and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // Each mask is the value's own bit ORed with 0x20; after only setSubtitle the flags are
        // 0x2, so 0x2 & 0x21 is 0 and the title is left alone, while 0x2 & 0x22 is non-zero and
        // the subtitle is written.
        if ((flags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, mTitle);
        }
        if ((flags & 0x22L) != 0) {
            BindingAdaptersKt.setTextOrHide(mboundView2, mSubtitle);
        }
        if ((flags & 0x24L) != 0) {
            BindingAdaptersKt.setTextOrHide(mboundView3, mBadge);
        }
        if ((flags & 0x28L) != 0) {
            // Boolean.TRUE.equals treats null as unchecked, so a chip whose checked value was
            // never set is shown unselected with a normal typeface.
            boolean checked = Boolean.TRUE.equals(mChecked);
            mboundView0.setSelected(checked);
            mboundView1.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
        }
        if ((flags & 0x30L) != 0) {
            mboundView1.setHint(mHint);
        }
    }
}
