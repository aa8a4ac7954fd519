package com.syralor.soldout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding;
import com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding;
import com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterOrderProductBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryRegisterQuestionBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryRegisterTypeBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryRegisterTypeSelectBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultDetailBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultOutsideBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedDeliveryBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedDeprivationCenterUsageBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedDeprivationDeliveryBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedDeprivationRequestBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedFooterBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedHeaderBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedHeaderIdBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedHeaderSubInfoBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedItemAddressBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedItemInfoBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedItemSummaryBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPenaltyPaymentBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPreRequestPaymentBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPreownedConditionBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedRequestBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedRequestDeliveryBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedRequestInfoBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedReturnBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedSellPaymentInfoBindingImpl;
import com.syralor.soldout.databinding.LayoutInventoryDetailedStatusBindingImpl;
import com.syralor.soldout.databinding.LayoutItemInventoryDetailedSellAccountInfoBindingImpl;
import com.syralor.soldout.databinding.LayoutJoinAgreementBindingImpl;
import com.syralor.soldout.databinding.LayoutListBottomSheetBindingImpl;
import com.syralor.soldout.databinding.LayoutMypageCouponBindingImpl;
import com.syralor.soldout.databinding.LayoutMypageHistoryHeaderTitleBindingImpl;
import com.syralor.soldout.databinding.LayoutMypagePointBindingImpl;
import com.syralor.soldout.databinding.LayoutMypageProfileBindingImpl;
import com.syralor.soldout.databinding.LayoutNewMemberPromotionBindingImpl;
import com.syralor.soldout.databinding.LayoutNotificationListTabBindingImpl;
import com.syralor.soldout.databinding.LayoutPreownedListSizeFilterBottomSheetBindingImpl;
import com.syralor.soldout.databinding.LayoutPreownedListTopBannerListBindingImpl;
import com.syralor.soldout.databinding.LayoutProductFilterBrandUnitBindingImpl;
import com.syralor.soldout.databinding.LayoutRegisteredAccountBindingImpl;
import com.syralor.soldout.databinding.LayoutResultEmptyBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchResultContentsBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchResultEventBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchResultFilterBinding;
import com.syralor.soldout.databinding.LayoutSearchResultFilterBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchResultPreownedBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchResultPreownedFavoriteSnackbarBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchResultSortBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchResultTopBindingImpl;
import com.syralor.soldout.databinding.LayoutSearchingInitHeaderBindingImpl;
import com.syralor.soldout.databinding.LayoutSnapProductResultListTabCustomBindingImpl;
import com.syralor.soldout.databinding.LayoutSnapRegisterCommentBindingImpl;
import com.syralor.soldout.databinding.LayoutSnapRegisterPhotoListBindingImpl;
import com.syralor.soldout.databinding.LayoutSnapRegisterProductListBindingImpl;
import com.syralor.soldout.databinding.LayoutSnapRegisterUnitListBindingImpl;
import com.syralor.soldout.databinding.LayoutTradeItemsEmptyBindingImpl;
import com.syralor.soldout.databinding.LayoutTradeItemsTopFilterBindingImpl;
import com.syralor.soldout.databinding.PopupMainJoinBannerBindingImpl;
import com.syralor.soldout.databinding.SheetAddressListOptionBindingImpl;
import com.syralor.soldout.databinding.SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl;
import com.syralor.soldout.databinding.SheetMainBannerBindingImpl;
import com.syralor.soldout.databinding.SheetMainOsNotificationSettingBindingImpl;
import com.syralor.soldout.databinding.SheetMainPushBindingImpl;
import com.syralor.soldout.databinding.SheetMainReviewBindingImpl;
import com.syralor.soldout.databinding.SheetPointGuideBindingImpl;
import com.syralor.soldout.databinding.SheetSearchResultGoodsSizeBindingImpl;
import com.syralor.soldout.databinding.SheetSnapRegisterTermsOfUseBindingImpl;
import com.syralor.soldout.databinding.ShimmerDeliveryRegisterDividerBindingImpl;
import com.syralor.soldout.databinding.ShimmerFavoriteSortBindingImpl;
import com.syralor.soldout.databinding.ShimmerHomeCompanyPlanProductItemBindingImpl;
import com.syralor.soldout.databinding.ShimmerHomeCompanyPlanProductItemContainerBindingImpl;
import com.syralor.soldout.databinding.ShimmerHomeCompanyRankingPlanProductItemBinding;
import com.syralor.soldout.databinding.ShimmerHomeCompanyRankingPlanProductItemBindingImpl;
import com.syralor.soldout.databinding.ShimmerHomeCompanyRankingPlanProductItemContainerBindingImpl;
import com.syralor.soldout.databinding.ShimmerHomeProductCardBindingImpl;
import com.syralor.soldout.databinding.ShimmerHomeProductCardContainerBindingImpl;
import com.syralor.soldout.databinding.ShimmerInventoryDetailedItemBindingImpl;
import com.syralor.soldout.databinding.ShimmerInventoryDetailedStatusBindingImpl;
import com.syralor.soldout.databinding.ShimmerProfileFeatureBindingImpl;
import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;

/**
 * Maps layout resource ids to their data-binding classes. Each known layout gets a dense internal
 * index starting at 1, and that index picks both the group branch and the case that builds the
 * binding. The index, the case number, the expected tag string and the binding class must all
 * agree. If one is renumbered without the others, a view is bound with the wrong class or rejected
 * by the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal indices 1..627. A missing key reads as
     * 0, and getDataBinder treats anything not above 0 as "not a data-binding layout". The 627
     * passed to the constructor is only an initial capacity, so adding entries past it still
     * works, but each new index also needs a matching case below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(627);

    /**
     * Builds the binding for an inflated root view. The view's tag must equal the exact layout
     * marker for the looked-up index. Returns null when the id is unknown, when the index has no
     * case, or when the index falls outside every group. Throws RuntimeException when a known
     * layout's view has no tag, and IllegalArgumentException when the tag names a different layout
     * or variant.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an unknown layoutId yields 0 here
        // rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        ViewDataBinding binding = null;
        // Only known layouts are checked further. An unknown id with a null tag returns null below
        // instead of hitting the "view must have a tag" exception.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused by every case. It is compared as a whole string, so
            // a tag of the right layout name but another suffix still fails.
            Object tag = view.getTag();
            // A null tag means the view was not inflated from a data-binding layout, or its marker
            // was already cleared. That is reported before any binding object is created.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 by their internal index.
            switch ((localizedLayoutId - 1) / 50) {
                // Worked grouping: index 50 gives (50 - 1) / 50 = 0, index 51 gives 50 / 50 = 1,
                // and index 1 gives 0 / 50 = 0. Subtracting 1 first keeps each multiple of 50 in
                // the group it closes, not the next one.
                case 0:
                    return bindLayouts1To50(component, view, localizedLayoutId, tag);
                case 1:
                    return bindLayouts51To100(component, view, localizedLayoutId, tag);
                case 2:
                    return bindLayouts101To150(component, view, localizedLayoutId, tag);
                case 3:
                    return bindLayouts151To200(component, view, localizedLayoutId, tag);
                case 4:
                    return bindLayouts201To250(component, view, localizedLayoutId, tag);
                case 5:
                    return bindLayouts251To300(component, view, localizedLayoutId, tag);
                case 6:
                    return bindLayouts301To350(component, view, localizedLayoutId, tag);
                case 7:
                    return bindLayouts351To400(component, view, localizedLayoutId, tag);
                case 8:
                    return bindLayouts401To450(component, view, localizedLayoutId, tag);
                case 9:
                    return bindLayouts451To500(component, view, localizedLayoutId, tag);
                case 10:
                    return bindLayouts501To550(component, view, localizedLayoutId, tag);
                // Group 11 holds indices 551..600. For example, 551 gives 550 / 50 = 11 and 600
                // gives 599 / 50 = 11, while 601 gives 600 / 50 = 12 and lands in the next group.
                case 11:
                    // Each case validates the tag before constructing anything. A view whose tag
                    // does not match is never wrapped, so no half-built binding is left attached
                    // to it.
                    switch (localizedLayoutId) {
                        case 551:
                            // The expected tag is "layout/<name>_0". Any other value throws,
                            // including the tag of another layout or another numbered variant of
                            // this one. The literal is kept on the left so a non-String tag simply
                            // compares unequal.
                            if (!"layout/layout_inquiry_register_order_product_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inquiry_register_order_product is invalid. Received: ");
                                // The message is built from the received tag, so the mismatching
                                // value shows up in the exception text.
                                throw new IllegalArgumentException(s);
                            }
                            // This binding class takes the view first and the component second,
                            // unlike the expanded cases below, which pass the component first.
                            // Swapping the argument order for one of these classes will not
                            // compile.
                            binding = new LayoutInquiryRegisterOrderProductBindingImpl(view, component);
                            break;
                        case 552:
                            if (!"layout/layout_inquiry_register_question_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inquiry_register_question is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInquiryRegisterQuestionBindingImpl(view, component);
                            break;
                        case 553:
                            if (!"layout/layout_inquiry_register_type_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_inquiry_register_type is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInquiryRegisterTypeBindingImpl(view, component);
                            break;
                        case 554:
                            if (!"layout/layout_inquiry_register_type_select_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inquiry_register_type_select is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInquiryRegisterTypeSelectBindingImpl(view, component);
                            break;
                        case 555:
                            if (!"layout/layout_inventory_detailed_confirm_result_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_confirm_result is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedConfirmResultBindingImpl(view, component);
                            break;
                        case 556:
                            if (!"layout/layout_inventory_detailed_confirm_result_detail_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_confirm_result_detail is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedConfirmResultDetailBindingImpl(view, component);
                            break;
                        case 557:
                            if (!"layout/layout_inventory_detailed_confirm_result_outside_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_confirm_result_outside is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedConfirmResultOutsideBindingImpl(view, component);
                            break;
                        case 558:
                            if (!"layout/layout_inventory_detailed_delivery_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_delivery is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedDeliveryBindingImpl(view, component);
                            break;
                        case 559:
                            if (!"layout/layout_inventory_detailed_deprivation_center_usage_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_deprivation_center_usage is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedDeprivationCenterUsageBindingImpl(view, component);
                            break;
                        case 560:
                            if (!"layout/layout_inventory_detailed_deprivation_delivery_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_deprivation_delivery is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedDeprivationDeliveryBindingImpl(view, component);
                            break;
                        case 561:
                            if (!"layout/layout_inventory_detailed_deprivation_request_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_deprivation_request is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedDeprivationRequestBindingImpl(view, component);
                            break;
                        case 562:
                            {
                                if (!"layout/layout_inventory_detailed_footer_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for layout_inventory_detailed_footer is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                // One bound view, with no included layouts and no id-only views.
                                // The result array therefore has length 1, and index 0 is the only
                                // slot. It is cast directly to AppCompatTextView, so the layout's
                                // first bound view must stay that type or a ClassCastException
                                // follows.
                                AppCompatTextView footerText = (AppCompatTextView) ViewDataBinding.mapBindings(component,
                                        view, 1, null, null)[0];
                                LayoutInventoryDetailedFooterBindingImpl impl = new LayoutInventoryDetailedFooterBindingImpl(component,
                                        view, footerText);
                                binding = impl;
                                // -1L sets all 64 bits, so every expression tracked by this
                                // binding counts as changed. The first rebind after construction
                                // then writes every bound value instead of leaving views at their
                                // inflated defaults.
                                impl.mDirtyFlags = -1L;
                                // The view was found through its binding marker tag. Once it is
                                // held in a field, the marker is cleared so getTag() on it reads
                                // null rather than the layout's internal marker.
                                impl.footerText.setTag(null);
                                // The root's own tag is replaced here. This must stay after the
                                // tag check above, because that check reads the layout marker the
                                // root carried before this call.
                                binding.setRootTag(view);
                                // Requests a full rebind. It runs last, so the dirty flags,
                                // cleared tags and root tag are all in place before any binding
                                // work is scheduled.
                                impl.invalidateAll();
                                break;
                            }
                        case 563:
                            if (!"layout/layout_inventory_detailed_header_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_header is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedHeaderBindingImpl(view, component);
                            break;
                        case 564:
                            if (!"layout/layout_inventory_detailed_header_id_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_header_id is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedHeaderIdBindingImpl(view, component);
                            break;
                        case 565:
                            if (!"layout/layout_inventory_detailed_header_sub_info_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_header_sub_info is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedHeaderSubInfoBindingImpl(view, component);
                            break;
                        case 566:
                            if (!"layout/layout_inventory_detailed_item_address_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_item_address is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedItemAddressBindingImpl(view, component);
                            break;
                        case 567:
                            if (!"layout/layout_inventory_detailed_item_info_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_item_info is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedItemInfoBindingImpl(view, component);
                            break;
                        case 568:
                            if (!"layout/layout_inventory_detailed_item_summary_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_item_summary is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedItemSummaryBindingImpl(view, component);
                            break;
                        case 569:
                            if (!"layout/layout_inventory_detailed_penalty_payment_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_penalty_payment is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedPenaltyPaymentBindingImpl(view, component);
                            break;
                        case 570:
                            if (!"layout/layout_inventory_detailed_pre_request_payment_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_pre_request_payment is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedPreRequestPaymentBindingImpl(view, component);
                            break;
                        case 571:
                            if (!"layout/layout_inventory_detailed_preowned_condition_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_preowned_condition is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedPreownedConditionBindingImpl(view, component);
                            break;
                        case 572:
                            if (!"layout/layout_inventory_detailed_request_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_request is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedRequestBindingImpl(view, component);
                            break;
                        case 573:
                            if (!"layout/layout_inventory_detailed_request_delivery_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_request_delivery is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedRequestDeliveryBindingImpl(view, component);
                            break;
                        case 574:
                            if (!"layout/layout_inventory_detailed_request_info_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_request_info is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedRequestInfoBindingImpl(view, component);
                            break;
                        case 575:
                            if (!"layout/layout_inventory_detailed_return_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_return is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedReturnBindingImpl(view, component);
                            break;
                        case 576:
                            if (!"layout/layout_inventory_detailed_sell_payment_info_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_sell_payment_info is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedSellPaymentInfoBindingImpl(view, component);
                            break;
                        case 577:
                            if (!"layout/layout_inventory_detailed_status_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_inventory_detailed_status is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutInventoryDetailedStatusBindingImpl(view, component);
                            break;
                        case 578:
                            if (!"layout/layout_item_inventory_detailed_sell_account_info_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_item_inventory_detailed_sell_account_info is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutItemInventoryDetailedSellAccountInfoBindingImpl(view, component);
                            break;
                        case 579:
                            if (!"layout/layout_join_agreement_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_join_agreement is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutJoinAgreementBindingImpl(view, component);
                            break;
                        case 580:
                            {
                                if (!"layout/layout_list_bottom_sheet_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for layout_list_bottom_sheet is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                // The includes table tells mapBindings which slots hold included
                                // layouts. Those slots come back as ViewDataBinding objects rather
                                // than plain views, which is why boundViews[1] can be cast to
                                // LayoutBottomSheetTitleBinding.
                                Object includes = LayoutListBottomSheetBindingImpl.sIncludes;
                                // Three slots: 0 is the container, 1 is the included title
                                // binding, 2 is the list. The count passed here must equal the
                                // number of slots the layout declares, or the indices below point
                                // at the wrong objects.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3,
                                        LayoutListBottomSheetBindingImpl.sIncludes, LayoutListBottomSheetBindingImpl.sViewsWithIds);
                                // Slot order here differs from constructor argument order in
                                // several cases below. Each cast names the slot explicitly, so
                                // moving a view in the layout means updating both the index and
                                // the cast.
                                ConstraintLayout container = (ConstraintLayout) boundViews[0];
                                LayoutBottomSheetTitleBinding titleLayout = (LayoutBottomSheetTitleBinding) boundViews[1];
                                RecyclerView recyclerView = (RecyclerView) boundViews[2];
                                LayoutListBottomSheetBindingImpl impl = new LayoutListBottomSheetBindingImpl(component,
                                        view, container, titleLayout, recyclerView);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.container.setTag(null);
                                // Links the included title binding to this one, so rebinds of this
                                // binding also reach the included layout. Without it the title
                                // layout's own expressions are not refreshed with its parent.
                                binding.setContainedBinding(impl.titleLayout);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 581:
                            if (!"layout/layout_mypage_coupon_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_mypage_coupon is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutMypageCouponBindingImpl(view, component);
                            break;
                        case 582:
                            if (!"layout/layout_mypage_history_header_title_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_mypage_history_header_title is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutMypageHistoryHeaderTitleBindingImpl(view, component);
                            break;
                        case 583:
                            if (!"layout/layout_mypage_point_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_mypage_point is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutMypagePointBindingImpl(view, component);
                            break;
                        case 584:
                            if (!"layout/layout_mypage_profile_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_mypage_profile is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutMypageProfileBindingImpl(view, component);
                            break;
                        case 585:
                            if (!"layout/layout_new_member_promotion_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_new_member_promotion is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutNewMemberPromotionBindingImpl(view, component);
                            break;
                        case 586:
                            {
                                if (!"layout/layout_notification_list_tab_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for layout_notification_list_tab is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                AppCompatTextView tabText = (AppCompatTextView) ViewDataBinding.mapBindings(component,
                                        view, 1, null, null)[0];
                                LayoutNotificationListTabBindingImpl impl = new LayoutNotificationListTabBindingImpl(component,
                                        view, tabText);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.tabText.setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 587:
                            if (!"layout/layout_preowned_list_size_filter_bottom_sheet_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_preowned_list_size_filter_bottom_sheet is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutPreownedListSizeFilterBottomSheetBindingImpl(view, component);
                            break;
                        case 588:
                            {
                                if (!"layout/layout_preowned_list_top_banner_list_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for layout_preowned_list_top_banner_list is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                // No includes for this layout, so null is passed for the includes
                                // table. The id-only view table still lets mapBindings fill views
                                // that have an id but no binding marker.
                                Object viewsWithIds = LayoutPreownedListTopBannerListBindingImpl.sViewsWithIds;
                                // Two slots: 0 is the container and 1 is the banner list.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2, null,
                                        LayoutPreownedListTopBannerListBindingImpl.sViewsWithIds);
                                ConstraintLayout container = (ConstraintLayout) boundViews[0];
                                RecyclerView bannerList = (RecyclerView) boundViews[1];
                                LayoutPreownedListTopBannerListBindingImpl impl = new LayoutPreownedListTopBannerListBindingImpl(component,
                                        view, container, bannerList);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.container.setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 589:
                            if (!"layout/layout_product_filter_brand_unit_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_product_filter_brand_unit is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutProductFilterBrandUnitBindingImpl(view, component);
                            break;
                        case 590:
                            if (!"layout/layout_registered_account_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_registered_account is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutRegisteredAccountBindingImpl(view, component);
                            break;
                        case 591:
                            {
                                if (!"layout/layout_result_empty_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for layout_result_empty is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                // Four slots with no includes and no id-only views. Indices 0..3
                                // map to rootLayout, titleText, subtitleText and actionText in
                                // that order.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, null);
                                // Declaration order does not follow slot order. actionText is slot
                                // 3 while titleText is slot 1, and the constructor below takes
                                // them in yet another order.
                                AppCompatTextView actionText = (AppCompatTextView) boundViews[3];
                                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                                AppCompatTextView subtitleText = (AppCompatTextView) boundViews[2];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[1];
                                // The view is passed first and the component last for this class.
                                // Every bound field read just before must be passed in the
                                // position this constructor expects.
                                LayoutResultEmptyBindingImpl impl = new LayoutResultEmptyBindingImpl(view, actionText, subtitleText,
                                        titleText, rootLayout, component);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                // Every bound view that holds a marker tag has it cleared before
                                // the rebind. Leaving one set would make that view's getTag()
                                // still return the layout marker.
                                impl.actionText.setTag(null);
                                impl.subtitleText.setTag(null);
                                impl.titleText.setTag(null);
                                impl.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 592:
                            if (!"layout/layout_search_result_contents_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_search_result_contents is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchResultContentsBindingImpl(view, component);
                            break;
                        case 593:
                            if (!"layout/layout_search_result_event_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_search_result_event is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchResultEventBindingImpl(view, component);
                            break;
                        case 594:
                            if (!"layout/layout_search_result_filter_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_search_result_filter is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchResultFilterBindingImpl(view, component);
                            break;
                        case 595:
                            if (!"layout/layout_search_result_preowned_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_search_result_preowned is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchResultPreownedBindingImpl(view, component);
                            break;
                        case 596:
                            if (!"layout/layout_search_result_preowned_favorite_snackbar_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_search_result_preowned_favorite_snackbar is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchResultPreownedFavoriteSnackbarBindingImpl(view, component);
                            break;
                        case 597:
                            if (!"layout/layout_search_result_sort_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_search_result_sort is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchResultSortBindingImpl(view, component);
                            break;
                        case 598:
                            if (!"layout/layout_search_result_top_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_search_result_top is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchResultTopBindingImpl(view, component);
                            break;
                        case 599:
                            if (!"layout/layout_searching_init_header_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_searching_init_header is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSearchingInitHeaderBindingImpl(view, component);
                            break;
                        case 600:
                            if (!"layout/layout_snap_product_result_list_tab_custom_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_snap_product_result_list_tab_custom is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSnapProductResultListTabCustomBindingImpl(view, component);
                            break;
                        // An index inside 551..600 with no case falls through with binding still
                        // null, so the caller gets null rather than an exception.
                        default:
                            break;
                    }
                    // Returns the binding built by the matching case, or null when no case
                    // matched. Control never falls into the group-12 switch.
                    return binding;
                // Group 12 holds indices 601..650. The highest index present is 627, from (627 -
                // 1) / 50 = 12, so 628..650 reach only the inner default.
                case 12:
                    switch (localizedLayoutId) {
                        case 601:
                            if (!"layout/layout_snap_register_comment_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_snap_register_comment is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSnapRegisterCommentBindingImpl(view, component);
                            break;
                        case 602:
                            if (!"layout/layout_snap_register_photo_list_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_snap_register_photo_list is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSnapRegisterPhotoListBindingImpl(view, component);
                            break;
                        case 603:
                            if (!"layout/layout_snap_register_product_list_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_snap_register_product_list is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSnapRegisterProductListBindingImpl(view, component);
                            break;
                        case 604:
                            if (!"layout/layout_snap_register_unit_list_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for layout_snap_register_unit_list is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutSnapRegisterUnitListBindingImpl(view, component);
                            break;
                        case 605:
                            if (!"layout/layout_trade_items_empty_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for layout_trade_items_empty is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new LayoutTradeItemsEmptyBindingImpl(view, component);
                            break;
                        case 606:
                            {
                                if (!"layout/layout_trade_items_top_filter_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for layout_trade_items_top_filter is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                // Only includes are declared, so the id-only table argument is
                                // null. Slot 1 is the included filter binding and slot 0 the
                                // container.
                                Object includes = LayoutTradeItemsTopFilterBindingImpl.sIncludes;
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2,
                                        LayoutTradeItemsTopFilterBindingImpl.sIncludes, null);
                                ConstraintLayout container = (ConstraintLayout) boundViews[0];
                                LayoutSearchResultFilterBinding filterLayout = (LayoutSearchResultFilterBinding) boundViews[1];
                                LayoutTradeItemsTopFilterBindingImpl impl = new LayoutTradeItemsTopFilterBindingImpl(component,
                                        view, container, filterLayout);
                                // Here the local binding is assigned after setup rather than
                                // before. Every call goes through impl, which is the same object,
                                // so the final state matches the other cases.
                                impl.mDirtyFlags = -1L;
                                impl.container.setTag(null);
                                // Links the included filter binding so it is rebound along with
                                // this one.
                                impl.setContainedBinding(impl.filterLayout);
                                impl.setRootTag(view);
                                impl.invalidateAll();
                                binding = impl;
                                break;
                            }
                        case 607:
                            {
                                if (!"layout/popup_main_join_banner_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for popup_main_join_banner is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = PopupMainJoinBannerBindingImpl.sViewsWithIds;
                                // Eight slots. The constructor receives only six of the mapped
                                // objects; the card and scroll views are mapped but not passed on.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 8, null,
                                        PopupMainJoinBannerBindingImpl.sViewsWithIds);
                                // Slot indices: 0 root frame, 1 close button, 2 join button, 3
                                // card, 4 content, 5 scroll, 6 image, 7 banner layout. Each cast
                                // must match the view type at that slot.
                                AppCompatButton closeButton = (AppCompatButton) boundViews[1];
                                AppCompatButton joinButton = (AppCompatButton) boundViews[2];
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[4];
                                ConstraintLayout bannerLayout = (ConstraintLayout) boundViews[7];
                                MaterialCardView cardView = (MaterialCardView) boundViews[3];
                                FrameLayout rootLayout = (FrameLayout) boundViews[0];
                                ShapeableImageView bannerImage = (ShapeableImageView) boundViews[6];
                                NestedScrollView scrollView = (NestedScrollView) boundViews[5];
                                PopupMainJoinBannerBindingImpl impl = new PopupMainJoinBannerBindingImpl(component,
                                        view, closeButton, joinButton, contentLayout, bannerLayout, rootLayout, bannerImage);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                // Only the three views that carried marker tags are cleared: both
                                // buttons and the root frame. Views found through the id-only
                                // table have no marker to clear.
                                impl.closeButton.setTag(null);
                                impl.joinButton.setTag(null);
                                impl.rootLayout.setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 608:
                            {
                                if (!"layout/sheet_address_list_option_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for sheet_address_list_option is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object includes = SheetAddressListOptionBindingImpl.sIncludes;
                                // Four slots. Slot 0 is the root ConstraintLayout, slot 1 the
                                // included title binding, slot 2 the footer text and slot 3 the
                                // option list.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4,
                                        SheetAddressListOptionBindingImpl.sIncludes, SheetAddressListOptionBindingImpl.sViewsWithIds);
                                LayoutBottomSheetTitleBinding titleLayout = (LayoutBottomSheetTitleBinding) boundViews[1];
                                RecyclerView optionList = (RecyclerView) boundViews[3];
                                AppCompatTextView footerText = (AppCompatTextView) boundViews[2];
                                SheetAddressListOptionBindingImpl impl = new SheetAddressListOptionBindingImpl(component,
                                        view, titleLayout, optionList, footerText);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                // The included title binding is linked before the root tag is set.
                                // Both steps finish before invalidateAll, so the included layout
                                // takes part in the first rebind.
                                binding.setContainedBinding(impl.titleLayout);
                                ((ConstraintLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 609:
                            {
                                if (!"layout/sheet_history_sell_detailed_product_confirm_cs_info_change_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for sheet_history_sell_detailed_product_confirm_cs_info_change is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object includes = SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl.sIncludes;
                                // Ten slots, with four included layouts at 3, 4, 5 and 6. The
                                // current-info and change-info items share one binding type, so
                                // only their slot numbers tell them apart.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10,
                                        SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl.sIncludes,
                                        SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl.sViewsWithIds);
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
                                // Slot 5 is the current item and slot 6 the changed item. Swapping
                                // the two indices still compiles and casts fine, but shows each
                                // value in the other's place.
                                ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding currentInfoItem = (ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding) boundViews[5];
                                LayoutCommonBottomButtonBinding bottomButton = (LayoutCommonBottomButtonBinding) boundViews[4];
                                ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding changeInfoItem = (ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding) boundViews[6];
                                LayoutBottomSheetTitleBinding titleLayout = (LayoutBottomSheetTitleBinding) boundViews[3];
                                ScrollView scrollView = (ScrollView) boundViews[7];
                                CenterBulletMarkTextView noticeText = (CenterBulletMarkTextView) boundViews[8];
                                CenterBulletMarkTextView subNoticeText = (CenterBulletMarkTextView) boundViews[9];
                                SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl impl = new SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl(component,
                                        view, contentLayout, currentInfoItem, bottomButton, changeInfoItem, titleLayout, noticeText, subNoticeText);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.contentLayout.setTag(null);
                                // All four included bindings are linked. Any include left unlinked
                                // would not be refreshed when this binding rebinds.
                                binding.setContainedBinding(impl.currentInfoItem);
                                binding.setContainedBinding(impl.bottomButton);
                                binding.setContainedBinding(impl.changeInfoItem);
                                // The root CoordinatorLayout at slot 0 and the LinearLayoutCompat
                                // at slot 2 are cleared through casts, since no field holds them.
                                binding.setContainedBinding(impl.titleLayout);
                                ((CoordinatorLayout) boundViews[0]).setTag(null);
                                ((LinearLayoutCompat) boundViews[2]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 610:
                            {
                                if (!"layout/sheet_main_banner_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for sheet_main_banner is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = SheetMainBannerBindingImpl.sViewsWithIds;
                                // Seven slots. The root at slot 0 must be a CoordinatorLayout, or
                                // the cast below throws ClassCastException.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, null,
                                        SheetMainBannerBindingImpl.sViewsWithIds);
                                AppCompatTextView descriptionText = (AppCompatTextView) boundViews[4];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[3];
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[2];
                                ConstraintLayout containerLayout = (ConstraintLayout) boundViews[1];
                                AppCompatImageView bannerImage = (AppCompatImageView) boundViews[6];
                                NestedScrollView scrollView = (NestedScrollView) boundViews[5];
                                // The mapped views are read into locals but not handed to this
                                // constructor. The only later use of the array is clearing the tag
                                // on slot 0.
                                SheetMainBannerBindingImpl impl = new SheetMainBannerBindingImpl(component, view, 0);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                ((CoordinatorLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 611:
                            {
                                if (!"layout/sheet_main_os_notification_setting_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for sheet_main_os_notification_setting is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = SheetMainOsNotificationSettingBindingImpl.sViewsWithIds;
                                // Nine slots: 0 is the root CoordinatorLayout, 3 and 4 are the
                                // cancel and confirm buttons, 1 is the container. The constructor
                                // takes the two buttons and the container.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 9, null,
                                        SheetMainOsNotificationSettingBindingImpl.sViewsWithIds);
                                AppCompatButton cancelButton = (AppCompatButton) boundViews[3];
                                AppCompatButton confirmButton = (AppCompatButton) boundViews[4];
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[2];
                                ConstraintLayout containerLayout = (ConstraintLayout) boundViews[1];
                                AppCompatImageView iconImage = (AppCompatImageView) boundViews[8];
                                ScrollView scrollView = (ScrollView) boundViews[5];
                                AppCompatTextView descriptionText = (AppCompatTextView) boundViews[7];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[6];
                                SheetMainOsNotificationSettingBindingImpl impl = new SheetMainOsNotificationSettingBindingImpl(component,
                                        view, cancelButton, confirmButton, containerLayout);
                                binding = impl;
                                // Only the root's marker is cleared in this case. The buttons and
                                // container passed to the constructor are not touched here.
                                impl.mDirtyFlags = -1L;
                                ((CoordinatorLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 612:
                            {
                                if (!"layout/sheet_main_push_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for sheet_main_push is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = SheetMainPushBindingImpl.sViewsWithIds;
                                // Ten slots. Slot numbers differ from the similar notification
                                // sheet above: here the buttons are 1 and 2 and the container is
                                // 6. The two layouts cannot share index constants.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null,
                                        SheetMainPushBindingImpl.sViewsWithIds);
                                AppCompatButton cancelButton = (AppCompatButton) boundViews[1];
                                AppCompatButton confirmButton = (AppCompatButton) boundViews[2];
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[8];
                                ConstraintLayout containerLayout = (ConstraintLayout) boundViews[6];
                                AppCompatImageView iconImage = (AppCompatImageView) boundViews[5];
                                ScrollView scrollView = (ScrollView) boundViews[9];
                                AppCompatTextView descriptionText = (AppCompatTextView) boundViews[7];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[4];
                                AppCompatTextView subtitleText = (AppCompatTextView) boundViews[3];
                                SheetMainPushBindingImpl impl = new SheetMainPushBindingImpl(component, view, cancelButton,
                                        confirmButton, containerLayout, iconImage, descriptionText, titleText, subtitleText);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                // Clears markers on the five bound views with tags and on the root
                                // at slot 0. contentLayout, scrollView and descriptionText come
                                // from the id-only table and are left alone.
                                impl.cancelButton.setTag(null);
                                impl.confirmButton.setTag(null);
                                impl.iconImage.setTag(null);
                                ((CoordinatorLayout) boundViews[0]).setTag(null);
                                impl.titleText.setTag(null);
                                impl.subtitleText.setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 613:
                            {
                                if (!"layout/sheet_main_review_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for sheet_main_review is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = SheetMainReviewBindingImpl.sViewsWithIds;
                                // Nine slots. Slot 8 is cast to plain View, so any view type is
                                // accepted there, while the other slots need their exact widget
                                // types.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 9, null,
                                        SheetMainReviewBindingImpl.sViewsWithIds);
                                AppCompatButton cancelButton = (AppCompatButton) boundViews[1];
                                AppCompatButton confirmButton = (AppCompatButton) boundViews[2];
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[7];
                                ConstraintLayout containerLayout = (ConstraintLayout) boundViews[3];
                                ConstraintLayout reviewLayout = (ConstraintLayout) boundViews[6];
                                AppCompatImageView iconImage = (AppCompatImageView) boundViews[4];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[5];
                                View divider = (View) boundViews[8];
                                SheetMainReviewBindingImpl impl = new SheetMainReviewBindingImpl(component, view,
                                        cancelButton, confirmButton, containerLayout, reviewLayout, iconImage, titleText);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                // Clears markers on the buttons, container, icon, title and root.
                                // reviewLayout, contentLayout and the divider are id-only and
                                // carry no marker.
                                impl.cancelButton.setTag(null);
                                impl.confirmButton.setTag(null);
                                impl.containerLayout.setTag(null);
                                impl.iconImage.setTag(null);
                                ((CoordinatorLayout) boundViews[0]).setTag(null);
                                impl.titleText.setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 614:
                            {
                                if (!"layout/sheet_point_guide_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for sheet_point_guide is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object includes = SheetPointGuideBindingImpl.sIncludes;
                                // Three slots: 0 container, 1 included title binding, 2 guide
                                // list. Both tables are supplied because the layout has an include
                                // and id-only views.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3,
                                        SheetPointGuideBindingImpl.sIncludes, SheetPointGuideBindingImpl.sViewsWithIds);
                                ConstraintLayout container = (ConstraintLayout) boundViews[0];
                                LayoutBottomSheetTitleBinding titleLayout = (LayoutBottomSheetTitleBinding) boundViews[1];
                                RecyclerView guideList = (RecyclerView) boundViews[2];
                                SheetPointGuideBindingImpl impl = new SheetPointGuideBindingImpl(component, view,
                                        container, titleLayout, guideList);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.container.setTag(null);
                                // Links the included title so its expressions are refreshed with
                                // this sheet.
                                binding.setContainedBinding(impl.titleLayout);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 615:
                            {
                                if (!"layout/sheet_search_result_goods_size_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for sheet_search_result_goods_size is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object includes = SheetSearchResultGoodsSizeBindingImpl.sIncludes;
                                // Nine slots, with includes at 2 (title) and 3 (bottom button).
                                // The root CoordinatorLayout is slot 0, and the content layout is
                                // slot 1.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 9,
                                        SheetSearchResultGoodsSizeBindingImpl.sIncludes,
                                        SheetSearchResultGoodsSizeBindingImpl.sViewsWithIds);
                                AppCompatTextView sizeGuideText = (AppCompatTextView) boundViews[5];
                                ConstraintLayout bottomLayout = (ConstraintLayout) boundViews[4];
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
                                LayoutBottomSheetTitleBinding titleLayout = (LayoutBottomSheetTitleBinding) boundViews[2];
                                LayoutCommonBottomButtonBinding bottomButton = (LayoutCommonBottomButtonBinding) boundViews[3];
                                LinearLayoutCompat sizeHeader = (LinearLayoutCompat) boundViews[7];
                                RecyclerView sizeList = (RecyclerView) boundViews[8];
                                AppCompatTextView emptyText = (AppCompatTextView) boundViews[6];
                                SheetSearchResultGoodsSizeBindingImpl impl = new SheetSearchResultGoodsSizeBindingImpl(component,
                                        view, sizeGuideText, bottomLayout, contentLayout, titleLayout, bottomButton, sizeList);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.contentLayout.setTag(null);
                                // Both included bindings are linked before the root tag is set and
                                // before invalidateAll. The first rebind then also reaches the
                                // title and the bottom button.
                                binding.setContainedBinding(impl.titleLayout);
                                binding.setContainedBinding(impl.bottomButton);
                                ((CoordinatorLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 616:
                            {
                                if (!"layout/sheet_snap_register_terms_of_use_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for sheet_snap_register_terms_of_use is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object includes = SheetSnapRegisterTermsOfUseBindingImpl.sIncludes;
                                // Twelve slots, with the included title at slot 2. Slots 0 and 1
                                // are both ConstraintLayouts; only their markers are cleared
                                // below, through casts.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 12,
                                        SheetSnapRegisterTermsOfUseBindingImpl.sIncludes,
                                        SheetSnapRegisterTermsOfUseBindingImpl.sViewsWithIds);
                                AppCompatButton confirmButton = (AppCompatButton) boundViews[11];
                                ConstraintLayout agreeLayout = (ConstraintLayout) boundViews[9];
                                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[6];
                                ConstraintLayout termsLayout = (ConstraintLayout) boundViews[4];
                                LayoutBottomSheetTitleBinding titleLayout = (LayoutBottomSheetTitleBinding) boundViews[2];
                                AppCompatTextView agreeText = (AppCompatTextView) boundViews[8];
                                AppCompatTextView termsText = (AppCompatTextView) boundViews[7];
                                AppCompatTextView descriptionText = (AppCompatTextView) boundViews[5];
                                View divider = (View) boundViews[10];
                                View topDivider = (View) boundViews[3];
                                // The constructor takes three of the twelve mapped objects. The
                                // rest are read into locals only.
                                SheetSnapRegisterTermsOfUseBindingImpl impl = new SheetSnapRegisterTermsOfUseBindingImpl(component,
                                        view, confirmButton, titleLayout, termsText);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                // The title include is linked before both ConstraintLayout markers
                                // are cleared and before the root tag is set.
                                binding.setContainedBinding(impl.titleLayout);
                                ((ConstraintLayout) boundViews[0]).setTag(null);
                                ((ConstraintLayout) boundViews[1]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 617:
                            {
                                if (!"layout/shimmer_delivery_register_divider_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for shimmer_delivery_register_divider is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                // One slot with no includes and no id tables, so the array holds
                                // only the root. It is cast to plain View and its marker cleared.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 1, null, null);
                                ShimmerDeliveryRegisterDividerBindingImpl impl = new ShimmerDeliveryRegisterDividerBindingImpl(component,
                                        view, 0);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                ((View) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 618:
                            if (!"layout/shimmer_favorite_sort_0".equals(tag)) {
                                String s = a_2.k(tag, "The tag for shimmer_favorite_sort is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new ShimmerFavoriteSortBindingImpl(view, component);
                            break;
                        case 619:
                            {
                                if (!"layout/shimmer_home_company_plan_product_item_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for shimmer_home_company_plan_product_item is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = ShimmerHomeCompanyPlanProductItemBindingImpl.sViewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null,
                                        ShimmerHomeCompanyPlanProductItemBindingImpl.sViewsWithIds);
                                View imagePlaceholder = (View) boundViews[1];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[2];
                                AppCompatTextView priceText = (AppCompatTextView) boundViews[3];
                                ShimmerHomeCompanyPlanProductItemBindingImpl impl = new ShimmerHomeCompanyPlanProductItemBindingImpl(component,
                                        view, imagePlaceholder);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.imagePlaceholder.setTag(null);
                                ((ConstraintLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 620:
                            if (!"layout/shimmer_home_company_plan_product_item_container_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for shimmer_home_company_plan_product_item_container is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new ShimmerHomeCompanyPlanProductItemContainerBindingImpl(view, component);
                            break;
                        case 621:
                            {
                                if (!"layout/shimmer_home_company_ranking_plan_product_item_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for shimmer_home_company_ranking_plan_product_item is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = ShimmerHomeCompanyRankingPlanProductItemBindingImpl.sViewsWithIds;
                                // Five slots. Slot 1 is the image placeholder passed to the
                                // constructor; slots 2..4 are text views mapped only into locals.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 5, null,
                                        ShimmerHomeCompanyRankingPlanProductItemBindingImpl.sViewsWithIds);
                                View imagePlaceholder = (View) boundViews[1];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[3];
                                AppCompatTextView priceText = (AppCompatTextView) boundViews[4];
                                AppCompatTextView rankText = (AppCompatTextView) boundViews[2];
                                ShimmerHomeCompanyRankingPlanProductItemBindingImpl impl = new ShimmerHomeCompanyRankingPlanProductItemBindingImpl(component,
                                        view, imagePlaceholder);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.imagePlaceholder.setTag(null);
                                ((ConstraintLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 622:
                            {
                                if (!"layout/shimmer_home_company_ranking_plan_product_item_container_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for shimmer_home_company_ranking_plan_product_item_container is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object includes = ShimmerHomeCompanyRankingPlanProductItemContainerBindingImpl.sIncludes;
                                // Four slots, with includes at 1, 2 and 3, all of the same binding
                                // type. The constructor order first, second, third follows slot
                                // order 1, 2, 3.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4,
                                        ShimmerHomeCompanyRankingPlanProductItemContainerBindingImpl.sIncludes, null);
                                ShimmerHomeCompanyRankingPlanProductItemBinding firstItem = (ShimmerHomeCompanyRankingPlanProductItemBinding) boundViews[1];
                                ShimmerHomeCompanyRankingPlanProductItemBinding secondItem = (ShimmerHomeCompanyRankingPlanProductItemBinding) boundViews[2];
                                ShimmerHomeCompanyRankingPlanProductItemBinding thirdItem = (ShimmerHomeCompanyRankingPlanProductItemBinding) boundViews[3];
                                ShimmerHomeCompanyRankingPlanProductItemContainerBindingImpl impl = new ShimmerHomeCompanyRankingPlanProductItemContainerBindingImpl(component,
                                        view, firstItem, secondItem, thirdItem);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                ((LinearLayoutCompat) boundViews[0]).setTag(null);
                                // Each of the three included item bindings is linked, so all three
                                // rebind with the container.
                                binding.setContainedBinding(impl.firstItem);
                                binding.setContainedBinding(impl.secondItem);
                                binding.setContainedBinding(impl.thirdItem);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 623:
                            {
                                if (!"layout/shimmer_home_product_card_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for shimmer_home_product_card is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = ShimmerHomeProductCardBindingImpl.sViewsWithIds;
                                // Six slots. Slot 4 is a constraint Barrier, which is mapped as a
                                // bound object even though it draws nothing.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, null,
                                        ShimmerHomeProductCardBindingImpl.sViewsWithIds);
                                Barrier barrier = (Barrier) boundViews[4];
                                AppCompatImageView productImage = (AppCompatImageView) boundViews[1];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[3];
                                AppCompatTextView brandText = (AppCompatTextView) boundViews[2];
                                AppCompatTextView priceText = (AppCompatTextView) boundViews[5];
                                ShimmerHomeProductCardBindingImpl impl = new ShimmerHomeProductCardBindingImpl(component,
                                        view, productImage);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                impl.productImage.setTag(null);
                                ((ConstraintLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 624:
                            if (!"layout/shimmer_home_product_card_container_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for shimmer_home_product_card_container is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new ShimmerHomeProductCardContainerBindingImpl(view, component);
                            break;
                        case 625:
                            if (!"layout/shimmer_inventory_detailed_item_0".equals(tag)) {
                                String s = a_2.k(tag,
                                        "The tag for shimmer_inventory_detailed_item is invalid. Received: ");
                                throw new IllegalArgumentException(s);
                            }
                            binding = new ShimmerInventoryDetailedItemBindingImpl(view, component);
                            break;
                        case 626:
                            {
                                if (!"layout/shimmer_inventory_detailed_status_0".equals(tag)) {
                                    String s = a_2.k(tag,
                                            "The tag for shimmer_inventory_detailed_status is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                // One slot. The root at slot 0 must be a ConstraintLayout here, or
                                // the cast below throws.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 1, null, null);
                                ShimmerInventoryDetailedStatusBindingImpl impl = new ShimmerInventoryDetailedStatusBindingImpl(component,
                                        view, 0);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                ((ConstraintLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        case 627:
                            {
                                if (!"layout/shimmer_profile_feature_0".equals(tag)) {
                                    String s = a_2.k(tag, "The tag for shimmer_profile_feature is invalid. Received: ");
                                    throw new IllegalArgumentException(s);
                                }
                                Object viewsWithIds = ShimmerProfileFeatureBindingImpl.sViewsWithIds;
                                // Three slots: 0 root, 1 title, 2 description. Only the root's
                                // marker is cleared below.
                                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null,
                                        ShimmerProfileFeatureBindingImpl.sViewsWithIds);
                                AppCompatTextView descriptionText = (AppCompatTextView) boundViews[2];
                                AppCompatTextView titleText = (AppCompatTextView) boundViews[1];
                                ShimmerProfileFeatureBindingImpl impl = new ShimmerProfileFeatureBindingImpl(component,
                                        view, 0);
                                binding = impl;
                                impl.mDirtyFlags = -1L;
                                ((ConstraintLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                impl.invalidateAll();
                                break;
                            }
                        // An index in 601..650 without a case, for example 628, falls through with
                        // binding null.
                        default:
                            break;
                    }
                    // Returns the binding from the matching case, or null when none matched.
                    return binding;
                // Indices above 650 give a group of 13 or more and end here. Index 0 never reaches
                // the switch because of the greater-than-zero check above.
                default:
                    break;
            }
        }
        // Reached for unknown layout ids and for known indices outside every group. No exception
        // is thrown on these paths.
        return null;
    }

    /**
     * Overload for layouts inflated as several root views. It only validates and always returns
     * null, so no binding is ever produced through this path.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checks the tag only on the first view, and only for a known layout. A null or empty
        // array, or an unknown id, returns null without checking any tag.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Returned whether the layout is known or not, once the tag check has passed.
        return null;
    }
}
