/*
 * Renders a delivery info object into the delivery layout: a name with fallback text, a delivery
 * number, an address view and a type view, grouped in a top container and a bottom container.
 * setDeliveryInfo sets bit 0x1 and invalidateAll sets 0x2. When either bit is set, executeBindings
 * recomputes every text and visibility from the stored object. Higher bits exist only in the
 * method's local copy; they record which way each condition went, so the delivery code is read
 * only when a later step needs it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo;

public class LayoutInventoryDetailedRequestDeliveryBindingImpl extends LayoutInventoryDetailedRequestDeliveryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions take slots 8 and 9, so mapBindings can still
        // place them.
        sViewsWithIds.put(com.syralor.soldout.R.id.viewVDivider, 8);
        sViewsWithIds.put(com.syralor.soldout.R.id.guideline, 9);
    }
    public final AppCompatTextView mboundView3;

    public LayoutInventoryDetailedRequestDeliveryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots and no includes; slot 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedRequestDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 3 is the bottom container, 5 the top container, 1 address, 4 memo, 6 name
        // and 7 type. Slot 2 is kept below as mboundView3.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.layoutDeliveryBottom.setTag(null);
        this.layoutDeliveryTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[2];
        this.mboundView3.setTag(null);
        this.textViewDeliveryAddress.setTag(null);
        this.textViewDeliveryMemo.setTag(null);
        this.textViewDeliveryName.setTag(null);
        this.textViewDeliveryType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which lies inside mask 0x3, so the next pass
                // recomputes everything.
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
        if (78 == variableId) {
            setDeliveryInfo((PreInventoryDetailedDeliveryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryInfo(PreInventoryDetailedDeliveryInfo DeliveryInfo) {
        this.mDeliveryInfo = DeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreInventoryDetailedDeliveryInfo deliveryInfo = mDeliveryInfo;
        int anyInfoVisibility = 0;
        String deliveryName;
        String deliveryMemo;
        boolean typeFlagSet;
        boolean nameNotEmpty;
        boolean memoNotEmpty;
        boolean showName;
        int addressVisibility;
        int memoVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            int addressFlag;
            int typeFlag;
            // Null delivery info gives null strings and zero flags. A change flag counts as set
            // only when it equals exactly 1, so a URL change flag of 2 leaves the address view
            // GONE.
            if (deliveryInfo != null) {
                deliveryName = deliveryInfo.getDeliveryName();
                addressFlag = deliveryInfo.getDeliveryUrlChangeFlag();
                deliveryMemo = deliveryInfo.getDeliveryNo();
                typeFlag = deliveryInfo.getDeliveryNoChangeFlag();
            } else {
                typeFlag = 0;
                addressFlag = 0;
                deliveryName = null;
                deliveryMemo = null;
            }
            int nameLength = (deliveryName != null) ? deliveryName.length() : 0;
            boolean addressFlagSet = addressFlag == 1;
            typeFlagSet = typeFlag == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 (type flag set) and bit 0x40000 (name empty) together form mask 0x40008,
                // which decides whether the delivery code is read.
                dirtyFlags |= typeFlagSet ? 0x8L : 0x4L;
            }
            int memoLength = (deliveryMemo != null) ? deliveryMemo.length() : 0;
            nameNotEmpty = nameLength > 0;
            boolean showAddress = ViewDataBinding.safeUnbox(Boolean.valueOf(addressFlagSet));
            memoNotEmpty = memoLength > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nameNotEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showAddress ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= memoNotEmpty ? 0x800L : 0x400L;
            }
            showName = ViewDataBinding.safeUnbox(Boolean.valueOf(nameNotEmpty));
            addressVisibility = showAddress ? View.VISIBLE : View.GONE;
            boolean showMemo = ViewDataBinding.safeUnbox(Boolean.valueOf(memoNotEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showName ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showMemo ? 0x20L : 0x10L;
            }
            // The number view is VISIBLE only when the delivery number is non-empty.
            memoVisibility = showMemo ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders; they are read only under mask 0x3, which is false on this path.
            memoNotEmpty = false;
            typeFlagSet = false;
            memoVisibility = 0;
            addressVisibility = 0;
            nameNotEmpty = false;
            showName = false;
            deliveryName = null;
            deliveryMemo = null;
        }

        // the delivery type is read when the name is empty or the type flag is set
        String deliveryType;
        int deliveryTypeLength;
        boolean typeNotEmpty;
        if ((dirtyFlags & 0x40008L) != 0) {
            if (deliveryInfo != null) {
                deliveryType = deliveryInfo.getDeliveryCode();
            } else {
                deliveryType = null;
            }
            // A null code counts as length 0. This length is kept as the fallback for the later
            // re-read.
            if (deliveryType != null) {
                deliveryTypeLength = deliveryType.length();
            } else {
                deliveryTypeLength = 0;
            }
            typeNotEmpty = deliveryTypeLength > 0;
        } else {
            deliveryTypeLength = 0;
            typeNotEmpty = false;
            deliveryType = null;
        }

        boolean memoOrNameNotEmpty;
        String deliveryNameText;
        if ((dirtyFlags & 0x3L) != 0) {
            memoOrNameNotEmpty = memoNotEmpty ? true : nameNotEmpty;
            // an empty name is replaced by a fixed resource string
            deliveryNameText = showName ? deliveryName : textViewDeliveryName.getResources().getString(2131952158);
            if ((dirtyFlags & 0x3L) != 0) {
                if (memoOrNameNotEmpty) {
                    // Bit 0x200 means the number or name is non-empty; 0x100 means both are empty.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            memoOrNameNotEmpty = false;
            deliveryNameText = null;
        }

        int typeVisibility;
        int nameOrTypeVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // The top container shows when the name or code is non-empty. The type view needs the
            // type flag equal to 1 and a non-empty code. Example: name "", code "X" and type flag
            // 0 give a VISIBLE top container and a GONE type view.
            boolean nameOrTypeNotEmpty = nameNotEmpty ? true : typeNotEmpty;
            boolean showType = ViewDataBinding.safeUnbox(Boolean.valueOf(typeFlagSet ? typeNotEmpty : false));
            boolean showNameOrType = ViewDataBinding.safeUnbox(Boolean.valueOf(nameOrTypeNotEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showType ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showNameOrType ? 0x200000L : 0x100000L;
            }
            typeVisibility = showType ? View.VISIBLE : View.GONE;
            nameOrTypeVisibility = showNameOrType ? View.VISIBLE : View.GONE;
        } else {
            typeVisibility = 0;
            nameOrTypeVisibility = 0;
        }

        // When both number and name are empty, the code alone decides the bottom section, so it is
        // read again here. If that read gives null, deliveryTypeLength from above is the fallback.
        if ((dirtyFlags & 0x100L) != 0) {
            if (deliveryInfo != null) {
                deliveryType = deliveryInfo.getDeliveryCode();
            }
            typeNotEmpty = ((deliveryType != null) ? deliveryType.length() : deliveryTypeLength) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The bottom container and mboundView3 share one visibility, VISIBLE if the number,
            // name or code is non-empty. Null delivery info hides both and the name falls back to
            // the resource string.
            boolean showAny = ViewDataBinding.safeUnbox(Boolean.valueOf(memoOrNameNotEmpty ? true : typeNotEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showAny ? 0x20000L : 0x10000L;
            }
            anyInfoVisibility = showAny ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the name and number views receive text; the other views receive only a
            // visibility.
            this.layoutDeliveryBottom.setVisibility(anyInfoVisibility);
            this.layoutDeliveryTop.setVisibility(nameOrTypeVisibility);
            this.mboundView3.setVisibility(anyInfoVisibility);
            this.textViewDeliveryAddress.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.textViewDeliveryMemo, deliveryMemo);
            this.textViewDeliveryMemo.setVisibility(memoVisibility);
            TextViewBindingAdapter.setText(this.textViewDeliveryName, deliveryNameText);
            this.textViewDeliveryType.setVisibility(typeVisibility);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
