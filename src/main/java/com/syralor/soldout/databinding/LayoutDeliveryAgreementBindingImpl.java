/*
 * Keeps the agreement checkbox and a MutableLiveData Boolean in step in both directions. setAgreed
 * observes the LiveData in slot 0, so value changes come back through onFieldChange and
 * onChangeAgreed as dirty bit 0x1, and executeBindings then sets the checkbox state. The
 * checked-change listener, attached only on full invalidation (bit 0x2), writes each user toggle
 * back into the LiveData.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;

public class LayoutDeliveryAgreementBindingImpl extends LayoutDeliveryAgreementBinding  {

    /**
     * Slots for views located by id; of the views, only agreeCheckBox (slot 1) and agreementList
     * (slot 5) are kept as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_item_layout, 2);
        sViewsWithIds.put(R.id.agreementTitleView, 3);
        sViewsWithIds.put(R.id.checkbox_view, 4);
        sViewsWithIds.put(R.id.agreementList, 5);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of agreed.getValue()
            //         is agreed.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // The field is read when the callback fires so a later setAgreed takes effect; with no
            // LiveData set, the toggle is not recorded.
            MutableLiveData agreed = LayoutDeliveryAgreementBindingImpl.this.agreed;
            if (agreed != null) {
                agreed.setValue(callbackArg_0);
            }
        }
    };

    public LayoutDeliveryAgreementBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six views are collected, by binding tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutDeliveryAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckBox) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.agreeCheckBox.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Only variable id 46 is accepted; any other id returns false.
        if (46 == variableId) {
            setAgreed((MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAgreed(MutableLiveData Agreed) {
        // Moving observer slot 0 to the new LiveData is what routes its later value changes to
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Agreed);
        this.agreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreed((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreed(MutableLiveData Agreed, int fieldId) {
        // fieldId 0 marks a change of the LiveData value; bit 0x1 then makes the next pass re-read
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a toggle arriving mid-pass sets a new bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData agreed = this.agreed;
        boolean agreedGetValue = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(agreed.getValue())
            agreedGetValue = ViewDataBinding.safeUnbox(agreed != null ? (java.lang.Boolean) agreed.getValue() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
            // so the value echoed back after a user toggle does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreedGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once on full invalidation; the null first argument means no other
            // checked-change listener is chained.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
