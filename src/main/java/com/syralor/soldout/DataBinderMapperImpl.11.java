package com.syralor.soldout;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.databinding.ItemPointListBindingImpl;
import com.syralor.soldout.databinding.ItemPointListExpireDetailBindingImpl;
import com.syralor.soldout.databinding.ItemPointListFilterBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedConfirmResultBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedDeliveryBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedFooterBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedItemBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedPenaltyBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedPreownedConditionBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedReturnBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryDetailedStatusBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryRequestBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventoryRequestPaymentBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventorySearchBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventorySearchEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventorySearchEmptyImageBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventorySearchHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventorySearchPurchasedBindingImpl;
import com.syralor.soldout.databinding.ItemPreInventorySearchPurchasedHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemPreowendSearchEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedKeywordRegisterBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedKeywordRegisterBottomBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedKeywordRegisterDescriptionBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedListEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedListSortBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedListSpan2Binding;
import com.syralor.soldout.databinding.ItemPreownedListSpan2BindingImpl;
import com.syralor.soldout.databinding.ItemPreownedListTopBannerBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedListUnitBannerBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedListUnitBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedPullUpPriceShortCutBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedSearchBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedSearchEmptyImageBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedSearchHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedSearchPurchasedBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedSearchPurchasedHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemPreownedSizeFilterBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterChipBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterColorUnitBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterNormalDividerBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterNormalSectionBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterNormalTagBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterPriceUnitBindingImpl;
import com.syralor.soldout.databinding.ItemProductFilterTabBindingImpl;
import com.syralor.soldout.databinding.ItemPushSettingBindingImpl;
import com.syralor.soldout.databinding.ItemPushSettingDeepLinkBindingImpl;
import com.syralor.soldout.databinding.ItemPushSettingHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemPushSettingHeaderDividerBindingImpl;
import com.syralor.soldout.databinding.ItemReleaseCustomTabBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsBannerSpan2Binding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedDeliveryBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedFooterBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedHeaderBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedItemInfoBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPenaltyPaymentBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPreRequestPaymentBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedPreownedConditionBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedRequestBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedReturnBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedStatusBinding;
import com.syralor.soldout.databinding.LayoutResultEmptyBinding;
import com.syralor.soldout.databinding.LayoutSearchResultSortBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Maps a layout id plus the root view's layout tag to the binding class for that layout. Each case
 * checks the tag, collects the marked views, wires them into the binding and starts a first full
 * bind. A mismatched tag throws rather than returning a half-built binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_* ids run without gaps from 351 to 400, one per layout, and each has exactly one
   * case in createBinding3. An id with no case falls through the switch and yields null, so adding
   * a layout needs both a new constant and a matching case.
   */
  private static final int LAYOUT_ITEMPOINTLIST = 351;

  private static final int LAYOUT_ITEMPOINTLISTEXPIREDETAIL = 352;

  private static final int LAYOUT_ITEMPOINTLISTFILTER = 353;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDCONFIRMRESULT = 354;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDDELIVERY = 355;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDFOOTER = 356;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDHEADER = 357;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDITEM = 358;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDPENALTY = 359;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDPREOWNEDCONDITION = 360;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDRETURN = 361;

  private static final int LAYOUT_ITEMPREINVENTORYDETAILEDSTATUS = 362;

  private static final int LAYOUT_ITEMPREINVENTORYREQUEST = 363;

  private static final int LAYOUT_ITEMPREINVENTORYREQUESTPAYMENT = 364;

  private static final int LAYOUT_ITEMPREINVENTORYSEARCH = 365;

  private static final int LAYOUT_ITEMPREINVENTORYSEARCHEMPTY = 366;

  private static final int LAYOUT_ITEMPREINVENTORYSEARCHEMPTYIMAGE = 367;

  private static final int LAYOUT_ITEMPREINVENTORYSEARCHHEADER = 368;

  private static final int LAYOUT_ITEMPREINVENTORYSEARCHPURCHASED = 369;

  private static final int LAYOUT_ITEMPREINVENTORYSEARCHPURCHASEDHEADER = 370;

  private static final int LAYOUT_ITEMPREOWENDSEARCHEMPTY = 371;

  private static final int LAYOUT_ITEMPREOWNEDKEYWORDREGISTER = 372;

  private static final int LAYOUT_ITEMPREOWNEDKEYWORDREGISTERBOTTOM = 373;

  private static final int LAYOUT_ITEMPREOWNEDKEYWORDREGISTERDESCRIPTION = 374;

  private static final int LAYOUT_ITEMPREOWNEDLISTEMPTY = 375;

  private static final int LAYOUT_ITEMPREOWNEDLISTSORT = 376;

  private static final int LAYOUT_ITEMPREOWNEDLISTSPAN2 = 377;

  private static final int LAYOUT_ITEMPREOWNEDLISTTOPBANNER = 378;

  private static final int LAYOUT_ITEMPREOWNEDLISTUNIT = 379;

  private static final int LAYOUT_ITEMPREOWNEDLISTUNITBANNER = 380;

  private static final int LAYOUT_ITEMPREOWNEDPULLUPPRICESHORTCUT = 381;

  private static final int LAYOUT_ITEMPREOWNEDSEARCH = 382;

  private static final int LAYOUT_ITEMPREOWNEDSEARCHEMPTYIMAGE = 383;

  private static final int LAYOUT_ITEMPREOWNEDSEARCHHEADER = 384;

  private static final int LAYOUT_ITEMPREOWNEDSEARCHPURCHASED = 385;

  private static final int LAYOUT_ITEMPREOWNEDSEARCHPURCHASEDHEADER = 386;

  private static final int LAYOUT_ITEMPREOWNEDSIZEFILTER = 387;

  private static final int LAYOUT_ITEMPRODUCTFILTERCHIP = 388;

  private static final int LAYOUT_ITEMPRODUCTFILTERCOLORUNIT = 389;

  private static final int LAYOUT_ITEMPRODUCTFILTEREMPTY = 390;

  private static final int LAYOUT_ITEMPRODUCTFILTERNORMALDIVIDER = 391;

  private static final int LAYOUT_ITEMPRODUCTFILTERNORMALSECTION = 392;

  private static final int LAYOUT_ITEMPRODUCTFILTERNORMALTAG = 393;

  private static final int LAYOUT_ITEMPRODUCTFILTERPRICEUNIT = 394;

  private static final int LAYOUT_ITEMPRODUCTFILTERTAB = 395;

  private static final int LAYOUT_ITEMPUSHSETTING = 396;

  private static final int LAYOUT_ITEMPUSHSETTINGDEEPLINK = 397;

  private static final int LAYOUT_ITEMPUSHSETTINGHEADER = 398;

  private static final int LAYOUT_ITEMPUSHSETTINGHEADERDIVIDER = 399;

  private static final int LAYOUT_ITEMRELEASECUSTOMTAB = 400;

  // Builds the binding for one of the layouts 351..400 once the root view's layout tag matches.
  public static ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int detectedLayoutId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall through into the next
    // one.
    switch (detectedLayoutId) {
      case  LAYOUT_ITEMPOINTLIST: {
        // The literal sits on the left of equals, so a null tag gives false and reaches the
        // IllegalArgumentException instead of a NullPointerException. Only this exact tag string
        // is accepted: a root carrying any other layout tag is rejected even though the id
        // matched.
        if ("layout/item_point_list_0".equals(tag)) {
          // The count sets the size of the returned array and must be one more than the highest
          // index read below. Here 16 slots cover bindings[0], the root, through bindings[15], the
          // list. A smaller count would make the higher reads fail with an index error.
          // sViewsWithIds lets views that carry only an id, not a binding tag, land in the array
          // as well.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
              ItemPointListBindingImpl.sViewsWithIds);
          // Each cast relies on the view at that slot having this type in the inflated layout. A
          // layout edit that changes a view's class or its slot turns the cast into a
          // ClassCastException at bind time.
          ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
          ExpandableLayout expandable14 = (ExpandableLayout) bindings[14];
          Guideline guideline11 = (Guideline) bindings[11];
          Guideline guideline10 = (Guideline) bindings[10];
          RecyclerView list15 = (RecyclerView) bindings[15];
          Space space13 = (Space) bindings[13];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          // Arguments are matched by position. The seven text views share one type, so a change in
          // order would swap them silently instead of failing to compile.
          ItemPointListBindingImpl binding = new ItemPointListBindingImpl(component, view, layout6, layout3,
              expandable14, list15, text1, text4, text5, text8, text9, text7, text2);
          // -1L sets all 64 bits, marking every bound expression dirty so the first pass evaluates
          // all of them rather than only those changed later.
          binding.mDirtyFlags = -1L;
          // Clearing the tags removes the markers mapBindings used to find these views, so later
          // code reading View.getTag sees null instead of a marker.
          binding.layout6.setTag(null);
          binding.layout3.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text1.setTag(null);
          binding.text4.setTag(null);
          binding.text5.setTag(null);
          binding.text8.setTag(null);
          binding.text9.setTag(null);
          binding.text7.setTag(null);
          binding.text2.setTag(null);
          // Stores the binding on the root view, so a later lookup from that view, such as
          // DataBindingUtil.getBinding, returns this instance.
          binding.setRootTag(view);
          // Runs last so that the first rebind sees the dirty flags, the cleared tags and the root
          // tag already in place.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the id matched but the tag did not. The message carries the received tag,
        // which reads "null" when the root had none.
        throw new IllegalArgumentException("The tag for item_point_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTLISTEXPIREDETAIL: {
        if ("layout/item_point_list_expire_detail_0".equals(tag)) {
          // 10 slots cover indices 0 through 9; barrier9 at slot 9 is the highest read, so the
          // count cannot shrink without also dropping that read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              ItemPointListExpireDetailBindingImpl.sViewsWithIds);
          Barrier barrier8 = (Barrier) bindings[8];
          Barrier barrier9 = (Barrier) bindings[9];
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemPointListExpireDetailBindingImpl binding = new ItemPointListExpireDetailBindingImpl(component,
              view, layout7, text4, text2, text3, text5, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text4.setTag(null);
          binding.text2.setTag(null);
          binding.text3.setTag(null);
          binding.text5.setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_point_list_expire_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTLISTFILTER: {
        if ("layout/item_point_list_filter_0".equals(tag)) {
          // 3 slots hold the root, text1 and image2. text1 is the only child whose tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ItemPointListFilterBindingImpl.sViewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemPointListFilterBindingImpl binding = new ItemPointListFilterBindingImpl(component, view, image2,
              text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_point_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDCONFIRMRESULT: {
        if ("layout/item_pre_inventory_detailed_confirm_result_0".equals(tag)) {
          // With sIncludes and no id list, the two slots hold the root at index 0 and the included
          // layout's binding at index 1. Slot 1 is a binding object, not a View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedConfirmResultBindingImpl.sIncludes, null);
          // The cast fixes which layout the include must inflate. Including a different layout at
          // this spot would fail here with a ClassCastException.
          LayoutInventoryDetailedConfirmResultBinding includedBinding = (LayoutInventoryDetailedConfirmResultBinding) bindings[1];
          ItemPreInventoryDetailedConfirmResultBindingImpl binding = new ItemPreInventoryDetailedConfirmResultBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          // Registers this binding as the parent of the included one, so a rebind requested by the
          // included binding goes through this one.
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_confirm_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDDELIVERY: {
        if ("layout/item_pre_inventory_detailed_delivery_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedDeliveryBindingImpl.sIncludes, null);
          LayoutInventoryDetailedDeliveryBinding includedBinding = (LayoutInventoryDetailedDeliveryBinding) bindings[1];
          ItemPreInventoryDetailedDeliveryBindingImpl binding = new ItemPreInventoryDetailedDeliveryBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDFOOTER: {
        if ("layout/item_pre_inventory_detailed_footer_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedFooterBindingImpl.sIncludes, null);
          LayoutInventoryDetailedFooterBinding includedBinding = (LayoutInventoryDetailedFooterBinding) bindings[1];
          ItemPreInventoryDetailedFooterBindingImpl binding = new ItemPreInventoryDetailedFooterBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDHEADER: {
        if ("layout/item_pre_inventory_detailed_header_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedHeaderBindingImpl.sIncludes, null);
          LayoutInventoryDetailedHeaderBinding includedBinding = (LayoutInventoryDetailedHeaderBinding) bindings[1];
          ItemPreInventoryDetailedHeaderBindingImpl binding = new ItemPreInventoryDetailedHeaderBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDITEM: {
        if ("layout/item_pre_inventory_detailed_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedItemBindingImpl.sIncludes, null);
          LayoutInventoryDetailedItemInfoBinding includedBinding = (LayoutInventoryDetailedItemInfoBinding) bindings[1];
          ItemPreInventoryDetailedItemBindingImpl binding = new ItemPreInventoryDetailedItemBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDPENALTY: {
        if ("layout/item_pre_inventory_detailed_penalty_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedPenaltyBindingImpl.sIncludes, null);
          LayoutInventoryDetailedPenaltyPaymentBinding includedBinding = (LayoutInventoryDetailedPenaltyPaymentBinding) bindings[1];
          ItemPreInventoryDetailedPenaltyBindingImpl binding = new ItemPreInventoryDetailedPenaltyBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_penalty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDPREOWNEDCONDITION: {
        if ("layout/item_pre_inventory_detailed_preowned_condition_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedPreownedConditionBindingImpl.sIncludes, null);
          LayoutInventoryDetailedPreownedConditionBinding includedBinding = (LayoutInventoryDetailedPreownedConditionBinding) bindings[1];
          ItemPreInventoryDetailedPreownedConditionBindingImpl binding = new ItemPreInventoryDetailedPreownedConditionBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_preowned_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDRETURN: {
        if ("layout/item_pre_inventory_detailed_return_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedReturnBindingImpl.sIncludes, null);
          LayoutInventoryDetailedReturnBinding includedBinding = (LayoutInventoryDetailedReturnBinding) bindings[1];
          ItemPreInventoryDetailedReturnBindingImpl binding = new ItemPreInventoryDetailedReturnBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYDETAILEDSTATUS: {
        if ("layout/item_pre_inventory_detailed_status_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryDetailedStatusBindingImpl.sIncludes, null);
          LayoutInventoryDetailedStatusBinding includedBinding = (LayoutInventoryDetailedStatusBinding) bindings[1];
          ItemPreInventoryDetailedStatusBindingImpl binding = new ItemPreInventoryDetailedStatusBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_detailed_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYREQUEST: {
        if ("layout/item_pre_inventory_request_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryRequestBindingImpl.sIncludes, null);
          LayoutInventoryDetailedRequestBinding includedBinding = (LayoutInventoryDetailedRequestBinding) bindings[1];
          ItemPreInventoryRequestBindingImpl binding = new ItemPreInventoryRequestBindingImpl(component, view,
              includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYREQUESTPAYMENT: {
        if ("layout/item_pre_inventory_request_payment_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventoryRequestPaymentBindingImpl.sIncludes, null);
          LayoutInventoryDetailedPreRequestPaymentBinding includedBinding = (LayoutInventoryDetailedPreRequestPaymentBinding) bindings[1];
          ItemPreInventoryRequestPaymentBindingImpl binding = new ItemPreInventoryRequestPaymentBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_request_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYSEARCH: {
        if ("layout/item_pre_inventory_search_0".equals(tag)) {
          // 6 slots run from the root to layout5 at index 5. Only image1 and the three text views
          // are handed to the constructor and have their tags cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ItemPreInventorySearchBindingImpl.sViewsWithIds);
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          ItemPreInventorySearchBindingImpl binding = new ItemPreInventorySearchBindingImpl(component, view,
              image1, text2, text4, text3);
          binding.mDirtyFlags = -1L;
          binding.image1.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text2.setTag(null);
          binding.text4.setTag(null);
          binding.text3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYSEARCHEMPTY: {
        if ("layout/item_pre_inventory_search_empty_0".equals(tag)) {
          // LayoutResultEmptyBinding is also the included type for item_preowend_search_empty and
          // item_preowned_list_empty. A change to that included layout therefore reaches all three
          // cases.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreInventorySearchEmptyBindingImpl.sIncludes, null);
          LayoutResultEmptyBinding includedBinding = (LayoutResultEmptyBinding) bindings[1];
          ItemPreInventorySearchEmptyBindingImpl binding = new ItemPreInventorySearchEmptyBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYSEARCHEMPTYIMAGE: {
        if ("layout/item_pre_inventory_search_empty_image_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ItemPreInventorySearchEmptyImageBindingImpl.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          ItemPreInventorySearchEmptyImageBindingImpl binding = new ItemPreInventorySearchEmptyImageBindingImpl(component,
              view, image1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_search_empty_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYSEARCHHEADER: {
        if ("layout/item_pre_inventory_search_header_0".equals(tag)) {
          // Only the view and component are passed. Any view lookup or initial state for this
          // layout is left to the constructor, and none of the steps used in the other cases run
          // in this method.
          return new ItemPreInventorySearchHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYSEARCHPURCHASED: {
        if ("layout/item_pre_inventory_search_purchased_0".equals(tag)) {
          // 7 slots run up to layout6 at index 6. The constructor takes image1 and the text views
          // in the order text3, text2, text4, which is not index order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              ItemPreInventorySearchPurchasedBindingImpl.sViewsWithIds);
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          ItemPreInventorySearchPurchasedBindingImpl binding = new ItemPreInventorySearchPurchasedBindingImpl(component,
              view, image1, text3, text2, text4);
          binding.mDirtyFlags = -1L;
          binding.image1.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text3.setTag(null);
          binding.text2.setTag(null);
          binding.text4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_search_purchased is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINVENTORYSEARCHPURCHASEDHEADER: {
        if ("layout/item_pre_inventory_search_purchased_header_0".equals(tag)) {
          // This is the same constructor-only path as the search header case; the tag check is the
          // only work done here.
          return new ItemPreInventorySearchPurchasedHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_pre_inventory_search_purchased_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWENDSEARCHEMPTY: {
        if ("layout/item_preowend_search_empty_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreowendSearchEmptyBindingImpl.sIncludes, null);
          LayoutResultEmptyBinding includedBinding = (LayoutResultEmptyBinding) bindings[1];
          ItemPreowendSearchEmptyBindingImpl binding = new ItemPreowendSearchEmptyBindingImpl(component, view,
              includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowend_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDKEYWORDREGISTER: {
        if ("layout/item_preowned_keyword_register_0".equals(tag)) {
          // 4 slots cover the root, text1, layout2 and image3. Only text1 among the children has
          // its tag cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ItemPreownedKeywordRegisterBindingImpl.sViewsWithIds);
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemPreownedKeywordRegisterBindingImpl binding = new ItemPreownedKeywordRegisterBindingImpl(component,
              view, image3, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_keyword_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDKEYWORDREGISTERBOTTOM: {
        if ("layout/item_preowned_keyword_register_bottom_0".equals(tag)) {
          // A count of 1 with no includes and no id list leaves only the root at index 0, so
          // bindings[0] is the only slot this case may read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ItemPreownedKeywordRegisterBottomBindingImpl binding = new ItemPreownedKeywordRegisterBottomBindingImpl(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_keyword_register_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDKEYWORDREGISTERDESCRIPTION: {
        if ("layout/item_preowned_keyword_register_description_0".equals(tag)) {
          // This is a constructor-only path; apart from the tag check, nothing is looked up or
          // bound in this method.
          return new ItemPreownedKeywordRegisterDescriptionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_preowned_keyword_register_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDLISTEMPTY: {
        if ("layout/item_preowned_list_empty_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreownedListEmptyBindingImpl.sIncludes, null);
          LayoutResultEmptyBinding includedBinding = (LayoutResultEmptyBinding) bindings[1];
          ItemPreownedListEmptyBindingImpl binding = new ItemPreownedListEmptyBindingImpl(component, view,
              includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDLISTSORT: {
        if ("layout/item_preowned_list_sort_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreownedListSortBindingImpl.sIncludes, null);
          // The included binding must be a LayoutSearchResultSortBinding. No other case in this
          // method includes that type.
          LayoutSearchResultSortBinding includedBinding = (LayoutSearchResultSortBinding) bindings[1];
          ItemPreownedListSortBindingImpl binding = new ItemPreownedListSortBindingImpl(component, view,
              includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_list_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDLISTSPAN2: {
        if ("layout/item_preowned_list_span2_0".equals(tag)) {
          // 14 slots cover indices 0 through 13, with layout13 as the highest read. This layout is
          // also included by item_preowned_list_unit, so its slot types matter to that case too.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              ItemPreownedListSpan2BindingImpl.sViewsWithIds);
          ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
          ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          RecyclerView list11 = (RecyclerView) bindings[11];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          ItemPreownedListSpan2BindingImpl binding = new ItemPreownedListSpan2BindingImpl(component, view, image1,
              image2, image4, list11, text10, text7, text8, text6, text5, text9, text3);
          binding.mDirtyFlags = -1L;
          binding.image1.setTag(null);
          binding.image2.setTag(null);
          binding.image4.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.list11.setTag(null);
          binding.text10.setTag(null);
          binding.text7.setTag(null);
          binding.text8.setTag(null);
          binding.text6.setTag(null);
          binding.text5.setTag(null);
          binding.text9.setTag(null);
          binding.text3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_list_span2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDLISTTOPBANNER: {
        if ("layout/item_preowned_list_top_banner_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ItemPreownedListTopBannerBindingImpl.sViewsWithIds);
          // Here the root itself is a constructor argument, so its tag is cleared through
          // binding.layout0 rather than through a separate cast of bindings[0].
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          MaterialCardView card2 = (MaterialCardView) bindings[2];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemPreownedListTopBannerBindingImpl binding = new ItemPreownedListTopBannerBindingImpl(component,
              view, layout0, image3, text1);
          binding.mDirtyFlags = -1L;
          binding.layout0.setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_list_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDLISTUNIT: {
        if ("layout/item_preowned_list_unit_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreownedListUnitBindingImpl.sIncludes, null);
          // The included layout is the one handled by the LAYOUT_ITEMPREOWNEDLISTSPAN2 case. The
          // cast is to ItemPreownedListSpan2Binding, so any binding of that type in slot 1 is
          // accepted.
          ItemPreownedListSpan2Binding includedBinding = (ItemPreownedListSpan2Binding) bindings[1];
          ItemPreownedListUnitBindingImpl binding = new ItemPreownedListUnitBindingImpl(component, view,
              includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_list_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDLISTUNITBANNER: {
        if ("layout/item_preowned_list_unit_banner_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
              ItemPreownedListUnitBannerBindingImpl.sIncludes, null);
          // The included binding must be an ItemTradeItemsBannerSpan2Binding, a type that no case
          // in this method builds.
          ItemTradeItemsBannerSpan2Binding includedBinding = (ItemTradeItemsBannerSpan2Binding) bindings[1];
          ItemPreownedListUnitBannerBindingImpl binding = new ItemPreownedListUnitBannerBindingImpl(component,
              view, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_list_unit_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDPULLUPPRICESHORTCUT: {
        if ("layout/item_preowned_pull_up_price_short_cut_0".equals(tag)) {
          // With neither includes nor an id list, only views carrying binding tags are collected.
          // text1 at slot 1 must therefore carry such a tag in the layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemPreownedPullUpPriceShortCutBindingImpl binding = new ItemPreownedPullUpPriceShortCutBindingImpl(component,
              view, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_pull_up_price_short_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDSEARCH: {
        if ("layout/item_preowned_search_0".equals(tag)) {
          // 6 slots run up to layout5. The checks and the order of tag clearing are the same as
          // for item_pre_inventory_search.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ItemPreownedSearchBindingImpl.sViewsWithIds);
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          ItemPreownedSearchBindingImpl binding = new ItemPreownedSearchBindingImpl(component, view, image1,
              text2, text4, text3);
          binding.mDirtyFlags = -1L;
          binding.image1.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text2.setTag(null);
          binding.text4.setTag(null);
          binding.text3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDSEARCHEMPTYIMAGE: {
        if ("layout/item_preowned_search_empty_image_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          ItemPreownedSearchEmptyImageBindingImpl binding = new ItemPreownedSearchEmptyImageBindingImpl(component,
              view, image1);
          binding.mDirtyFlags = -1L;
          binding.image1.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_search_empty_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDSEARCHHEADER: {
        if ("layout/item_preowned_search_header_0".equals(tag)) {
          // This is a constructor-only path; the tag check is the only work done here.
          return new ItemPreownedSearchHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_preowned_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDSEARCHPURCHASED: {
        if ("layout/item_preowned_search_purchased_0".equals(tag)) {
          // 7 slots run up to layout6. The constructor order text3, text2, text4 matches the
          // item_pre_inventory_search_purchased case.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              ItemPreownedSearchPurchasedBindingImpl.sViewsWithIds);
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          ItemPreownedSearchPurchasedBindingImpl binding = new ItemPreownedSearchPurchasedBindingImpl(component,
              view, image1, text3, text2, text4);
          binding.mDirtyFlags = -1L;
          binding.image1.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text3.setTag(null);
          binding.text2.setTag(null);
          binding.text4.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_search_purchased is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDSEARCHPURCHASEDHEADER: {
        if ("layout/item_preowned_search_purchased_header_0".equals(tag)) {
          // This is a constructor-only path; the tag check is the only work done here.
          return new ItemPreownedSearchPurchasedHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_preowned_search_purchased_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREOWNEDSIZEFILTER: {
        if ("layout/item_preowned_size_filter_0".equals(tag)) {
          // The id list is null, so image2 and text1 must both carry binding tags to appear at
          // slots 2 and 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemPreownedSizeFilterBindingImpl binding = new ItemPreownedSizeFilterBindingImpl(component, view,
              image2, text1);
          binding.mDirtyFlags = -1L;
          binding.image2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_preowned_size_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERCHIP: {
        if ("layout/item_product_filter_chip_0".equals(tag)) {
          // This is a constructor-only path; the tag check is the only work done here.
          return new ItemProductFilterChipBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_filter_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERCOLORUNIT: {
        if ("layout/item_product_filter_color_unit_0".equals(tag)) {
          // 7 slots cover indices 0 through 6, with image6 at slot 6 as the highest read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              ItemProductFilterColorUnitBindingImpl.sViewsWithIds);
          ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
          MaterialCardView card5 = (MaterialCardView) bindings[5];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          // This layout's root is a LinearLayoutCompat, not a ConstraintLayout. Its tag is
          // therefore cleared through binding.linear0; the ConstraintLayout cast of bindings[0]
          // used in other cases would throw here.
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          ItemProductFilterColorUnitBindingImpl binding = new ItemProductFilterColorUnitBindingImpl(component,
              view, image1, image2, image6, linear0, text3);
          binding.mDirtyFlags = -1L;
          binding.image1.setTag(null);
          binding.image2.setTag(null);
          binding.linear0.setTag(null);
          binding.text3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_product_filter_color_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTEREMPTY: {
        if ("layout/item_product_filter_empty_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ItemProductFilterEmptyBindingImpl.sViewsWithIds);
          // The root is passed in as layout0 and cleared through that field, the same approach as
          // item_preowned_list_top_banner.
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          // A plain View is read without a narrower cast, so any view class at slot 2 is accepted.
          View plainView2 = (View) bindings[2];
          ItemProductFilterEmptyBindingImpl binding = new ItemProductFilterEmptyBindingImpl(component, view,
              layout0, text1, plainView2);
          binding.mDirtyFlags = -1L;
          binding.layout0.setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_product_filter_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERNORMALDIVIDER: {
        if ("layout/item_product_filter_normal_divider_0".equals(tag)) {
          // This is a constructor-only path; the tag check is the only work done here.
          return new ItemProductFilterNormalDividerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_filter_normal_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERNORMALSECTION: {
        if ("layout/item_product_filter_normal_section_0".equals(tag)) {
          // 4 slots with no includes and no id list. text3, text2 and plainView1 must all carry
          // binding tags, and all three have them cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          View plainView1 = (View) bindings[1];
          ItemProductFilterNormalSectionBindingImpl binding = new ItemProductFilterNormalSectionBindingImpl(component,
              view, text3, text2, plainView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text3.setTag(null);
          binding.text2.setTag(null);
          binding.plainView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_product_filter_normal_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERNORMALTAG: {
        if ("layout/item_product_filter_normal_tag_0".equals(tag)) {
          // This is a constructor-only path; the tag check is the only work done here.
          return new ItemProductFilterNormalTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_filter_normal_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERPRICEUNIT: {
        if ("layout/item_product_filter_price_unit_0".equals(tag)) {
          // The cast at slot 1 requires an AppCompatCheckedTextView, or a subclass of it, in the
          // layout, not a plain text view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ItemProductFilterPriceUnitBindingImpl.sViewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          AppCompatCheckedTextView checkedText1 = (AppCompatCheckedTextView) bindings[1];
          View plainView3 = (View) bindings[3];
          ItemProductFilterPriceUnitBindingImpl binding = new ItemProductFilterPriceUnitBindingImpl(component,
              view, image2, checkedText1);
          binding.mDirtyFlags = -1L;
          binding.image2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.checkedText1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_product_filter_price_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERTAB: {
        if ("layout/item_product_filter_tab_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemProductFilterTabBindingImpl binding = new ItemProductFilterTabBindingImpl(component, view, image2,
              text1);
          binding.mDirtyFlags = -1L;
          binding.image2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_product_filter_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHSETTING: {
        if ("layout/item_push_setting_0".equals(tag)) {
          // This is a constructor-only path; the tag check is the only work done here.
          return new ItemPushSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHSETTINGDEEPLINK: {
        if ("layout/item_push_setting_deep_link_0".equals(tag)) {
          // This is a constructor-only path; the tag check is the only work done here.
          return new ItemPushSettingDeepLinkBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_push_setting_deep_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHSETTINGHEADER: {
        if ("layout/item_push_setting_header_0".equals(tag)) {
          // 3 slots and no id list, so both text views must carry binding tags. The constructor
          // takes text2 before text1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemPushSettingHeaderBindingImpl binding = new ItemPushSettingHeaderBindingImpl(component, view, text2,
              text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text2.setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_push_setting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHSETTINGHEADERDIVIDER: {
        if ("layout/item_push_setting_header_divider_0".equals(tag)) {
          // 3 slots. layout2 is found through sViewsWithIds, while plainView1 is the child whose
          // tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ItemPushSettingHeaderDividerBindingImpl.sViewsWithIds);
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          View plainView1 = (View) bindings[1];
          ItemPushSettingHeaderDividerBindingImpl binding = new ItemPushSettingHeaderDividerBindingImpl(component,
              view, layout2, plainView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.plainView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_push_setting_header_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEASECUSTOMTAB: {
        if ("layout/item_release_custom_tab_0".equals(tag)) {
          // 3 slots and no id list. As in the push setting header case, text2 is passed before
          // text1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ItemReleaseCustomTabBindingImpl binding = new ItemReleaseCustomTabBindingImpl(component, view, text2,
              text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.text2.setTag(null);
          binding.text1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_release_custom_tab is invalid. Received: " + tag);
      }
    }
    // An id with no case here returns null instead of throwing. A null result therefore means the
    // id is not one this method handles, while a known id with a wrong tag always throws.
    return null;
  }

}
