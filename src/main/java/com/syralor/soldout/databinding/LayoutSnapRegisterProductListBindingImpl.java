/*
 * Binds the product list layout so nameText shows the placeholder of the current
 * SnapRegisterProductData. setVariable and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and writes the text. The
 * RecyclerView and countText are only exposed as fields, with no binding logic for them here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductData;

public class LayoutSnapRegisterProductListBindingImpl extends LayoutSnapRegisterProductListBinding  {

    /**
     * Five view ids fill slots 2–6. Slot 0 is the root and slot 1 (nameText) is found by its
     * binding tag, so there are 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363028, 2);
        sViewsWithIds.put(2131365856, 3);
        sViewsWithIds.put(2131365853, 4);
        sViewsWithIds.put(2131364684, 5);
        sViewsWithIds.put(2131366071, 6);
    }

    // bit 0: productData changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public LayoutSnapRegisterProductListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutSnapRegisterProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // type checks of the views that are not kept as fields
        ConstraintLayout imageWrap = (ConstraintLayout) bindings[2];
        AppCompatTextView nextText = (AppCompatTextView) bindings[3];
        View divider = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Drops the binding tag that led mapBindings to nameText.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit. It falls inside the 0x3 mask checked in
                // executeBindings, so a later rebind rewrites nameText.
                mDirtyFlags = 0x2L;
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
        // Only id 78 is bound here. Every other id returns false without touching the flags.
        if (78 == variableId) {
            this.productData = (SnapRegisterProductData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed in one synchronized step, so a setVariable racing with this
        // rebind schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapRegisterProductData productData = this.productData;
        String title = null;

        // For example, flags 0x2 after the constructor give 0x2 & 0x3 = 2, so the text is
        // computed. With productData still null, title stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (productData != null) {
                    title = productData.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter, which skips setText when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }
}
