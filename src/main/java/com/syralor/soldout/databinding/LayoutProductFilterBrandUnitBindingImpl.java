/*
 * Binds a brand filter row: the brand's display title goes to the name view, and the icon is shown
 * only while the brand is selected. setVariable stores the data, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets 0x2. When either bit is set, executeBindings takes and clears
 * the flags, reads the title and the selection once, and writes both views.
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
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData;

public class LayoutProductFilterBrandUnitBindingImpl extends LayoutProductFilterBrandUnitBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks new data, 0x2 a full invalidation, and 0x4 or 0x8 the branch of the selection
     * test. The value is -1 at the start until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The divider only fills slot 3, and nothing binds to it.
        sViewsWithIds.put(R.id.divider, 3);
    }

    public LayoutProductFilterBrandUnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has four slots: the root at 0, the name at 1, the icon at 2 and the divider at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutProductFilterBrandUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.brandIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.brandName.setTag(null);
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
        ProductFilterBrandUnitData data = mData;
        // Defaults to View.VISIBLE (0), and only an unselected brand changes it.
        int brandIconVisibility = 0;
        String dataDisplayTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataSelected;
            if (data != null) {
                dataDisplayTitle = data.getDisplayTitle();
                dataSelected = data.isSelected();
            } else {
                dataSelected = false;
            }
            // Boxing then unboxing returns the same value, and safeUnbox would turn a null Boolean
            // into false.
            boolean dataSelectedUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(dataSelected));
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken: 0x8 when selected, 0x4 when not.
                dirtyFlags |= dataSelectedUnboxed ? 0x8L : 0x4L;
            }
            // Example: isSelected() false gives GONE (8), so the icon takes no space in the
            // layout, while true keeps 0 and the icon shows.
            if (!dataSelectedUnboxed) {
                brandIconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.brandIcon.setVisibility(brandIconVisibility);
            TextViewBindingAdapter.setText(this.brandName, dataDisplayTitle);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 78 is accepted, the same id notified below. Any other id returns false and
        // leaves mData unchanged.
        if (78 == variableId) {
            mData = (ProductFilterBrandUnitData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
