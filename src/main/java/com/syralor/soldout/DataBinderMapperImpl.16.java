package com.syralor.soldout;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Links layout resource names to their ids for the androidx data binding mapper type this class
 * extends. Both static tables live for the whole process and are shared by every instance, so
 * anything placed in them is seen by all callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 627 is only an initial capacity hint. A SparseIntArray starts empty and grows as keys are
   * added, so this line puts no entries in the table, and the number sets no upper limit. The
   * field is final, but only the reference is fixed: any code can still add, change or remove its
   * mappings.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(627);

  /**
   * Holds the string-keyed table that initLayoutIds fills. It sits in its own nested class,
   * separate from layoutIdLookup.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 627 with HashMap's default load factor of 0.75 gives a bucket table of 1024,
     * the next power of two. That table holds up to 768 entries before it resizes. initLayoutIds
     * puts 500 entries, so the map fills without rehashing. About 268 more keys fit before the
     * first resize. HashMap is not synchronized. Writes through initLayoutIds must not overlap
     * with reads or writes on other threads unless the caller supplies its own locking or a
     * happens-before edge. The field is final, but the map stays mutable to any code that can
     * reach it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(627);

    // Maps each binding layout tag to its layout resource id.
    public static void initLayoutIds() {
      // Each key is the layout name wrapped as "layout/" + name + "_0". A lookup has to use that
      // exact string. The bare name "activity_account_change_pw" or the form without "_0" is a
      // different key, and HashMap.get returns null for it. Unboxing that null into an int throws
      // NullPointerException, so readers must check for a missing key before unboxing.
      sKeys.put("layout/activity_account_change_pw_0", com.syralor.soldout.R.layout.activity_account_change_pw);
      sKeys.put("layout/activity_address_add_0", com.syralor.soldout.R.layout.activity_address_add);
      sKeys.put("layout/activity_address_change_target_0", com.syralor.soldout.R.layout.activity_address_change_target);
      sKeys.put("layout/activity_address_list_0", com.syralor.soldout.R.layout.activity_address_list);
      sKeys.put("layout/activity_bank_account_management_0", com.syralor.soldout.R.layout.activity_bank_account_management);
      sKeys.put("layout/activity_bank_list_0", com.syralor.soldout.R.layout.activity_bank_list);
      sKeys.put("layout/activity_batch_change_list_0", com.syralor.soldout.R.layout.activity_batch_change_list);
      sKeys.put("layout/activity_batch_change_result_0", com.syralor.soldout.R.layout.activity_batch_change_result);
      sKeys.put("layout/activity_change_price_0", com.syralor.soldout.R.layout.activity_change_price);
      sKeys.put("layout/activity_channel_io_0", com.syralor.soldout.R.layout.activity_channel_io);
      sKeys.put("layout/activity_confirm_immediate_deal_0", com.syralor.soldout.R.layout.activity_confirm_immediate_deal);
      sKeys.put("layout/activity_confirm_price_0", com.syralor.soldout.R.layout.activity_confirm_price);
      sKeys.put("layout/activity_contents_0", com.syralor.soldout.R.layout.activity_contents);
      sKeys.put("layout/activity_coupon_list_0", com.syralor.soldout.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_register_0", com.syralor.soldout.R.layout.activity_coupon_register);
      sKeys.put("layout/activity_customer_support_0", com.syralor.soldout.R.layout.activity_customer_support);
      sKeys.put("layout/activity_delete_bid_0", com.syralor.soldout.R.layout.activity_delete_bid);
      sKeys.put("layout/activity_delivery_convenience_change_0", com.syralor.soldout.R.layout.activity_delivery_convenience_change);
      sKeys.put("layout/activity_delivery_convenience_register_0", com.syralor.soldout.R.layout.activity_delivery_convenience_register);
      sKeys.put("layout/activity_delivery_general_change_0", com.syralor.soldout.R.layout.activity_delivery_general_change);
      sKeys.put("layout/activity_delivery_general_register_0", com.syralor.soldout.R.layout.activity_delivery_general_register);
      sKeys.put("layout/activity_delivery_qr_scanner_0", com.syralor.soldout.R.layout.activity_delivery_qr_scanner);
      sKeys.put("layout/activity_delivery_select_0", com.syralor.soldout.R.layout.activity_delivery_select);
      sKeys.put("layout/activity_email_change_0", com.syralor.soldout.R.layout.activity_email_change);
      sKeys.put("layout/activity_faq_0", com.syralor.soldout.R.layout.activity_faq);
      sKeys.put("layout/activity_find_id_0", com.syralor.soldout.R.layout.activity_find_id);
      sKeys.put("layout/activity_find_id_completed_0", com.syralor.soldout.R.layout.activity_find_id_completed);
      sKeys.put("layout/activity_find_pw_0", com.syralor.soldout.R.layout.activity_find_pw);
      sKeys.put("layout/activity_history_0", com.syralor.soldout.R.layout.activity_history);
      sKeys.put("layout/activity_history_bnpl_0", com.syralor.soldout.R.layout.activity_history_bnpl);
      sKeys.put("layout/activity_history_buy_detailed_0", com.syralor.soldout.R.layout.activity_history_buy_detailed);
      sKeys.put("layout/activity_history_sell_detailed_0", com.syralor.soldout.R.layout.activity_history_sell_detailed);
      sKeys.put("layout/activity_inquiry_detailed_0", com.syralor.soldout.R.layout.activity_inquiry_detailed);
      sKeys.put("layout/activity_inquiry_list_0", com.syralor.soldout.R.layout.activity_inquiry_list);
      sKeys.put("layout/activity_inquiry_register_0", com.syralor.soldout.R.layout.activity_inquiry_register);
      sKeys.put("layout/activity_inquiry_register_order_history_inventory_0", com.syralor.soldout.R.layout.activity_inquiry_register_order_history_inventory);
      sKeys.put("layout/activity_inquiry_register_order_history_trade_0", com.syralor.soldout.R.layout.activity_inquiry_register_order_history_trade);
      sKeys.put("layout/activity_inventory_detailed_0", com.syralor.soldout.R.layout.activity_inventory_detailed);
      sKeys.put("layout/activity_inventory_detailed_image_detailed_0", com.syralor.soldout.R.layout.activity_inventory_detailed_image_detailed);
      sKeys.put("layout/activity_join_0", com.syralor.soldout.R.layout.activity_join);
      sKeys.put("layout/activity_join_by_sns_0", com.syralor.soldout.R.layout.activity_join_by_sns);
      sKeys.put("layout/activity_main_0", com.syralor.soldout.R.layout.activity_main);
      sKeys.put("layout/activity_syralor_fail_0", com.syralor.soldout.R.layout.activity_syralor_fail);
      sKeys.put("layout/activity_notice_detailed_0", com.syralor.soldout.R.layout.activity_notice_detailed);
      sKeys.put("layout/activity_notification_list_0", com.syralor.soldout.R.layout.activity_notification_list);
      sKeys.put("layout/activity_penalty_0", com.syralor.soldout.R.layout.activity_penalty);
      sKeys.put("layout/activity_point_list_0", com.syralor.soldout.R.layout.activity_point_list);
      sKeys.put("layout/activity_point_register_0", com.syralor.soldout.R.layout.activity_point_register);
      sKeys.put("layout/activity_pre_inventory_detailed_0", com.syralor.soldout.R.layout.activity_pre_inventory_detailed);
      sKeys.put("layout/activity_pre_inventory_search_0", com.syralor.soldout.R.layout.activity_pre_inventory_search);
      sKeys.put("layout/activity_preowned_keyword_register_0", com.syralor.soldout.R.layout.activity_preowned_keyword_register);
      sKeys.put("layout/activity_preowned_pull_up_0", com.syralor.soldout.R.layout.activity_preowned_pull_up);
      sKeys.put("layout/activity_preowned_search_0", com.syralor.soldout.R.layout.activity_preowned_search);
      sKeys.put("layout/activity_product_filter_0", com.syralor.soldout.R.layout.activity_product_filter);
      sKeys.put("layout/activity_push_setting_0", com.syralor.soldout.R.layout.activity_push_setting);
      sKeys.put("layout/activity_registered_account_0", com.syralor.soldout.R.layout.activity_registered_account);
      sKeys.put("layout/activity_release_0", com.syralor.soldout.R.layout.activity_release);
      sKeys.put("layout/activity_report_0", com.syralor.soldout.R.layout.activity_report);
      sKeys.put("layout/activity_restock_notification_list_0", com.syralor.soldout.R.layout.activity_restock_notification_list);
      sKeys.put("layout/activity_search_0", com.syralor.soldout.R.layout.activity_search);
      sKeys.put("layout/activity_set_payment_pw_0", com.syralor.soldout.R.layout.activity_set_payment_pw);
      sKeys.put("layout/activity_setting_0", com.syralor.soldout.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_in_0", com.syralor.soldout.R.layout.activity_sign_in);
      sKeys.put("layout/activity_simple_payment_management_0", com.syralor.soldout.R.layout.activity_simple_payment_management);
      sKeys.put("layout/activity_simple_payment_management_gate_0", com.syralor.soldout.R.layout.activity_simple_payment_management_gate);
      sKeys.put("layout/activity_simple_payment_management_pw_0", com.syralor.soldout.R.layout.activity_simple_payment_management_pw);
      sKeys.put("layout/activity_snap_hashtag_list_0", com.syralor.soldout.R.layout.activity_snap_hashtag_list);
      sKeys.put("layout/activity_snap_image_edit_0", com.syralor.soldout.R.layout.activity_snap_image_edit);
      sKeys.put("layout/activity_snap_image_selection_0", com.syralor.soldout.R.layout.activity_snap_image_selection);
      sKeys.put("layout/activity_snap_main_list_0", com.syralor.soldout.R.layout.activity_snap_main_list);
      sKeys.put("layout/activity_snap_popular_list_0", com.syralor.soldout.R.layout.activity_snap_popular_list);
      sKeys.put("layout/activity_snap_product_search_0", com.syralor.soldout.R.layout.activity_snap_product_search);
      sKeys.put("layout/activity_snap_register_0", com.syralor.soldout.R.layout.activity_snap_register);
      sKeys.put("layout/activity_snap_single_0", com.syralor.soldout.R.layout.activity_snap_single);
      // The key spells the name "taget" exactly as the R.layout field does. Changing the spelling
      // in the string alone would leave it pointing at no resource name, and lookups for the old
      // tag would return null.
      sKeys.put("layout/activity_snap_taget_list_0", com.syralor.soldout.R.layout.activity_snap_taget_list);
      sKeys.put("layout/activity_sns_account_0", com.syralor.soldout.R.layout.activity_sns_account);
      sKeys.put("layout/activity_splash_0", com.syralor.soldout.R.layout.activity_splash);
      sKeys.put("layout/activity_trend_report_0", com.syralor.soldout.R.layout.activity_trend_report);
      sKeys.put("layout/activity_unchanged_pw_0", com.syralor.soldout.R.layout.activity_unchanged_pw);
      sKeys.put("layout/activity_webview_0", com.syralor.soldout.R.layout.activity_webview);
      // The three dialog_ layouts follow the same "layout/" + name + "_0" key rule as the activity
      // entries above. Their ids come from the same R.layout class.
      sKeys.put("layout/dialog_common_0", com.syralor.soldout.R.layout.dialog_common);
      sKeys.put("layout/dialog_delivery_convenience_result_0", com.syralor.soldout.R.layout.dialog_delivery_convenience_result);
      sKeys.put("layout/dialog_system_0", com.syralor.soldout.R.layout.dialog_system);
      // These are the 40 fragment_ layouts, through fragment_trend_report_list. Several share a
      // long common prefix, such as fragment_search_result_ and fragment_snap_product_search_.
      // Only the full string after "layout/" matters for a match, so a prefix alone never finds an
      // entry.
      sKeys.put("layout/fragment_base_bottom_sheet_0", com.syralor.soldout.R.layout.fragment_base_bottom_sheet);
      sKeys.put("layout/fragment_category_0", com.syralor.soldout.R.layout.fragment_category);
      sKeys.put("layout/fragment_faq_list_0", com.syralor.soldout.R.layout.fragment_faq_list);
      sKeys.put("layout/fragment_faq_result_0", com.syralor.soldout.R.layout.fragment_faq_result);
      sKeys.put("layout/fragment_favorite_0", com.syralor.soldout.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_favorite_new_items_0", com.syralor.soldout.R.layout.fragment_favorite_new_items);
      sKeys.put("layout/fragment_favorite_preowned_items_0", com.syralor.soldout.R.layout.fragment_favorite_preowned_items);
      sKeys.put("layout/fragment_history_list_0", com.syralor.soldout.R.layout.fragment_history_list);
      sKeys.put("layout/fragment_home_0", com.syralor.soldout.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_gnb_blackbox_0", com.syralor.soldout.R.layout.fragment_home_gnb_blackbox);
      sKeys.put("layout/fragment_home_gnb_drop_0", com.syralor.soldout.R.layout.fragment_home_gnb_drop);
      sKeys.put("layout/fragment_home_gnb_exhibit_0", com.syralor.soldout.R.layout.fragment_home_gnb_exhibit);
      // This key and the activity key for activity_inquiry_register_order_history_inventory differ
      // only in the leading word. Each maps to its own R.layout field, so they must not be merged
      // or swapped.
      sKeys.put("layout/fragment_inquiry_register_order_history_inventory_0", com.syralor.soldout.R.layout.fragment_inquiry_register_order_history_inventory);
      sKeys.put("layout/fragment_inquiry_register_order_history_trade_0", com.syralor.soldout.R.layout.fragment_inquiry_register_order_history_trade);
      sKeys.put("layout/fragment_mypage_0", com.syralor.soldout.R.layout.fragment_mypage);
      sKeys.put("layout/fragment_preowned_list_0", com.syralor.soldout.R.layout.fragment_preowned_list);
      sKeys.put("layout/fragment_preowned_list_item_0", com.syralor.soldout.R.layout.fragment_preowned_list_item);
      sKeys.put("layout/fragment_product_filter_brand_0", com.syralor.soldout.R.layout.fragment_product_filter_brand);
      sKeys.put("layout/fragment_product_filter_color_0", com.syralor.soldout.R.layout.fragment_product_filter_color);
      sKeys.put("layout/fragment_product_filter_normal_0", com.syralor.soldout.R.layout.fragment_product_filter_normal);
      sKeys.put("layout/fragment_product_filter_price_0", com.syralor.soldout.R.layout.fragment_product_filter_price);
      sKeys.put("layout/fragment_release_daily_0", com.syralor.soldout.R.layout.fragment_release_daily);
      sKeys.put("layout/fragment_report_list_0", com.syralor.soldout.R.layout.fragment_report_list);
      sKeys.put("layout/fragment_search_result_0", com.syralor.soldout.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_all_0", com.syralor.soldout.R.layout.fragment_search_result_all);
      sKeys.put("layout/fragment_search_result_contents_0", com.syralor.soldout.R.layout.fragment_search_result_contents);
      sKeys.put("layout/fragment_search_result_event_0", com.syralor.soldout.R.layout.fragment_search_result_event);
      sKeys.put("layout/fragment_search_result_goods_0", com.syralor.soldout.R.layout.fragment_search_result_goods);
      sKeys.put("layout/fragment_search_result_preowned_0", com.syralor.soldout.R.layout.fragment_search_result_preowned);
      sKeys.put("layout/fragment_search_result_snap_0", com.syralor.soldout.R.layout.fragment_search_result_snap);
      sKeys.put("layout/fragment_searching_0", com.syralor.soldout.R.layout.fragment_searching);
      sKeys.put("layout/fragment_snap_expand_0", com.syralor.soldout.R.layout.fragment_snap_expand);
      sKeys.put("layout/fragment_snap_main_list_collapse_0", com.syralor.soldout.R.layout.fragment_snap_main_list_collapse);
      sKeys.put("layout/fragment_snap_product_search_pre_list_0", com.syralor.soldout.R.layout.fragment_snap_product_search_pre_list);
      sKeys.put("layout/fragment_snap_product_search_result_list_0", com.syralor.soldout.R.layout.fragment_snap_product_search_result_list);
      sKeys.put("layout/fragment_snap_product_search_result_list_items_0", com.syralor.soldout.R.layout.fragment_snap_product_search_result_list_items);
      sKeys.put("layout/fragment_snap_target_list_collapse_0", com.syralor.soldout.R.layout.fragment_snap_target_list_collapse);
      sKeys.put("layout/fragment_trade_0", com.syralor.soldout.R.layout.fragment_trade);
      sKeys.put("layout/fragment_trade_items_0", com.syralor.soldout.R.layout.fragment_trade_items);
      sKeys.put("layout/fragment_trend_report_list_0", com.syralor.soldout.R.layout.fragment_trend_report_list);
      // These are the 377 item_ layouts, the largest group by far. Added to the entries above,
      // they make up all 500 keys the map holds after this method runs.
      sKeys.put("layout/item_address_each_order_list_0", com.syralor.soldout.R.layout.item_address_each_order_list);
      sKeys.put("layout/item_address_list_0", com.syralor.soldout.R.layout.item_address_list);
      sKeys.put("layout/item_address_list_option_0", com.syralor.soldout.R.layout.item_address_list_option);
      sKeys.put("layout/item_bank_list_0", com.syralor.soldout.R.layout.item_bank_list);
      sKeys.put("layout/item_base_filter_0", com.syralor.soldout.R.layout.item_base_filter);
      sKeys.put("layout/item_batch_change_keypad_back_0", com.syralor.soldout.R.layout.item_batch_change_keypad_back);
      sKeys.put("layout/item_batch_change_keypad_done_0", com.syralor.soldout.R.layout.item_batch_change_keypad_done);
      sKeys.put("layout/item_batch_change_keypad_number_0", com.syralor.soldout.R.layout.item_batch_change_keypad_number);
      sKeys.put("layout/item_batch_change_list_0", com.syralor.soldout.R.layout.item_batch_change_list);
      sKeys.put("layout/item_batch_change_result_loading_0", com.syralor.soldout.R.layout.item_batch_change_result_loading);
      sKeys.put("layout/item_batch_change_result_product_0", com.syralor.soldout.R.layout.item_batch_change_result_product);
      sKeys.put("layout/item_batch_change_result_title_0", com.syralor.soldout.R.layout.item_batch_change_result_title);
      sKeys.put("layout/item_bottom_navigation_0", com.syralor.soldout.R.layout.item_bottom_navigation);
      sKeys.put("layout/item_change_price_shortcut_0", com.syralor.soldout.R.layout.item_change_price_shortcut);
      sKeys.put("layout/item_collection_list_banner_0", com.syralor.soldout.R.layout.item_collection_list_banner);
      sKeys.put("layout/item_contents_banner_0", com.syralor.soldout.R.layout.item_contents_banner);
      sKeys.put("layout/item_contents_empty_0", com.syralor.soldout.R.layout.item_contents_empty);
      sKeys.put("layout/item_contents_filter_0", com.syralor.soldout.R.layout.item_contents_filter);
      sKeys.put("layout/item_contents_list_0", com.syralor.soldout.R.layout.item_contents_list);
      sKeys.put("layout/item_coupon_list_0", com.syralor.soldout.R.layout.item_coupon_list);
      sKeys.put("layout/item_coupon_list_empty_0", com.syralor.soldout.R.layout.item_coupon_list_empty);
      sKeys.put("layout/item_coupon_list_recommend_header_0", com.syralor.soldout.R.layout.item_coupon_list_recommend_header);
      sKeys.put("layout/item_coupon_list_recommend_item_0", com.syralor.soldout.R.layout.item_coupon_list_recommend_item);
      sKeys.put("layout/item_coupon_register_notice_item_0", com.syralor.soldout.R.layout.item_coupon_register_notice_item);
      sKeys.put("layout/item_coupon_register_notice_title_0", com.syralor.soldout.R.layout.item_coupon_register_notice_title);
      sKeys.put("layout/item_delivery_agreement_0", com.syralor.soldout.R.layout.item_delivery_agreement);
      sKeys.put("layout/item_delivery_convenience_register_guide_image_0", com.syralor.soldout.R.layout.item_delivery_convenience_register_guide_image);
      sKeys.put("layout/item_delivery_general_company_list_0", com.syralor.soldout.R.layout.item_delivery_general_company_list);
      sKeys.put("layout/item_delivery_select_0", com.syralor.soldout.R.layout.item_delivery_select);
      sKeys.put("layout/item_faq_0", com.syralor.soldout.R.layout.item_faq);
      sKeys.put("layout/item_faq_empty_0", com.syralor.soldout.R.layout.item_faq_empty);
      sKeys.put("layout/item_faq_list_tab_0", com.syralor.soldout.R.layout.item_faq_list_tab);
      sKeys.put("layout/item_faq_result_0", com.syralor.soldout.R.layout.item_faq_result);
      sKeys.put("layout/item_favorite_new_items_0", com.syralor.soldout.R.layout.item_favorite_new_items);
      sKeys.put("layout/item_favorite_new_items_empty_0", com.syralor.soldout.R.layout.item_favorite_new_items_empty);
      sKeys.put("layout/item_favorite_new_items_recommend_0", com.syralor.soldout.R.layout.item_favorite_new_items_recommend);
      sKeys.put("layout/item_favorite_new_items_recommend_divider_0", com.syralor.soldout.R.layout.item_favorite_new_items_recommend_divider);
      sKeys.put("layout/item_favorite_new_items_recommend_header_0", com.syralor.soldout.R.layout.item_favorite_new_items_recommend_header);
      sKeys.put("layout/item_favorite_preowned_items_0", com.syralor.soldout.R.layout.item_favorite_preowned_items);
      sKeys.put("layout/item_favorite_sort_0", com.syralor.soldout.R.layout.item_favorite_sort);
      sKeys.put("layout/item_favorite_tab_0", com.syralor.soldout.R.layout.item_favorite_tab);
      sKeys.put("layout/item_history_bnpl_0", com.syralor.soldout.R.layout.item_history_bnpl);
      sKeys.put("layout/item_history_buy_detailed_confirm_cs_0", com.syralor.soldout.R.layout.item_history_buy_detailed_confirm_cs);
      sKeys.put("layout/item_history_buy_detailed_date_0", com.syralor.soldout.R.layout.item_history_buy_detailed_date);
      sKeys.put("layout/item_history_buy_detailed_delivery_0", com.syralor.soldout.R.layout.item_history_buy_detailed_delivery);
      sKeys.put("layout/item_history_buy_detailed_footer_0", com.syralor.soldout.R.layout.item_history_buy_detailed_footer);
      sKeys.put("layout/item_history_buy_detailed_order_number_0", com.syralor.soldout.R.layout.item_history_buy_detailed_order_number);
      sKeys.put("layout/item_history_buy_detailed_payment_0", com.syralor.soldout.R.layout.item_history_buy_detailed_payment);
      sKeys.put("layout/item_history_buy_detailed_payment_info_0", com.syralor.soldout.R.layout.item_history_buy_detailed_payment_info);
      sKeys.put("layout/item_history_buy_detailed_point_0", com.syralor.soldout.R.layout.item_history_buy_detailed_point);
      sKeys.put("layout/item_history_buy_detailed_preowned_care_images_0", com.syralor.soldout.R.layout.item_history_buy_detailed_preowned_care_images);
      sKeys.put("layout/item_history_buy_detailed_preowned_condition_0", com.syralor.soldout.R.layout.item_history_buy_detailed_preowned_condition);
      sKeys.put("layout/item_history_buy_detailed_preowned_product_0", com.syralor.soldout.R.layout.item_history_buy_detailed_preowned_product);
      sKeys.put("layout/item_history_buy_detailed_product_0", com.syralor.soldout.R.layout.item_history_buy_detailed_product);
      sKeys.put("layout/item_history_buy_detailed_refund_0", com.syralor.soldout.R.layout.item_history_buy_detailed_refund);
      sKeys.put("layout/item_history_buy_detailed_secondary_confirm_result_0", com.syralor.soldout.R.layout.item_history_buy_detailed_secondary_confirm_result);
      sKeys.put("layout/item_history_buy_detailed_status_0", com.syralor.soldout.R.layout.item_history_buy_detailed_status);
      sKeys.put("layout/item_history_cash_receipt_unit_0", com.syralor.soldout.R.layout.item_history_cash_receipt_unit);
      sKeys.put("layout/item_history_detailed_customer_confirm_center_address_0", com.syralor.soldout.R.layout.item_history_detailed_customer_confirm_center_address);
      sKeys.put("layout/item_history_detailed_date_0", com.syralor.soldout.R.layout.item_history_detailed_date);
      sKeys.put("layout/item_history_detailed_footer_0", com.syralor.soldout.R.layout.item_history_detailed_footer);
      sKeys.put("layout/item_history_detailed_order_number_0", com.syralor.soldout.R.layout.item_history_detailed_order_number);
      sKeys.put("layout/item_history_detailed_payment_0", com.syralor.soldout.R.layout.item_history_detailed_payment);
      sKeys.put("layout/item_history_detailed_payment_guide_0", com.syralor.soldout.R.layout.item_history_detailed_payment_guide);
      sKeys.put("layout/item_history_detailed_point_description_item_0", com.syralor.soldout.R.layout.item_history_detailed_point_description_item);
      sKeys.put("layout/item_history_detailed_pre_owned_product_unit_0", com.syralor.soldout.R.layout.item_history_detailed_pre_owned_product_unit);
      sKeys.put("layout/item_history_detailed_preowned_care_image_0", com.syralor.soldout.R.layout.item_history_detailed_preowned_care_image);
      sKeys.put("layout/item_history_detailed_preowned_condition_unit_0", com.syralor.soldout.R.layout.item_history_detailed_preowned_condition_unit);
      sKeys.put("layout/item_history_detailed_price_unit_0", com.syralor.soldout.R.layout.item_history_detailed_price_unit);
      sKeys.put("layout/item_history_detailed_status_item_0", com.syralor.soldout.R.layout.item_history_detailed_status_item);
      sKeys.put("layout/item_history_detailed_status_item_end_0", com.syralor.soldout.R.layout.item_history_detailed_status_item_end);
      sKeys.put("layout/item_history_detailed_status_item_start_0", com.syralor.soldout.R.layout.item_history_detailed_status_item_start);
      sKeys.put("layout/item_history_list_0", com.syralor.soldout.R.layout.item_history_list);
      sKeys.put("layout/item_history_list_chip_0", com.syralor.soldout.R.layout.item_history_list_chip);
      sKeys.put("layout/item_history_list_empty_0", com.syralor.soldout.R.layout.item_history_list_empty);
      sKeys.put("layout/item_history_list_item_footer_0", com.syralor.soldout.R.layout.item_history_list_item_footer);
      sKeys.put("layout/item_history_list_item_tail_link_more_0", com.syralor.soldout.R.layout.item_history_list_item_tail_link_more);
      sKeys.put("layout/item_history_sell_detailed_bank_account_0", com.syralor.soldout.R.layout.item_history_sell_detailed_bank_account);
      sKeys.put("layout/item_history_sell_detailed_cash_receipt_0", com.syralor.soldout.R.layout.item_history_sell_detailed_cash_receipt);
      sKeys.put("layout/item_history_sell_detailed_date_0", com.syralor.soldout.R.layout.item_history_sell_detailed_date);
      sKeys.put("layout/item_history_sell_detailed_delivery_warning_msg_0", com.syralor.soldout.R.layout.item_history_sell_detailed_delivery_warning_msg);
      sKeys.put("layout/item_history_sell_detailed_footer_0", com.syralor.soldout.R.layout.item_history_sell_detailed_footer);
      sKeys.put("layout/item_history_sell_detailed_order_confirm_cs_0", com.syralor.soldout.R.layout.item_history_sell_detailed_order_confirm_cs);
      sKeys.put("layout/item_history_sell_detailed_order_number_0", com.syralor.soldout.R.layout.item_history_sell_detailed_order_number);
      sKeys.put("layout/item_history_sell_detailed_payment_0", com.syralor.soldout.R.layout.item_history_sell_detailed_payment);
      sKeys.put("layout/item_history_sell_detailed_penalty_0", com.syralor.soldout.R.layout.item_history_sell_detailed_penalty);
      sKeys.put("layout/item_history_sell_detailed_point_0", com.syralor.soldout.R.layout.item_history_sell_detailed_point);
      sKeys.put("layout/item_history_sell_detailed_pre_owned_product_0", com.syralor.soldout.R.layout.item_history_sell_detailed_pre_owned_product);
      sKeys.put("layout/item_history_sell_detailed_preowned_condition_0", com.syralor.soldout.R.layout.item_history_sell_detailed_preowned_condition);
      sKeys.put("layout/item_history_sell_detailed_product_0", com.syralor.soldout.R.layout.item_history_sell_detailed_product);
      sKeys.put("layout/item_history_sell_detailed_product_confirm_cs_info_0", com.syralor.soldout.R.layout.item_history_sell_detailed_product_confirm_cs_info);
      sKeys.put("layout/item_history_sell_detailed_product_confirm_cs_info_change_sheet_0", com.syralor.soldout.R.layout.item_history_sell_detailed_product_confirm_cs_info_change_sheet);
      sKeys.put("layout/item_history_sell_detailed_return_0", com.syralor.soldout.R.layout.item_history_sell_detailed_return);
      sKeys.put("layout/item_history_sell_detailed_send_0", com.syralor.soldout.R.layout.item_history_sell_detailed_send);
      sKeys.put("layout/item_history_sell_detailed_status_0", com.syralor.soldout.R.layout.item_history_sell_detailed_status);
      sKeys.put("layout/item_history_trade_select_filter_unit_0", com.syralor.soldout.R.layout.item_history_trade_select_filter_unit);
      sKeys.put("layout/item_home_basic_plan_0", com.syralor.soldout.R.layout.item_home_basic_plan);
      sKeys.put("layout/item_home_blackbox_0", com.syralor.soldout.R.layout.item_home_blackbox);
      sKeys.put("layout/item_home_blackbox_unit_0", com.syralor.soldout.R.layout.item_home_blackbox_unit);
      sKeys.put("layout/item_home_brand_0", com.syralor.soldout.R.layout.item_home_brand);
      sKeys.put("layout/item_home_brand_unit_0", com.syralor.soldout.R.layout.item_home_brand_unit);
      sKeys.put("layout/item_home_company_plan_0", com.syralor.soldout.R.layout.item_home_company_plan);
      sKeys.put("layout/item_home_company_plan_group_0", com.syralor.soldout.R.layout.item_home_company_plan_group);
      sKeys.put("layout/item_home_company_plan_product_0", com.syralor.soldout.R.layout.item_home_company_plan_product);
      sKeys.put("layout/item_home_company_plan_rolling_image_0", com.syralor.soldout.R.layout.item_home_company_plan_rolling_image);
      sKeys.put("layout/item_home_company_plan_rolling_image_unit_0", com.syralor.soldout.R.layout.item_home_company_plan_rolling_image_unit);
      sKeys.put("layout/item_home_company_plan_tab_0", com.syralor.soldout.R.layout.item_home_company_plan_tab);
      sKeys.put("layout/item_home_company_ranking_plan_0", com.syralor.soldout.R.layout.item_home_company_ranking_plan);
      sKeys.put("layout/item_home_contents_0", com.syralor.soldout.R.layout.item_home_contents);
      sKeys.put("layout/item_home_contents_unit_0", com.syralor.soldout.R.layout.item_home_contents_unit);
      sKeys.put("layout/item_home_empty_0", com.syralor.soldout.R.layout.item_home_empty);
      sKeys.put("layout/item_home_footer_0", com.syralor.soldout.R.layout.item_home_footer);
      sKeys.put("layout/item_home_footer_company_info_0", com.syralor.soldout.R.layout.item_home_footer_company_info);
      sKeys.put("layout/item_home_footer_terms_0", com.syralor.soldout.R.layout.item_home_footer_terms);
      sKeys.put("layout/item_home_footer_urls_0", com.syralor.soldout.R.layout.item_home_footer_urls);
      sKeys.put("layout/item_home_gnb_blackbox_0", com.syralor.soldout.R.layout.item_home_gnb_blackbox);
      sKeys.put("layout/item_home_gnb_blackbox_empty_0", com.syralor.soldout.R.layout.item_home_gnb_blackbox_empty);
      sKeys.put("layout/item_home_gnb_blackbox_footer_0", com.syralor.soldout.R.layout.item_home_gnb_blackbox_footer);
      sKeys.put("layout/item_home_gnb_drop_0", com.syralor.soldout.R.layout.item_home_gnb_drop);
      sKeys.put("layout/item_home_gnb_drop_empty_0", com.syralor.soldout.R.layout.item_home_gnb_drop_empty);
      sKeys.put("layout/item_home_gnb_drop_footer_0", com.syralor.soldout.R.layout.item_home_gnb_drop_footer);
      sKeys.put("layout/item_home_image_plan_0", com.syralor.soldout.R.layout.item_home_image_plan);
      sKeys.put("layout/item_home_main_banner_0", com.syralor.soldout.R.layout.item_home_main_banner);
      sKeys.put("layout/item_home_main_banner_unit_0", com.syralor.soldout.R.layout.item_home_main_banner_unit);
      sKeys.put("layout/item_home_padding_top_0", com.syralor.soldout.R.layout.item_home_padding_top);
      sKeys.put("layout/item_home_personal_0", com.syralor.soldout.R.layout.item_home_personal);
      sKeys.put("layout/item_home_personal_tab_0", com.syralor.soldout.R.layout.item_home_personal_tab);
      sKeys.put("layout/item_home_plan_group_0", com.syralor.soldout.R.layout.item_home_plan_group);
      sKeys.put("layout/item_home_plan_type_a_0", com.syralor.soldout.R.layout.item_home_plan_type_a);
      sKeys.put("layout/item_home_plan_type_a_unit_item_0", com.syralor.soldout.R.layout.item_home_plan_type_a_unit_item);
      sKeys.put("layout/item_home_plan_type_b_0", com.syralor.soldout.R.layout.item_home_plan_type_b);
      sKeys.put("layout/item_home_plan_type_b_unit_item_0", com.syralor.soldout.R.layout.item_home_plan_type_b_unit_item);
      sKeys.put("layout/item_home_plan_type_c_0", com.syralor.soldout.R.layout.item_home_plan_type_c);
      sKeys.put("layout/item_home_plan_type_c_unit_item_0", com.syralor.soldout.R.layout.item_home_plan_type_c_unit_item);
      sKeys.put("layout/item_home_plan_type_image_0", com.syralor.soldout.R.layout.item_home_plan_type_image);
      sKeys.put("layout/item_home_plan_type_tab_0", com.syralor.soldout.R.layout.item_home_plan_type_tab);
      sKeys.put("layout/item_home_plan_type_tab_unit_0", com.syralor.soldout.R.layout.item_home_plan_type_tab_unit);
      sKeys.put("layout/item_home_plan_type_youtube_0", com.syralor.soldout.R.layout.item_home_plan_type_youtube);
      sKeys.put("layout/item_home_preowned_0", com.syralor.soldout.R.layout.item_home_preowned);
      sKeys.put("layout/item_home_preowned_plan_group_0", com.syralor.soldout.R.layout.item_home_preowned_plan_group);
      sKeys.put("layout/item_home_preowned_unit_0", com.syralor.soldout.R.layout.item_home_preowned_unit);
      sKeys.put("layout/item_home_product_card_0", com.syralor.soldout.R.layout.item_home_product_card);
      sKeys.put("layout/item_home_products_0", com.syralor.soldout.R.layout.item_home_products);
      sKeys.put("layout/item_home_products_unit_0", com.syralor.soldout.R.layout.item_home_products_unit);
      sKeys.put("layout/item_home_products_unit_product_0", com.syralor.soldout.R.layout.item_home_products_unit_product);
      sKeys.put("layout/item_home_quick_banner_0", com.syralor.soldout.R.layout.item_home_quick_banner);
      sKeys.put("layout/item_home_quick_banner_unit_0", com.syralor.soldout.R.layout.item_home_quick_banner_unit);
      sKeys.put("layout/item_home_raffle_0", com.syralor.soldout.R.layout.item_home_raffle);
      sKeys.put("layout/item_home_raffle_unit_0", com.syralor.soldout.R.layout.item_home_raffle_unit);
      sKeys.put("layout/item_home_ranking_0", com.syralor.soldout.R.layout.item_home_ranking);
      sKeys.put("layout/item_home_ranking_plan_0", com.syralor.soldout.R.layout.item_home_ranking_plan);
      sKeys.put("layout/item_home_ranking_plan_group_0", com.syralor.soldout.R.layout.item_home_ranking_plan_group);
      sKeys.put("layout/item_home_ranking_plan_tab_title_0", com.syralor.soldout.R.layout.item_home_ranking_plan_tab_title);
      sKeys.put("layout/item_home_ranking_plan_unit_0", com.syralor.soldout.R.layout.item_home_ranking_plan_unit);
      sKeys.put("layout/item_home_release_0", com.syralor.soldout.R.layout.item_home_release);
      sKeys.put("layout/item_home_rolling_plan_0", com.syralor.soldout.R.layout.item_home_rolling_plan);
      sKeys.put("layout/item_home_rolling_plan_product_unit_0", com.syralor.soldout.R.layout.item_home_rolling_plan_product_unit);
      sKeys.put("layout/item_home_rolling_plan_unit_0", com.syralor.soldout.R.layout.item_home_rolling_plan_unit);
      sKeys.put("layout/item_home_snap_0", com.syralor.soldout.R.layout.item_home_snap);
      sKeys.put("layout/item_home_snap_unit_0", com.syralor.soldout.R.layout.item_home_snap_unit);
      sKeys.put("layout/item_home_tab_0", com.syralor.soldout.R.layout.item_home_tab);
      sKeys.put("layout/item_home_upcoming_0", com.syralor.soldout.R.layout.item_home_upcoming);
      sKeys.put("layout/item_home_upcoming_unit_0", com.syralor.soldout.R.layout.item_home_upcoming_unit);
      sKeys.put("layout/item_home_upcoming_unit_product_0", com.syralor.soldout.R.layout.item_home_upcoming_unit_product);
      sKeys.put("layout/item_image_zoom_0", com.syralor.soldout.R.layout.item_image_zoom);
      sKeys.put("layout/item_inquiry_detailed_0", com.syralor.soldout.R.layout.item_inquiry_detailed);
      sKeys.put("layout/item_inquiry_detailed_answer_0", com.syralor.soldout.R.layout.item_inquiry_detailed_answer);
      sKeys.put("layout/item_inquiry_detailed_answer_add_0", com.syralor.soldout.R.layout.item_inquiry_detailed_answer_add);
      sKeys.put("layout/item_inquiry_detailed_header_0", com.syralor.soldout.R.layout.item_inquiry_detailed_header);
      sKeys.put("layout/item_inquiry_detailed_registered_image_0", com.syralor.soldout.R.layout.item_inquiry_detailed_registered_image);
      sKeys.put("layout/item_inquiry_list_0", com.syralor.soldout.R.layout.item_inquiry_list);
      sKeys.put("layout/item_inquiry_register_add_image_0", com.syralor.soldout.R.layout.item_inquiry_register_add_image);
      sKeys.put("layout/item_inquiry_register_image_0", com.syralor.soldout.R.layout.item_inquiry_register_image);
      sKeys.put("layout/item_inquiry_register_info_0", com.syralor.soldout.R.layout.item_inquiry_register_info);
      sKeys.put("layout/item_inquiry_register_order_history_inventory_items_0", com.syralor.soldout.R.layout.item_inquiry_register_order_history_inventory_items);
      sKeys.put("layout/item_inquiry_register_order_history_inventory_items_top_area_0", com.syralor.soldout.R.layout.item_inquiry_register_order_history_inventory_items_top_area);
      sKeys.put("layout/item_inquiry_register_order_history_inventory_none_item_0", com.syralor.soldout.R.layout.item_inquiry_register_order_history_inventory_none_item);
      sKeys.put("layout/item_inquiry_register_order_history_trade_items_0", com.syralor.soldout.R.layout.item_inquiry_register_order_history_trade_items);
      sKeys.put("layout/item_inquiry_register_order_history_trade_items_top_area_0", com.syralor.soldout.R.layout.item_inquiry_register_order_history_trade_items_top_area);
      sKeys.put("layout/item_inquiry_register_order_history_trade_none_item_0", com.syralor.soldout.R.layout.item_inquiry_register_order_history_trade_none_item);
      sKeys.put("layout/item_inquiry_type_0", com.syralor.soldout.R.layout.item_inquiry_type);
      sKeys.put("layout/item_inventory_detailed_center_info_0", com.syralor.soldout.R.layout.item_inventory_detailed_center_info);
      sKeys.put("layout/item_inventory_detailed_center_info_payment_item_0", com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_item);
      sKeys.put("layout/item_inventory_detailed_center_info_payment_last_item_0", com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_last_item);
      sKeys.put("layout/item_inventory_detailed_center_info_payment_next_pay_0", com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_next_pay);
      sKeys.put("layout/item_inventory_detailed_center_info_payment_notice_0", com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_notice);
      sKeys.put("layout/item_inventory_detailed_confirm_result_0", com.syralor.soldout.R.layout.item_inventory_detailed_confirm_result);
      sKeys.put("layout/item_inventory_detailed_confirm_result_detail_0", com.syralor.soldout.R.layout.item_inventory_detailed_confirm_result_detail);
      sKeys.put("layout/item_inventory_detailed_confirm_result_image_0", com.syralor.soldout.R.layout.item_inventory_detailed_confirm_result_image);
      sKeys.put("layout/item_inventory_detailed_deprivation_request_info_0", com.syralor.soldout.R.layout.item_inventory_detailed_deprivation_request_info);
      sKeys.put("layout/item_inventory_detailed_footer_0", com.syralor.soldout.R.layout.item_inventory_detailed_footer);
      sKeys.put("layout/item_inventory_detailed_header_0", com.syralor.soldout.R.layout.item_inventory_detailed_header);
      sKeys.put("layout/item_inventory_detailed_preowned_care_image_0", com.syralor.soldout.R.layout.item_inventory_detailed_preowned_care_image);
      sKeys.put("layout/item_inventory_detailed_preowned_care_images_0", com.syralor.soldout.R.layout.item_inventory_detailed_preowned_care_images);
      sKeys.put("layout/item_inventory_detailed_preowned_condition_0", com.syralor.soldout.R.layout.item_inventory_detailed_preowned_condition);
      sKeys.put("layout/item_inventory_detailed_preowned_product_0", com.syralor.soldout.R.layout.item_inventory_detailed_preowned_product);
      sKeys.put("layout/item_inventory_detailed_preowned_product_image_0", com.syralor.soldout.R.layout.item_inventory_detailed_preowned_product_image);
      sKeys.put("layout/item_inventory_detailed_product_0", com.syralor.soldout.R.layout.item_inventory_detailed_product);
      sKeys.put("layout/item_inventory_detailed_request_info_0", com.syralor.soldout.R.layout.item_inventory_detailed_request_info);
      sKeys.put("layout/item_inventory_detailed_request_payment_0", com.syralor.soldout.R.layout.item_inventory_detailed_request_payment);
      sKeys.put("layout/item_inventory_detailed_return_0", com.syralor.soldout.R.layout.item_inventory_detailed_return);
      sKeys.put("layout/item_inventory_detailed_sell_info_0", com.syralor.soldout.R.layout.item_inventory_detailed_sell_info);
      sKeys.put("layout/item_inventory_detailed_sell_info_point_notice_0", com.syralor.soldout.R.layout.item_inventory_detailed_sell_info_point_notice);
      sKeys.put("layout/item_inventory_detailed_status_0", com.syralor.soldout.R.layout.item_inventory_detailed_status);
      sKeys.put("layout/item_mypage_banner_list_0", com.syralor.soldout.R.layout.item_mypage_banner_list);
      sKeys.put("layout/item_mypage_banner_list_looping_banner_0", com.syralor.soldout.R.layout.item_mypage_banner_list_looping_banner);
      sKeys.put("layout/item_mypage_feature_list_0", com.syralor.soldout.R.layout.item_mypage_feature_list);
      sKeys.put("layout/item_mypage_feature_unit_0", com.syralor.soldout.R.layout.item_mypage_feature_unit);
      sKeys.put("layout/item_mypage_footer_0", com.syralor.soldout.R.layout.item_mypage_footer);
      sKeys.put("layout/item_mypage_footer_button_unit_0", com.syralor.soldout.R.layout.item_mypage_footer_button_unit);
      sKeys.put("layout/item_mypage_history_0", com.syralor.soldout.R.layout.item_mypage_history);
      sKeys.put("layout/item_mypage_history_buy_0", com.syralor.soldout.R.layout.item_mypage_history_buy);
      sKeys.put("layout/item_mypage_history_inventory_banner_0", com.syralor.soldout.R.layout.item_mypage_history_inventory_banner);
      sKeys.put("layout/item_mypage_history_inventory_banner_list_0", com.syralor.soldout.R.layout.item_mypage_history_inventory_banner_list);
      sKeys.put("layout/item_mypage_history_inventory_list_0", com.syralor.soldout.R.layout.item_mypage_history_inventory_list);
      sKeys.put("layout/item_mypage_history_marketing_banner_list_0", com.syralor.soldout.R.layout.item_mypage_history_marketing_banner_list);
      sKeys.put("layout/item_mypage_history_sell_0", com.syralor.soldout.R.layout.item_mypage_history_sell);
      sKeys.put("layout/item_mypage_preowned_banner_0", com.syralor.soldout.R.layout.item_mypage_preowned_banner);
      sKeys.put("layout/item_mypage_profile_0", com.syralor.soldout.R.layout.item_mypage_profile);
      sKeys.put("layout/item_mypage_snap_list_0", com.syralor.soldout.R.layout.item_mypage_snap_list);
      sKeys.put("layout/item_mypage_snap_list_unit_0", com.syralor.soldout.R.layout.item_mypage_snap_list_unit);
      sKeys.put("layout/item_notification_list_0", com.syralor.soldout.R.layout.item_notification_list);
      sKeys.put("layout/item_payment_management_0", com.syralor.soldout.R.layout.item_payment_management);
      sKeys.put("layout/item_penalty_list_0", com.syralor.soldout.R.layout.item_penalty_list);
      sKeys.put("layout/item_point_empty_0", com.syralor.soldout.R.layout.item_point_empty);
      sKeys.put("layout/item_point_guide_description_0", com.syralor.soldout.R.layout.item_point_guide_description);
      sKeys.put("layout/item_point_guide_sheet_0", com.syralor.soldout.R.layout.item_point_guide_sheet);
      sKeys.put("layout/item_point_list_0", com.syralor.soldout.R.layout.item_point_list);
      sKeys.put("layout/item_point_list_expire_detail_0", com.syralor.soldout.R.layout.item_point_list_expire_detail);
      sKeys.put("layout/item_point_list_filter_0", com.syralor.soldout.R.layout.item_point_list_filter);
      sKeys.put("layout/item_pre_inventory_detailed_confirm_result_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_confirm_result);
      sKeys.put("layout/item_pre_inventory_detailed_delivery_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_delivery);
      sKeys.put("layout/item_pre_inventory_detailed_footer_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_footer);
      sKeys.put("layout/item_pre_inventory_detailed_header_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_header);
      sKeys.put("layout/item_pre_inventory_detailed_item_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_item);
      sKeys.put("layout/item_pre_inventory_detailed_penalty_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_penalty);
      sKeys.put("layout/item_pre_inventory_detailed_preowned_condition_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_preowned_condition);
      sKeys.put("layout/item_pre_inventory_detailed_return_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_return);
      sKeys.put("layout/item_pre_inventory_detailed_status_0", com.syralor.soldout.R.layout.item_pre_inventory_detailed_status);
      sKeys.put("layout/item_pre_inventory_request_0", com.syralor.soldout.R.layout.item_pre_inventory_request);
      sKeys.put("layout/item_pre_inventory_request_payment_0", com.syralor.soldout.R.layout.item_pre_inventory_request_payment);
      sKeys.put("layout/item_pre_inventory_search_0", com.syralor.soldout.R.layout.item_pre_inventory_search);
      sKeys.put("layout/item_pre_inventory_search_empty_0", com.syralor.soldout.R.layout.item_pre_inventory_search_empty);
      sKeys.put("layout/item_pre_inventory_search_empty_image_0", com.syralor.soldout.R.layout.item_pre_inventory_search_empty_image);
      sKeys.put("layout/item_pre_inventory_search_header_0", com.syralor.soldout.R.layout.item_pre_inventory_search_header);
      sKeys.put("layout/item_pre_inventory_search_purchased_0", com.syralor.soldout.R.layout.item_pre_inventory_search_purchased);
      sKeys.put("layout/item_pre_inventory_search_purchased_header_0", com.syralor.soldout.R.layout.item_pre_inventory_search_purchased_header);
      // The key spells the name "preowend" exactly as its R.layout field does. It is a different
      // key from the "preowned" entries around it, such as item_preowned_list_empty. Correcting
      // the string without the resource would make this key miss.
      sKeys.put("layout/item_preowend_search_empty_0", com.syralor.soldout.R.layout.item_preowend_search_empty);
      sKeys.put("layout/item_preowned_keyword_register_0", com.syralor.soldout.R.layout.item_preowned_keyword_register);
      sKeys.put("layout/item_preowned_keyword_register_bottom_0", com.syralor.soldout.R.layout.item_preowned_keyword_register_bottom);
      sKeys.put("layout/item_preowned_keyword_register_description_0", com.syralor.soldout.R.layout.item_preowned_keyword_register_description);
      sKeys.put("layout/item_preowned_list_empty_0", com.syralor.soldout.R.layout.item_preowned_list_empty);
      sKeys.put("layout/item_preowned_list_sort_0", com.syralor.soldout.R.layout.item_preowned_list_sort);
      // Names ending in span2 or span3 are separate layouts with their own keys and ids. The digit
      // is part of the name and is not a parameter read from the key.
      sKeys.put("layout/item_preowned_list_span2_0", com.syralor.soldout.R.layout.item_preowned_list_span2);
      sKeys.put("layout/item_preowned_list_top_banner_0", com.syralor.soldout.R.layout.item_preowned_list_top_banner);
      sKeys.put("layout/item_preowned_list_unit_0", com.syralor.soldout.R.layout.item_preowned_list_unit);
      sKeys.put("layout/item_preowned_list_unit_banner_0", com.syralor.soldout.R.layout.item_preowned_list_unit_banner);
      sKeys.put("layout/item_preowned_pull_up_price_short_cut_0", com.syralor.soldout.R.layout.item_preowned_pull_up_price_short_cut);
      sKeys.put("layout/item_preowned_search_0", com.syralor.soldout.R.layout.item_preowned_search);
      sKeys.put("layout/item_preowned_search_empty_image_0", com.syralor.soldout.R.layout.item_preowned_search_empty_image);
      sKeys.put("layout/item_preowned_search_header_0", com.syralor.soldout.R.layout.item_preowned_search_header);
      sKeys.put("layout/item_preowned_search_purchased_0", com.syralor.soldout.R.layout.item_preowned_search_purchased);
      sKeys.put("layout/item_preowned_search_purchased_header_0", com.syralor.soldout.R.layout.item_preowned_search_purchased_header);
      sKeys.put("layout/item_preowned_size_filter_0", com.syralor.soldout.R.layout.item_preowned_size_filter);
      sKeys.put("layout/item_product_filter_chip_0", com.syralor.soldout.R.layout.item_product_filter_chip);
      sKeys.put("layout/item_product_filter_color_unit_0", com.syralor.soldout.R.layout.item_product_filter_color_unit);
      sKeys.put("layout/item_product_filter_empty_0", com.syralor.soldout.R.layout.item_product_filter_empty);
      sKeys.put("layout/item_product_filter_normal_divider_0", com.syralor.soldout.R.layout.item_product_filter_normal_divider);
      sKeys.put("layout/item_product_filter_normal_section_0", com.syralor.soldout.R.layout.item_product_filter_normal_section);
      sKeys.put("layout/item_product_filter_normal_tag_0", com.syralor.soldout.R.layout.item_product_filter_normal_tag);
      sKeys.put("layout/item_product_filter_price_unit_0", com.syralor.soldout.R.layout.item_product_filter_price_unit);
      sKeys.put("layout/item_product_filter_tab_0", com.syralor.soldout.R.layout.item_product_filter_tab);
      sKeys.put("layout/item_push_setting_0", com.syralor.soldout.R.layout.item_push_setting);
      sKeys.put("layout/item_push_setting_deep_link_0", com.syralor.soldout.R.layout.item_push_setting_deep_link);
      sKeys.put("layout/item_push_setting_header_0", com.syralor.soldout.R.layout.item_push_setting_header);
      sKeys.put("layout/item_push_setting_header_divider_0", com.syralor.soldout.R.layout.item_push_setting_header_divider);
      sKeys.put("layout/item_release_custom_tab_0", com.syralor.soldout.R.layout.item_release_custom_tab);
      sKeys.put("layout/item_release_daily_0", com.syralor.soldout.R.layout.item_release_daily);
      sKeys.put("layout/item_release_daily_footer_0", com.syralor.soldout.R.layout.item_release_daily_footer);
      sKeys.put("layout/item_release_hot_issue_0", com.syralor.soldout.R.layout.item_release_hot_issue);
      sKeys.put("layout/item_report_list_0", com.syralor.soldout.R.layout.item_report_list);
      sKeys.put("layout/item_report_list_footer_0", com.syralor.soldout.R.layout.item_report_list_footer);
      sKeys.put("layout/item_report_list_header_0", com.syralor.soldout.R.layout.item_report_list_header);
      sKeys.put("layout/item_report_list_input_0", com.syralor.soldout.R.layout.item_report_list_input);
      sKeys.put("layout/item_restock_notification_list_0", com.syralor.soldout.R.layout.item_restock_notification_list);
      sKeys.put("layout/item_restock_notification_list_unit_0", com.syralor.soldout.R.layout.item_restock_notification_list_unit);
      sKeys.put("layout/item_search_result_all_edit_keyword_0", com.syralor.soldout.R.layout.item_search_result_all_edit_keyword);
      sKeys.put("layout/item_search_result_all_event_0", com.syralor.soldout.R.layout.item_search_result_all_event);
      sKeys.put("layout/item_search_result_all_goods_0", com.syralor.soldout.R.layout.item_search_result_all_goods);
      sKeys.put("layout/item_search_result_all_goods_empty_0", com.syralor.soldout.R.layout.item_search_result_all_goods_empty);
      sKeys.put("layout/item_search_result_all_header_0", com.syralor.soldout.R.layout.item_search_result_all_header);
      sKeys.put("layout/item_search_result_all_show_all_0", com.syralor.soldout.R.layout.item_search_result_all_show_all);
      sKeys.put("layout/item_search_result_contents_0", com.syralor.soldout.R.layout.item_search_result_contents);
      sKeys.put("layout/item_search_result_event_0", com.syralor.soldout.R.layout.item_search_result_event);
      sKeys.put("layout/item_search_result_event_empty_0", com.syralor.soldout.R.layout.item_search_result_event_empty);
      sKeys.put("layout/item_search_result_event_empty_header_0", com.syralor.soldout.R.layout.item_search_result_event_empty_header);
      sKeys.put("layout/item_search_result_goods_0", com.syralor.soldout.R.layout.item_search_result_goods);
      sKeys.put("layout/item_search_result_goods_bottom_badge_0", com.syralor.soldout.R.layout.item_search_result_goods_bottom_badge);
      sKeys.put("layout/item_search_result_goods_empty_0", com.syralor.soldout.R.layout.item_search_result_goods_empty);
      // The "for_3" in this name is part of the layout name, and the whole string must match. It
      // is a different key from item_search_result_goods_bottom_badge two lines above.
      sKeys.put("layout/item_search_result_goods_for_3_bottom_badge_0", com.syralor.soldout.R.layout.item_search_result_goods_for_3_bottom_badge);
      sKeys.put("layout/item_search_result_goods_size_sheet_0", com.syralor.soldout.R.layout.item_search_result_goods_size_sheet);
      sKeys.put("layout/item_search_result_goods_sort_0", com.syralor.soldout.R.layout.item_search_result_goods_sort);
      sKeys.put("layout/item_search_result_goods_sub_filter_0", com.syralor.soldout.R.layout.item_search_result_goods_sub_filter);
      sKeys.put("layout/item_search_result_goods_top_filter_0", com.syralor.soldout.R.layout.item_search_result_goods_top_filter);
      sKeys.put("layout/item_search_result_main_filter_0", com.syralor.soldout.R.layout.item_search_result_main_filter);
      sKeys.put("layout/item_search_result_preowned_0", com.syralor.soldout.R.layout.item_search_result_preowned);
      sKeys.put("layout/item_search_result_preowned_sort_0", com.syralor.soldout.R.layout.item_search_result_preowned_sort);
      sKeys.put("layout/item_search_result_preowned_sub_filter_0", com.syralor.soldout.R.layout.item_search_result_preowned_sub_filter);
      sKeys.put("layout/item_search_result_relations_0", com.syralor.soldout.R.layout.item_search_result_relations);
      sKeys.put("layout/item_search_result_snap_empty_0", com.syralor.soldout.R.layout.item_search_result_snap_empty);
      sKeys.put("layout/item_search_result_snap_empty_header_0", com.syralor.soldout.R.layout.item_search_result_snap_empty_header);
      sKeys.put("layout/item_search_result_snap_sorting_0", com.syralor.soldout.R.layout.item_search_result_snap_sorting);
      sKeys.put("layout/item_search_result_sorting_0", com.syralor.soldout.R.layout.item_search_result_sorting);
      sKeys.put("layout/item_search_result_tab_0", com.syralor.soldout.R.layout.item_search_result_tab);
      sKeys.put("layout/item_search_result_top_banner_0", com.syralor.soldout.R.layout.item_search_result_top_banner);
      sKeys.put("layout/item_searching_category_0", com.syralor.soldout.R.layout.item_searching_category);
      sKeys.put("layout/item_searching_empty_0", com.syralor.soldout.R.layout.item_searching_empty);
      sKeys.put("layout/item_searching_input_keyword_0", com.syralor.soldout.R.layout.item_searching_input_keyword);
      sKeys.put("layout/item_searching_input_keyword_header_0", com.syralor.soldout.R.layout.item_searching_input_keyword_header);
      sKeys.put("layout/item_searching_popular_0", com.syralor.soldout.R.layout.item_searching_popular);
      sKeys.put("layout/item_searching_popular_unit_0", com.syralor.soldout.R.layout.item_searching_popular_unit);
      sKeys.put("layout/item_searching_product_0", com.syralor.soldout.R.layout.item_searching_product);
      sKeys.put("layout/item_searching_recent_product_0", com.syralor.soldout.R.layout.item_searching_recent_product);
      sKeys.put("layout/item_searching_recent_product_unit_0", com.syralor.soldout.R.layout.item_searching_recent_product_unit);
      sKeys.put("layout/item_searching_recent_word_0", com.syralor.soldout.R.layout.item_searching_recent_word);
      sKeys.put("layout/item_searching_recent_word_unit_0", com.syralor.soldout.R.layout.item_searching_recent_word_unit);
      sKeys.put("layout/item_set_payment_pw_image_0", com.syralor.soldout.R.layout.item_set_payment_pw_image);
      sKeys.put("layout/item_set_payment_pw_number_0", com.syralor.soldout.R.layout.item_set_payment_pw_number);
      sKeys.put("layout/item_simple_payment_management_gate_0", com.syralor.soldout.R.layout.item_simple_payment_management_gate);
      sKeys.put("layout/item_simple_payment_management_gate_header_0", com.syralor.soldout.R.layout.item_simple_payment_management_gate_header);
      sKeys.put("layout/item_snap_expand_0", com.syralor.soldout.R.layout.item_snap_expand);
      sKeys.put("layout/item_snap_expand_empty_0", com.syralor.soldout.R.layout.item_snap_expand_empty);
      sKeys.put("layout/item_snap_expand_images_0", com.syralor.soldout.R.layout.item_snap_expand_images);
      sKeys.put("layout/item_snap_expand_product_0", com.syralor.soldout.R.layout.item_snap_expand_product);
      sKeys.put("layout/item_snap_hashtag_list_0", com.syralor.soldout.R.layout.item_snap_hashtag_list);
      sKeys.put("layout/item_snap_hashtag_list_image_item_0", com.syralor.soldout.R.layout.item_snap_hashtag_list_image_item);
      sKeys.put("layout/item_snap_hashtag_list_product_item_0", com.syralor.soldout.R.layout.item_snap_hashtag_list_product_item);
      sKeys.put("layout/item_snap_image_edit_0", com.syralor.soldout.R.layout.item_snap_image_edit);
      sKeys.put("layout/item_snap_image_edit_thumbnail_0", com.syralor.soldout.R.layout.item_snap_image_edit_thumbnail);
      sKeys.put("layout/item_snap_image_selection_0", com.syralor.soldout.R.layout.item_snap_image_selection);
      sKeys.put("layout/item_snap_main_list_collapse_0", com.syralor.soldout.R.layout.item_snap_main_list_collapse);
      sKeys.put("layout/item_snap_main_list_collapse_banner_0", com.syralor.soldout.R.layout.item_snap_main_list_collapse_banner);
      sKeys.put("layout/item_snap_main_list_collapse_empty_0", com.syralor.soldout.R.layout.item_snap_main_list_collapse_empty);
      sKeys.put("layout/item_snap_main_list_collapse_recommendation_tag_list_0", com.syralor.soldout.R.layout.item_snap_main_list_collapse_recommendation_tag_list);
      sKeys.put("layout/item_snap_main_list_collapse_recommendation_tag_list_unit_0", com.syralor.soldout.R.layout.item_snap_main_list_collapse_recommendation_tag_list_unit);
      sKeys.put("layout/item_snap_main_list_collapse_sort_0", com.syralor.soldout.R.layout.item_snap_main_list_collapse_sort);
      sKeys.put("layout/item_snap_popular_list_banner_0", com.syralor.soldout.R.layout.item_snap_popular_list_banner);
      sKeys.put("layout/item_snap_popular_list_banner_unit_0", com.syralor.soldout.R.layout.item_snap_popular_list_banner_unit);
      sKeys.put("layout/item_snap_popular_list_recommendation_tag_list_0", com.syralor.soldout.R.layout.item_snap_popular_list_recommendation_tag_list);
      sKeys.put("layout/item_snap_popular_list_sorting_0", com.syralor.soldout.R.layout.item_snap_popular_list_sorting);
      sKeys.put("layout/item_snap_product_search_pre_list_0", com.syralor.soldout.R.layout.item_snap_product_search_pre_list);
      sKeys.put("layout/item_snap_product_search_pre_list_empty_0", com.syralor.soldout.R.layout.item_snap_product_search_pre_list_empty);
      sKeys.put("layout/item_snap_product_search_pre_list_empty_image_0", com.syralor.soldout.R.layout.item_snap_product_search_pre_list_empty_image);
      sKeys.put("layout/item_snap_product_search_pre_list_header_0", com.syralor.soldout.R.layout.item_snap_product_search_pre_list_header);
      sKeys.put("layout/item_snap_product_search_result_list_0", com.syralor.soldout.R.layout.item_snap_product_search_result_list);
      sKeys.put("layout/item_snap_product_search_result_list_header_0", com.syralor.soldout.R.layout.item_snap_product_search_result_list_header);
      sKeys.put("layout/item_snap_product_search_result_list_items_empty_0", com.syralor.soldout.R.layout.item_snap_product_search_result_list_items_empty);
      sKeys.put("layout/item_snap_register_photo_0", com.syralor.soldout.R.layout.item_snap_register_photo);
      sKeys.put("layout/item_snap_register_product_unit_0", com.syralor.soldout.R.layout.item_snap_register_product_unit);
      sKeys.put("layout/item_snap_register_unit_0", com.syralor.soldout.R.layout.item_snap_register_unit);
      sKeys.put("layout/item_snap_target_list_collapse_0", com.syralor.soldout.R.layout.item_snap_target_list_collapse);
      sKeys.put("layout/item_sns_account_0", com.syralor.soldout.R.layout.item_sns_account);
      sKeys.put("layout/item_trade_items_0", com.syralor.soldout.R.layout.item_trade_items);
      sKeys.put("layout/item_trade_items_banner_0", com.syralor.soldout.R.layout.item_trade_items_banner);
      sKeys.put("layout/item_trade_items_banner_span2_0", com.syralor.soldout.R.layout.item_trade_items_banner_span2);
      sKeys.put("layout/item_trade_items_banner_span3_0", com.syralor.soldout.R.layout.item_trade_items_banner_span3);
      sKeys.put("layout/item_trade_items_sort_0", com.syralor.soldout.R.layout.item_trade_items_sort);
      sKeys.put("layout/item_trade_items_span2_0", com.syralor.soldout.R.layout.item_trade_items_span2);
      sKeys.put("layout/item_trade_items_span2_bottom_badge_0", com.syralor.soldout.R.layout.item_trade_items_span2_bottom_badge);
      sKeys.put("layout/item_trade_items_span3_0", com.syralor.soldout.R.layout.item_trade_items_span3);
      sKeys.put("layout/item_trade_items_span3_bottom_badge_0", com.syralor.soldout.R.layout.item_trade_items_span3_bottom_badge);
      sKeys.put("layout/item_trade_items_sub_filter_0", com.syralor.soldout.R.layout.item_trade_items_sub_filter);
      sKeys.put("layout/item_trade_items_top_badge_0", com.syralor.soldout.R.layout.item_trade_items_top_badge);
      sKeys.put("layout/item_trade_list_keyword_0", com.syralor.soldout.R.layout.item_trade_list_keyword);
      sKeys.put("layout/item_trade_tab_0", com.syralor.soldout.R.layout.item_trade_tab);
      sKeys.put("layout/item_trend_report_list_description_0", com.syralor.soldout.R.layout.item_trend_report_list_description);
      // This is the last of the 500 puts. After this line the map holds exactly the keys listed in
      // this method, plus any that other code put earlier. Nothing in this method adds entries to
      // layoutIdLookup.
      sKeys.put("layout/item_trend_report_list_empty_0", com.syralor.soldout.R.layout.item_trend_report_list_empty);
    }
  }
}
