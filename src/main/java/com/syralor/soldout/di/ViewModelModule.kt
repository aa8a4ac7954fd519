package com.syralor.soldout.di

import com.syralor.soldout.ui.screen.point.PointListViewModel
import com.syralor.soldout.ui.screen.point.register.PointRegisterViewModel
import com.syralor.soldout.ui.screen.main.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterViewModel
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpViewModel
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchVewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import com.syralor.soldout.ui.screen.changeprice.autobidpricechange.AutoBidPriceChangeViewModel
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceViewModel
import com.syralor.soldout.ui.screen.changeprice.change.PaymentConfirmViewModel
import com.syralor.soldout.ui.screen.changeprice.confirm.ConfirmPriceViewModel
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidViewModel
import com.syralor.soldout.ui.screen.changeprice.immediate.ConfirmImmediateDealViewModel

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

        // ---- category, search, product filter, product request
        module.viewModelOf(::PreownedSearchVewModel)
        module.viewModelOf(::PreownedKeywordRegisterViewModel)
        module.viewModelOf(::PreownedPullUpViewModel)

        // ---- product / trade: price change, immediate deal, batch change, delivery
        module.viewModelOf(::ChangePriceViewModel)
        module.viewModelOf(::AutoBidPriceChangeViewModel)
        module.viewModelOf(::ConfirmPriceViewModel)
        module.viewModelOf(::ConfirmImmediateDealViewModel)
        module.viewModelOf(::DeleteBidViewModel)
        module.viewModelOf(::PaymentConfirmViewModel)

        // ---- history, inventory

        // ---- snap

        // ---- my page, favorites, profile, coupon, point, notification
        module.viewModelOf(::PointListViewModel)
        module.viewModelOf(::PointRegisterViewModel)

        // ---- settings, notice, FAQ, inquiry, customer support, web view
    }

    companion object {
        val instance: ViewModelModule = ViewModelModule()
    }
}
