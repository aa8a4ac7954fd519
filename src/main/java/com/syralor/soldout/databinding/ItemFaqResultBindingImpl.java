/*
 * Maps the result layout's root and resultText and otherwise keeps only the flag bookkeeping the
 * base class requires. invalidateAll sets 0x2 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it until then.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.faq.data.FAQListResultData;

/**
 * Accepts the data variable (BR.data) but binds nothing; executeBindings only clears the flags.
 */
public class ItemFaqResultBindingImpl extends ItemFaqResultBinding  {

    /**
     * Places the listed view into slot 1, which becomes resultText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x2L = invalidateAll
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365097, 1);
    }

    public ItemFaqResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemFaqResultBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind, so hasPendingBindings turns false after it.
        synchronized(this) {
            mDirtyFlags = 0L;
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
        // A value of another type throws ClassCastException and null passes. Unlike the sibling
        // bindings, no flag is set and no rebind is requested.
        if (com.syralor.soldout.BR.data == variableId) {
            // the value is only type-checked; nothing in this layout is bound to it
            FAQListResultData resultData = (FAQListResultData) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
