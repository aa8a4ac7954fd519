package com.syralor.soldout;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryTradeItemsBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryTradeNoneItemBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryTypeBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentItemBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentLastItemBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentNextPayBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentNoticeBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultDetailBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultImageBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedDeprivationRequestInfoBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedFooterBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImageBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImagesBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedConditionBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductImageBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedProductBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedRequestInfoBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedRequestPaymentBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedReturnBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedSellInfoBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedSellInfoPointNoticeBindingImpl;
import com.syralor.soldout.databinding.ItemInventoryDetailedStatusBindingImpl;
import com.syralor.soldout.databinding.ItemMypageBannerListBindingImpl;
import com.syralor.soldout.databinding.ItemMypageBannerListLoopingBannerBindingImpl;
import com.syralor.soldout.databinding.ItemMypageFeatureListBindingImpl;
import com.syralor.soldout.databinding.ItemMypageFeatureUnitBindingImpl;
import com.syralor.soldout.databinding.ItemMypageFooterBindingImpl;
import com.syralor.soldout.databinding.ItemMypageFooterButtonUnitBindingImpl;
import com.syralor.soldout.databinding.ItemMypageHistoryBindingImpl;
import com.syralor.soldout.databinding.ItemMypageHistoryBuyBindingImpl;
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryBannerBindingImpl;
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryBannerListBindingImpl;
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryListBindingImpl;
import com.syralor.soldout.databinding.ItemMypageHistoryMarketingBannerListBindingImpl;
import com.syralor.soldout.databinding.ItemMypageHistorySellBindingImpl;
import com.syralor.soldout.databinding.ItemMypagePreownedBannerBindingImpl;
import com.syralor.soldout.databinding.ItemMypageProfileBindingImpl;
import com.syralor.soldout.databinding.ItemMypageSnapListBindingImpl;
import com.syralor.soldout.databinding.ItemMypageSnapListUnitBindingImpl;
import com.syralor.soldout.databinding.ItemNotificationListBindingImpl;
import com.syralor.soldout.databinding.ItemPaymentManagementBindingImpl;
import com.syralor.soldout.databinding.ItemPenaltyListBindingImpl;
import com.syralor.soldout.databinding.ItemPointEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemPointGuideDescriptionBindingImpl;
import com.syralor.soldout.databinding.ItemPointGuideSheetBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedDeprivationRequestBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedFooterBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedHeaderBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedItemInfoBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPreRequestPaymentBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPreownedConditionBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedRequestBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedReturnBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedSellPaymentInfoBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedStatusBinding;
import com.syralor.soldout.databinding.LayoutItemDeleteBinding;
import com.syralor.soldout.databinding.LayoutItemInventoryDetailedSellAccountInfoBinding;
import com.syralor.soldout.databinding.LayoutMypageCouponBinding;
import com.syralor.soldout.databinding.LayoutMypageHistoryHeaderTitleBinding;
import com.syralor.soldout.databinding.LayoutMypagePointBinding;
import com.syralor.soldout.databinding.LayoutMypageProfileBinding;
import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;
import com.zerobranch.layout.SwipeLayout;

/**
 * Maps layout numbers 301 to 350 to their binding classes. Each case first checks that the root
 * view's tag names the expected layout, then builds that layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the layouts numbered 301 to 350 after checking the root view's tag.
   * Returns null for any other number.
   */
  public static ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case handles exactly one layout number and either returns a binding or throws. Only
    // numbers outside 301 to 350 reach the default branch, which returns null.
    switch (localizedLayoutId) {
      case 301: {
        // The tag is the "layout/<name>_0" marker the inflated layout carries on its root view.
        // The "_0" suffix is part of the expected value, so only that exact string passes. A null
        // or foreign tag fails the equals check and ends in the exception below rather than a
        // mis-typed binding.
        if ("layout/item_inquiry_register_order_history_trade_items_0".equals(tag)) {
          // The two-argument constructor takes the root view and component directly. No view array
          // is mapped here, unlike the cases that call mapBindings.
          return new ItemInquiryRegisterOrderHistoryTradeItemsBindingImpl(view, component);
        }
        // The message and the received tag both go to a_2.k, so a mismatch reports what was
        // actually found on the root view.
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inquiry_register_order_history_trade_items is invalid. Received: "));
      }
      case 302: {
        if ("layout/item_inquiry_register_order_history_trade_items_top_area_0".equals(tag)) {
          return new ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inquiry_register_order_history_trade_items_top_area is invalid. Received: "));
      }
      case 303: {
        if ("layout/item_inquiry_register_order_history_trade_none_item_0".equals(tag)) {
          return new ItemInquiryRegisterOrderHistoryTradeNoneItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inquiry_register_order_history_trade_none_item is invalid. Received: "));
      }
      case 304: {
        if ("layout/item_inquiry_type_0".equals(tag)) {
          return new ItemInquiryTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inquiry_type is invalid. Received: "));
      }
      case 305: {
        // The check is inverted here because the success path is long. The tag must be verified
        // before mapBindings walks the view tree, so a wrong layout never gets its children cast.
        if (!"layout/item_inventory_detailed_center_info_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_center_info is invalid. Received: "));
        }
        Object viewsWithIds = ItemInventoryDetailedCenterInfoBindingImpl.sViewsWithIds;
        // The count is the length of the returned array. Slot 0 is always the root and the other
        // slots hold the tagged or id-listed children, so a count of 3 gives indices 0 to 2.
        // sViewsWithIds lists children found by id rather than by binding tag. Null means this
        // layout has no includes.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemInventoryDetailedCenterInfoBindingImpl.sViewsWithIds);
        // Each cast assumes the slot holds that exact view type. If the layout and the slot
        // numbers drift apart, the cast throws ClassCastException at bind time.
        RecyclerView recyclerView = (RecyclerView) views[2];
        AppCompatTextView textView = (AppCompatTextView) views[1];
        ItemInventoryDetailedCenterInfoBindingImpl impl = new ItemInventoryDetailedCenterInfoBindingImpl(component,
            view, recyclerView);
        // -1L sets every bit of the dirty mask. The first executeBindings then treats every
        // expression as changed and applies all of them, whatever field each bit stands for.
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Records this binding on the root view, so code holding only the view can get the binding
        // back. This must happen before the binding is returned to a caller that may look it up
        // that way.
        impl.setRootTag(view);
        // Comes last so the rebind it requests sees a fully built binding: fields assigned, tags
        // cleared and the root tag set.
        impl.invalidateAll();
        return impl;
      }
      case 306: {
        if ("layout/item_inventory_detailed_center_info_payment_item_0".equals(tag)) {
          return new ItemInventoryDetailedCenterInfoPaymentItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_center_info_payment_item is invalid. Received: "));
      }
      case 307: {
        if ("layout/item_inventory_detailed_center_info_payment_last_item_0".equals(tag)) {
          return new ItemInventoryDetailedCenterInfoPaymentLastItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_center_info_payment_last_item is invalid. Received: "));
      }
      case 308: {
        if ("layout/item_inventory_detailed_center_info_payment_next_pay_0".equals(tag)) {
          return new ItemInventoryDetailedCenterInfoPaymentNextPayBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_center_info_payment_next_pay is invalid. Received: "));
      }
      case 309: {
        if (!"layout/item_inventory_detailed_center_info_payment_notice_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_center_info_payment_notice is invalid. Received: "));
        }
        Object viewsWithIds = ItemInventoryDetailedCenterInfoPaymentNoticeBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemInventoryDetailedCenterInfoPaymentNoticeBindingImpl.sViewsWithIds);
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) views[1];
        ItemInventoryDetailedCenterInfoPaymentNoticeBindingImpl impl = new ItemInventoryDetailedCenterInfoPaymentNoticeBindingImpl(component,
            view, linearLayout);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 310: {
        if (!"layout/item_inventory_detailed_confirm_result_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_confirm_result is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedConfirmResultBindingImpl.sIncludes;
        // sIncludes describes the included sub-layouts. Their slots come back as bindings rather
        // than views, which is why views[1] is cast to a binding class below.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedConfirmResultBindingImpl.sIncludes, null);
        LayoutInventoryDetailedConfirmResultBinding confirmResultLayout = (LayoutInventoryDetailedConfirmResultBinding) views[1];
        ItemInventoryDetailedConfirmResultBindingImpl impl = new ItemInventoryDetailedConfirmResultBindingImpl(component,
            view, confirmResultLayout);
        impl.mDirtyFlags = -1L;
        // Links the included binding to this one as its container, so its bindings run along with
        // this binding's. Each included binding held by the impl needs its own call.
        impl.setContainedBinding(impl.confirmResultLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 311: {
        if (!"layout/item_inventory_detailed_confirm_result_detail_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_confirm_result_detail is invalid. Received: "));
        }
        // Both extra arguments are null. Every child in this layout is found through its binding
        // tag, with no includes and no id-only views.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, null);
        RecyclerView recyclerView = (RecyclerView) views[2];
        CenterBulletMarkTextView bulletTextView = (CenterBulletMarkTextView) views[1];
        ItemInventoryDetailedConfirmResultDetailBindingImpl impl = new ItemInventoryDetailedConfirmResultDetailBindingImpl(component,
            view, recyclerView, bulletTextView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Only views located by their binding tag are cleared here. Views found through
        // sViewsWithIds carried no binding tag and are left as they are.
        impl.recyclerView.setTag(null);
        impl.bulletTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 312: {
        if (!"layout/item_inventory_detailed_confirm_result_image_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_confirm_result_image is invalid. Received: "));
        }
        Object viewsWithIds = ItemInventoryDetailedConfirmResultImageBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemInventoryDetailedConfirmResultImageBindingImpl.sViewsWithIds);
        MaterialCardView cardView = (MaterialCardView) views[1];
        AppCompatImageView imageView = (AppCompatImageView) views[2];
        ItemInventoryDetailedConfirmResultImageBindingImpl impl = new ItemInventoryDetailedConfirmResultImageBindingImpl(component,
            view, cardView, imageView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 313: {
        if (!"layout/item_inventory_detailed_deprivation_request_info_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_deprivation_request_info is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedDeprivationRequestInfoBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedDeprivationRequestInfoBindingImpl.sIncludes, null);
        LayoutInventoryDetailedDeprivationRequestBinding deprivationRequestLayout = (LayoutInventoryDetailedDeprivationRequestBinding) views[1];
        ItemInventoryDetailedDeprivationRequestInfoBindingImpl impl = new ItemInventoryDetailedDeprivationRequestInfoBindingImpl(component,
            view, deprivationRequestLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.deprivationRequestLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 314: {
        if (!"layout/item_inventory_detailed_footer_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_footer is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedFooterBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedFooterBindingImpl.sIncludes, null);
        LayoutInventoryDetailedFooterBinding footerLayout = (LayoutInventoryDetailedFooterBinding) views[1];
        ItemInventoryDetailedFooterBindingImpl impl = new ItemInventoryDetailedFooterBindingImpl(component,
            view, footerLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.footerLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 315: {
        if (!"layout/item_inventory_detailed_header_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_header is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedHeaderBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedHeaderBindingImpl.sIncludes, null);
        LayoutInventoryDetailedHeaderBinding headerLayout = (LayoutInventoryDetailedHeaderBinding) views[1];
        ItemInventoryDetailedHeaderBindingImpl impl = new ItemInventoryDetailedHeaderBindingImpl(component,
            view, headerLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.headerLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 316: {
        if ("layout/item_inventory_detailed_preowned_care_image_0".equals(tag)) {
          return new ItemInventoryDetailedPreownedCareImageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_preowned_care_image is invalid. Received: "));
      }
      case 317: {
        if ("layout/item_inventory_detailed_preowned_care_images_0".equals(tag)) {
          return new ItemInventoryDetailedPreownedCareImagesBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_preowned_care_images is invalid. Received: "));
      }
      case 318: {
        if (!"layout/item_inventory_detailed_preowned_condition_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_preowned_condition is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedPreownedConditionBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedPreownedConditionBindingImpl.sIncludes, null);
        LayoutInventoryDetailedPreownedConditionBinding preownedConditionLayout = (LayoutInventoryDetailedPreownedConditionBinding) views[1];
        ItemInventoryDetailedPreownedConditionBindingImpl impl = new ItemInventoryDetailedPreownedConditionBindingImpl(component,
            view, preownedConditionLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.preownedConditionLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 319: {
        if (!"layout/item_inventory_detailed_preowned_product_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_preowned_product is invalid. Received: "));
        }
        Object viewsWithIds = ItemInventoryDetailedPreownedProductBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemInventoryDetailedPreownedProductBindingImpl.sViewsWithIds);
        // Slots are not in tree order. Index 3 is the list and index 4 a text view, so each slot
        // must match the layout's own numbering, not the order of the fields.
        RecyclerView recyclerView = (RecyclerView) views[3];
        AppCompatTextView textView4 = (AppCompatTextView) views[4];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        View innerView = (View) views[1];
        ItemInventoryDetailedPreownedProductBindingImpl impl = new ItemInventoryDetailedPreownedProductBindingImpl(component,
            view, recyclerView, textView4);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 320: {
        if ("layout/item_inventory_detailed_preowned_product_image_0".equals(tag)) {
          return new ItemInventoryDetailedPreownedProductImageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_preowned_product_image is invalid. Received: "));
      }
      case 321: {
        if (!"layout/item_inventory_detailed_product_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_product is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedProductBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedProductBindingImpl.sIncludes, null);
        LayoutInventoryDetailedItemInfoBinding itemInfoLayout = (LayoutInventoryDetailedItemInfoBinding) views[1];
        ItemInventoryDetailedProductBindingImpl impl = new ItemInventoryDetailedProductBindingImpl(component,
            view, itemInfoLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.itemInfoLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 322: {
        if (!"layout/item_inventory_detailed_request_info_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_request_info is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedRequestInfoBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedRequestInfoBindingImpl.sIncludes, null);
        LayoutInventoryDetailedRequestBinding requestLayout = (LayoutInventoryDetailedRequestBinding) views[1];
        ItemInventoryDetailedRequestInfoBindingImpl impl = new ItemInventoryDetailedRequestInfoBindingImpl(component,
            view, requestLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.requestLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 323: {
        if (!"layout/item_inventory_detailed_request_payment_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_request_payment is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedRequestPaymentBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedRequestPaymentBindingImpl.sIncludes, null);
        LayoutInventoryDetailedPreRequestPaymentBinding preRequestPaymentLayout = (LayoutInventoryDetailedPreRequestPaymentBinding) views[1];
        ItemInventoryDetailedRequestPaymentBindingImpl impl = new ItemInventoryDetailedRequestPaymentBindingImpl(component,
            view, preRequestPaymentLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.preRequestPaymentLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 324: {
        if (!"layout/item_inventory_detailed_return_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_return is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedReturnBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedReturnBindingImpl.sIncludes, null);
        LayoutInventoryDetailedReturnBinding returnLayout = (LayoutInventoryDetailedReturnBinding) views[1];
        ItemInventoryDetailedReturnBindingImpl impl = new ItemInventoryDetailedReturnBindingImpl(component,
            view, returnLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.returnLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 325: {
        if (!"layout/item_inventory_detailed_sell_info_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_sell_info is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedSellInfoBindingImpl.sIncludes;
        // This layout uses both includes and id-only views across 22 slots, indices 0 to 21. Slots
        // 8 and 9 hold the two included bindings.
        Object[] views = ViewDataBinding.mapBindings(component, view, 22,
            ItemInventoryDetailedSellInfoBindingImpl.sIncludes, ItemInventoryDetailedSellInfoBindingImpl.sViewsWithIds);
        ConstraintLayout layout19 = (ConstraintLayout) views[19];
        ConstraintLayout layout11 = (ConstraintLayout) views[11];
        ConstraintLayout layout13 = (ConstraintLayout) views[13];
        Guideline guideline12 = (Guideline) views[12];
        Guideline guideline15 = (Guideline) views[15];
        LayoutItemInventoryDetailedSellAccountInfoBinding sellAccountInfoLayout = (LayoutItemInventoryDetailedSellAccountInfoBinding) views[9];
        LayoutInventoryDetailedSellPaymentInfoBinding sellPaymentInfoLayout = (LayoutInventoryDetailedSellPaymentInfoBinding) views[8];
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) views[18];
        RecyclerView recyclerView = (RecyclerView) views[21];
        AppCompatTextView textView20 = (AppCompatTextView) views[20];
        AppCompatTextView textView3 = (AppCompatTextView) views[3];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView17 = (AppCompatTextView) views[17];
        AppCompatTextView textView16 = (AppCompatTextView) views[16];
        AppCompatTextView textView5 = (AppCompatTextView) views[5];
        AppCompatTextView textView4 = (AppCompatTextView) views[4];
        AppCompatTextView textView7 = (AppCompatTextView) views[7];
        AppCompatTextView textView6 = (AppCompatTextView) views[6];
        AppCompatTextView textView10 = (AppCompatTextView) views[10];
        View innerView = (View) views[14];
        ItemInventoryDetailedSellInfoBindingImpl impl = new ItemInventoryDetailedSellInfoBindingImpl(component,
            view, layout19, layout13, sellAccountInfoLayout, sellPaymentInfoLayout, linearLayout, recyclerView,
            textView3, textView2, textView17, textView16, textView5, textView4, textView7, textView6, textView10);
        impl.mDirtyFlags = -1L;
        // Two includes mean two setContainedBinding calls, one per included binding held by the
        // impl.
        impl.setContainedBinding(impl.sellAccountInfoLayout);
        impl.setContainedBinding(impl.sellPaymentInfoLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Only the text views in slots 2 to 7 carried binding tags. The others in this layout are
        // id-only and keep their tags.
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        impl.textView5.setTag(null);
        impl.textView4.setTag(null);
        impl.textView7.setTag(null);
        impl.textView6.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 326: {
        if (!"layout/item_inventory_detailed_sell_info_point_notice_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_sell_info_point_notice is invalid. Received: "));
        }
        Object viewsWithIds = ItemInventoryDetailedSellInfoPointNoticeBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemInventoryDetailedSellInfoPointNoticeBindingImpl.sViewsWithIds);
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        ItemInventoryDetailedSellInfoPointNoticeBindingImpl impl = new ItemInventoryDetailedSellInfoPointNoticeBindingImpl(component,
            view, textView2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 327: {
        if (!"layout/item_inventory_detailed_status_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_inventory_detailed_status is invalid. Received: "));
        }
        Object includes = ItemInventoryDetailedStatusBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2,
            ItemInventoryDetailedStatusBindingImpl.sIncludes, null);
        LayoutInventoryDetailedStatusBinding statusLayout = (LayoutInventoryDetailedStatusBinding) views[1];
        ItemInventoryDetailedStatusBindingImpl impl = new ItemInventoryDetailedStatusBindingImpl(component,
            view, statusLayout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.statusLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 328: {
        if (!"layout/item_mypage_banner_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_banner_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageBannerListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemMypageBannerListBindingImpl.sViewsWithIds);
        NestedScrollableLayout nestedScrollableLayout = (NestedScrollableLayout) views[1];
        ViewPager2 viewPager = (ViewPager2) views[2];
        ItemMypageBannerListBindingImpl impl = new ItemMypageBannerListBindingImpl(component, view,
            nestedScrollableLayout, viewPager);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.nestedScrollableLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 329: {
        if (!"layout/item_mypage_banner_list_looping_banner_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_banner_list_looping_banner is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageBannerListLoopingBannerBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemMypageBannerListLoopingBannerBindingImpl.sViewsWithIds);
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        ItemMypageBannerListLoopingBannerBindingImpl impl = new ItemMypageBannerListLoopingBannerBindingImpl(component,
            view, imageView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 330: {
        if (!"layout/item_mypage_feature_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_feature_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageFeatureListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemMypageFeatureListBindingImpl.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[1];
        ItemMypageFeatureListBindingImpl impl = new ItemMypageFeatureListBindingImpl(component, view, recyclerView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 331: {
        if (!"layout/item_mypage_feature_unit_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_feature_unit is invalid. Received: "));
        }
        // Here the root view is also a constructor argument and stays on the impl as rootLayout.
        // Its tag is therefore cleared through that field instead of views[0].
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        AppCompatTextView textView = (AppCompatTextView) views[1];
        ItemMypageFeatureUnitBindingImpl impl = new ItemMypageFeatureUnitBindingImpl(component, view,
            rootLayout, textView);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 332: {
        if (!"layout/item_mypage_footer_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_footer is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageFooterBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, ItemMypageFooterBindingImpl.sViewsWithIds);
        Barrier barrier = (Barrier) views[4];
        RecyclerView recyclerView = (RecyclerView) views[5];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView3 = (AppCompatTextView) views[3];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        ItemMypageFooterBindingImpl impl = new ItemMypageFooterBindingImpl(component, view, recyclerView, textView2,
            textView3, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 333: {
        if (!"layout/item_mypage_footer_button_unit_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_footer_button_unit is invalid. Received: "));
        }
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatTextView textView = (AppCompatTextView) views[1];
        ItemMypageFooterButtonUnitBindingImpl impl = new ItemMypageFooterButtonUnitBindingImpl(component,
            view, textView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 334: {
        if (!"layout/item_mypage_history_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_history is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageHistoryBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ItemMypageHistoryBindingImpl.sViewsWithIds);
        MaterialCardView cardView = (MaterialCardView) views[3];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        ItemMypageHistoryBindingImpl impl = new ItemMypageHistoryBindingImpl(component, view, textView1, textView2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 335: {
        if (!"layout/item_mypage_history_buy_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_history_buy is invalid. Received: "));
        }
        Object includes = ItemMypageHistoryBuyBindingImpl.sIncludes;
        // Slot 1 is the included header binding and slots 2 and 3 are id-only views. This is why
        // both sIncludes and sViewsWithIds are passed.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, ItemMypageHistoryBuyBindingImpl.sIncludes,
            ItemMypageHistoryBuyBindingImpl.sViewsWithIds);
        LayoutMypageHistoryHeaderTitleBinding headerTitleLayout = (LayoutMypageHistoryHeaderTitleBinding) views[1];
        RecyclerView recyclerView = (RecyclerView) views[3];
        View innerView = (View) views[2];
        ItemMypageHistoryBuyBindingImpl impl = new ItemMypageHistoryBuyBindingImpl(component, view, headerTitleLayout,
            recyclerView, innerView);
        impl.mDirtyFlags = -1L;
        // The header include must be linked before invalidateAll, or its bindings would not run
        // with this binding's first pass.
        impl.setContainedBinding(impl.headerTitleLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 336: {
        if (!"layout/item_mypage_history_inventory_banner_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_history_inventory_banner is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageHistoryInventoryBannerBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemMypageHistoryInventoryBannerBindingImpl.sViewsWithIds);
        ConstraintLayout layout6 = (ConstraintLayout) views[6];
        MaterialCardView cardView = (MaterialCardView) views[4];
        AppCompatImageView imageView3 = (AppCompatImageView) views[3];
        AppCompatImageView imageView5 = (AppCompatImageView) views[5];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        ItemMypageHistoryInventoryBannerBindingImpl impl = new ItemMypageHistoryInventoryBannerBindingImpl(component,
            view, imageView3, imageView5, textView2, textView1);
        impl.mDirtyFlags = -1L;
        impl.imageView3.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 337: {
        if (!"layout/item_mypage_history_inventory_banner_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_history_inventory_banner_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageHistoryInventoryBannerListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemMypageHistoryInventoryBannerListBindingImpl.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[1];
        ItemMypageHistoryInventoryBannerListBindingImpl impl = new ItemMypageHistoryInventoryBannerListBindingImpl(component,
            view, recyclerView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 338: {
        if (!"layout/item_mypage_history_inventory_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_history_inventory_list is invalid. Received: "));
        }
        Object includes = ItemMypageHistoryInventoryListBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 4,
            ItemMypageHistoryInventoryListBindingImpl.sIncludes, ItemMypageHistoryInventoryListBindingImpl.sViewsWithIds);
        LayoutMypageHistoryHeaderTitleBinding headerTitleLayout = (LayoutMypageHistoryHeaderTitleBinding) views[1];
        RecyclerView recyclerView = (RecyclerView) views[3];
        View innerView = (View) views[2];
        ItemMypageHistoryInventoryListBindingImpl impl = new ItemMypageHistoryInventoryListBindingImpl(component,
            view, headerTitleLayout, recyclerView, innerView);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.headerTitleLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 339: {
        if (!"layout/item_mypage_history_marketing_banner_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_history_marketing_banner_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageHistoryMarketingBannerListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemMypageHistoryMarketingBannerListBindingImpl.sViewsWithIds);
        NestedScrollableLayout nestedScrollableLayout = (NestedScrollableLayout) views[1];
        ViewPager2 viewPager = (ViewPager2) views[2];
        ItemMypageHistoryMarketingBannerListBindingImpl impl = new ItemMypageHistoryMarketingBannerListBindingImpl(component,
            view, nestedScrollableLayout, viewPager);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.nestedScrollableLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 340: {
        if (!"layout/item_mypage_history_sell_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_history_sell is invalid. Received: "));
        }
        Object includes = ItemMypageHistorySellBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, ItemMypageHistorySellBindingImpl.sIncludes,
            ItemMypageHistorySellBindingImpl.sViewsWithIds);
        LayoutMypageHistoryHeaderTitleBinding headerTitleLayout = (LayoutMypageHistoryHeaderTitleBinding) views[1];
        RecyclerView recyclerView = (RecyclerView) views[3];
        View innerView = (View) views[2];
        ItemMypageHistorySellBindingImpl impl = new ItemMypageHistorySellBindingImpl(component, view,
            headerTitleLayout, recyclerView, innerView);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.headerTitleLayout);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 341: {
        if (!"layout/item_mypage_preowned_banner_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_preowned_banner is invalid. Received: "));
        }
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, null);
        AppCompatImageView imageView = (AppCompatImageView) views[3];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        // This constructor takes the view first and the component last, unlike the other cases.
        // Arguments must follow this order.
        ItemMypagePreownedBannerBindingImpl impl = new ItemMypagePreownedBannerBindingImpl(view, imageView,
            textView2, textView1, component);
        impl.mDirtyFlags = -1L;
        // The image view is cleared before the root, but the order of these tag clears is free.
        // Each touches a different view.
        impl.imageView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 342: {
        if (!"layout/item_mypage_profile_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_profile is invalid. Received: "));
        }
        Object includes = ItemMypageProfileBindingImpl.sIncludes;
        Object[] views = ViewDataBinding.mapBindings(component, view, 7, ItemMypageProfileBindingImpl.sIncludes,
            ItemMypageProfileBindingImpl.sViewsWithIds);
        // The three includes sit in slots 2, 3 and 4. Each one is cast to its own binding type and
        // linked below.
        LayoutMypageCouponBinding couponLayout = (LayoutMypageCouponBinding) views[3];
        LayoutMypagePointBinding pointLayout = (LayoutMypagePointBinding) views[4];
        LayoutMypageProfileBinding profileLayout = (LayoutMypageProfileBinding) views[2];
        AppCompatImageView imageView1 = (AppCompatImageView) views[1];
        AppCompatImageView imageView6 = (AppCompatImageView) views[6];
        LottieAnimationView animationView = (LottieAnimationView) views[5];
        ItemMypageProfileBindingImpl impl = new ItemMypageProfileBindingImpl(component, view, couponLayout,
            pointLayout, profileLayout, imageView1, imageView6, animationView);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.couponLayout);
        impl.setContainedBinding(impl.pointLayout);
        impl.setContainedBinding(impl.profileLayout);
        impl.imageView1.setTag(null);
        ((LinearLayoutCompat) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 343: {
        if (!"layout/item_mypage_snap_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_snap_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemMypageSnapListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 10, null,
            ItemMypageSnapListBindingImpl.sViewsWithIds);
        ConstraintLayout layout4 = (ConstraintLayout) views[4];
        LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) views[6];
        LinearLayoutCompat linearLayout9 = (LinearLayoutCompat) views[9];
        LinearLayoutCompat linearLayout8 = (LinearLayoutCompat) views[8];
        RecyclerView recyclerView = (RecyclerView) views[7];
        AppCompatTextView textView5 = (AppCompatTextView) views[5];
        AppCompatTextView textView3 = (AppCompatTextView) views[3];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        ItemMypageSnapListBindingImpl impl = new ItemMypageSnapListBindingImpl(component, view, linearLayout6,
            linearLayout9, linearLayout8, recyclerView, textView3, textView2, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 344: {
        if (!"layout/item_mypage_snap_list_unit_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_mypage_snap_list_unit is invalid. Received: "));
        }
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        ItemMypageSnapListUnitBindingImpl impl = new ItemMypageSnapListUnitBindingImpl(component, view,
            imageView);
        impl.mDirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 345: {
        if (!"layout/item_notification_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_notification_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemNotificationListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 11, null,
            ItemNotificationListBindingImpl.sViewsWithIds);
        ConstraintLayout layout9 = (ConstraintLayout) views[9];
        ConstraintLayout layout10 = (ConstraintLayout) views[10];
        ConstraintLayout layout2 = (ConstraintLayout) views[2];
        MaterialCardView cardView = (MaterialCardView) views[8];
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        AppCompatTextView textView3 = (AppCompatTextView) views[3];
        AppCompatTextView textView7 = (AppCompatTextView) views[7];
        AppCompatTextView textView5 = (AppCompatTextView) views[5];
        AppCompatTextView textView6 = (AppCompatTextView) views[6];
        AppCompatTextView textView4 = (AppCompatTextView) views[4];
        ItemNotificationListBindingImpl impl = new ItemNotificationListBindingImpl(component, view, layout2,
            imageView, textView3, textView7, textView5, textView6, textView4);
        impl.mDirtyFlags = -1L;
        impl.layout2.setTag(null);
        impl.imageView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        impl.textView3.setTag(null);
        impl.textView7.setTag(null);
        impl.textView5.setTag(null);
        impl.textView6.setTag(null);
        impl.textView4.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 346: {
        if (!"layout/item_payment_management_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_payment_management is invalid. Received: "));
        }
        Object viewsWithIds = ItemPaymentManagementBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 11, null,
            ItemPaymentManagementBindingImpl.sViewsWithIds);
        ConstraintLayout layout5 = (ConstraintLayout) views[5];
        ConstraintLayout layout9 = (ConstraintLayout) views[9];
        ConstraintLayout layout6 = (ConstraintLayout) views[6];
        MaterialCardView cardView = (MaterialCardView) views[7];
        // Slot 4 may be null when the delete view is absent from the inflated tree. A null slot
        // gives a null deleteLayout instead of a failed bind.
        Object deleteView = views[4];
        // The delete view is bound on its own with LayoutItemDeleteBinding.bind rather than
        // through sIncludes, so no setContainedBinding call follows for it.
        LayoutItemDeleteBinding deleteLayout = deleteView != null ? LayoutItemDeleteBinding.bind((View) deleteView) : null;
        AppCompatImageView imageView = (AppCompatImageView) views[8];
        // The root in slot 0 is a SwipeLayout kept on the impl. Its tag is cleared through
        // impl.swipeLayout below.
        SwipeLayout swipeLayout = (SwipeLayout) views[0];
        AppCompatTextView textView3 = (AppCompatTextView) views[3];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        View innerView = (View) views[10];
        ItemPaymentManagementBindingImpl impl = new ItemPaymentManagementBindingImpl(component, view,
            layout5, deleteLayout, imageView, swipeLayout, textView3, textView2, textView1);
        impl.mDirtyFlags = -1L;
        // The root's tag is cleared through the field because the impl holds the root.
        impl.swipeLayout.setTag(null);
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 347: {
        if (!"layout/item_penalty_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_penalty_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemPenaltyListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, ItemPenaltyListBindingImpl.sViewsWithIds);
        ConstraintLayout layout9 = (ConstraintLayout) views[9];
        ConstraintLayout layout6 = (ConstraintLayout) views[6];
        // The root in slot 0 is kept as rootLayout, so it is cleared through that field below
        // rather than through views[0].
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        MaterialCardView cardView = (MaterialCardView) views[7];
        Guideline guideline = (Guideline) views[5];
        AppCompatImageView imageView = (AppCompatImageView) views[8];
        LottieAnimationView animationView = (LottieAnimationView) views[4];
        AppCompatTextView textView3 = (AppCompatTextView) views[3];
        AppCompatTextView textView2 = (AppCompatTextView) views[2];
        AppCompatTextView textView1 = (AppCompatTextView) views[1];
        View innerView = (View) views[10];
        ItemPenaltyListBindingImpl impl = new ItemPenaltyListBindingImpl(component, view, rootLayout, imageView,
            animationView, textView3, textView2, textView1);
        impl.mDirtyFlags = -1L;
        // Same root view as views[0], cleared once through the field.
        impl.rootLayout.setTag(null);
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 348: {
        if (!"layout/item_point_empty_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_point_empty is invalid. Received: "));
        }
        Object viewsWithIds = ItemPointEmptyBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, ItemPointEmptyBindingImpl.sViewsWithIds);
        AppCompatTextView textView = (AppCompatTextView) views[1];
        ItemPointEmptyBindingImpl impl = new ItemPointEmptyBindingImpl(component, view, textView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 349: {
        if (!"layout/item_point_guide_description_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_point_guide_description is invalid. Received: "));
        }
        // A count of 1 means the layout is a single view. Slot 0 is both the root and the bullet
        // text view passed to the constructor.
        CenterBulletMarkTextView bulletTextView = (CenterBulletMarkTextView) ViewDataBinding.mapBindings(component,
            view, 1, null, null)[0];
        ItemPointGuideDescriptionBindingImpl impl = new ItemPointGuideDescriptionBindingImpl(component,
            view, bulletTextView);
        impl.mDirtyFlags = -1L;
        // Clearing the bullet view's tag is the root tag clear here, since the root and the bullet
        // view are the same view.
        impl.bulletTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 350: {
        if (!"layout/item_point_guide_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_point_guide_sheet is invalid. Received: "));
        }
        Object viewsWithIds = ItemPointGuideSheetBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemPointGuideSheetBindingImpl.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[2];
        AppCompatTextView textView = (AppCompatTextView) views[1];
        ItemPointGuideSheetBindingImpl impl = new ItemPointGuideSheetBindingImpl(component, view, recyclerView,
            textView);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      default:
        // Numbers outside 301 to 350 are not matched here and produce null, never an exception.
        return null;
    }
  }
}
