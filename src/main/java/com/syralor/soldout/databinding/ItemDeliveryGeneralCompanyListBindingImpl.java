/*
 * Binds a delivery-company row. The public constructor maps the inflated views into a three-slot
 * array, clears their tags and calls invalidateAll, so the first pass writes the name even before
 * data is set. setVariable (BR.data) sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings then clears the bits under the instance lock and writes the
 * company name, while the logo is never set here.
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
import com.syralor.soldout.domain.model.delivery.DeliveryCompanyItem;

public class ItemDeliveryGeneralCompanyListBindingImpl extends ItemDeliveryGeneralCompanyListBinding {

    /**
     * Maps the logo's view id to slot 2 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.company_logo, 2);
    }

    /**
     * mapBindings fills three slots: 0 the root ConstraintLayout, 1 the name text, 2 the logo
     * found through sViewsWithIds.
     */
    public ItemDeliveryGeneralCompanyListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemDeliveryGeneralCompanyListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.companyName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the row is written once even if setVariable is
        // never called; with null data the name is cleared.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value that is not a DeliveryCompanyItem throws on the
        // cast.
        if (com.syralor.soldout.BR.data == variableId) {
            this.data = (DeliveryCompanyItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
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
        long dirtyFlags = 0;
        // Copying and zeroing together keeps a concurrent setVariable's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;

        DeliveryCompanyItem data = this.data;


        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the name null, which clears the text.
                if (data != null) {
                    dataName = data.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Only the name is bound; companyLogo keeps whatever the layout or other code gives
            // it.
            TextViewBindingAdapter.setText(this.companyName, dataName);
        }
    }
}
