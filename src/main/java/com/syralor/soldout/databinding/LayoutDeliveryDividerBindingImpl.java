/*
 * Binds one Boolean, visible, to the background color of a single divider view. setVisible stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the lock. If either bit was set, it
 * paints the divider with one of two color resources chosen by the value.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class LayoutDeliveryDividerBindingImpl extends LayoutDeliveryDividerBinding {

    /**
     * Dirty bits: 0x1 means visible changed and 0x2 means a full refresh was asked for. It starts
     * at 0, so nothing is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public LayoutDeliveryDividerBindingImpl(Object bindingComponent, View root, View dividerView) {
        super(bindingComponent, root, dividerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x3 mask in executeBindings treats a full
                // refresh the same as a change to visible.
                mDirtyFlags = 2L;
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
        // 77 is the binding id of visible. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (77 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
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
        Boolean visible = this.visible;
        int colorValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                    if(ViewDataBinding.safeUnbox(visible)) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // safeUnbox turns a null visible into false, so null picks the second color,
                    // just as false does.
                    colorValue = ViewDataBinding.getColorFromResource(dividerView, ViewDataBinding.safeUnbox(visible) ? 2131100043 : 2131100055);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(colorValue));
        }
    }
}
