/*
 * Binds one settings row: the label view shows the item's title and the value view shows its
 * subtitle, which is hidden when the subtitle is empty. setVariable with id 77 stores the item and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. Both paths call requestRebind so that
 * executeBindings runs later. executeBindings takes and clears mDirtyFlags under the instance
 * lock, reads the data with null checks, and writes the label text, value text and value
 * visibility whenever either bit was set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemSettingBindingImpl extends ItemSettingBinding  {

    public ItemSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings with 3 slots puts the root layout at index 0 and the two text views at
        // indices 1 and 2, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once each view is held in a field, and setRootTag then ties this
        // binding to the root view so it can be looked up from that view.
        this.labelText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every view even
        // if setVariable is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so an earlier 0x1 is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only id 77 is accepted, and any other id returns false and changes nothing. The cast
        // throws ClassCastException for a value of another type, while null is accepted and later
        // blanks both texts.
        if (77 == variableId) {
            this.settingData = (com.syralor.soldout.ui.screen.setting.data.SettingItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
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
        synchronized(this) {
            // The copy and the clear happen under one lock, so a setVariable that arrives during a
            // pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.setting.data.SettingItemData settingData = this.settingData;
        java.lang.String settingDataDataValue = null;
        int settingDataDataValueLength = 0;
        java.lang.String settingDataDataLabel = null;
        com.syralor.soldout.domain.model.common.SettingOptionSectionItem settingDataData = null;
        int valueTextVisibility = 0;

        // For example, after only setVariable, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so every
        // value below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (settingData != null) {
                    // read settingData.data
                    settingDataData = settingData.data;
                }
                if (settingDataData != null) {
                    // read settingData.data.value
                    settingDataDataValue = settingDataData.getSubTitle();
                    // read settingData.data.label
                    settingDataDataLabel = settingDataData.getTitle();
                }


                // A null subtitle, or a null item or data, leaves the length at 0.
                if (settingDataDataValue != null) {
                    // read settingData.data.value.length()
                    settingDataDataValueLength = settingDataDataValue.length();
                }


                // read settingData.data.value.length() > 0
                boolean settingDataDataValueLengthGt0 = (settingDataDataValueLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(settingDataDataValueLengthGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read settingData.data.value.length() > 0 ? View.VISIBLE : View.GONE
                valueTextVisibility = ((settingDataDataValueLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, settingDataDataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, settingDataDataValue);
            this.valueText.setVisibility(valueTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
