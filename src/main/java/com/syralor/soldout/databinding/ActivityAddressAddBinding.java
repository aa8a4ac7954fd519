/*
 * Holds the views of the address-add bottom sheet for a subclass to bind: the save button, the
 * sheet, the flow list of titles, five nested input bindings, a header binding, the input
 * container and a view outside the sheet. Each value passes straight from the constructor into a
 * final field, so every field is fixed once the binding exists.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.nex3z.flowlayout.FlowLayout;
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddViewModel;

/**
 * Views and variables of layout activity_address_add that ActivityAddressAddBindingImpl binds.
 */
public abstract class ActivityAddressAddBinding extends ViewDataBinding {
    public final AppCompatButton btnSave;
    public final ConstraintLayout layoutBottomSheet;
    public final FlowLayout layoutTitleList;
    /**
     * Each of the five inputs here is its own LayoutCustomEditTextBinding. A maintainer reaches an
     * input's inner views through that nested binding, not through fields of this class.
     */
    public final LayoutCustomEditTextBinding layoutAddress;
    public final LayoutCustomEditTextBinding layoutAddressTitle;
    public final LayoutCustomEditTextBinding layoutPhone;
    public final LayoutCustomEditTextBinding layoutAddressDetail;
    public final LayoutCustomEditTextBinding layoutName;
    public final LayoutBottomSheetTitleBinding layoutHeader;
    public final LinearLayout llInputs;
    public final View viewOutside;

    /**
     * Null after construction, because the constructor leaves it unassigned.
     */
    public AddressAddViewModel mViewModel;

    public ActivityAddressAddBinding(Object _bindingComponent, View _root, AppCompatButton btnSave, ConstraintLayout layoutBottomSheet, FlowLayout layoutTitleList, LayoutCustomEditTextBinding layoutAddress, LayoutCustomEditTextBinding layoutAddressTitle, LayoutCustomEditTextBinding layoutPhone, LayoutCustomEditTextBinding layoutAddressDetail, LayoutCustomEditTextBinding layoutName, LayoutBottomSheetTitleBinding layoutHeader, LinearLayout llInputs, View viewOutside) {
        // The 14 is the local field count handed to ViewDataBinding, which reserves that many
        // slots for observed fields.
        super(_bindingComponent, _root, 14);
        this.btnSave = btnSave;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutTitleList = layoutTitleList;
        this.layoutAddress = layoutAddress;
        this.layoutAddressTitle = layoutAddressTitle;
        this.layoutPhone = layoutPhone;
        this.layoutAddressDetail = layoutAddressDetail;
        this.layoutName = layoutName;
        this.layoutHeader = layoutHeader;
        this.llInputs = llInputs;
        this.viewOutside = viewOutside;
    }
}
