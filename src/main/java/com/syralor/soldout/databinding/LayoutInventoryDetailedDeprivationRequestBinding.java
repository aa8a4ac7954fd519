/*
 * Holds the views of a deprivation request detail section together with three model variables. The
 * views are a content container, two nested bindings for delivery and center usage, two heading
 * texts and seven value/label text pairs. A caller sets request, care and delivery info through
 * the three abstract setters, and the implementing subclass decides which views each one fills.
 * The nested bindings are separate binding objects, so what they show is reached through
 * deliveryInclude and centerUsageInclude rather than through fields here.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationDeliveryInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationRequestInfo;

/**
 * Views and variables of layout layout_inventory_detailed_deprivation_request that LayoutInventoryDetailedDeprivationRequestBindingImpl binds.
 */
public abstract class LayoutInventoryDetailedDeprivationRequestBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    /**
     * Nested binding for the delivery part; its own views and variables live on that object, not
     * on this class.
     */
    public final LayoutInventoryDetailedDeprivationDeliveryBinding deliveryInclude;
    public final AppCompatTextView position;
    public final AppCompatTextView product1Title;
    /**
     * The sixth row pair is declared, and passed to the constructor, before the first row, so any
     * caller of the constructor must follow this order rather than the row numbers.
     */
    public final AppCompatTextView sixthRowValueView;
    public final AppCompatTextView sixthRowLabelView;
    public final LayoutInventoryDetailedDeprivationCenterUsageBinding centerUsageInclude;
    /**
     * Each row is a value view followed by its label view; because both are AppCompatTextView,
     * swapping a pair's arguments would compile and show a label where the value belongs.
     */
    public final AppCompatTextView firstRowValueView;
    public final AppCompatTextView firstRowLabelView;
    public final AppCompatTextView secondRowValueView;
    public final AppCompatTextView secondRowLabelView;
    public final AppCompatTextView seventhRowValueView;
    public final AppCompatTextView seventhRowLabelView;
    public final AppCompatTextView thirdRowValueView;
    public final AppCompatTextView thirdRowLabelView;
    public final AppCompatTextView fourthRowValueView;
    public final AppCompatTextView fourthRowLabelView;
    public final AppCompatTextView fifthRowValueView;
    public final AppCompatTextView fifthRowLabelView;

    /**
     * Each of the three variables starts null by Java default until the subclass assigns it.
     */
    public InventoryCareInfo mCareInfo;
    public InventoryDetailedDeprivationDeliveryInfo mDeliveryInfo;
    public InventoryDetailedDeprivationRequestInfo mRequestInfo;

    /**
     * Stores every view positionally in the order content, delivery include, position, product
     * title, sixth row, center usage include, then the first, second, seventh, third, fourth and
     * fifth rows; changing the field list means changing every call in step.
     */
    public LayoutInventoryDetailedDeprivationRequestBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, LayoutInventoryDetailedDeprivationDeliveryBinding deliveryInclude, AppCompatTextView position, AppCompatTextView product1Title, AppCompatTextView sixthRowValueView, AppCompatTextView sixthRowLabelView, LayoutInventoryDetailedDeprivationCenterUsageBinding centerUsageInclude, AppCompatTextView firstRowValueView, AppCompatTextView firstRowLabelView, AppCompatTextView secondRowValueView, AppCompatTextView secondRowLabelView, AppCompatTextView seventhRowValueView, AppCompatTextView seventhRowLabelView, AppCompatTextView thirdRowValueView, AppCompatTextView thirdRowLabelView, AppCompatTextView fourthRowValueView, AppCompatTextView fourthRowLabelView, AppCompatTextView fifthRowValueView, AppCompatTextView fifthRowLabelView) {
        // 2 is the number of observable local fields ViewDataBinding reserves for this binding.
        super(_bindingComponent, _root, 2);
        this.contentLayout = contentLayout;
        this.deliveryInclude = deliveryInclude;
        this.position = position;
        this.product1Title = product1Title;
        this.sixthRowValueView = sixthRowValueView;
        this.sixthRowLabelView = sixthRowLabelView;
        this.centerUsageInclude = centerUsageInclude;
        this.firstRowValueView = firstRowValueView;
        this.firstRowLabelView = firstRowLabelView;
        this.secondRowValueView = secondRowValueView;
        this.secondRowLabelView = secondRowLabelView;
        this.seventhRowValueView = seventhRowValueView;
        this.seventhRowLabelView = seventhRowLabelView;
        this.thirdRowValueView = thirdRowValueView;
        this.thirdRowLabelView = thirdRowLabelView;
        this.fourthRowValueView = fourthRowValueView;
        this.fourthRowLabelView = fourthRowLabelView;
        this.fifthRowValueView = fifthRowValueView;
        this.fifthRowLabelView = fifthRowLabelView;
    }

    public abstract void setRequestInfo(InventoryDetailedDeprivationRequestInfo RequestInfo);

    public abstract void setCareInfo(InventoryCareInfo CareInfo);

    public abstract void setDeliveryInfo(InventoryDetailedDeprivationDeliveryInfo DeliveryInfo);
}
