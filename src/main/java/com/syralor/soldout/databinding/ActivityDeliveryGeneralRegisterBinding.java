/*
 * Holds the delivery general register screen's container, scroll view and shimmer frame, seven
 * objects of Layout...Binding types and a DeliveryGeneralRegisterViewModel slot. Compared with the
 * convenience register binding, it has no LayoutDeliveryConvenienceRegisterGuideBinding field and
 * one fewer divider. Every final field is set once by the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterViewModel;

/**
 * Views and variables of layout activity_delivery_general_register that ActivityDeliveryGeneralRegisterBindingImpl binds.
 */
public abstract class ActivityDeliveryGeneralRegisterBinding extends ViewDataBinding {
    public final ConstraintLayout clDeliveryGeneralRegisterContainer;
    public final LayoutDeliveryAgreementBinding layoutAgreement;
    /**
     * layoutAgreementDivider and layoutItemInfoDivider share LayoutDeliveryDividerBinding, so
     * their argument order decides which is which.
     */
    public final LayoutDeliveryDividerBinding layoutAgreementDivider;
    public final LayoutCommonBottomButtonBinding layoutRegisterButton;
    public final LayoutDeliveryInputBinding layoutDeliveryInput;
    public final LayoutDeliveryDividerBinding layoutItemInfoDivider;
    public final LayoutDeliveryRegisterProductBinding layoutItemInfo;
    public final LayoutCommonToolbarBinding layoutToolbar;
    /**
     * layoutContent is a NestedScrollView, not a nested binding, despite sharing the layout
     * prefix.
     */
    public final NestedScrollView layoutContent;
    public final ShimmerFrameLayout sflDeliveryGeneralRegister;

    public DeliveryGeneralRegisterViewModel mViewModel;

    public ActivityDeliveryGeneralRegisterBinding(Object _bindingComponent, View _root, ConstraintLayout clDeliveryGeneralRegisterContainer, LayoutDeliveryAgreementBinding layoutAgreement, LayoutDeliveryDividerBinding layoutAgreementDivider, LayoutCommonBottomButtonBinding layoutRegisterButton, LayoutDeliveryInputBinding layoutDeliveryInput, LayoutDeliveryDividerBinding layoutItemInfoDivider, LayoutDeliveryRegisterProductBinding layoutItemInfo, LayoutCommonToolbarBinding layoutToolbar, NestedScrollView layoutContent, ShimmerFrameLayout sflDeliveryGeneralRegister) {
        // Local field count 12: ids 0 through 11.
        super(_bindingComponent, _root, 12);
        this.clDeliveryGeneralRegisterContainer = clDeliveryGeneralRegisterContainer;
        this.layoutAgreement = layoutAgreement;
        this.layoutAgreementDivider = layoutAgreementDivider;
        this.layoutRegisterButton = layoutRegisterButton;
        this.layoutDeliveryInput = layoutDeliveryInput;
        this.layoutItemInfoDivider = layoutItemInfoDivider;
        this.layoutItemInfo = layoutItemInfo;
        this.layoutToolbar = layoutToolbar;
        this.layoutContent = layoutContent;
        this.sflDeliveryGeneralRegister = sflDeliveryGeneralRegister;
    }
}
