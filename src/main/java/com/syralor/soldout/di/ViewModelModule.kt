package com.syralor.soldout.di

import com.syralor.soldout.ui.screen.main.home.HomeViewModel
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitViewModel
import com.syralor.soldout.ui.screen.main.home.blackbox.HomeGnbBlackboxViewModel
import com.syralor.soldout.ui.screen.main.home.drop.HomeGnbDropViewModel
import com.syralor.soldout.ui.screen.main.home.sitemenu.HomeSiteMenuViewModel
import com.syralor.soldout.ui.screen.main.home.popupbanner.HomePopupBannerViewModel
import com.syralor.soldout.ui.screen.sitemap.SitemapViewModel
import com.syralor.soldout.ui.screen.notification.list.NotificationListViewModel
import com.syralor.soldout.ui.screen.point.PointListViewModel
import com.syralor.soldout.ui.screen.point.register.PointRegisterViewModel
import com.syralor.soldout.ui.screen.main.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterViewModel
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpViewModel
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchVewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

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
    override operator fun invoke(module: Module) {
        // ---- splash, main shell, modals
        module.viewModel(definition = SplashViewModelDefinition.instance)
        module.viewModelOf(::MainViewModel)

        // ---- login / account

        // ---- home, release, contents, trend report
        module.viewModelOf(::HomeViewModel)
        module.viewModelOf(::HomeSharedViewModel)
        module.viewModelOf(::HomeGnbExhibitViewModel)
        module.viewModelOf(::HomeGnbBlackboxViewModel)
        module.viewModelOf(::HomeGnbDropViewModel)
        module.viewModelOf(::HomeSiteMenuViewModel)
        module.viewModelOf(::HomePopupBannerViewModel)
        module.viewModelOf(::SitemapViewModel)

        // ---- category, search, product filter, product request
        module.viewModelOf(::PreownedSearchVewModel)
        module.viewModelOf(::PreownedKeywordRegisterViewModel)
        module.viewModelOf(::PreownedPullUpViewModel)

        // ---- product / trade: price change, immediate deal, batch change, delivery

        // ---- history, inventory

        // ---- snap

        // ---- my page, favorites, profile, coupon, point, notification
        module.viewModelOf(::NotificationListViewModel)
        module.viewModelOf(::PointListViewModel)
        module.viewModelOf(::PointRegisterViewModel)

        // ---- settings, notice, FAQ, inquiry, customer support, web view
    }

    companion object {
        val instance: ViewModelModule = ViewModelModule()
    }
}
