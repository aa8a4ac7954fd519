package com.syralor.soldout;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves data binding lookups for this app's layouts: a tag string to a layout resource id, and
 * a BR id to its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 627 is only a starting size. SparseIntArray grows on its own if more keys are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(627);

  @Override
  public final List collectDependencies() {
    // Capacity 1 matches the single mapper added below. Adding another dependency only needs
    // another add call.
    ArrayList list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public final String convertBrIdToString(int i) {
    // The value is cast to String, so an entry of any other type would throw ClassCastException
    // here rather than return.
    return (String) InnerBrLookup.brNames.get(i);
  }

  @Override
  public final int getLayoutId(String s) {
    // 0 is the "not found" result. Android never assigns 0 as a resource id, so callers can tell a
    // miss from a real layout.
    int i = 0;
    // A null tag returns 0 straight away, before any lookup or class loading happens.
    if (s == null) {
      return 0;
    }
    // The first call here triggers the static initialiser of InnerLayoutIdLookup. The table is
    // therefore built on the first lookup, not when the mapper is created. The JVM runs that
    // initialiser once, even if several threads reach it together.
    Integer integer = (Integer) InnerLayoutIdLookup.layoutIdByName.get(s);
    // get returns null for any unknown tag. The check avoids unboxing null, which would throw
    // NullPointerException. A miss falls back to 0 instead.
    return integer != null ? integer.intValue() : i;
  }

  // Maps a layout tag ("layout/<name>_0") to its layout resource id.
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 627 rounds up to a 1024-slot table. At the default 0.75 load factor,
     * the map holds 768 entries before its first resize.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(627);

    static {
      // This runs before the puts below. HashMap.put replaces an existing value, so for any key it
      // already added, the entry written later in this block is the one kept.
      initLayoutIds();
      // Keys must match the tag exactly, including the "layout/" prefix and the "_0" suffix. For
      // example, "layout/layout_common_toolbar_0" maps to R.layout.layout_common_toolbar.
      // "layout/layout_common_toolbar" or "layout_common_toolbar_0" would both miss and make
      // getLayoutId return 0. The alphabetical order of the lines has no effect on lookups. Only
      // the key text matters, and a repeated key keeps its last value.
      layoutIdByName.put("layout/item_trend_report_list_product_0", com.syralor.soldout.R.layout.item_trend_report_list_product);
      layoutIdByName.put("layout/item_trend_report_tab_0", com.syralor.soldout.R.layout.item_trend_report_tab);
      layoutIdByName.put("layout/layout_agreement_0", com.syralor.soldout.R.layout.layout_agreement);
      layoutIdByName.put("layout/layout_batch_change_keypad_0", com.syralor.soldout.R.layout.layout_batch_change_keypad);
      // Similar names are separate keys with no prefix matching.
      // "layout/layout_bottom_sheet_title_0" and
      // "layout/layout_bottom_sheet_title_with_description_0" resolve independently.
      layoutIdByName.put("layout/layout_bottom_sheet_title_0", com.syralor.soldout.R.layout.layout_bottom_sheet_title);
      layoutIdByName.put("layout/layout_bottom_sheet_title_with_description_0", com.syralor.soldout.R.layout.layout_bottom_sheet_title_with_description);
      layoutIdByName.put("layout/layout_collection_list_banners_0", com.syralor.soldout.R.layout.layout_collection_list_banners);
      layoutIdByName.put("layout/layout_common_bottom_button_0", com.syralor.soldout.R.layout.layout_common_bottom_button);
      layoutIdByName.put("layout/layout_common_empty_0", com.syralor.soldout.R.layout.layout_common_empty);
      layoutIdByName.put("layout/layout_common_toolbar_0", com.syralor.soldout.R.layout.layout_common_toolbar);
      layoutIdByName.put("layout/layout_common_toolbar_close_0", com.syralor.soldout.R.layout.layout_common_toolbar_close);
      layoutIdByName.put("layout/layout_common_toolbar_right_button_0", com.syralor.soldout.R.layout.layout_common_toolbar_right_button);
      layoutIdByName.put("layout/layout_coupon_list_toolbar_0", com.syralor.soldout.R.layout.layout_coupon_list_toolbar);
      layoutIdByName.put("layout/layout_custom_edit_text_0", com.syralor.soldout.R.layout.layout_custom_edit_text);
      layoutIdByName.put("layout/layout_custom_filter_item_radio_button_0", com.syralor.soldout.R.layout.layout_custom_filter_item_radio_button);
      layoutIdByName.put("layout/layout_custom_pw_edit_text_0", com.syralor.soldout.R.layout.layout_custom_pw_edit_text);
      layoutIdByName.put("layout/layout_custom_search_0", com.syralor.soldout.R.layout.layout_custom_search);
      layoutIdByName.put("layout/layout_custom_snackbar_0", com.syralor.soldout.R.layout.layout_custom_snackbar);
      layoutIdByName.put("layout/layout_custom_toast_0", com.syralor.soldout.R.layout.layout_custom_toast);
      layoutIdByName.put("layout/layout_delivery_agreement_0", com.syralor.soldout.R.layout.layout_delivery_agreement);
      layoutIdByName.put("layout/layout_delivery_convenience_fee_guide_0", com.syralor.soldout.R.layout.layout_delivery_convenience_fee_guide);
      layoutIdByName.put("layout/layout_delivery_convenience_register_guide_0", com.syralor.soldout.R.layout.layout_delivery_convenience_register_guide);
      layoutIdByName.put("layout/layout_delivery_divider_0", com.syralor.soldout.R.layout.layout_delivery_divider);
      layoutIdByName.put("layout/layout_delivery_input_0", com.syralor.soldout.R.layout.layout_delivery_input);
      layoutIdByName.put("layout/layout_delivery_register_product_0", com.syralor.soldout.R.layout.layout_delivery_register_product);
      layoutIdByName.put("layout/layout_favorite_empty_0", com.syralor.soldout.R.layout.layout_favorite_empty);
      layoutIdByName.put("layout/layout_filter_bottom_sheet_0", com.syralor.soldout.R.layout.layout_filter_bottom_sheet);
      layoutIdByName.put("layout/layout_filter_brand_empty_0", com.syralor.soldout.R.layout.layout_filter_brand_empty);
      layoutIdByName.put("layout/layout_find_id_edittext_0", com.syralor.soldout.R.layout.layout_find_id_edittext);
      layoutIdByName.put("layout/layout_history_detailed_confirm_cs_0", com.syralor.soldout.R.layout.layout_history_detailed_confirm_cs);
      layoutIdByName.put("layout/layout_history_detailed_item_summary_0", com.syralor.soldout.R.layout.layout_history_detailed_item_summary);
      layoutIdByName.put("layout/layout_history_detailed_payment_0", com.syralor.soldout.R.layout.layout_history_detailed_payment);
      layoutIdByName.put("layout/layout_history_detailed_pre_owned_product_0", com.syralor.soldout.R.layout.layout_history_detailed_pre_owned_product);
      layoutIdByName.put("layout/layout_history_detailed_preowned_condition_0", com.syralor.soldout.R.layout.layout_history_detailed_preowned_condition);
      layoutIdByName.put("layout/layout_history_detailed_price_info_0", com.syralor.soldout.R.layout.layout_history_detailed_price_info);
      layoutIdByName.put("layout/layout_history_trade_select_filter_bottom_sheet_0", com.syralor.soldout.R.layout.layout_history_trade_select_filter_bottom_sheet);
      layoutIdByName.put("layout/layout_history_trade_select_filter_list_0", com.syralor.soldout.R.layout.layout_history_trade_select_filter_list);
      layoutIdByName.put("layout/layout_home_footer_0", com.syralor.soldout.R.layout.layout_home_footer);
      layoutIdByName.put("layout/layout_home_item_title_0", com.syralor.soldout.R.layout.layout_home_item_title);
      layoutIdByName.put("layout/layout_home_item_title_align_start_0", com.syralor.soldout.R.layout.layout_home_item_title_align_start);
      layoutIdByName.put("layout/layout_home_plan_more_button_0", com.syralor.soldout.R.layout.layout_home_plan_more_button);
      layoutIdByName.put("layout/layout_home_products_tooltip_0", com.syralor.soldout.R.layout.layout_home_products_tooltip);
      layoutIdByName.put("layout/layout_home_toolbar_0", com.syralor.soldout.R.layout.layout_home_toolbar);
      layoutIdByName.put("layout/layout_image_zoom_0", com.syralor.soldout.R.layout.layout_image_zoom);
      layoutIdByName.put("layout/layout_inquiry_detailed_answer_link_0", com.syralor.soldout.R.layout.layout_inquiry_detailed_answer_link);
      layoutIdByName.put("layout/layout_inquiry_list_top_0", com.syralor.soldout.R.layout.layout_inquiry_list_top);
      layoutIdByName.put("layout/layout_inquiry_register_image_0", com.syralor.soldout.R.layout.layout_inquiry_register_image);
      layoutIdByName.put("layout/layout_inquiry_register_info_0", com.syralor.soldout.R.layout.layout_inquiry_register_info);
      layoutIdByName.put("layout/layout_inquiry_register_order_history_none_item_0", com.syralor.soldout.R.layout.layout_inquiry_register_order_history_none_item);
      layoutIdByName.put("layout/layout_inquiry_register_order_number_0", com.syralor.soldout.R.layout.layout_inquiry_register_order_number);
      layoutIdByName.put("layout/layout_inquiry_register_order_product_0", com.syralor.soldout.R.layout.layout_inquiry_register_order_product);
      layoutIdByName.put("layout/layout_inquiry_register_question_0", com.syralor.soldout.R.layout.layout_inquiry_register_question);
      layoutIdByName.put("layout/layout_inquiry_register_type_0", com.syralor.soldout.R.layout.layout_inquiry_register_type);
      layoutIdByName.put("layout/layout_inquiry_register_type_select_0", com.syralor.soldout.R.layout.layout_inquiry_register_type_select);
      layoutIdByName.put("layout/layout_inventory_detailed_confirm_result_0", com.syralor.soldout.R.layout.layout_inventory_detailed_confirm_result);
      layoutIdByName.put("layout/layout_inventory_detailed_confirm_result_detail_0", com.syralor.soldout.R.layout.layout_inventory_detailed_confirm_result_detail);
      layoutIdByName.put("layout/layout_inventory_detailed_confirm_result_outside_0", com.syralor.soldout.R.layout.layout_inventory_detailed_confirm_result_outside);
      layoutIdByName.put("layout/layout_inventory_detailed_delivery_0", com.syralor.soldout.R.layout.layout_inventory_detailed_delivery);
      layoutIdByName.put("layout/layout_inventory_detailed_deprivation_center_usage_0", com.syralor.soldout.R.layout.layout_inventory_detailed_deprivation_center_usage);
      layoutIdByName.put("layout/layout_inventory_detailed_deprivation_delivery_0", com.syralor.soldout.R.layout.layout_inventory_detailed_deprivation_delivery);
      layoutIdByName.put("layout/layout_inventory_detailed_deprivation_request_0", com.syralor.soldout.R.layout.layout_inventory_detailed_deprivation_request);
      layoutIdByName.put("layout/layout_inventory_detailed_footer_0", com.syralor.soldout.R.layout.layout_inventory_detailed_footer);
      layoutIdByName.put("layout/layout_inventory_detailed_header_0", com.syralor.soldout.R.layout.layout_inventory_detailed_header);
      layoutIdByName.put("layout/layout_inventory_detailed_header_id_0", com.syralor.soldout.R.layout.layout_inventory_detailed_header_id);
      layoutIdByName.put("layout/layout_inventory_detailed_header_sub_info_0", com.syralor.soldout.R.layout.layout_inventory_detailed_header_sub_info);
      layoutIdByName.put("layout/layout_inventory_detailed_item_address_0", com.syralor.soldout.R.layout.layout_inventory_detailed_item_address);
      layoutIdByName.put("layout/layout_inventory_detailed_item_info_0", com.syralor.soldout.R.layout.layout_inventory_detailed_item_info);
      layoutIdByName.put("layout/layout_inventory_detailed_item_summary_0", com.syralor.soldout.R.layout.layout_inventory_detailed_item_summary);
      layoutIdByName.put("layout/layout_inventory_detailed_penalty_payment_0", com.syralor.soldout.R.layout.layout_inventory_detailed_penalty_payment);
      layoutIdByName.put("layout/layout_inventory_detailed_pre_request_payment_0", com.syralor.soldout.R.layout.layout_inventory_detailed_pre_request_payment);
      layoutIdByName.put("layout/layout_inventory_detailed_preowned_condition_0", com.syralor.soldout.R.layout.layout_inventory_detailed_preowned_condition);
      layoutIdByName.put("layout/layout_inventory_detailed_request_0", com.syralor.soldout.R.layout.layout_inventory_detailed_request);
      layoutIdByName.put("layout/layout_inventory_detailed_request_delivery_0", com.syralor.soldout.R.layout.layout_inventory_detailed_request_delivery);
      layoutIdByName.put("layout/layout_inventory_detailed_request_info_0", com.syralor.soldout.R.layout.layout_inventory_detailed_request_info);
      layoutIdByName.put("layout/layout_inventory_detailed_return_0", com.syralor.soldout.R.layout.layout_inventory_detailed_return);
      layoutIdByName.put("layout/layout_inventory_detailed_sell_payment_info_0", com.syralor.soldout.R.layout.layout_inventory_detailed_sell_payment_info);
      layoutIdByName.put("layout/layout_inventory_detailed_status_0", com.syralor.soldout.R.layout.layout_inventory_detailed_status);
      layoutIdByName.put("layout/layout_item_inventory_detailed_sell_account_info_0", com.syralor.soldout.R.layout.layout_item_inventory_detailed_sell_account_info);
      layoutIdByName.put("layout/layout_join_agreement_0", com.syralor.soldout.R.layout.layout_join_agreement);
      layoutIdByName.put("layout/layout_list_bottom_sheet_0", com.syralor.soldout.R.layout.layout_list_bottom_sheet);
      layoutIdByName.put("layout/layout_mypage_coupon_0", com.syralor.soldout.R.layout.layout_mypage_coupon);
      layoutIdByName.put("layout/layout_mypage_history_header_title_0", com.syralor.soldout.R.layout.layout_mypage_history_header_title);
      layoutIdByName.put("layout/layout_mypage_point_0", com.syralor.soldout.R.layout.layout_mypage_point);
      layoutIdByName.put("layout/layout_mypage_profile_0", com.syralor.soldout.R.layout.layout_mypage_profile);
      layoutIdByName.put("layout/layout_new_member_promotion_0", com.syralor.soldout.R.layout.layout_new_member_promotion);
      layoutIdByName.put("layout/layout_notification_list_tab_0", com.syralor.soldout.R.layout.layout_notification_list_tab);
      layoutIdByName.put("layout/layout_preowned_list_size_filter_bottom_sheet_0", com.syralor.soldout.R.layout.layout_preowned_list_size_filter_bottom_sheet);
      layoutIdByName.put("layout/layout_preowned_list_top_banner_list_0", com.syralor.soldout.R.layout.layout_preowned_list_top_banner_list);
      layoutIdByName.put("layout/layout_product_filter_brand_unit_0", com.syralor.soldout.R.layout.layout_product_filter_brand_unit);
      layoutIdByName.put("layout/layout_registered_account_0", com.syralor.soldout.R.layout.layout_registered_account);
      layoutIdByName.put("layout/layout_result_empty_0", com.syralor.soldout.R.layout.layout_result_empty);
      layoutIdByName.put("layout/layout_search_result_contents_0", com.syralor.soldout.R.layout.layout_search_result_contents);
      layoutIdByName.put("layout/layout_search_result_event_0", com.syralor.soldout.R.layout.layout_search_result_event);
      layoutIdByName.put("layout/layout_search_result_filter_0", com.syralor.soldout.R.layout.layout_search_result_filter);
      layoutIdByName.put("layout/layout_search_result_preowned_0", com.syralor.soldout.R.layout.layout_search_result_preowned);
      layoutIdByName.put("layout/layout_search_result_preowned_favorite_snackbar_0", com.syralor.soldout.R.layout.layout_search_result_preowned_favorite_snackbar);
      layoutIdByName.put("layout/layout_search_result_sort_0", com.syralor.soldout.R.layout.layout_search_result_sort);
      layoutIdByName.put("layout/layout_search_result_top_0", com.syralor.soldout.R.layout.layout_search_result_top);
      layoutIdByName.put("layout/layout_searching_init_header_0", com.syralor.soldout.R.layout.layout_searching_init_header);
      layoutIdByName.put("layout/layout_snap_product_result_list_tab_custom_0", com.syralor.soldout.R.layout.layout_snap_product_result_list_tab_custom);
      layoutIdByName.put("layout/layout_snap_register_comment_0", com.syralor.soldout.R.layout.layout_snap_register_comment);
      layoutIdByName.put("layout/layout_snap_register_photo_list_0", com.syralor.soldout.R.layout.layout_snap_register_photo_list);
      layoutIdByName.put("layout/layout_snap_register_product_list_0", com.syralor.soldout.R.layout.layout_snap_register_product_list);
      layoutIdByName.put("layout/layout_snap_register_unit_list_0", com.syralor.soldout.R.layout.layout_snap_register_unit_list);
      layoutIdByName.put("layout/layout_trade_items_empty_0", com.syralor.soldout.R.layout.layout_trade_items_empty);
      layoutIdByName.put("layout/layout_trade_items_top_filter_0", com.syralor.soldout.R.layout.layout_trade_items_top_filter);
      // Not every key follows the layout_ naming. popup_, sheet_ and shimmer_ layouts use the same
      // "layout/<name>_0" form, and each maps to the R.layout field of the same name.
      layoutIdByName.put("layout/popup_main_join_banner_0", com.syralor.soldout.R.layout.popup_main_join_banner);
      layoutIdByName.put("layout/sheet_address_list_option_0", com.syralor.soldout.R.layout.sheet_address_list_option);
      layoutIdByName.put("layout/sheet_history_sell_detailed_product_confirm_cs_info_change_0", com.syralor.soldout.R.layout.sheet_history_sell_detailed_product_confirm_cs_info_change);
      layoutIdByName.put("layout/sheet_main_banner_0", com.syralor.soldout.R.layout.sheet_main_banner);
      layoutIdByName.put("layout/sheet_main_os_notification_setting_0", com.syralor.soldout.R.layout.sheet_main_os_notification_setting);
      layoutIdByName.put("layout/sheet_main_push_0", com.syralor.soldout.R.layout.sheet_main_push);
      layoutIdByName.put("layout/sheet_main_review_0", com.syralor.soldout.R.layout.sheet_main_review);
      layoutIdByName.put("layout/sheet_point_guide_0", com.syralor.soldout.R.layout.sheet_point_guide);
      layoutIdByName.put("layout/sheet_search_result_goods_size_0", com.syralor.soldout.R.layout.sheet_search_result_goods_size);
      layoutIdByName.put("layout/sheet_snap_register_terms_of_use_0", com.syralor.soldout.R.layout.sheet_snap_register_terms_of_use);
      // The shimmer_ entries are looked up like any other layout. A tag produced for one of these
      // files must carry the same "_0" suffix to be found.
      layoutIdByName.put("layout/shimmer_delivery_register_divider_0", com.syralor.soldout.R.layout.shimmer_delivery_register_divider);
      layoutIdByName.put("layout/shimmer_favorite_sort_0", com.syralor.soldout.R.layout.shimmer_favorite_sort);
      layoutIdByName.put("layout/shimmer_home_company_plan_product_item_0", com.syralor.soldout.R.layout.shimmer_home_company_plan_product_item);
      layoutIdByName.put("layout/shimmer_home_company_plan_product_item_container_0", com.syralor.soldout.R.layout.shimmer_home_company_plan_product_item_container);
      layoutIdByName.put("layout/shimmer_home_company_ranking_plan_product_item_0", com.syralor.soldout.R.layout.shimmer_home_company_ranking_plan_product_item);
      layoutIdByName.put("layout/shimmer_home_company_ranking_plan_product_item_container_0", com.syralor.soldout.R.layout.shimmer_home_company_ranking_plan_product_item_container);
      layoutIdByName.put("layout/shimmer_home_product_card_0", com.syralor.soldout.R.layout.shimmer_home_product_card);
      layoutIdByName.put("layout/shimmer_home_product_card_container_0", com.syralor.soldout.R.layout.shimmer_home_product_card_container);
      layoutIdByName.put("layout/shimmer_inventory_detailed_item_0", com.syralor.soldout.R.layout.shimmer_inventory_detailed_item);
      layoutIdByName.put("layout/shimmer_inventory_detailed_status_0", com.syralor.soldout.R.layout.shimmer_inventory_detailed_status);
      // New layouts need their own line here. A tag with no entry gets 0 from getLayoutId, because
      // nothing falls back to R.layout by name.
      layoutIdByName.put("layout/shimmer_profile_feature_0", com.syralor.soldout.R.layout.shimmer_profile_feature);
    }
  }
}
