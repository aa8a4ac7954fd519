/*
 * Binds three independent strings to an account row: the icon address to the icon view, the info
 * to one text view and the name to another. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings takes and clears all bits, then refreshes only the views
 * whose own bit or the full-invalidation bit 0x8 is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.login.registeredaccount.base.RegisteredAccountBindingAdapterKt;

public class LayoutRegisteredAccountBindingImpl extends LayoutRegisteredAccountBinding {

    /**
     * The spacing view only fills slot 4, and nothing binds to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is the name, 0x2 the info, 0x4 the icon and 0x8 a full invalidation. The value
     * starts at -1 until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.spacing_view, 4);
    }

    public LayoutRegisteredAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has five slots: the root at 0, the icon at 1, the info at 2, the name at 3 and
        // the spacing view at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutRegisteredAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root first and the binding component last.
        super(root
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , bindingComponent
                );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setAccountInfo(String accountInfo) {
        this.mAccountInfo = accountInfo;
        synchronized(this) {
            // Info uses bit 0x2 and is notified as 114, the id setVariable matches for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void setAccountName(String accountName) {
        this.mAccountName = accountName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public final void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String accountName = mAccountName;
        String accountInfo = mAccountInfo;
        String iconUrl = mIconUrl;

        // Mask 0xc is the icon bit 0x4 plus the full-invalidation bit 0x8. For example, after only
        // setAccountName the flags are 0x1, so only the name view is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            RegisteredAccountBindingAdapterKt.setSignInTypeIcon(this.icon, iconUrl, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The info goes through bindText, while the name below uses the standard setText
            // adapter.
            BindingAdaptersKt.bindText(this.infoText, accountInfo);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, accountName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which each of the three masks includes, so every
            // view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 115, 114 and 116 go to name, info and icon respectively. An unknown id returns false
        // before any cast, and a value that is not a String throws ClassCastException.
        if (115 == variableId) {
            setAccountName((String) variable);
        }
        else if (114 == variableId) {
            setAccountInfo((String) variable);
        }
        else {
            if (116 != variableId) {
                return false;
            }
            setIconUrl((String) variable);
        }
        return true;
    }
}
