/*
 * Binds a deprivation request detail card from three inputs. A request info object fills seven
 * rows, each a value text and a label whose visibility follows that text, and it also drives a
 * nested center usage section. A care info object fills two header text views, and a delivery info
 * object is passed on to a nested delivery layout. Each setter stores its object, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only the view groups whose bits are set. Both nested bindings are
 * invalidated, given the lifecycle owner and executed together with this one, so they refresh in
 * the same pass.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationDeliveryInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationRequestInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inventory.detailed.base.InventoryDetailedUtils;

public class LayoutInventoryDetailedDeprivationRequestBindingImpl extends LayoutInventoryDetailedDeprivationRequestBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 (contentLayout) hosts both included layouts. Their bindings go into
        // slots 18 and 19, in the same order as the name and layout arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_inventory_detailed_deprivation_center_usage", "layout_inventory_detailed_deprivation_delivery"},
            new int[] {18, 19},
            new int[] {R.layout.layout_inventory_detailed_deprivation_center_usage,
                R.layout.layout_inventory_detailed_deprivation_delivery});
        // These are views that have an id but no binding expression. mapBindings places them in
        // slots 20 to 23, and the constructor passes none of them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365497, 20);
        sViewsWithIds.put(2131362865, 21);
        sViewsWithIds.put(2131363479, 22);
        sViewsWithIds.put(2131366011, 23);
    }

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and fills a
     * 24-entry array by slot, and the private constructor then casts those entries into the typed
     * fields.
     */
    public LayoutInventoryDetailedDeprivationRequestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must match the static tables: slot 0 is the root, 1 the content layout, 2
     * to 17 the sixteen text views, and 18 and 19 the nested bindings.
     */
    private LayoutInventoryDetailedDeprivationRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (LayoutInventoryDetailedDeprivationDeliveryBinding) bindings[19]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (LayoutInventoryDetailedDeprivationCenterUsageBinding) bindings[18]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            );
        // Each bound view's tag is reset to null once the view is held in its field.
        this.contentLayout.setTag(null);
        // Registers the nested delivery binding as contained by this one; the center usage binding
        // is registered the same way below.
        setContainedBinding(this.deliveryInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.position.setTag(null);
        this.product1Title.setTag(null);
        this.sixthRowValueView.setTag(null);
        this.sixthRowLabelView.setTag(null);
        setContainedBinding(this.centerUsageInclude);
        this.firstRowValueView.setTag(null);
        this.firstRowLabelView.setTag(null);
        this.secondRowValueView.setTag(null);
        this.secondRowLabelView.setTag(null);
        this.seventhRowValueView.setTag(null);
        this.seventhRowLabelView.setTag(null);
        this.thirdRowValueView.setTag(null);
        this.thirdRowLabelView.setTag(null);
        this.fourthRowValueView.setTag(null);
        this.fourthRowLabelView.setTag(null);
        this.fifthRowValueView.setTag(null);
        this.fifthRowLabelView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks every group
        // dirty, so the first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with only the invalidateAll bit 0x20 instead of OR-ing it in. Every
     * mask tested in executeBindings includes 0x20, so one pass rebinds all groups. Both nested
     * bindings are invalidated as well before the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        centerUsageInclude.invalidateAll();
        deliveryInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either nested binding still has
     * work. The lock is held only while reading its own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (centerUsageInclude.hasPendingBindings()) {
            return true;
        }
        if (deliveryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the lifecycle owner to both nested bindings so they share this binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        centerUsageInclude.setLifecycleOwner(owner);
        deliveryInclude.setLifecycleOwner(owner);
    }

    /**
     * Routes a variable id to its typed setter: 78 for request info, 15 for care info, 25 for
     * delivery info. Any other id returns false and changes nothing. A value of the wrong type for
     * a matched id fails the cast with ClassCastException, while null is accepted and clears that
     * input.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setRequestInfo((InventoryDetailedDeprivationRequestInfo) variable);
        }
        else if (15 == variableId) {
            setCareInfo((InventoryCareInfo) variable);
        }
        else if (25 == variableId) {
            setDeliveryInfo((InventoryDetailedDeprivationDeliveryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The three setters follow one pattern. Each stores the value, ORs its bit into mDirtyFlags
     * under the lock (0x4, 0x8 or 0x10), notifies listeners with the same variable id, then
     * requests a rebind. The views change only when executeBindings runs.
     */
    @Override
    public final void setRequestInfo(@Nullable InventoryDetailedDeprivationRequestInfo RequestInfo) {
        this.mRequestInfo = RequestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public final void setCareInfo(@Nullable InventoryCareInfo CareInfo) {
        this.mCareInfo = CareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setDeliveryInfo(@Nullable InventoryDetailedDeprivationDeliveryInfo DeliveryInfo) {
        this.mDeliveryInfo = DeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Local field 0 is the delivery include and 1 is the center usage include; any other local id
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryInfo((LayoutInventoryDetailedDeprivationDeliveryBinding) object, fieldId);
            case 1 :
                return onChangeCenterUsageInfo((LayoutInventoryDetailedDeprivationCenterUsageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and reports a change; other field ids are
     * ignored. No mask in executeBindings tests 0x1 or 0x2, because the nested bindings rebind
     * themselves through executeBindingsOn.
     */
    private boolean onChangeDeliveryInfo(LayoutInventoryDetailedDeprivationDeliveryBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterUsageInfo(LayoutInventoryDetailedDeprivationCenterUsageBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a setter running during this pass
     * sets fresh bits for the next pass instead of being lost. The three fields are read once into
     * locals, and each group is then bound according to its mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedDeprivationRequestInfo requestInfo = mRequestInfo;
        InventoryCareInfo careInfo = mCareInfo;
        InventoryDetailedDeprivationDeliveryInfo deliveryInfo = mDeliveryInfo;
        String firstRowText = null;
        String secondRowText = null;
        String thirdRowText = null;
        String fourthRowText = null;
        String fifthRowText = null;
        String sixthRowText = null;
        String seventhRowText = null;
        boolean firstRowVisible = false;
        boolean secondRowVisible = false;
        boolean thirdRowVisible = false;
        boolean fourthRowVisible = false;
        boolean fifthRowVisible = false;
        boolean sixthRowVisible = false;
        boolean seventhRowVisible = false;
        int centerUsageVisibility = 0;

        // This block handles the request info group (0x4 or invalidateAll). With null request info
        // every text stays null, every row flag is false and the center usage section becomes
        // GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            String centerUsageText = null;
            if (requestInfo != null) {
                secondRowText = requestInfo.getSecondRowText();
                thirdRowText = requestInfo.getThirdRowText();
                fifthRowText = requestInfo.getFifthRowText();
                seventhRowText = requestInfo.getSeventhRowText();
                firstRowText = requestInfo.getFirstRowText();
                sixthRowText = requestInfo.getSixthRowText();
                centerUsageText = requestInfo.getCenterUsageText();
                fourthRowText = requestInfo.getFourthRowText();
            }
            // A row counts as visible only for non-null, non-empty text. For example, a fourth row
            // text of "" gives fourthRowVisible false.
            secondRowVisible = !TextUtils.isEmpty(secondRowText);
            thirdRowVisible = !TextUtils.isEmpty(thirdRowText);
            fifthRowVisible = !TextUtils.isEmpty(fifthRowText);
            seventhRowVisible = !TextUtils.isEmpty(seventhRowText);
            firstRowVisible = !TextUtils.isEmpty(firstRowText);
            sixthRowVisible = !TextUtils.isEmpty(sixthRowText);
            fourthRowVisible = !TextUtils.isEmpty(fourthRowText);
            // the center usage section is shown only when its text is not empty
            boolean centerUsageShown = ViewDataBinding.safeUnbox(Boolean.valueOf((centerUsageText != null ? centerUsageText.length() : 0) > 0));
            dirtyFlags |= centerUsageShown ? 0x80L : 0x40L;
            centerUsageVisibility = centerUsageShown ? View.VISIBLE : View.GONE;
        }
        // On delivery info (0x10) or invalidateAll, the object is handed to the nested delivery
        // binding, which binds its own views when it is executed at the end.
        if ((dirtyFlags & 0x30L) != 0) {
            this.deliveryInclude.setDeliveryInfo(deliveryInfo);
        }
        // On care info (0x8) or invalidateAll, the same care object fills both the position view
        // and the product title view through InventoryDetailedUtils.
        if ((dirtyFlags & 0x28L) != 0) {
            InventoryDetailedUtils.bindCareInfo(this.position, careInfo);
            InventoryDetailedUtils.bindCareTypeLabel(this.product1Title, careInfo);
        }
        // Texts and visibilities computed above are applied together. The request info is also
        // passed to the center usage include, and that include's root is shown or hidden as a
        // whole.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdaptersKt.bindText(this.sixthRowValueView, sixthRowText);
            BindingAdaptersKt.setVisible(this.sixthRowLabelView, sixthRowVisible);
            this.centerUsageInclude.setRequestInfo(requestInfo);
            this.centerUsageInclude.getRoot().setVisibility(centerUsageVisibility);
            // Each row pairs a value view that receives the text with a label view that receives
            // the visibility flag derived from that same text.
            BindingAdaptersKt.bindText(this.firstRowValueView, firstRowText);
            BindingAdaptersKt.setVisible(this.firstRowLabelView, firstRowVisible);
            BindingAdaptersKt.bindText(this.secondRowValueView, secondRowText);
            BindingAdaptersKt.setVisible(this.secondRowLabelView, secondRowVisible);
            BindingAdaptersKt.bindText(this.seventhRowValueView, seventhRowText);
            BindingAdaptersKt.setVisible(this.seventhRowLabelView, seventhRowVisible);
            BindingAdaptersKt.bindText(this.thirdRowValueView, thirdRowText);
            BindingAdaptersKt.setVisible(this.thirdRowLabelView, thirdRowVisible);
            BindingAdaptersKt.bindText(this.fourthRowValueView, fourthRowText);
            BindingAdaptersKt.setVisible(this.fourthRowLabelView, fourthRowVisible);
            BindingAdaptersKt.bindText(this.fifthRowValueView, fifthRowText);
            BindingAdaptersKt.setVisible(this.fifthRowLabelView, fifthRowVisible);
        }
        // The nested bindings run after the parent has set their inputs, so values handed over
        // here are applied in this same pass.
        executeBindingsOn(centerUsageInclude);
        executeBindingsOn(deliveryInclude);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryInclude
        flag 1 (0x2L): centerUsageInclude
        flag 2 (0x4L): requestInfo
        flag 3 (0x8L): careInfo
        flag 4 (0x10L): deliveryInfo
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): center usage hidden
        flag 7 (0x80L): center usage shown
    flag mapping end*/
}
