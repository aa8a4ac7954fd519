package com.syralor.soldout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syralor.soldout.databinding.ItemHomeFooterTermsBinding;
import com.syralor.soldout.databinding.ItemTrendReportListProductBindingImpl;
import com.syralor.soldout.databinding.ItemTrendReportTabBindingImpl;
import com.syralor.soldout.databinding.LayoutAgreementBindingImpl;
import com.syralor.soldout.databinding.LayoutBatchChangeKeypadBindingImpl;
import com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding;
import com.syralor.soldout.databinding.LayoutBottomSheetTitleBindingImpl;
import com.syralor.soldout.databinding.LayoutBottomSheetTitleWithDescriptionBindingImpl;
import com.syralor.soldout.databinding.LayoutCollectionListBannersBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonBottomButtonBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonEmptyBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonToolbarBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonToolbarCloseBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonToolbarRightButtonBindingImpl;
import com.syralor.soldout.databinding.LayoutCouponListToolbarBindingImpl;
import com.syralor.soldout.databinding.LayoutCustomEditTextBindingImpl;
import com.syralor.soldout.databinding.LayoutCustomFilterItemRadioButtonBindingImpl;
import com.syralor.soldout.databinding.LayoutCustomPwEditTextBindingImpl;
import com.syralor.soldout.databinding.LayoutCustomSearchBindingImpl;
import com.syralor.soldout.databinding.LayoutCustomSnackbarBindingImpl;
import com.syralor.soldout.databinding.LayoutCustomToastBindingImpl;
import com.syralor.soldout.databinding.LayoutDeliveryAgreementBindingImpl;
import com.syralor.soldout.databinding.LayoutDeliveryConvenienceFeeGuideBindingImpl;
import com.syralor.soldout.databinding.LayoutDeliveryConvenienceRegisterGuideBindingImpl;
import com.syralor.soldout.databinding.LayoutDeliveryDividerBindingImpl;
import com.syralor.soldout.databinding.LayoutDeliveryInputBindingImpl;
import com.syralor.soldout.databinding.LayoutDeliveryRegisterProductBindingImpl;
import com.syralor.soldout.databinding.LayoutFavoriteEmptyBindingImpl;
import com.syralor.soldout.databinding.LayoutFilterBottomSheetBindingImpl;
import com.syralor.soldout.databinding.LayoutFilterBrandEmptyBindingImpl;
import com.syralor.soldout.databinding.LayoutFindIdEdittextBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryDetailedConfirmCsBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryDetailedItemSummaryBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPaymentBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPreOwnedProductBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPreownedConditionBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPriceInfoBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryTradeSelectFilterBottomSheetBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryTradeSelectFilterListBindingImpl;
import com.syralor.soldout.databinding.LayoutHomeFooterBindingImpl;
import com.syralor.soldout.databinding.LayoutHomeItemTitleAlignStartBindingImpl;
import com.syralor.soldout.databinding.LayoutHomeItemTitleBindingImpl;
import com.syralor.soldout.databinding.LayoutHomePlanMoreButtonBindingImpl;
import com.syralor.soldout.databinding.LayoutHomeProductsTooltipBindingImpl;
import com.syralor.soldout.databinding.LayoutHomeToolbarBindingImpl;
import com.syralor.soldout.databinding.LayoutImageZoomBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryDetailedAnswerLinkBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryListTopBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryRegisterImageBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryRegisterInfoBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryRegisterOrderHistoryNoneItemBindingImpl;
import com.syralor.soldout.databinding.LayoutInquiryRegisterOrderNumberBindingImpl;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceGraph;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;
import com.nex3z.flowlayout.FlowLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Maps layout IDs 501 to 550 to their binding classes. Each case checks the root view's tag
 * against "layout/<name>_0" before building anything, so a view inflated from a different layout
 * fails loudly instead of being cast into the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are the case labels in getDataBinder and run from 501 to 550 with no gaps, one
   * per layout. Each must stay unique within this class or the switch will not compile, and a
   * shifted value would send a view to another layout's binding.
   */
  private static final int LAYOUT_ITEMTRENDREPORTLISTPRODUCT = 501;

  private static final int LAYOUT_ITEMTRENDREPORTTAB = 502;

  private static final int LAYOUT_LAYOUTAGREEMENT = 503;

  private static final int LAYOUT_LAYOUTBATCHCHANGEKEYPAD = 504;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETTITLE = 505;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETTITLEWITHDESCRIPTION = 506;

  private static final int LAYOUT_LAYOUTCOLLECTIONLISTBANNERS = 507;

  private static final int LAYOUT_LAYOUTCOMMONBOTTOMBUTTON = 508;

  private static final int LAYOUT_LAYOUTCOMMONEMPTY = 509;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 510;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBARCLOSE = 511;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBARRIGHTBUTTON = 512;

  private static final int LAYOUT_LAYOUTCOUPONLISTTOOLBAR = 513;

  private static final int LAYOUT_LAYOUTCUSTOMEDITTEXT = 514;

  private static final int LAYOUT_LAYOUTCUSTOMFILTERITEMRADIOBUTTON = 515;

  private static final int LAYOUT_LAYOUTCUSTOMPWEDITTEXT = 516;

  private static final int LAYOUT_LAYOUTCUSTOMSEARCH = 517;

  private static final int LAYOUT_LAYOUTCUSTOMSNACKBAR = 518;

  private static final int LAYOUT_LAYOUTCUSTOMTOAST = 519;

  private static final int LAYOUT_LAYOUTDELIVERYAGREEMENT = 520;

  private static final int LAYOUT_LAYOUTDELIVERYCONVENIENCEFEEGUIDE = 521;

  private static final int LAYOUT_LAYOUTDELIVERYCONVENIENCEREGISTERGUIDE = 522;

  private static final int LAYOUT_LAYOUTDELIVERYDIVIDER = 523;

  private static final int LAYOUT_LAYOUTDELIVERYINPUT = 524;

  private static final int LAYOUT_LAYOUTDELIVERYREGISTERPRODUCT = 525;

  private static final int LAYOUT_LAYOUTFAVORITEEMPTY = 526;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 527;

  private static final int LAYOUT_LAYOUTFILTERBRANDEMPTY = 528;

  private static final int LAYOUT_LAYOUTFINDIDEDITTEXT = 529;

  private static final int LAYOUT_LAYOUTHISTORYDETAILEDCONFIRMCS = 530;

  private static final int LAYOUT_LAYOUTHISTORYDETAILEDITEMSUMMARY = 531;

  private static final int LAYOUT_LAYOUTHISTORYDETAILEDPAYMENT = 532;

  private static final int LAYOUT_LAYOUTHISTORYDETAILEDPREOWNEDPRODUCT = 533;

  private static final int LAYOUT_LAYOUTHISTORYDETAILEDPREOWNEDCONDITION = 534;

  private static final int LAYOUT_LAYOUTHISTORYDETAILEDPRICEINFO = 535;

  private static final int LAYOUT_LAYOUTHISTORYTRADESELECTFILTERBOTTOMSHEET = 536;

  private static final int LAYOUT_LAYOUTHISTORYTRADESELECTFILTERLIST = 537;

  private static final int LAYOUT_LAYOUTHOMEFOOTER = 538;

  private static final int LAYOUT_LAYOUTHOMEITEMTITLE = 539;

  private static final int LAYOUT_LAYOUTHOMEITEMTITLEALIGNSTART = 540;

  private static final int LAYOUT_LAYOUTHOMEPLANMOREBUTTON = 541;

  private static final int LAYOUT_LAYOUTHOMEPRODUCTSTOOLTIP = 542;

  private static final int LAYOUT_LAYOUTHOMETOOLBAR = 543;

  private static final int LAYOUT_LAYOUTIMAGEZOOM = 544;

  private static final int LAYOUT_LAYOUTINQUIRYDETAILEDANSWERLINK = 545;

  private static final int LAYOUT_LAYOUTINQUIRYLISTTOP = 546;

  private static final int LAYOUT_LAYOUTINQUIRYREGISTERIMAGE = 547;

  private static final int LAYOUT_LAYOUTINQUIRYREGISTERINFO = 548;

  private static final int LAYOUT_LAYOUTINQUIRYREGISTERORDERHISTORYNONEITEM = 549;

  private static final int LAYOUT_LAYOUTINQUIRYREGISTERORDERNUMBER = 550;

  // Creates the generated binding for layout IDs 501 to 550 after checking the root tag,
  // wiring the bound views; returns null for any other ID.
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Unknown IDs fall through to the null return at the end, while a known ID with the wrong tag
    // throws. So null only ever means the ID is not one this mapper handles, never that the tag
    // was bad.
    switch(layoutId) {
      case  LAYOUT_ITEMTRENDREPORTLISTPRODUCT: {
        // equals is called on the literal, so a view with no tag at all reaches the throw below
        // instead of causing a NullPointerException. The "_0" suffix has to match the tag on the
        // layout root exactly; a root tagged for any other layout or variant is rejected.
        if ("layout/item_trend_report_list_product_0".equals(tag)) {
          // This binding class takes the view and the component and finds its own child views, so
          // no mapBindings call appears here. The same holds for every case that returns straight
          // from the constructor.
          return new ItemTrendReportListProductBindingImpl(view, component);
        }
        // A tag mismatch for a known ID always throws IllegalArgumentException. No other layout is
        // tried in its place.
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for item_trend_report_list_product is invalid. Received: "));
      }
      case  LAYOUT_ITEMTRENDREPORTTAB: {
        if ("layout/item_trend_report_tab_0".equals(tag)) {
          // The count 3 sets the array length: slot 0 is the root ConstraintLayout, and slots 1
          // and 2 hold the image and the text view. The casts depend on these positions, so if the
          // layout's bound views are reordered, the indices here must change with them.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatImageView imageView = (AppCompatImageView) bindings[1];
          AppCompatTextView textView = (AppCompatTextView) bindings[2];
          ItemTrendReportTabBindingImpl binding = new ItemTrendReportTabBindingImpl(component, view, imageView, textView);
          // -1L sets all 64 dirty bits, so the first binding pass recomputes every expression
          // instead of only those marked since construction.
          binding.mDirtyFlags = -1L;
          // Clearing a bound view's tag removes the marker mapBindings used to find it and frees
          // the tag for other uses. Only the root and the views handed to the constructor are
          // cleared.
          binding.imageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          // Links the root view to this binding, so a later lookup from the view returns this
          // instance. It runs after the child and root tags have been cleared.
          binding.setRootTag(view);
          // Comes last so the rebind it schedules runs on a fully wired binding, with every dirty
          // bit set and every tag already cleared.
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for item_trend_report_tab is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTAGREEMENT: {
        if ("layout/layout_agreement_0".equals(tag)) {
          return new LayoutAgreementBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_agreement is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTBATCHCHANGEKEYPAD: {
        if ("layout/layout_batch_change_keypad_0".equals(tag)) {
          Object viewsWithIds = LayoutBatchChangeKeypadBindingImpl.sViewsWithIds;
          // The array has 7 slots, indices 0 to 6. Slot 0 is the root ConstraintLayout, slot 3 is
          // the ChangePriceGraph, and slots 5 and 6 are the two lists. Views listed in
          // sViewsWithIds are found by their IDs, not by binding tags.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, LayoutBatchChangeKeypadBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          Group group = (Group) bindings[1];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          RecyclerView recyclerView6 = (RecyclerView) bindings[6];
          ChangePriceGraph graph = (ChangePriceGraph) bindings[3];
          View view4 = (View) bindings[4];
          View view2 = (View) bindings[2];
          // The arguments must follow the constructor's parameter order. Both lists are
          // RecyclerViews passed in slot order 5 then 6, so a swap would still compile and give
          // each list the other's data.
          LayoutBatchChangeKeypadBindingImpl binding = new LayoutBatchChangeKeypadBindingImpl(component, view, constraintLayout, group, recyclerView5, recyclerView6, graph);
          binding.mDirtyFlags = -1L;
          // Slot 0 is the root itself, passed to the constructor as constraintLayout, so this
          // clears the root's tag. That is why no separate cast of the root appears in this case.
          binding.constraintLayout.setTag(null);
          binding.group.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_batch_change_keypad is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETTITLE: {
        if ("layout/layout_bottom_sheet_title_0".equals(tag)) {
          return new LayoutBottomSheetTitleBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_bottom_sheet_title is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETTITLEWITHDESCRIPTION: {
        if ("layout/layout_bottom_sheet_title_with_description_0".equals(tag)) {
          Object viewsWithIds = LayoutBottomSheetTitleWithDescriptionBindingImpl.sViewsWithIds;
          // 5 slots: the root in slot 0, text views in slots 1 and 2, the image in slot 3 and a
          // plain View in slot 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutBottomSheetTitleWithDescriptionBindingImpl.sViewsWithIds);
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          View view4 = (View) bindings[4];
          // textView2 comes before textView1 here. Both are AppCompatTextView, so a swapped pair
          // compiles and puts the title and the description in each other's place.
          LayoutBottomSheetTitleWithDescriptionBindingImpl binding = new LayoutBottomSheetTitleWithDescriptionBindingImpl(component, view, imageView, textView2, textView1, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView2.setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_bottom_sheet_title_with_description is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOLLECTIONLISTBANNERS: {
        if ("layout/layout_collection_list_banners_0".equals(tag)) {
          Object viewsWithIds = LayoutCollectionListBannersBindingImpl.sViewsWithIds;
          // 3 slots: the root in slot 0 and the list in slot 2. Only the RecyclerView is passed to
          // the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutCollectionListBannersBindingImpl.sViewsWithIds);
          NestedScrollableLayout scrollableLayout = (NestedScrollableLayout) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          LayoutCollectionListBannersBindingImpl binding = new LayoutCollectionListBannersBindingImpl(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_collection_list_banners is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOMMONBOTTOMBUTTON: {
        if ("layout/layout_common_bottom_button_0".equals(tag)) {
          // 2 slots and no ID lookup, so the button in slot 1 is found only by its binding tag.
          // Its tag and the LinearLayoutCompat root's tag are both cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          AppCompatButton button = (AppCompatButton) bindings[1];
          LayoutCommonBottomButtonBindingImpl binding = new LayoutCommonBottomButtonBindingImpl(component, view, button);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_common_bottom_button is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOMMONEMPTY: {
        if ("layout/layout_common_empty_0".equals(tag)) {
          return new LayoutCommonEmptyBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_common_empty is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
        if ("layout/layout_common_toolbar_0".equals(tag)) {
          return new LayoutCommonToolbarBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_common_toolbar is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOMMONTOOLBARCLOSE: {
        if ("layout/layout_common_toolbar_close_0".equals(tag)) {
          Object viewsWithIds = LayoutCommonToolbarCloseBindingImpl.sViewsWithIds;
          // 5 slots. Slot 0 is the root and slot 2 is a nested ConstraintLayout, so both casts are
          // to ConstraintLayout; mixing up 0 and 2 would still pass the cast.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutCommonToolbarCloseBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          View view4 = (View) bindings[4];
          LayoutCommonToolbarCloseBindingImpl binding = new LayoutCommonToolbarCloseBindingImpl(component, view, imageView, textView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_common_toolbar_close is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOMMONTOOLBARRIGHTBUTTON: {
        if ("layout/layout_common_toolbar_right_button_0".equals(tag)) {
          return new LayoutCommonToolbarRightButtonBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_common_toolbar_right_button is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCOUPONLISTTOOLBAR: {
        if ("layout/layout_coupon_list_toolbar_0".equals(tag)) {
          Object viewsWithIds = LayoutCouponListToolbarBindingImpl.sViewsWithIds;
          // 6 slots, with the root in slot 0 and a nested ConstraintLayout in slot 1. The two text
          // views sit in slots 3 and 4, but only slot 4 goes to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutCouponListToolbarBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
          AppCompatImageView imageView = (AppCompatImageView) bindings[2];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          View view5 = (View) bindings[5];
          // The image, the slot-4 text view and the slot-5 View are passed in that order. Of the
          // children, only the root's tag is cleared in this case.
          LayoutCouponListToolbarBindingImpl binding = new LayoutCouponListToolbarBindingImpl(component, view, imageView, textView4, view5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_coupon_list_toolbar is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMEDITTEXT: {
        if ("layout/layout_custom_edit_text_0".equals(tag)) {
          return new LayoutCustomEditTextBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_custom_edit_text is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMFILTERITEMRADIOBUTTON: {
        if ("layout/layout_custom_filter_item_radio_button_0".equals(tag)) {
          Object viewsWithIds = LayoutCustomFilterItemRadioButtonBindingImpl.sViewsWithIds;
          // 2 slots. Slot 0 is the root, which the constructor also takes as constraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutCustomFilterItemRadioButtonBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          LayoutCustomFilterItemRadioButtonBindingImpl binding = new LayoutCustomFilterItemRadioButtonBindingImpl(component, view, constraintLayout, textView);
          binding.mDirtyFlags = -1L;
          // This is the root view, so clearing this field's tag clears the root's tag.
          binding.constraintLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_custom_filter_item_radio_button is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMPWEDITTEXT: {
        if ("layout/layout_custom_pw_edit_text_0".equals(tag)) {
          return new LayoutCustomPwEditTextBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_custom_pw_edit_text is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMSEARCH: {
        if ("layout/layout_custom_search_0".equals(tag)) {
          return new LayoutCustomSearchBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_custom_search is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMSNACKBAR: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          Object viewsWithIds = LayoutCustomSnackbarBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutCustomSnackbarBindingImpl.sViewsWithIds);
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          // This constructor takes the root view first and the component last, unlike its
          // neighbours. textView2 comes before textView1, and both are AppCompatTextView, so a
          // swap would compile and show the text in the wrong view.
          LayoutCustomSnackbarBindingImpl binding = new LayoutCustomSnackbarBindingImpl(view, imageView, textView2, textView1, component);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_custom_snackbar is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTCUSTOMTOAST: {
        if ("layout/layout_custom_toast_0".equals(tag)) {
          return new LayoutCustomToastBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_custom_toast is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDELIVERYAGREEMENT: {
        if ("layout/layout_delivery_agreement_0".equals(tag)) {
          return new LayoutDeliveryAgreementBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_delivery_agreement is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDELIVERYCONVENIENCEFEEGUIDE: {
        if ("layout/layout_delivery_convenience_fee_guide_0".equals(tag)) {
          Object includes = LayoutDeliveryConvenienceFeeGuideBindingImpl.sIncludes;
          // Passing sIncludes lets mapBindings turn included layouts into their own bindings. As a
          // result, slot 2 holds a LayoutBottomSheetTitleBinding instead of a View. The root in
          // slot 0 is a CoordinatorLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, LayoutDeliveryConvenienceFeeGuideBindingImpl.sIncludes, LayoutDeliveryConvenienceFeeGuideBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          // Cast to the included layout's binding type, not to a View, because slot 2 belongs to
          // an include.
          LayoutBottomSheetTitleBinding titleBinding = (LayoutBottomSheetTitleBinding) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[4];
          ShapeableImageView imageView = (ShapeableImageView) bindings[5];
          LayoutDeliveryConvenienceFeeGuideBindingImpl binding = new LayoutDeliveryConvenienceFeeGuideBindingImpl(component, view, constraintLayout, titleBinding, imageView);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          // Registers the included title binding as a child of this one, so its pending changes
          // run when this binding executes. Every included binding passed to the constructor needs
          // this call.
          binding.setContainedBinding(binding.titleBinding);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_delivery_convenience_fee_guide is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDELIVERYCONVENIENCEREGISTERGUIDE: {
        if ("layout/layout_delivery_convenience_register_guide_0".equals(tag)) {
          return new LayoutDeliveryConvenienceRegisterGuideBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_delivery_convenience_register_guide is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDELIVERYDIVIDER: {
        if ("layout/layout_delivery_divider_0".equals(tag)) {
          // 2 slots: the root in slot 0 and the divider in slot 1. Both tags are cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          View dividerView = (View) bindings[1];
          LayoutDeliveryDividerBindingImpl binding = new LayoutDeliveryDividerBindingImpl(component, view, dividerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.dividerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_delivery_divider is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDELIVERYINPUT: {
        if ("layout/layout_delivery_input_0".equals(tag)) {
          return new LayoutDeliveryInputBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_delivery_input is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTDELIVERYREGISTERPRODUCT: {
        if ("layout/layout_delivery_register_product_0".equals(tag)) {
          Object viewsWithIds = LayoutDeliveryRegisterProductBindingImpl.sViewsWithIds;
          // 9 slots, indices 0 to 8. Three text views go to the constructor in the order 5, 6, 3,
          // which is not slot order. All three share a type, so a misordered argument still
          // compiles.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, LayoutDeliveryRegisterProductBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          View view4 = (View) bindings[4];
          // Seven child views are passed here, and all seven have their tags cleared below,
          // including the plain View in slot 4.
          LayoutDeliveryRegisterProductBindingImpl binding = new LayoutDeliveryRegisterProductBindingImpl(component, view, imageView1, imageView2, textView5, textView6, textView3, view4);
          binding.mDirtyFlags = -1L;
          binding.imageView1.setTag(null);
          binding.imageView2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView5.setTag(null);
          binding.textView6.setTag(null);
          binding.textView3.setTag(null);
          binding.view4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_delivery_register_product is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTFAVORITEEMPTY: {
        if ("layout/layout_favorite_empty_0".equals(tag)) {
          // 3 slots with no ID lookup. Both text views are found only by their binding tags, and
          // both tags are cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          LayoutFavoriteEmptyBindingImpl binding = new LayoutFavoriteEmptyBindingImpl(component, view, textView2, textView1);
          binding.mDirtyFlags = -1L;
          binding.textView2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_favorite_empty is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
        if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
          Object includes = LayoutFilterBottomSheetBindingImpl.sIncludes;
          // 6 slots with includes. Slot 2 is the included title binding, slots 1, 3 and 4 are
          // containers, and slot 5 is the list. The root is a CoordinatorLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, LayoutFilterBottomSheetBindingImpl.sIncludes, LayoutFilterBottomSheetBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
          LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[4];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          LayoutBottomSheetTitleBinding titleBinding = (LayoutBottomSheetTitleBinding) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          LayoutFilterBottomSheetBindingImpl binding = new LayoutFilterBottomSheetBindingImpl(component, view, constraintLayout, titleBinding, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          // Without this call, the included title would not run its pending bindings together with
          // this sheet.
          binding.setContainedBinding(binding.titleBinding);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_filter_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTFILTERBRANDEMPTY: {
        if ("layout/layout_filter_brand_empty_0".equals(tag)) {
          // With a count of 1, only the root slot exists, so index 0 is read directly from the
          // returned array.
          ConstraintLayout constraintLayout = (ConstraintLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          LayoutFilterBrandEmptyBindingImpl binding = new LayoutFilterBrandEmptyBindingImpl(component, view, constraintLayout);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_filter_brand_empty is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTFINDIDEDITTEXT: {
        if ("layout/layout_find_id_edittext_0".equals(tag)) {
          return new LayoutFindIdEdittextBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_find_id_edittext is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYDETAILEDCONFIRMCS: {
        if ("layout/layout_history_detailed_confirm_cs_0".equals(tag)) {
          Object viewsWithIds = LayoutHistoryDetailedConfirmCsBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutHistoryDetailedConfirmCsBindingImpl.sViewsWithIds);
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          LayoutHistoryDetailedConfirmCsBindingImpl binding = new LayoutHistoryDetailedConfirmCsBindingImpl(component, view, textView1, textView2);
          binding.mDirtyFlags = -1L;
          binding.textView1.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_detailed_confirm_cs is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYDETAILEDITEMSUMMARY: {
        if ("layout/layout_history_detailed_item_summary_0".equals(tag)) {
          return new LayoutHistoryDetailedItemSummaryBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_detailed_item_summary is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYDETAILEDPAYMENT: {
        if ("layout/layout_history_detailed_payment_0".equals(tag)) {
          Object viewsWithIds = LayoutHistoryDetailedPaymentBindingImpl.sViewsWithIds;
          // 10 slots, indices 0 to 9. The two lists go to the constructor in the order 5, then 1,
          // and the text views in the order 4, then 3, neither of which is slot order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, LayoutHistoryDetailedPaymentBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
          Guideline guideline = (Guideline) bindings[9];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          View view6 = (View) bindings[6];
          View view2 = (View) bindings[2];
          // Both RecyclerViews and both text views share a type within their pair. A swapped
          // argument compiles and shows each list or label in the other's place.
          LayoutHistoryDetailedPaymentBindingImpl binding = new LayoutHistoryDetailedPaymentBindingImpl(component, view, recyclerView5, recyclerView1, textView4, textView3, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.recyclerView5.setTag(null);
          binding.recyclerView1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.view2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_detailed_payment is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYDETAILEDPREOWNEDPRODUCT: {
        if ("layout/layout_history_detailed_pre_owned_product_0".equals(tag)) {
          Object viewsWithIds = LayoutHistoryDetailedPreOwnedProductBindingImpl.sViewsWithIds;
          // 5 slots. Only the list in slot 1 and the text view in slot 2 go to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutHistoryDetailedPreOwnedProductBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          View view3 = (View) bindings[3];
          LayoutHistoryDetailedPreOwnedProductBindingImpl binding = new LayoutHistoryDetailedPreOwnedProductBindingImpl(component, view, recyclerView, textView2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_detailed_pre_owned_product is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYDETAILEDPREOWNEDCONDITION: {
        if ("layout/layout_history_detailed_preowned_condition_0".equals(tag)) {
          Object viewsWithIds = LayoutHistoryDetailedPreownedConditionBindingImpl.sViewsWithIds;
          // 4 slots. The list is in slot 3 and is the only view passed to the constructor, so only
          // the root's tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutHistoryDetailedPreownedConditionBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          AppCompatTextView textView = (AppCompatTextView) bindings[2];
          View view1 = (View) bindings[1];
          LayoutHistoryDetailedPreownedConditionBindingImpl binding = new LayoutHistoryDetailedPreownedConditionBindingImpl(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_detailed_preowned_condition is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYDETAILEDPRICEINFO: {
        if ("layout/layout_history_detailed_price_info_0".equals(tag)) {
          Object viewsWithIds = LayoutHistoryDetailedPriceInfoBindingImpl.sViewsWithIds;
          // 3 slots. The list is in slot 2, inside the card in slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutHistoryDetailedPriceInfoBindingImpl.sViewsWithIds);
          MaterialCardView cardView = (MaterialCardView) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          LayoutHistoryDetailedPriceInfoBindingImpl binding = new LayoutHistoryDetailedPriceInfoBindingImpl(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_detailed_price_info is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYTRADESELECTFILTERBOTTOMSHEET: {
        if ("layout/layout_history_trade_select_filter_bottom_sheet_0".equals(tag)) {
          Object includes = LayoutHistoryTradeSelectFilterBottomSheetBindingImpl.sIncludes;
          // 10 slots with includes. The title binding sits in slot 2, the two buttons in slots 8
          // and 9, and the list in slot 5. The root is a CoordinatorLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, LayoutHistoryTradeSelectFilterBottomSheetBindingImpl.sIncludes, LayoutHistoryTradeSelectFilterBottomSheetBindingImpl.sViewsWithIds);
          AppCompatButton button8 = (AppCompatButton) bindings[8];
          AppCompatButton button9 = (AppCompatButton) bindings[9];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[4];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          LayoutBottomSheetTitleBinding titleBinding = (LayoutBottomSheetTitleBinding) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          View view7 = (View) bindings[7];
          // button8 and button9 share a type and must stay in slot order 8 then 9. A swap compiles
          // and wires each button's bindings to the other.
          LayoutHistoryTradeSelectFilterBottomSheetBindingImpl binding = new LayoutHistoryTradeSelectFilterBottomSheetBindingImpl(component, view, button8, button9, linearLayout, titleBinding, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.linearLayout.setTag(null);
          // Registers the included title so it runs its pending bindings with this sheet.
          binding.setContainedBinding(binding.titleBinding);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_trade_select_filter_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHISTORYTRADESELECTFILTERLIST: {
        if ("layout/layout_history_trade_select_filter_list_0".equals(tag)) {
          Object viewsWithIds = LayoutHistoryTradeSelectFilterListBindingImpl.sViewsWithIds;
          // 6 slots. The list is in slot 5 and the two text views are in slots 1 and 2, passed in
          // the order 2, then 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutHistoryTradeSelectFilterListBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          View view3 = (View) bindings[3];
          LayoutHistoryTradeSelectFilterListBindingImpl binding = new LayoutHistoryTradeSelectFilterListBindingImpl(component, view, recyclerView, textView2, textView1, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView2.setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_history_trade_select_filter_list is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHOMEFOOTER: {
        if ("layout/layout_home_footer_0".equals(tag)) {
          Object includes = LayoutHomeFooterBindingImpl.sIncludes;
          // 16 slots, indices 0 to 15. The three included term rows are in slots 8 to 10, the root
          // is in slot 0, and another ConstraintLayout is in slot 15.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, LayoutHomeFooterBindingImpl.sIncludes, LayoutHomeFooterBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[15];
          ExpandableLayout expandableLayout = (ExpandableLayout) bindings[11];
          FlowLayout flowLayout = (FlowLayout) bindings[13];
          ItemHomeFooterTermsBinding termsBinding8 = (ItemHomeFooterTermsBinding) bindings[8];
          ItemHomeFooterTermsBinding termsBinding9 = (ItemHomeFooterTermsBinding) bindings[9];
          ItemHomeFooterTermsBinding termsBinding10 = (ItemHomeFooterTermsBinding) bindings[10];
          AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
          LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) bindings[12];
          LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          View view14 = (View) bindings[14];
          // Fourteen views and bindings go to this constructor in a fixed order. textView2 comes
          // before textView1, and the term bindings run 8, 9, 10. Many arguments share a type, so
          // a misordered one compiles and binds data to the wrong view.
          LayoutHomeFooterBindingImpl binding = new LayoutHomeFooterBindingImpl(component, view, expandableLayout, flowLayout, termsBinding8, termsBinding9, termsBinding10, imageView6, imageView7, linearLayout12, linearLayout3, textView2, textView1, textView4, textView5);
          binding.mDirtyFlags = -1L;
          // Each of the three included term bindings is registered on its own, so all three run
          // their pending bindings together with the footer.
          binding.setContainedBinding(binding.termsBinding8);
          binding.setContainedBinding(binding.termsBinding9);
          binding.setContainedBinding(binding.termsBinding10);
          binding.imageView6.setTag(null);
          binding.imageView7.setTag(null);
          binding.linearLayout3.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView2.setTag(null);
          binding.textView1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_home_footer is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHOMEITEMTITLE: {
        if ("layout/layout_home_item_title_0".equals(tag)) {
          // 3 slots with no ID lookup. The text view is in slot 1 and the image is in slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatImageView imageView = (AppCompatImageView) bindings[2];
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          LayoutHomeItemTitleBindingImpl binding = new LayoutHomeItemTitleBindingImpl(component, view, imageView, textView);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_home_item_title is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHOMEITEMTITLEALIGNSTART: {
        if ("layout/layout_home_item_title_align_start_0".equals(tag)) {
          // Same slot layout as layout_home_item_title: slot 1 holds the text view and slot 2 the
          // image.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatImageView imageView = (AppCompatImageView) bindings[2];
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          LayoutHomeItemTitleAlignStartBindingImpl binding = new LayoutHomeItemTitleAlignStartBindingImpl(component, view, imageView, textView);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_home_item_title_align_start is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHOMEPLANMOREBUTTON: {
        if ("layout/layout_home_plan_more_button_0".equals(tag)) {
          // A single slot holds the MaterialCardView root. No child views are passed to the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          LayoutHomePlanMoreButtonBindingImpl binding = new LayoutHomePlanMoreButtonBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_home_plan_more_button is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHOMEPRODUCTSTOOLTIP: {
        if ("layout/layout_home_products_tooltip_0".equals(tag)) {
          Object viewsWithIds = LayoutHomeProductsTooltipBindingImpl.sViewsWithIds;
          // 2 slots. The text view in slot 1 is passed in, but only the root's tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutHomeProductsTooltipBindingImpl.sViewsWithIds);
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          LayoutHomeProductsTooltipBindingImpl binding = new LayoutHomeProductsTooltipBindingImpl(component, view, textView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_home_products_tooltip is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTHOMETOOLBAR: {
        if ("layout/layout_home_toolbar_0".equals(tag)) {
          Object viewsWithIds = LayoutHomeToolbarBindingImpl.sViewsWithIds;
          // 5 slots. The Lottie view sits in slot 2, between the images in slots 1 and 3. The
          // constructor takes the images in the order 3, 1, 4, and all three are
          // AppCompatImageView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutHomeToolbarBindingImpl.sViewsWithIds);
          AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
          LottieAnimationView animationView = (LottieAnimationView) bindings[2];
          LayoutHomeToolbarBindingImpl binding = new LayoutHomeToolbarBindingImpl(component, view, imageView3, imageView1, imageView4, animationView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_home_toolbar is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTIMAGEZOOM: {
        if ("layout/layout_image_zoom_0".equals(tag)) {
          Object viewsWithIds = LayoutImageZoomBindingImpl.sViewsWithIds;
          // 5 slots. The pager is in slot 2 and the card is in slot 4; the card is not passed to
          // the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutImageZoomBindingImpl.sViewsWithIds);
          MaterialCardView cardView = (MaterialCardView) bindings[4];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          ViewPager2 pager = (ViewPager2) bindings[2];
          LayoutImageZoomBindingImpl binding = new LayoutImageZoomBindingImpl(component, view, imageView, textView, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_image_zoom is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINQUIRYDETAILEDANSWERLINK: {
        if ("layout/layout_inquiry_detailed_answer_link_0".equals(tag)) {
          return new LayoutInquiryDetailedAnswerLinkBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_inquiry_detailed_answer_link is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINQUIRYLISTTOP: {
        if ("layout/layout_inquiry_list_top_0".equals(tag)) {
          // 6 slots with no includes and no ID lookup, so every child here is found by its binding
          // tag. All five have their tags cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
          MaterialCardView cardView = (MaterialCardView) bindings[4];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          // The four text views are passed in the order 5, 2, 3, 1. They share a type, so a swap
          // compiles and puts each text in the wrong view.
          LayoutInquiryListTopBindingImpl binding = new LayoutInquiryListTopBindingImpl(component, view, cardView, textView5, textView2, textView3, textView1);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView5.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_inquiry_list_top is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINQUIRYREGISTERIMAGE: {
        if ("layout/layout_inquiry_register_image_0".equals(tag)) {
          Object viewsWithIds = LayoutInquiryRegisterImageBindingImpl.sViewsWithIds;
          // 3 slots. Slot 0 is the root and is also passed as constraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutInquiryRegisterImageBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          LayoutInquiryRegisterImageBindingImpl binding = new LayoutInquiryRegisterImageBindingImpl(component, view, constraintLayout, recyclerView);
          binding.mDirtyFlags = -1L;
          // Clears the root's tag through the field that holds slot 0.
          binding.constraintLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_inquiry_register_image is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINQUIRYREGISTERINFO: {
        if ("layout/layout_inquiry_register_info_0".equals(tag)) {
          Object viewsWithIds = LayoutInquiryRegisterInfoBindingImpl.sViewsWithIds;
          // 2 slots: the root in slot 0 and the list in slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutInquiryRegisterInfoBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          LayoutInquiryRegisterInfoBindingImpl binding = new LayoutInquiryRegisterInfoBindingImpl(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_inquiry_register_info is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINQUIRYREGISTERORDERHISTORYNONEITEM: {
        if ("layout/layout_inquiry_register_order_history_none_item_0".equals(tag)) {
          Object viewsWithIds = LayoutInquiryRegisterOrderHistoryNoneItemBindingImpl.sViewsWithIds;
          // 4 slots. Slot 0 is the root and slot 2 is a nested ConstraintLayout, and only the
          // Lottie view in slot 1 goes to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutInquiryRegisterOrderHistoryNoneItemBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
          LottieAnimationView animationView = (LottieAnimationView) bindings[1];
          AppCompatTextView textView = (AppCompatTextView) bindings[3];
          LayoutInquiryRegisterOrderHistoryNoneItemBindingImpl binding = new LayoutInquiryRegisterOrderHistoryNoneItemBindingImpl(component, view, animationView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_inquiry_register_order_history_none_item is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTINQUIRYREGISTERORDERNUMBER: {
        if ("layout/layout_inquiry_register_order_number_0".equals(tag)) {
          return new LayoutInquiryRegisterOrderNumberBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.k(tag, "The tag for layout_inquiry_register_order_number is invalid. Received: "));
      }
    }
    // Reached only for IDs outside 501 to 550. Every case inside the switch either returns a
    // binding or throws.
    return null;
  }

}
