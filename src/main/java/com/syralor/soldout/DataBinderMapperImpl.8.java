package com.syralor.soldout;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.databinding.ItemHistoryDetailedOrderNumberBinding;
import com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding;
import com.syralor.soldout.databinding.ItemHistorySellDetailedBankAccountBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedCashReceiptBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedDateBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedDeliveryWarningMsgBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedFooterBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedOrderConfirmCsBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedOrderNumberBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedPaymentBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedPenaltyBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedPointBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedPreOwnedProductBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedPreownedConditionBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductConfirmCsInfoBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedReturnBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedSendBindingImpl;
import com.syralor.soldout.databinding.ItemHistorySellDetailedStatusBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryTradeSelectFilterUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeBasicPlanBindingImpl;
import com.syralor.soldout.databinding.ItemHomeBlackboxBindingImpl;
import com.syralor.soldout.databinding.ItemHomeBlackboxUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeBrandBindingImpl;
import com.syralor.soldout.databinding.ItemHomeBrandUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeCompanyPlanBindingImpl;
import com.syralor.soldout.databinding.ItemHomeCompanyPlanGroupBindingImpl;
import com.syralor.soldout.databinding.ItemHomeCompanyPlanProductBindingImpl;
import com.syralor.soldout.databinding.ItemHomeCompanyPlanRollingImageBindingImpl;
import com.syralor.soldout.databinding.ItemHomeCompanyPlanRollingImageUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeCompanyPlanTabBindingImpl;
import com.syralor.soldout.databinding.ItemHomeCompanyRankingPlanBindingImpl;
import com.syralor.soldout.databinding.ItemHomeContentsBindingImpl;
import com.syralor.soldout.databinding.ItemHomeContentsUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemHomeFooterBindingImpl;
import com.syralor.soldout.databinding.ItemHomeFooterCompanyInfoBindingImpl;
import com.syralor.soldout.databinding.ItemHomeFooterTermsBindingImpl;
import com.syralor.soldout.databinding.ItemHomeFooterUrlsBindingImpl;
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxBindingImpl;
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxFooterBindingImpl;
import com.syralor.soldout.databinding.ItemHomeGnbDropBindingImpl;
import com.syralor.soldout.databinding.ItemHomeGnbDropEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemHomeGnbDropFooterBindingImpl;
import com.syralor.soldout.databinding.ItemHomeImagePlanBindingImpl;
import com.syralor.soldout.databinding.ItemHomeMainBannerBindingImpl;
import com.syralor.soldout.databinding.ItemHomeMainBannerUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomePaddingTopBindingImpl;
import com.syralor.soldout.databinding.ItemHomePersonalBindingImpl;
import com.syralor.soldout.databinding.ItemHomePersonalTabBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedItemSummaryBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPaymentBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPreOwnedProductBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPreownedConditionBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPriceInfoBinding;
import com.syralor.soldout.databinding.LayoutHomeFooterBinding;
import com.syralor.soldout.databinding.LayoutHomeItemTitleAlignStartBinding;
import com.syralor.soldout.databinding.LayoutHomeItemTitleBinding;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

import me.relex.circleindicator.CircleIndicator2;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the generated binding for layout indices 201 to 250 once the view's tag matches the layout.
  public static ViewDataBinding createHistorySellAndHomeBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each index from 201 to 250 belongs to exactly one layout. The string checked in each case
    // must name that same layout, or every inflation of it throws.
    switch (layoutIndex) {
      case 201:
        // The tag is compared exactly, including the "_0" suffix, so a root inflated from any
        // other variant of this layout is rejected. A null tag also fails the equals check and
        // throws here rather than producing a binding.
        if (!"layout/item_history_sell_detailed_bank_account_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_bank_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Here the constructor does its own view mapping, so this case only checks the tag.
        // Callers get the same exception for a wrong tag as in the cases that map views inline.
        return new ItemHistorySellDetailedBankAccountBindingImpl(view, component);
      case 202:
        if (!"layout/item_history_sell_detailed_cash_receipt_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_cash_receipt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedCashReceiptBindingImpl(view, component);
      case 203:
        if (!"layout/item_history_sell_detailed_date_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_date is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedDateBindingImpl(view, component);
      case 204:
        if (!"layout/item_history_sell_detailed_delivery_warning_msg_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_sell_detailed_delivery_warning_msg is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedDeliveryWarningMsgBindingImpl(view, component);
      case 205:
        if (!"layout/item_history_sell_detailed_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedFooterBindingImpl(view, component);
      case 206:
        if (!"layout/item_history_sell_detailed_order_confirm_cs_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_sell_detailed_order_confirm_cs is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedOrderConfirmCsBindingImpl(view, component);
      case 207: {
        if (!"layout/item_history_sell_detailed_order_number_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_sell_detailed_order_number is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistorySellDetailedOrderNumberBindingImpl.sIncludes;
        // The count of 2 covers the root at slot 0 and the single include at slot 1. The includes
        // table tells mapBindings which slot holds the included layout's binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistorySellDetailedOrderNumberBindingImpl.sIncludes, null);
        // The cast depends on the layout: slot 1 must be an included order number layout. A
        // different include there throws a ClassCastException at this line.
        ItemHistoryDetailedOrderNumberBinding binding = (ItemHistoryDetailedOrderNumberBinding) bindings[1];
        ItemHistorySellDetailedOrderNumberBindingImpl impl = new ItemHistorySellDetailedOrderNumberBindingImpl(component,
            view, binding);
        // Setting every bit of mDirtyFlags (-1L is all 64 bits set) marks every binding expression
        // as changed. The first pass of executeBindings then evaluates all of them instead of
        // skipping ones that look clean. Each case below makes the same assignment before
        // invalidateAll, and it must stay ahead of that call.
        impl.mDirtyFlags = -1L;
        // An included layout has its own binding object. Registering it as contained ties it to
        // this parent, so it is rebound together with the parent. Every included binding passed to
        // the constructor needs this call. Leaving one out leaves that included section unbound.
        impl.setContainedBinding(impl.orderNumberLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view. Later lookups on that view then return
        // this instance rather than inflating or mapping it again. It runs once per binding and
        // only after the constructor has taken the views.
        impl.setRootTag(view);
        // invalidateAll comes last, after every field has been assigned, every contained binding
        // registered and every binding tag cleared. That way the first rebind it requests sees a
        // fully built binding. Moving it earlier could run a rebind against views that still carry
        // their binding tags.
        impl.invalidateAll();
        return impl;
      }
      case 208: {
        if (!"layout/item_history_sell_detailed_payment_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistorySellDetailedPaymentBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistorySellDetailedPaymentBindingImpl.sIncludes, null);
        LayoutHistoryDetailedPaymentBinding binding = (LayoutHistoryDetailedPaymentBinding) bindings[1];
        ItemHistorySellDetailedPaymentBindingImpl impl = new ItemHistorySellDetailedPaymentBindingImpl(component,
            view, binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.paymentLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 209:
        if (!"layout/item_history_sell_detailed_penalty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_penalty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedPenaltyBindingImpl(view, component);
      case 210: {
        if (!"layout/item_history_sell_detailed_point_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_point is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistorySellDetailedPointBindingImpl.sViewsWithIds;
        // Only the views-with-ids table is passed here, since this layout has no includes. There
        // are 7 slots, 0 to 6, and index 6 is the highest one read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemHistorySellDetailedPointBindingImpl.sViewsWithIds);
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        Guideline guidelineAt4 = (Guideline) bindings[4];
        LinearLayoutCompat linearLayoutAt6 = (LinearLayoutCompat) bindings[6];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
        View viewAt2 = (View) bindings[2];
        // The constructor takes five of the mapped views. The guideline and the view at slot 2 are
        // read from the array but never handed on.
        ItemHistorySellDetailedPointBindingImpl impl = new ItemHistorySellDetailedPointBindingImpl(component,
            view, layoutAt3, linearLayoutAt6, textAt1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root and this text view are the only views whose tags are cleared in this case.
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 211: {
        if (!"layout/item_history_sell_detailed_pre_owned_product_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_sell_detailed_pre_owned_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistorySellDetailedPreOwnedProductBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistorySellDetailedPreOwnedProductBindingImpl.sIncludes, null);
        LayoutHistoryDetailedPreOwnedProductBinding binding = (LayoutHistoryDetailedPreOwnedProductBinding) bindings[1];
        ItemHistorySellDetailedPreOwnedProductBindingImpl impl = new ItemHistorySellDetailedPreOwnedProductBindingImpl(component,
            view, binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.preOwnedProductLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 212: {
        if (!"layout/item_history_sell_detailed_preowned_condition_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_sell_detailed_preowned_condition is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistorySellDetailedPreownedConditionBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistorySellDetailedPreownedConditionBindingImpl.sIncludes, null);
        LayoutHistoryDetailedPreownedConditionBinding binding = (LayoutHistoryDetailedPreownedConditionBinding) bindings[1];
        ItemHistorySellDetailedPreownedConditionBindingImpl impl = new ItemHistorySellDetailedPreownedConditionBindingImpl(component,
            view, binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.preownedConditionLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 213: {
        if (!"layout/item_history_sell_detailed_product_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistorySellDetailedProductBindingImpl.sIncludes;
        // The count of 11 is the number of slots mapBindings returns, indexed 0 to 10, with the
        // root at index 0. The count must stay above the highest index read below (10 here). If it
        // doesn't, reading that slot fails with an index error. Changing the layout means changing
        // the count and every index together.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
            ItemHistorySellDetailedProductBindingImpl.sIncludes, ItemHistorySellDetailedProductBindingImpl.sViewsWithIds);
        ConstraintLayout layoutAt9 = (ConstraintLayout) bindings[9];
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        MaterialCardView cardAt10 = (MaterialCardView) bindings[10];
        // Slots 6 and 7 hold included layouts, so they come back as binding objects, not plain
        // views. Both are passed to the constructor and later registered as contained bindings.
        LayoutHistoryDetailedPriceInfoBinding priceInfo = (LayoutHistoryDetailedPriceInfoBinding) bindings[7];
        LayoutHistoryDetailedItemSummaryBinding itemSummary = (LayoutHistoryDetailedItemSummaryBinding) bindings[6];
        AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
        CustomEllipsizeTextView ellipsizeTextAt4 = (CustomEllipsizeTextView) bindings[4];
        View viewAt8 = (View) bindings[8];
        ItemHistorySellDetailedProductBindingImpl impl = new ItemHistorySellDetailedProductBindingImpl(component,
            view, layoutAt3, cardAt10, priceInfo, itemSummary, imageAt2, imageAt1, textAt5, ellipsizeTextAt4);
        // Only the views the binding writes to have their tags cleared. The slots that are read
        // but not passed to the constructor keep whatever tag they were given.
        impl.mDirtyFlags = -1L;
        // Two included bindings are registered here, one for each include slot. The order of the
        // two calls does not change which binding each one registers.
        impl.constraintLayout.setTag(null);
        impl.setContainedBinding(impl.priceInfoLayout);
        impl.setContainedBinding(impl.itemSummaryLayout);
        impl.firstImageView.setTag(null);
        impl.secondImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.ellipsizeTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 214:
        if (!"layout/item_history_sell_detailed_product_confirm_cs_info_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_sell_detailed_product_confirm_cs_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedProductConfirmCsInfoBindingImpl(view, component);
      case 215:
        if (!"layout/item_history_sell_detailed_product_confirm_cs_info_change_sheet_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_sell_detailed_product_confirm_cs_info_change_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBindingImpl(view, component);
      case 216: {
        if (!"layout/item_history_sell_detailed_return_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_return is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistorySellDetailedReturnBindingImpl.sViewsWithIds;
        // There are 14 slots, 0 to 13. Index 13, the guideline, is the highest index read, so the
        // count cannot drop below 14 without an index error.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
            ItemHistorySellDetailedReturnBindingImpl.sViewsWithIds);
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        ConstraintLayout layoutAt12 = (ConstraintLayout) bindings[12];
        ConstraintLayout layoutAt9 = (ConstraintLayout) bindings[9];
        Guideline guidelineAt13 = (Guideline) bindings[13];
        AppCompatTextView textAt7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textAt11 = (AppCompatTextView) bindings[11];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
        View viewAt8 = (View) bindings[8];
        View viewAt5 = (View) bindings[5];
        // Eight views reach the constructor. Slots 2, 4 and 6 are passed in an order different
        // from the order they were read, so the constructor's parameter order governs which view
        // gets which role.
        ItemHistorySellDetailedReturnBindingImpl impl = new ItemHistorySellDetailedReturnBindingImpl(component,
            view, layoutAt3, textAt7, textAt2, textAt11, textAt1, textAt4, textAt6, viewAt5);
        impl.mDirtyFlags = -1L;
        impl.constraintLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.fifthTextView.setTag(null);
        impl.sixthTextView.setTag(null);
        impl.lineView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 217: {
        if (!"layout/item_history_sell_detailed_send_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_send is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistorySellDetailedSendBindingImpl.sViewsWithIds;
        // This layout maps 17 slots, 0 to 16. Index 16 is read below, so 17 is the smallest count
        // that works. The constructor takes only seven of the text views, and only those seven
        // have their tags cleared after construction.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
            ItemHistorySellDetailedSendBindingImpl.sViewsWithIds);
        ConstraintLayout layoutAt11 = (ConstraintLayout) bindings[11];
        ConstraintLayout layoutAt14 = (ConstraintLayout) bindings[14];
        ConstraintLayout layoutAt9 = (ConstraintLayout) bindings[9];
        Guideline guidelineAt12 = (Guideline) bindings[12];
        AppCompatTextView textAt7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
        AppCompatTextView textAt15 = (AppCompatTextView) bindings[15];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
        AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textAt16 = (AppCompatTextView) bindings[16];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        View viewAt8 = (View) bindings[8];
        // The constructor's arguments are positional, and several of them share the type
        // AppCompatTextView. Passing two of them in swapped order would still compile but would
        // bind text to the wrong views.
        ItemHistorySellDetailedSendBindingImpl impl = new ItemHistorySellDetailedSendBindingImpl(component,
            view, textAt7, textAt1, textAt2, textAt5, textAt3, textAt4, textAt6);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.fifthTextView.setTag(null);
        impl.sixthTextView.setTag(null);
        impl.seventhTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 218: {
        if (!"layout/item_history_sell_detailed_status_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_sell_detailed_status is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistorySellDetailedStatusBindingImpl.sIncludes;
        // Slots 1 to 5 are five includes of the same status item layout, so the count is 6 with
        // the root at 0. Each one is passed in slot order, first to fifth.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
            ItemHistorySellDetailedStatusBindingImpl.sIncludes, null);
        ItemHistoryDetailedStatusItemBinding firstStatus = (ItemHistoryDetailedStatusItemBinding) bindings[1];
        ItemHistoryDetailedStatusItemBinding secondStatus = (ItemHistoryDetailedStatusItemBinding) bindings[2];
        ItemHistoryDetailedStatusItemBinding thirdStatus = (ItemHistoryDetailedStatusItemBinding) bindings[3];
        ItemHistoryDetailedStatusItemBinding fourthStatus = (ItemHistoryDetailedStatusItemBinding) bindings[4];
        ItemHistoryDetailedStatusItemBinding fifthStatus = (ItemHistoryDetailedStatusItemBinding) bindings[5];
        // The five included bindings reach the constructor in slot order 1 to 5. The
        // setContainedBinding calls that follow register them in the same order.
        ItemHistorySellDetailedStatusBindingImpl impl = new ItemHistorySellDetailedStatusBindingImpl(component,
            view, firstStatus, secondStatus, thirdStatus, fourthStatus, fifthStatus);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.firstStatusItem);
        impl.setContainedBinding(impl.secondStatusItem);
        impl.setContainedBinding(impl.thirdStatusItem);
        impl.setContainedBinding(impl.fourthStatusItem);
        impl.setContainedBinding(impl.fifthStatusItem);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 219: {
        if (!"layout/item_history_trade_select_filter_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_trade_select_filter_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryTradeSelectFilterUnitBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemHistoryTradeSelectFilterUnitBindingImpl.sViewsWithIds);
        // Here slot 0, the root itself, goes to the constructor as rootLayout. Clearing
        // rootLayout's tag therefore also clears the root's tag, and no separate bindings[0] call
        // is needed.
        ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
        MaterialCardView cardAt2 = (MaterialCardView) bindings[2];
        LinearLayoutCompat linearLayoutAt3 = (LinearLayoutCompat) bindings[3];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        ItemHistoryTradeSelectFilterUnitBindingImpl impl = new ItemHistoryTradeSelectFilterUnitBindingImpl(component,
            view, layoutAt0, cardAt2, textAt1);
        impl.mDirtyFlags = -1L;
        // rootLayout is the same view as bindings[0], so this single call covers the root.
        impl.rootLayout.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 220: {
        if (!"layout/item_home_basic_plan_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_basic_plan is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeBasicPlanBindingImpl.sIncludes;
        // This case passes both tables. Slot 1 is the included title and slots 2 and 3 are plain
        // views, so the count is 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ItemHomeBasicPlanBindingImpl.sIncludes,
            ItemHomeBasicPlanBindingImpl.sViewsWithIds);
        LayoutHomeItemTitleBinding binding = (LayoutHomeItemTitleBinding) bindings[1];
        NestedScrollableLayout scrollLayoutAt2 = (NestedScrollableLayout) bindings[2];
        RecyclerView recyclerAt3 = (RecyclerView) bindings[3];
        ItemHomeBasicPlanBindingImpl impl = new ItemHomeBasicPlanBindingImpl(component, view, binding,
            recyclerAt3);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.titleLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 221:
        if (!"layout/item_home_blackbox_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_blackbox is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomeBlackboxBindingImpl(view, component);
      case 222: {
        if (!"layout/item_home_blackbox_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_blackbox_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeBlackboxUnitBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemHomeBlackboxUnitBindingImpl.sViewsWithIds);
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        ItemHomeBlackboxUnitBindingImpl impl = new ItemHomeBlackboxUnitBindingImpl(component, view, layoutAt2,
            imageAt1, textAt3);
        impl.mDirtyFlags = -1L;
        impl.constraintLayout.setTag(null);
        impl.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 223: {
        if (!"layout/item_home_brand_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_brand is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeBrandBindingImpl.sViewsWithIds;
        // There are three slots: the root, a scroll layout and a RecyclerView. Only the
        // RecyclerView goes to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemHomeBrandBindingImpl.sViewsWithIds);
        NestedScrollableLayout scrollLayoutAt1 = (NestedScrollableLayout) bindings[1];
        RecyclerView recyclerAt2 = (RecyclerView) bindings[2];
        ItemHomeBrandBindingImpl impl = new ItemHomeBrandBindingImpl(component, view, recyclerAt2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 224: {
        if (!"layout/item_home_brand_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_brand_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With both tables null, every slot comes from views that carry binding tags. The count of
        // 5 still has to cover index 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        // This constructor takes the root view first and the component last. That is the reverse
        // of most cases here, so arguments must follow its own signature.
        ItemHomeBrandUnitBindingImpl impl = new ItemHomeBrandUnitBindingImpl(view, imageAt3, textAt4, textAt1,
            layoutAt2, component);
        impl.mDirtyFlags = -1L;
        impl.constraintLayout.setTag(null);
        impl.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 225:
        if (!"layout/item_home_company_plan_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_company_plan is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomeCompanyPlanBindingImpl(view, component);
      case 226: {
        if (!"layout/item_home_company_plan_group_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_company_plan_group is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Two slots: the root at 0 and a single text view at 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        ItemHomeCompanyPlanGroupBindingImpl impl = new ItemHomeCompanyPlanGroupBindingImpl(component, view,
            textAt1);
        impl.mDirtyFlags = -1L;
        impl.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 227: {
        if (!"layout/item_home_company_plan_product_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_company_plan_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // There are 11 slots and no tables, so every view from 1 to 10 is a tagged binding view.
        // All of them are passed to the constructor, and all of them except slot 0 are cleared
        // through the binding's fields.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, null);
        AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        RecyclerView recyclerAt3 = (RecyclerView) bindings[3];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
        AppCompatTextView textAt9 = (AppCompatTextView) bindings[9];
        AppCompatTextView textAt7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
        View viewAt6 = (View) bindings[6];
        ItemHomeCompanyPlanProductBindingImpl impl = new ItemHomeCompanyPlanProductBindingImpl(component,
            view, imageAt2, imageAt1, recyclerAt3, textAt10, textAt5, textAt9, textAt7, textAt4, textAt8, viewAt6);
        impl.mDirtyFlags = -1L;
        impl.firstImageView.setTag(null);
        impl.secondImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.recyclerView.setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.fifthTextView.setTag(null);
        impl.sixthTextView.setTag(null);
        impl.lineView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 228: {
        if (!"layout/item_home_company_plan_rolling_image_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_company_plan_rolling_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeCompanyPlanRollingImageBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemHomeCompanyPlanRollingImageBindingImpl.sViewsWithIds);
        CircleIndicator2 indicatorAt3 = (CircleIndicator2) bindings[3];
        NestedScrollableLayout scrollLayoutAt1 = (NestedScrollableLayout) bindings[1];
        RecyclerView recyclerAt2 = (RecyclerView) bindings[2];
        ItemHomeCompanyPlanRollingImageBindingImpl impl = new ItemHomeCompanyPlanRollingImageBindingImpl(component,
            view, indicatorAt3, recyclerAt2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 229: {
        if (!"layout/item_home_company_plan_rolling_image_unit_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_home_company_plan_rolling_image_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeCompanyPlanRollingImageUnitBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemHomeCompanyPlanRollingImageUnitBindingImpl.sViewsWithIds);
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        ItemHomeCompanyPlanRollingImageUnitBindingImpl impl = new ItemHomeCompanyPlanRollingImageUnitBindingImpl(component,
            view, imageAt1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 230:
        if (!"layout/item_home_company_plan_tab_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_company_plan_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomeCompanyPlanTabBindingImpl(view, component);
      case 231:
        if (!"layout/item_home_company_ranking_plan_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_company_ranking_plan is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomeCompanyRankingPlanBindingImpl(view, component);
      case 232: {
        if (!"layout/item_home_contents_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_contents is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeContentsBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ItemHomeContentsBindingImpl.sIncludes,
            ItemHomeContentsBindingImpl.sViewsWithIds);
        // Here the include is at slot 2, not slot 1. Slot 1 is a plain view that serves as
        // lineView.
        LayoutHomeItemTitleAlignStartBinding binding = (LayoutHomeItemTitleAlignStartBinding) bindings[2];
        RecyclerView recyclerAt3 = (RecyclerView) bindings[3];
        View viewAt1 = (View) bindings[1];
        ItemHomeContentsBindingImpl impl = new ItemHomeContentsBindingImpl(component, view, binding, recyclerAt3,
            viewAt1);
        impl.mDirtyFlags = -1L;
        // The title include is registered before the line view's tag is cleared. Both happen
        // before setRootTag.
        impl.setContainedBinding(impl.titleLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.lineView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 233: {
        if (!"layout/item_home_contents_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_contents_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeContentsUnitBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemHomeContentsUnitBindingImpl.sViewsWithIds);
        ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        ItemHomeContentsUnitBindingImpl impl = new ItemHomeContentsUnitBindingImpl(view, imageAt1, textAt3,
            textAt2, component);
        impl.mDirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 234: {
        if (!"layout/item_home_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeEmptyBindingImpl.sIncludes;
        // The include sits at slot 2 and slot 1 is a nested ConstraintLayout, which gives a count
        // of 3. Both ConstraintLayouts have their tags cleared below, not just the root.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ItemHomeEmptyBindingImpl.sIncludes, null);
        // Index 2 holds the included empty layout. Index 1 is not an include here, unlike most
        // cases in this method.
        LayoutCommonEmptyBinding binding = (LayoutCommonEmptyBinding) bindings[2];
        ItemHomeEmptyBindingImpl impl = new ItemHomeEmptyBindingImpl(component, view, binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.emptyLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // This runs after both ConstraintLayout tags (slots 0 and 1) have been cleared. Reordering
        // those clears before this call has no effect on the outcome.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 235: {
        if (!"layout/item_home_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeFooterBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ItemHomeFooterBindingImpl.sIncludes,
            ItemHomeFooterBindingImpl.sViewsWithIds);
        // Slot 1 is the included footer and slot 2 is a plain view, so the count is 3.
        LayoutHomeFooterBinding binding = (LayoutHomeFooterBinding) bindings[1];
        View viewAt2 = (View) bindings[2];
        ItemHomeFooterBindingImpl impl = new ItemHomeFooterBindingImpl(component, view, binding, viewAt2);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.footerLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 236: {
        if (!"layout/item_home_footer_company_info_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_footer_company_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeFooterCompanyInfoBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemHomeFooterCompanyInfoBindingImpl.sViewsWithIds);
        // The layout at slot 3 is read but not passed on. Only the text views at slots 2 and 1 are
        // cleared, after the root.
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        ItemHomeFooterCompanyInfoBindingImpl impl = new ItemHomeFooterCompanyInfoBindingImpl(component,
            view, textAt2, textAt4, textAt1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 237: {
        if (!"layout/item_home_footer_terms_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_footer_terms is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        MaterialCardView cardAt1 = (MaterialCardView) bindings[1];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        ItemHomeFooterTermsBindingImpl impl = new ItemHomeFooterTermsBindingImpl(component, view, cardAt1,
            textAt2);
        impl.mDirtyFlags = -1L;
        impl.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 238: {
        if (!"layout/item_home_footer_urls_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_footer_urls is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        View viewAt2 = (View) bindings[2];
        ItemHomeFooterUrlsBindingImpl impl = new ItemHomeFooterUrlsBindingImpl(component, view, textAt1,
            viewAt2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.lineView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 239: {
        if (!"layout/item_home_gnb_blackbox_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_gnb_blackbox is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeGnbBlackboxBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemHomeGnbBlackboxBindingImpl.sViewsWithIds);
        AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
        ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
        // The component goes last in this constructor. The five view arguments follow an order
        // that differs from the slot indices.
        ItemHomeGnbBlackboxBindingImpl impl = new ItemHomeGnbBlackboxBindingImpl(view, imageAt3, textAt5, textAt1,
            textAt2, textAt6, component);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 240: {
        if (!"layout/item_home_gnb_blackbox_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_gnb_blackbox_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        ItemHomeGnbBlackboxEmptyBindingImpl impl = new ItemHomeGnbBlackboxEmptyBindingImpl(component, view,
            textAt1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 241: {
        if (!"layout/item_home_gnb_blackbox_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_gnb_blackbox_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeGnbBlackboxFooterBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHomeGnbBlackboxFooterBindingImpl.sIncludes, null);
        LayoutHomeFooterBinding binding = (LayoutHomeFooterBinding) bindings[1];
        ItemHomeGnbBlackboxFooterBindingImpl impl = new ItemHomeGnbBlackboxFooterBindingImpl(component,
            view, binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.footerLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 242: {
        if (!"layout/item_home_gnb_drop_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_gnb_drop is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeGnbDropBindingImpl.sViewsWithIds;
        // Index 6 is the highest index read, so the count is 7.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ItemHomeGnbDropBindingImpl.sViewsWithIds);
        AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
        ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        // The arguments follow the constructor's own order, not the order of the slot indices.
        ItemHomeGnbDropBindingImpl impl = new ItemHomeGnbDropBindingImpl(component, view, textAt6, layoutAt5,
            imageAt3, imageAt4, textAt2, textAt1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.setRootTag(view);
        // Only the two text views and the root are cleared before the root tag is set.
        impl.invalidateAll();
        return impl;
      }
      case 243: {
        if (!"layout/item_home_gnb_drop_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_gnb_drop_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        ItemHomeGnbDropEmptyBindingImpl impl = new ItemHomeGnbDropEmptyBindingImpl(component, view, textAt1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 244: {
        if (!"layout/item_home_gnb_drop_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_gnb_drop_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeGnbDropFooterBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ItemHomeGnbDropFooterBindingImpl.sIncludes,
            null);
        LayoutHomeFooterBinding binding = (LayoutHomeFooterBinding) bindings[1];
        ItemHomeGnbDropFooterBindingImpl impl = new ItemHomeGnbDropFooterBindingImpl(component, view,
            binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.footerLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 245: {
        if (!"layout/item_home_image_plan_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_image_plan is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeImagePlanBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemHomeImagePlanBindingImpl.sViewsWithIds);
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        NestedScrollableLayout scrollLayoutAt3 = (NestedScrollableLayout) bindings[3];
        RecyclerView recyclerAt4 = (RecyclerView) bindings[4];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        ItemHomeImagePlanBindingImpl impl = new ItemHomeImagePlanBindingImpl(component, view, imageAt1, recyclerAt4,
            textAt2);
        impl.mDirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 246: {
        if (!"layout/item_home_main_banner_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_main_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeMainBannerBindingImpl.sViewsWithIds;
        // Index 3, the progress bar, is the highest one read. The scroll layout at slot 1 is not
        // passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemHomeMainBannerBindingImpl.sViewsWithIds);
        NestedScrollableLayout scrollLayoutAt1 = (NestedScrollableLayout) bindings[1];
        ProgressBar progressAt3 = (ProgressBar) bindings[3];
        RecyclerView recyclerAt2 = (RecyclerView) bindings[2];
        ItemHomeMainBannerBindingImpl impl = new ItemHomeMainBannerBindingImpl(component, view, progressAt3, recyclerAt2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 247: {
        if (!"layout/item_home_main_banner_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_main_banner_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeMainBannerUnitBindingImpl.sViewsWithIds;
        // Four slots are mapped, but only the image view and the root have their tags cleared.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemHomeMainBannerUnitBindingImpl.sViewsWithIds);
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        ItemHomeMainBannerUnitBindingImpl impl = new ItemHomeMainBannerUnitBindingImpl(view, imageAt1, textAt3,
            textAt2, component);
        impl.mDirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 248: {
        if (!"layout/item_home_padding_top_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_padding_top is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This layout maps a single slot, the root, because it has no bound child views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        ItemHomePaddingTopBindingImpl impl = new ItemHomePaddingTopBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 249:
        if (!"layout/item_home_personal_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_personal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // As with the other single-line cases, the constructor maps its own views. Only a wrong
        // tag stops it here.
        return new ItemHomePersonalBindingImpl(view, component);
      case 250:
        if (!"layout/item_home_personal_tab_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_personal_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePersonalTabBindingImpl(view, component);
      // Any index outside 201 to 250 reaches this branch and yields null instead of an exception.
      // Callers must handle a null result and must not assume every index is covered here.
      default:
        return null;
    }
  }
}
