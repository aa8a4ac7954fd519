/*
 * Applies a margin and a hidden flag to the divider row. setMargin sets bit 0x1 and setHidden sets
 * bit 0x2; invalidateAll sets 0x4. executeBindings reads those bits so that it updates only what
 * changed. The margin becomes the root layout's height through setViewHeight, and the inverted
 * hidden flag goes to setVisibleOrGone on the divider. The constructor locates both views, clears
 * their tags and calls invalidateAll, so the first pass applies both values.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemProductFilterNormalDividerBindingImpl extends ItemProductFilterNormalDividerBinding  {

    // views
    public final ConstraintLayout mboundView0;

    public ItemProductFilterNormalDividerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 2 views from the tree: index 0 is the root ConstraintLayout and
        // index 1 is the divider; the null id table means no views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemProductFilterNormalDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags served only to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the margin and hidden values, even while both are still
        // null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 margin mask and the 0x6 hidden mask, so a full
                // invalidate rewrites both views.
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
        // Variable id 39 goes to setMargin and id 61 goes to setHidden; the casts throw on a value
        // of the wrong type, and any other id returns false.
        if (39 == variableId) {
            setMargin((Integer) variable);
        }
        else if (61 == variableId) {
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMargin(Integer Margin) {
        this.mMargin = Margin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setHidden(Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
        Integer margin = mMargin;
        Boolean hidden = mHidden;
        boolean hidden_Boolean_False_Boolean_True = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHiddenDataBindExhiddenFalseExPropertyValue = false;

        // Runs when hidden changed or a full rebind is pending. safeUnbox turns null into false,
        // so a null hidden counts as not hidden: null or FALSE passes true and keeps the divider
        // shown, while TRUE passes false.
        if ((dirtyFlags & 0x6L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(hidden) ? false : true
                    hidden_Boolean_False_Boolean_True = ViewDataBinding.safeUnbox(hidden) ? false : true;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(hidden) ? false : true)
                    androidxDatabindingViewDataBindingSafeUnboxHiddenDataBindExhiddenFalseExPropertyValue = ViewDataBinding.safeUnbox(hidden_Boolean_False_Boolean_True);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The margin is passed unchanged as the root's height, including when it is null; this
            // runs only when the margin changed or a full rebind is pending.
            BindingAdaptersKt.setViewHeight(this.mboundView0, margin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.divider, androidxDatabindingViewDataBindingSafeUnboxHiddenDataBindExhiddenFalseExPropertyValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
