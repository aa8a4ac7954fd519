package com.syralor.soldout.utils

import android.content.Intent
import com.syralor.soldout.ui.screen.main.home.popupbanner.HomePopupBannerActivity
import com.syralor.soldout.ui.screen.main.home.sitemenu.HomeSiteMenuActivity
import com.syralor.soldout.ui.screen.notification.list.NotificationListActivity
import com.syralor.soldout.ui.screen.changeprice.autobidpricechange.AutoBidPriceChangeActivity
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceActivity
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.profile.ProfileActivity
import com.syralor.soldout.ui.screen.point.PointListActivity
import com.syralor.soldout.ui.screen.point.register.PointRegisterActivity
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpActivity
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchActivity
import com.syralor.soldout.ui.screen.customersupport.CustomerSupportActivity
import com.syralor.soldout.ui.screen.faq.FAQActivity
import com.syralor.soldout.ui.screen.inquiry.detailed.InquiryDetailedActivity
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListActivity
import com.syralor.soldout.ui.screen.notice.NoticeActivity
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedActivity
import com.syralor.soldout.ui.screen.setting.SettingActivity
import com.syralor.soldout.ui.screen.setting.list.address.AddressListActivity
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.BankAccountManagementActivity
import com.syralor.soldout.ui.screen.setting.list.opensource.OpenSourceActivity
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingActivity
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.RestockNotificationListActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.SimplePaymentManagementGateActivity
import com.syralor.soldout.utils.DeepLinkManager.Route

/*
 * The app's link forms and the screens they open (DeepLinkManager).
 *
 * Found in the code:
 *  - <scheme>://webview/type=<n>&style=<1|2>&header=<0|1>&url=<url-encoded>   (scheme msoldoutapp or
 *    mshopapp; a sell-detail sheet holds two such links, and the web view's JS bridge opens pages
 *    with the same three settings: style 2 -> KEY_OPEN_STYLE 2 else 1, header 0 -> KEY_NATIVE_HEADER_SUPPORTED
 *    2 else 1, url decoded -> KEY_URL)
 *  - links whose last segment is "home" are applied on the home tab in place (MainActivity,
 *    getHomeIntent); a "k=v&..." segment carries parameters (MainActivity reads utm_* from the
 *    first segment that has them)
 *  - http(s) pages, and the web view hands msoldoutapp links and the app's link hosts back here
 *  - a pending link comes from a launch VIEW intent, a push's "link" extra, AppsFlyer (deep_link_value,
 *    af_dp, link) or InitResponse.customer.redirectDeepLink; server models carry links as
 *    deep_link / link / more_link / landing_url / action (error_data.action) and so on.
 *
 * Route vocabulary (the route is the link's first segment; "?" marks an optional parameter).
 * Links the stand-in server sends use these forms.
 *   [k=v&...]/home  ?tab=<home tab's tab type>             MainActivity, home tab      (core)
 *   main/tab=home|trade|preowned|favorite|mypage ?favorite_tab=<type>   MainActivity  (core)
 *   webview/url=<enc> ?style ?header ?type                  WebViewActivity            (core)
 *   login                                    SignInActivity
 *   join                                     JoinActivity
 *   search ?keyword                          SearchActivity
 *   preowned_search                          PreownedSearchActivity
 *   pull_up/product_id=<n>&item_id=<n>       PreownedPullUpActivity (sign-in)
 *   product_request                          ProductRequestFormActivity
 *   release                                  ReleaseActivity
 *   contents                                 ContentsActivity
 *   trend_report                             TrendReportActivity
 *   sitemap                                  SitemapActivity
 *   site_menu                                HomeSiteMenuActivity
 *   popup_banner                             HomePopupBannerActivity
 *   snap ?sort                               SnapMainListActivity (KEY_SNAP_LIST_SORTING)
 *   snap_popular                             SnapPopularListActivity
 *   snap_detail/id=<snap id, e.g. sn0001>    SnapSingleActivity (KEY_SNAP_DETAILED_ID)
 *   history ?type=buy|sell|inventory ?tab    HistoryActivity              (sign-in; KEY_HISTORY_TRADE_INIT_DATA)
 *   bnpl/id=<order id>                       HistoryBNPLActivity (KEY_HISTORY_BNPL_ORDER_ID, sign-in)
 *   inventory/id=<n>                         InventoryDetailedActivity    (sign-in)
 *   pre_inventory/id=<n>&opt_id=<n>          PreInventoryDetailedActivity (sign-in)
 *   pre_inventory_search                     PreInventorySearchActivity   (sign-in)
 *   batch_change[/type=buy|sell|inventory]   BatchChangeListActivity      (sign-in; KEY_BATCH_CHANGE_TYPE, buy unless named)
 *   auto_bid/product_id=<n>                  AutoBidPriceChangeActivity (KEY_AUTO_BID_PRICE_CHANGE_PRODUCT_ID, sign-in)
 *   change_price/product_id=<n>              ChangePriceActivity (KEY_CHANGE_PRICE_PRODUCT_ID)
 *   delivery_select/order_id=<n>&orp_id=<n>&item_id=<n>&grade=<n>   DeliverySelectActivity (DELIVERY_ORDER_ID, _ORP_ID,
 *                                            KEY_DELIVERY_SELECT_ITEM_ID, _PRODUCT_GRADE; sign-in)
 *   coupon                                   CouponListActivity           (sign-in)
 *   point ?keyword                           PointListActivity / PointRegisterActivity (KEY_POINT_REGISTER_KEYWORD)
 *   penalty                                  PenaltyActivity              (sign-in)
 *   notification                             NotificationListActivity     (sign-in)
 *   profile                                  ProfileActivity              (sign-in)
 *   review                                   ReviewActivity
 *   push_agreement                           PushAgreementActivity
 *   push_marketing                           PushMarketingActivity        (sign-in)
 *   setting                                  SettingActivity
 *   push_setting                             PushSettingActivity          (sign-in)
 *   restock                                  RestockNotificationListActivity (sign-in)
 *   account                                  AccountInfoActivity          (sign-in)
 *   account_password ?withdraw_url           AccountPasswordVerificationActivity (sign-in)
 *   find_id                                  FindIDActivity
 *   find_pw                                  FindPWActivity
 *   join_sso ?response=<login page result>   JoinSyralorActivity (KEY_SYRALOR_LOGIN_WV_RESPONSE)
 *   address                                  AddressListActivity          (sign-in)
 *   bank_account                             BankAccountManagementActivity (sign-in)
 *   payment                                  SimplePaymentManagementGateActivity (sign-in)
 *   opensource                               OpenSourceActivity
 *   notice ?id=<n>                           NoticeActivity / NoticeDetailedActivity (KEY_NOTICE_ID)
 *   faq                                      FAQActivity
 *   customer_support                         CustomerSupportActivity
 *   inquiry ?id=<n>                          InquiryListActivity / InquiryDetailedActivity (KEY_INQUIRY_ID, sign-in)
 *
 * How an area adds its routes: when its screens compile, add one line per route in its own section
 * below, e.g.
 *     Route("notice") { ctx, link -> link.param("id")?.toIntOrNull()?.let { Intent(ctx, NoticeDetailedActivity::class.java).putExtra("KEY_NOTICE_ID", it) } ?: Intent(ctx, NoticeActivity::class.java) },
 * (Route(name, needSignIn = true) { ... } for member-only screens). Keep to your section so that
 * branches merge cleanly.
 */
internal val deepLinkRoutes: List<Route> = listOf(
    // ---- core: main tabs and the web view
    Route("main") { ctx, link ->
        when (link.param("tab")) {
            "trade" -> DeepLinkManager.mainIntent(ctx, "KEY_BOTTOM_TAG_TRADE")
            // the used-goods tab as the app opens it (FavoritePreownedItemsFragment): the category page on its used-goods side
            "preowned" -> DeepLinkManager.mainIntent(ctx, "KEY_BOTTOM_TAG_TRADE")
                .putExtra("KEY_CATEGORY_TAB_TYPE", com.syralor.soldout.ui.screen.main.category.data.CategoryTabType.PREOWNED)
            "favorite" -> DeepLinkManager.mainIntent(ctx, "KEY_BOTTOM_TAG_FAVORITE").apply {
                link.param("favorite_tab")?.let { putExtra("KEY_FAVORITE_TAB_TYPE", it) }
            }
            "mypage" -> DeepLinkManager.mainIntent(ctx, "KEY_BOTTOM_TAG_MY_PAGE")
            else -> DeepLinkManager.mainIntent(ctx, "KEY_BOTTOM_TAG_HOME")
        }
    },
    Route("webview") { ctx, link ->
        link.param("url")?.takeIf { it.isNotEmpty() }?.let { url ->
            DeepLinkManager.webViewIntent(
                ctx, url,
                openStyle = if (link.param("style") == "2") 2 else 1,
                nativeHeader = if (link.param("header") == "0") 2 else 1
            )
        }
    },

    // ---- shell: the marketing-consent popup, the push consent screen, the app review screen
    Route("push_marketing", needSignIn = true) { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.pushmarketing.PushMarketingActivity::class.java) },
    Route("push_agreement") { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.pushagreement.PushAgreementActivity::class.java) },
    Route("review") { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.review.ReviewActivity::class.java) },

    // ---- login / account
    Route("login") { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.login.signin.SignInActivity::class.java) },
    Route("join") { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.login.join.JoinActivity::class.java) },
    Route("find_id") { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.login.findid.FindIDActivity::class.java) },
    Route("find_pw") { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.login.findpw.FindPWActivity::class.java) },
    // sign-up with a partner account: response=<the partner login page's result, JSON, URL-encoded>
    Route("join_sso") { ctx, link ->
        android.content.Intent(ctx, com.syralor.soldout.ui.screen.login.join.syralor.JoinSyralorActivity::class.java)
            .putExtra("KEY_SYRALOR_LOGIN_WV_RESPONSE", link.param("response"))
    },
    Route("account", needSignIn = true) { ctx, _ -> android.content.Intent(ctx, com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoActivity::class.java) },
    Route("account_password", needSignIn = true) { ctx, link ->
        android.content.Intent(ctx, com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification.AccountPasswordVerificationActivity::class.java)
            .putExtra("KEY_PW_VERIFICATION_CUSTOMER_ID", UserInfoManager.loginId)
            .putExtra("KEY_LOGIN_INFO_WITHDRAW_URL", link.param("withdraw_url"))
    },

    // ---- home, release, contents, trend report
    Route("site_menu") { ctx, _ -> Intent(ctx, HomeSiteMenuActivity::class.java) },
    Route("popup_banner") { ctx, _ -> Intent(ctx, HomePopupBannerActivity::class.java) },
    Route("sitemap") { ctx, _ -> Intent(ctx, com.syralor.soldout.ui.screen.sitemap.SitemapActivity::class.java) },
    Route("notification", needSignIn = true) { ctx, _ -> Intent(ctx, NotificationListActivity::class.java) },

    // ---- category, search, product request
    Route("preowned_search") { ctx, _ -> Intent(ctx, PreownedSearchActivity::class.java) },
    Route("search") { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.search.SearchActivity::class.java)
            .putExtra(com.syralor.soldout.ui.screen.search.SearchActivity.KEY_TRADE_SEARCH_CLICKED_KEYWORD, link.param("keyword"))
    },
    Route("pull_up", needSignIn = true) { ctx, link ->
        link.param("product_id")?.toIntOrNull()?.let { PreownedPullUpActivity.newIntent(ctx, it, link.param("item_id")?.toIntOrNull() ?: 0) }
    },

    // ---- product / trade: price change, immediate deal, batch change, delivery
    Route("change_price", needSignIn = true) { ctx, link ->
        link.param("product_id")?.toIntOrNull()?.let { Intent(ctx, ChangePriceActivity::class.java).putExtra("KEY_CHANGE_PRICE_PRODUCT_ID", it) }
    },
    Route("auto_bid", needSignIn = true) { ctx, link ->
        link.param("product_id")?.toLongOrNull()?.let { Intent(ctx, AutoBidPriceChangeActivity::class.java).putExtra("KEY_AUTO_BID_PRICE_CHANGE_PRODUCT_ID", it) }
    },
    Route("batch_change", needSignIn = true) { ctx, link ->
        val type = com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType.entries.firstOrNull { it.key == link.param("type") }
            ?: com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType.BUY
        Intent(ctx, com.syralor.soldout.ui.screen.batchchange.list.BatchChangeListActivity::class.java)
            .putExtra("KEY_BATCH_CHANGE_TYPE", type).putExtra("KEY_BATCH_CHANGE_EXTRA_PARAM", hashMapOf("type" to type.key))
    },
    Route("contents") { ctx, _ -> Intent(ctx, com.syralor.soldout.ui.screen.contents.ContentsActivity::class.java) },
    Route("trend_report") { ctx, _ -> Intent(ctx, com.syralor.soldout.ui.screen.trendreport.TrendReportActivity::class.java) },
    // release calendar
    Route("release") { ctx, _ -> Intent(ctx, com.syralor.soldout.ui.screen.release.ReleaseActivity::class.java) },
    Route("product_request") { ctx, _ -> Intent(ctx, com.syralor.soldout.ui.screen.productrequestform.ProductRequestFormActivity::class.java) },

    // ---- history, inventory
    Route("history", needSignIn = true) { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.history.items.HistoryActivity::class.java).putExtra(
            "KEY_HISTORY_TRADE_INIT_DATA",
            com.syralor.soldout.ui.screen.history.items.data.HistoryTradeInitData(link.param("type"), link.param("tab")),
        )
    },
    Route("bnpl", needSignIn = true) { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLActivity::class.java)
            .putExtra("KEY_HISTORY_BNPL_ORDER_ID", link.param("id")?.toIntOrNull() ?: 0)
    },
    Route("pre_inventory_search", needSignIn = true) { ctx, _ ->
        Intent(ctx, com.syralor.soldout.ui.screen.inventory.preinventory.search.PreInventorySearchActivity::class.java)
    },
    Route("delivery_select", needSignIn = true) { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.delivery.select.DeliverySelectActivity::class.java)
            .putExtra("DELIVERY_ORDER_ID", link.param("order_id")?.toIntOrNull() ?: -1)
            .putExtra("DELIVERY_ORDER_ORP_ID", link.param("orp_id")?.toIntOrNull() ?: -1)
            .putExtra("KEY_DELIVERY_SELECT_ITEM_ID", link.param("item_id")?.toIntOrNull() ?: -1)
            .putExtra("KEY_DELIVERY_SELECT_PRODUCT_GRADE", link.param("grade")?.toIntOrNull() ?: -1)
    },
    Route("penalty", needSignIn = true) { ctx, _ ->
        Intent(ctx, com.syralor.soldout.ui.screen.penalty.PenaltyActivity::class.java)
    },
    // storage application detail: order id and its option id
    Route("pre_inventory", needSignIn = true) { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.inventory.preinventory.detailed.PreInventoryDetailedActivity::class.java)
            .putExtra("KEY_PRE_INVENTORY_DETAILED_ORDER_ID", link.param("id")?.toIntOrNull() ?: -1)
            .putExtra("KEY_PRE_INVENTORY_DETAILED_ORDER_OPT_ID", link.param("opt_id")?.toIntOrNull() ?: -1)
    },
    // stored-item detail: the inventory id
    Route("inventory", needSignIn = true) { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.inventory.detailed.InventoryDetailedActivity::class.java)
            .putExtra("KEY_INVENTORY_DETAILED_ID", link.param("id")?.toIntOrNull() ?: 0)
    },

    // ---- snap
    Route("snap") { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.snap.list.main.SnapMainListActivity::class.java).putExtra("KEY_SNAP_LIST_SORTING", link.param("sort"))
    },
    Route("snap_popular") { ctx, _ -> Intent(ctx, com.syralor.soldout.ui.screen.snap.list.popular.SnapPopularListActivity::class.java) },
    Route("snap_detail") { ctx, link ->
        Intent(ctx, com.syralor.soldout.ui.screen.snap.list.single.SnapSingleActivity::class.java).putExtra("KEY_SNAP_DETAILED_ID", link.param("id"))
    },

    // ---- my page, favorites, profile, coupon, point, notification
    Route("coupon", needSignIn = true) { ctx, _ -> Intent(ctx, CouponListActivity::class.java) },
    Route("point", needSignIn = true) { ctx, link ->
        link.param("keyword")?.takeIf { it.isNotEmpty() }
            ?.let { Intent(ctx, PointRegisterActivity::class.java).putExtra("KEY_POINT_REGISTER_KEYWORD", it) }
            ?: Intent(ctx, PointListActivity::class.java)
    },
    Route("profile", needSignIn = true) { ctx, _ -> Intent(ctx, ProfileActivity::class.java) },

    // ---- settings, notice, FAQ, inquiry, customer support
    Route("setting") { ctx, _ -> Intent(ctx, SettingActivity::class.java) },
    Route("push_setting", needSignIn = true) { ctx, _ -> Intent(ctx, PushSettingActivity::class.java) },
    Route("restock", needSignIn = true) { ctx, _ -> Intent(ctx, RestockNotificationListActivity::class.java) },
    Route("address", needSignIn = true) { ctx, _ -> Intent(ctx, AddressListActivity::class.java) },
    Route("bank_account", needSignIn = true) { ctx, _ -> Intent(ctx, BankAccountManagementActivity::class.java) },
    Route("payment", needSignIn = true) { ctx, _ -> Intent(ctx, SimplePaymentManagementGateActivity::class.java) },
    Route("opensource") { ctx, _ -> Intent(ctx, OpenSourceActivity::class.java) },
    Route("notice") { ctx, link ->
        link.param("id")?.toIntOrNull()?.let { Intent(ctx, NoticeDetailedActivity::class.java).putExtra("KEY_NOTICE_ID", it) }
            ?: Intent(ctx, NoticeActivity::class.java)
    },
    Route("faq") { ctx, _ -> Intent(ctx, FAQActivity::class.java) },
    Route("customer_support") { ctx, _ -> Intent(ctx, CustomerSupportActivity::class.java) },
    Route("inquiry", needSignIn = true) { ctx, link ->
        link.param("id")?.toIntOrNull()?.let { Intent(ctx, InquiryDetailedActivity::class.java).putExtra("KEY_INQUIRY_ID", it) }
            ?: Intent(ctx, InquiryListActivity::class.java)
    },
)
