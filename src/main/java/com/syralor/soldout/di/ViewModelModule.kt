/*
 * Koin registration list that, when invoked on a Module, adds one ViewModel definition per screen
 * class, grouped by app area. Most entries use viewModelOf with a constructor reference, so Koin
 * builds the ViewModel by resolving each constructor parameter by type from the same container. A
 * few use viewModel with a prepared definition object, whose lambda does the construction. The
 * class is a Function1<Module, Unit>, so the companion instance can stand in wherever a Module
 * receiver lambda is expected, and nothing is created until a screen asks for its ViewModel.
 */
package com.syralor.soldout.di

import com.syralor.soldout.ui.screen.inventory.preinventory.search.PreInventorySearchViewModel
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.PreInventoryDetailedViewModel
import com.syralor.soldout.ui.screen.inventory.detailed.InventoryDetailedViewModel
import com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeViewModel
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeViewModel
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLViewModel
import com.syralor.soldout.ui.screen.history.items.HistoryListViewModel
import com.syralor.soldout.ui.screen.history.items.HistoryViewModel
import com.syralor.soldout.ui.screen.delivery.qrscanner.DeliveryQRScannerViewModel
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterViewModel
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterViewModel
import com.syralor.soldout.ui.screen.delivery.select.DeliverySelectViewModel
import com.syralor.soldout.ui.screen.penalty.PenaltyViewModel
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderViewModel
import com.syralor.soldout.ui.screen.history.detailed.buy.HistoryBuyDetailedViewModel
import com.syralor.soldout.ui.screen.history.detailed.sell.HistorySellDetailedViewModel
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedViewModel
import com.syralor.soldout.ui.screen.main.home.HomeViewModel
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitViewModel
import com.syralor.soldout.ui.screen.main.home.blackbox.HomeGnbBlackboxViewModel
import com.syralor.soldout.ui.screen.main.home.drop.HomeGnbDropViewModel
import com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed.HomePersonalRecommendDetailedViewModel
import com.syralor.soldout.ui.screen.main.home.sitemenu.HomeSiteMenuViewModel
import com.syralor.soldout.ui.screen.main.home.popupbanner.HomePopupBannerViewModel
import com.syralor.soldout.ui.screen.sitemap.SitemapViewModel
import com.syralor.soldout.ui.screen.notification.list.NotificationListViewModel
import com.syralor.soldout.ui.screen.coupon.items.CouponListViewModel
import com.syralor.soldout.ui.screen.coupon.register.CouponRegisterViewModel
import com.syralor.soldout.ui.screen.point.PointListViewModel
import com.syralor.soldout.ui.screen.point.register.PointRegisterViewModel
import com.syralor.soldout.ui.screen.main.mypage.MyPageViewModel
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterViewModel
import com.syralor.soldout.ui.screen.snap.image.selection.SnapImageSelectionViewModel
import com.syralor.soldout.ui.screen.snap.image.edit.SnapImageEditViewModel
import com.syralor.soldout.ui.screen.report.ReportViewModel
import com.syralor.soldout.ui.screen.report.ReportListViewModel
import com.syralor.soldout.ui.screen.snap.productsearch.SnapProductSearchViewModel
import com.syralor.soldout.ui.screen.snap.productsearch.prelist.SnapProductSearchPreListViewModel
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.SnapProductSearchResultListViewModel
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items.SnapProductSearchResultListItemsViewModel
import com.syralor.soldout.ui.screen.snap.list.single.SnapSingleViewModel
import com.syralor.soldout.ui.screen.snap.list.popular.SnapPopularListViewModel
import com.syralor.soldout.ui.screen.profile.ProfileViewModel
import com.syralor.soldout.ui.screen.profile.comment.CommentChangeViewModel
import com.syralor.soldout.ui.screen.profile.nickname.NicknameChangeViewModel
import com.syralor.soldout.ui.screen.profile.snslink.SnsLinkChangeViewModel
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListViewModel
import com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListViewModel
import com.syralor.soldout.ui.screen.snap.list.target.collapse.SnapTargetListCollapseViewModel
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.SnapExpandViewModel
import com.syralor.soldout.ui.screen.snap.list.main.SnapMainListViewModel
import com.syralor.soldout.ui.screen.snap.list.main.collapse.SnapMainListCollapseViewModel
import com.syralor.soldout.ui.screen.main.MainViewModel
import com.syralor.soldout.ui.screen.pushmarketing.PushMarketingViewModel
import com.syralor.soldout.ui.screen.pushagreement.PushAgreementViewModel
import com.syralor.soldout.ui.screen.review.ReviewViewModel
import com.syralor.soldout.ui.screen.review.main.ReviewMainViewModel
import com.syralor.soldout.ui.screen.review.sub.ReviewSubViewModel
import com.syralor.soldout.ui.screen.main.favorite.FavoriteViewModel
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsViewModel
import com.syralor.soldout.ui.screen.main.favorite.preowneditems.FavoritePreownedItemsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.syralor.soldout.ui.screen.main.category.CategoryViewModel
import com.syralor.soldout.ui.screen.main.category.trade.TradeViewModel
import com.syralor.soldout.ui.screen.main.category.trade.items.TradeItemsViewModel
import com.syralor.soldout.ui.screen.productfilter.ProductFilterViewModel
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandViewModel
import com.syralor.soldout.ui.screen.productfilter.color.ProductFilterColorViewModel
import com.syralor.soldout.ui.screen.productfilter.normal.ProductFilterNormalViewModel
import com.syralor.soldout.ui.screen.productfilter.price.ProductFilterPriceViewModel
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListViewModel
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemViewModel
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterViewModel
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpViewModel
import com.syralor.soldout.ui.screen.main.favorite.recentitems.FavoriteRecentItemsViewModel
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchVewModel
import com.syralor.soldout.ui.screen.search.searching.SearchingViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.all.SearchResultAllViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.contents.SearchResultContentsViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.event.SearchResultEventViewModel
import com.syralor.soldout.ui.screen.search.SearchViewModel
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.SearchResultPreownedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.snap.SearchResultSnapViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsViewModel
import com.syralor.soldout.ui.screen.setting.SettingViewModel
import com.syralor.soldout.ui.screen.setting.list.address.AddressListViewModel
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddViewModel
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.BankAccountManagementViewModel
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist.BankListViewModel
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.SimplePaymentManagementGateViewModel
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.SimplePaymentManagementViewModel
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.SimplePaymentPwManagementViewModel
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.SetPaymentPwViewModel
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingViewModel
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.RestockNotificationListViewModel
import com.syralor.soldout.ui.screen.setting.list.opensource.OpenSourceViewModel
import com.syralor.soldout.ui.screen.notice.NoticeViewModel
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedViewModel
import com.syralor.soldout.ui.screen.faq.FAQViewModel
import com.syralor.soldout.ui.screen.faq.list.FAQListViewModel
import com.syralor.soldout.ui.screen.faq.result.FAQResultViewModel
import com.syralor.soldout.ui.screen.customersupport.CustomerSupportViewModel
import com.syralor.soldout.ui.screen.channeltalk.ChannelIOViewModel
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListViewModel
import com.syralor.soldout.ui.screen.inquiry.detailed.InquiryDetailedViewModel
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.InquiryRegisterOrderHistoryInventoryViewModel
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.InquiryRegisterOrderHistoryInventoryItemsViewModel
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.InquiryRegisterOrderHistoryTradeViewModel
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.InquiryRegisterOrderHistoryTradeItemsViewModel
import com.syralor.soldout.ui.screen.webview.WebViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import com.syralor.soldout.ui.screen.batchchange.list.BatchChangeListViewModel
import com.syralor.soldout.ui.screen.batchchange.result.BatchChangeResultViewModel
import com.syralor.soldout.ui.screen.changeprice.autobidpricechange.AutoBidPriceChangeViewModel
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceViewModel
import com.syralor.soldout.ui.screen.changeprice.change.PaymentConfirmViewModel
import com.syralor.soldout.ui.screen.changeprice.confirm.ConfirmPriceViewModel
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidViewModel
import com.syralor.soldout.ui.screen.changeprice.immediate.ConfirmImmediateDealViewModel
import com.syralor.soldout.ui.screen.contents.ContentsViewModel
import com.syralor.soldout.ui.screen.release.ReleaseViewModel
import com.syralor.soldout.ui.screen.release.daily.ReleaseDailyViewModel
import com.syralor.soldout.ui.screen.trendreport.TrendReportViewModel
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListViewModel
import com.syralor.soldout.ui.screen.productrequestform.ProductRequestFormViewModel
import com.syralor.soldout.ui.screen.productrequestform.brand.ProductRequestFormBrandBottomSheetViewModel
import com.syralor.soldout.ui.screen.login.signin.SignInViewModel
import com.syralor.soldout.ui.screen.login.join.JoinViewModel
import com.syralor.soldout.ui.screen.login.join.sns.JoinBySnsViewModel
import com.syralor.soldout.ui.screen.login.join.syralor.JoinSyralorViewModel
import com.syralor.soldout.ui.screen.login.findid.FindIDViewModel
import com.syralor.soldout.ui.screen.login.findid.completed.FindIDCompletedViewModel
import com.syralor.soldout.ui.screen.login.findpw.FindPWViewModel
import com.syralor.soldout.ui.screen.login.unchangedpw.UnchangedPwViewModel
import com.syralor.soldout.ui.screen.login.registeredaccount.RegisteredAccountViewModel
import com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoViewModel
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.AccountLoginInfoViewModel
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification.AccountPasswordVerificationViewModel
import com.syralor.soldout.ui.screen.setting.list.account.chnagepw.AccountChangePwViewModel
import com.syralor.soldout.ui.screen.setting.list.account.email.EmailChangeViewModel
import com.syralor.soldout.ui.screen.setting.list.account.musinsafail.SyralorFailViewModel
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.SnsAccountViewModel

/**
 * Every ViewModel a screen obtains through Koin (BaseActivity/BaseFragment resolve their view model
 * by class). A ViewModel used by a screen must be registered here, or that screen fails on its first
 * view-model access.
 *
 * How an area adds its ViewModels once they compile: one line each in the area's section, either
 *     module.viewModel(definition = SplashViewModelDefinition.instance)   (the di/...ViewModelDefinition
 *         classes: take the file out of held-out.txt with its ViewModel), or
 *     module.viewModelOf(::NoticeViewModel)                               (an (Application) constructor)
 * with the imports org.koin.androidx.viewmodel.dsl.viewModel / viewModelOf.
 */
internal class ViewModelModule : Function1<Module, Unit> {
    /**
     * Only declares definitions on the module it is given. Koin looks each one up by type when a
     * ViewModel is requested, so the order of the lines below, and the section each sits in, has
     * no effect on resolution.
     */
    override operator fun invoke(module: Module) {
        // ---- splash, main shell, modals
        module.viewModel(definition = SplashViewModelDefinition.instance)
        // viewModelOf resolves each MainViewModel constructor parameter by type at the first
        // request. If no loaded module declares one of those types, that request fails, not app
        // start-up.
        module.viewModelOf(::MainViewModel)
        // The favorites screen and its new-item and pre-owned lists are three separate type keys;
        // requesting one of these classes never returns another.
        module.viewModelOf(::FavoriteViewModel)
        module.viewModelOf(::FavoriteNewItemsViewModel)
        module.viewModelOf(::FavoritePreownedItemsViewModel)
        // Each ::Class reference is checked at compile time, so renaming or moving one of these
        // ViewModels breaks this file's build instead of failing at runtime; only a deleted line
        // surfaces at runtime.
        module.viewModelOf(::PushMarketingViewModel)
        module.viewModelOf(::PushAgreementViewModel)
        // No qualifier is given anywhere in this method, so each class has one definition under
        // the default key. A second definition of the same class would need a named qualifier to
        // sit beside this one.
        module.viewModelOf(::ReviewViewModel)
        module.viewModelOf(::ReviewMainViewModel)
        module.viewModelOf(::ReviewSubViewModel)

        // ---- login / account
        module.viewModelOf(::SignInViewModel)
        // JoinViewModel, JoinBySnsViewModel and JoinSyralorViewModel each have their own
        // definition. Adding a constructor parameter to any of them also requires that parameter's
        // type to be declared in a loaded Koin module.
        module.viewModelOf(::JoinViewModel)
        module.viewModelOf(::JoinBySnsViewModel)
        module.viewModelOf(::JoinSyralorViewModel)
        module.viewModelOf(::FindIDViewModel)
        module.viewModelOf(::FindIDCompletedViewModel)
        module.viewModelOf(::FindPWViewModel)
        module.viewModelOf(::UnchangedPwViewModel)
        module.viewModelOf(::RegisteredAccountViewModel)
        // Every account entry in this block is built by constructor reference, as the login
        // entries above are; none of them goes through a definition object.
        module.viewModelOf(::AccountInfoViewModel)
        module.viewModelOf(::AccountLoginInfoViewModel)
        module.viewModelOf(::AccountPasswordVerificationViewModel)
        module.viewModelOf(::AccountChangePwViewModel)
        module.viewModelOf(::EmailChangeViewModel)
        // Koin keys on the class, not on its package, so moving SyralorFailViewModel elsewhere
        // only changes its import above, not this line.
        module.viewModelOf(::SyralorFailViewModel)
        module.viewModelOf(::SnsAccountViewModel)

        // ---- home, release, contents, trend report
        module.viewModelOf(::HomeViewModel)
        // Registered like the others, so whether several screens share one instance depends on the
        // store owner each screen asks with, not on this line. The same owner gets its cached
        // instance back.
        module.viewModelOf(::HomeSharedViewModel)
        // The exhibit, blackbox and drop ViewModels are separate definitions, so screens in those
        // areas each resolve their own class and get their own instance per store owner.
        module.viewModelOf(::HomeGnbExhibitViewModel)
        module.viewModelOf(::HomeGnbBlackboxViewModel)
        module.viewModelOf(::HomeGnbDropViewModel)
        module.viewModelOf(::HomePersonalRecommendDetailedViewModel)
        module.viewModelOf(::HomeSiteMenuViewModel)
        module.viewModelOf(::HomePopupBannerViewModel)
        // SitemapViewModel is declared in the home block, but placement here is only grouping and
        // does not tie it to the home ViewModels.
        module.viewModelOf(::SitemapViewModel)

        // ---- category, search, product filter, product request
        module.viewModelOf(::PreownedSearchVewModel)
        module.viewModelOf(::PreownedKeywordRegisterViewModel)
        module.viewModelOf(::PreownedPullUpViewModel)
        module.viewModelOf(::PreownedListViewModel)
        module.viewModelOf(::PreownedListItemViewModel)
        // FavoriteRecentItemsViewModel sits in this block although its package is under favorite;
        // the block it is in changes nothing about how Koin finds it.
        module.viewModelOf(::FavoriteRecentItemsViewModel)
        module.viewModelOf(::CategoryViewModel)
        module.viewModelOf(::TradeViewModel)
        // Declared through a definition object rather than a constructor reference. The object's
        // lambda decides how TradeItemsViewModel is built, so a constructor change has to be
        // followed there, not on this line.
        module.viewModel(definition = TradeItemsViewModelDefinition.instance)
        // The product filter and its brand, color, normal and price pages each have their own key.
        // They get distinct instances, and none of them receives another's state through this
        // registration.
        module.viewModelOf(::ProductFilterViewModel)
        module.viewModelOf(::ProductFilterBrandViewModel)
        module.viewModelOf(::ProductFilterColorViewModel)
        module.viewModelOf(::ProductFilterNormalViewModel)
        module.viewModelOf(::ProductFilterPriceViewModel)
        // search
        module.viewModelOf(::SearchingViewModel)
        module.viewModelOf(::SearchResultAllViewModel)
        module.viewModelOf(::SearchResultEventViewModel)
        module.viewModelOf(::SearchResultContentsViewModel)
        // SearchViewModel and SearchResultViewModel are declared among the per-tab result
        // ViewModels; each tab class still resolves to its own instance per store owner.
        module.viewModelOf(::SearchViewModel)
        module.viewModelOf(::SearchResultViewModel)
        module.viewModelOf(::SearchResultPreownedViewModel)
        module.viewModelOf(::SearchResultSnapViewModel)
        // search results' goods page
        module.viewModelOf(::SearchResultGoodsViewModel)

        // ---- product / trade: price change, immediate deal, batch change, delivery
        module.viewModelOf(::ChangePriceViewModel)
        module.viewModelOf(::AutoBidPriceChangeViewModel)
        module.viewModelOf(::ConfirmPriceViewModel)
        module.viewModelOf(::ConfirmImmediateDealViewModel)
        module.viewModelOf(::DeleteBidViewModel)
        // PaymentConfirmViewModel is imported from the same changeprice.change package as
        // ChangePriceViewModel, yet it is a distinct class and a distinct definition.
        module.viewModelOf(::PaymentConfirmViewModel)
        module.viewModelOf(::ContentsViewModel)
        module.viewModelOf(::TrendReportViewModel)
        module.viewModelOf(::TrendReportListViewModel)
        // release calendar
        module.viewModelOf(::ReleaseViewModel)
        module.viewModelOf(::ReleaseDailyViewModel)
        // The batch change list and result ViewModels follow the release calendar pair here but
        // belong to the batch change area by package; the grouping has no effect on lookup.
        module.viewModelOf(::BatchChangeListViewModel)
        module.viewModelOf(::BatchChangeResultViewModel)
        // product request form
        module.viewModelOf(::ProductRequestFormViewModel)
        // The brand bottom sheet has its own definition. A bottom sheet that asks by class from
        // its own store owner therefore gets an instance separate from the form's.
        module.viewModelOf(::ProductRequestFormBrandBottomSheetViewModel)

        // ---- history, inventory
        module.viewModelOf(::HistoryViewModel)
        // HistoryViewModel and HistoryListViewModel come from the same history.items package and
        // are still two separate keys.
        module.viewModelOf(::HistoryListViewModel)
        module.viewModelOf(::HistoryBNPLViewModel)
        module.viewModelOf(::PreInventorySearchViewModel)
        module.viewModelOf(::DeliverySelectViewModel)
        module.viewModelOf(::DeliveryGeneralRegisterViewModel)
        module.viewModelOf(::DeliveryConvenienceRegisterViewModel)
        // Like the other delivery entries, the QR scanner ViewModel is built by constructor
        // reference, so each parameter of its constructor must be resolvable from the container at
        // request time.
        module.viewModelOf(::DeliveryQRScannerViewModel)
        module.viewModelOf(::PenaltyViewModel)
        // AddressEachOrderViewModel comes from the settings address package but is declared in the
        // history block. Moving the line between sections changes nothing.
        module.viewModelOf(::AddressEachOrderViewModel)
        // storage application detail
        module.viewModelOf(::PreInventoryDetailedViewModel)
        module.viewModelOf(::DeliveryGeneralChangeViewModel)
        // stored-item detail
        module.viewModelOf(::InventoryDetailedViewModel)

        // purchase and sale details
        module.viewModelOf(::HistoryBuyDetailedViewModel)
        module.viewModelOf(::HistorySellDetailedViewModel)
        // The image detail ViewModel is declared next to the purchase and sale details, but it is
        // still requested by its own class, independently of them.
        module.viewModelOf(::InventoryDetailedImageDetailedViewModel)
        // convenience-store invoice change from the sale detail
        module.viewModelOf(::DeliveryConvenienceChangeViewModel)

        // ---- snap
        // snap register, image selection/edit, product search, report
        module.viewModelOf(::SnapRegisterViewModel)
        module.viewModelOf(::SnapImageSelectionViewModel)
        module.viewModelOf(::SnapImageEditViewModel)
        module.viewModelOf(::ReportViewModel)
        module.viewModelOf(::ReportListViewModel)
        module.viewModelOf(::SnapProductSearchViewModel)
        module.viewModelOf(::SnapProductSearchPreListViewModel)
        module.viewModelOf(::SnapProductSearchResultListViewModel)
        module.viewModelOf(::SnapProductSearchResultListItemsViewModel)
        module.viewModelOf(::SnapSingleViewModel)
        // The snap list ViewModels continue in the next block (hashtag, target, expand, main);
        // only the register, search, report, single and popular ones are declared here.
        module.viewModelOf(::SnapPopularListViewModel)

        // ---- my page, favorites, profile, coupon, point, notification
        module.viewModelOf(::NotificationListViewModel)
        module.viewModelOf(::PointListViewModel)
        module.viewModelOf(::PointRegisterViewModel)
        module.viewModelOf(::CouponListViewModel)
        module.viewModelOf(::CouponRegisterViewModel)
        module.viewModelOf(::MyPageViewModel)
        module.viewModelOf(::ProfileViewModel)
        module.viewModelOf(::NicknameChangeViewModel)
        module.viewModelOf(::CommentChangeViewModel)
        module.viewModelOf(::SnsLinkChangeViewModel)
        // SnapHashTagListViewModel and the target, expand and main list ViewModels after it are
        // declared in the my page block, which is grouping only.
        module.viewModelOf(::SnapHashTagListViewModel)
        module.viewModelOf(::SnapTargetListViewModel)
        module.viewModelOf(::SnapTargetListCollapseViewModel)
        module.viewModelOf(::SnapExpandViewModel)
        module.viewModelOf(::SnapMainListViewModel)
        // The collapse ViewModels of the target list and the main list are two different classes,
        // each with its own definition.
        module.viewModelOf(::SnapMainListCollapseViewModel)

        // ---- settings, notice, FAQ, inquiry, customer support, web view
        module.viewModelOf(::SettingViewModel)
        // Built by its definition object like AddressAddViewModel on the next line. Its
        // construction lives in that object's lambda, so this line does not change when the
        // constructor does.
        module.viewModel(definition = AddressListViewModelDefinition.instance)
        module.viewModel(definition = AddressAddViewModelDefinition.instance)
        module.viewModelOf(::BankAccountManagementViewModel)
        module.viewModelOf(::BankListViewModel)
        // The gate, list and password-management ViewModels of simple payment are built by their
        // definition objects. SetPaymentPwViewModel, right after, uses a constructor reference, so
        // among these only it resolves its parameters by type here.
        module.viewModel(definition = SimplePaymentManagementGateViewModelDefinition.instance)
        module.viewModel(definition = SimplePaymentManagementViewModelDefinition.instance)
        module.viewModel(definition = SimplePaymentPwManagementViewModelDefinition.instance)
        module.viewModelOf(::SetPaymentPwViewModel)
        module.viewModelOf(::PushSettingViewModel)
        module.viewModelOf(::RestockNotificationListViewModel)
        module.viewModelOf(::OpenSourceViewModel)
        // A constructor that takes Application resolves only if Koin was started with the Android
        // context declared, since that is what puts the Application into the container.
        module.viewModelOf(::NoticeViewModel)
        module.viewModelOf(::NoticeDetailedViewModel)
        module.viewModelOf(::FAQViewModel)
        module.viewModelOf(::FAQListViewModel)
        module.viewModelOf(::FAQResultViewModel)
        module.viewModelOf(::CustomerSupportViewModel)
        module.viewModelOf(::ChannelIOViewModel)
        module.viewModelOf(::InquiryListViewModel)
        module.viewModelOf(::InquiryDetailedViewModel)
        module.viewModelOf(::InquiryRegisterViewModel)
        module.viewModelOf(::InquiryRegisterOrderHistoryInventoryViewModel)
        module.viewModelOf(::InquiryRegisterOrderHistoryInventoryItemsViewModel)
        module.viewModelOf(::InquiryRegisterOrderHistoryTradeViewModel)
        module.viewModelOf(::InquiryRegisterOrderHistoryTradeItemsViewModel)
        // The last entry. Any ViewModel added later must go inside this method to be declared, but
        // its position among the lines above does not matter.
        module.viewModelOf(::WebViewModel)
    }

    /**
     * One shared instance: invoke keeps no state, so passing this object to several module
     * builders declares the same definitions in each of them.
     */
    companion object {
        val instance: ViewModelModule = ViewModelModule()
    }
}
