/*
 * Wraps AccountInfoScreen in a composable lambda that takes the view model and passes it on
 * unchanged.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info

import androidx.compose.runtime.Composable

import com.syralor.soldout.ui.screen.setting.list.account.info.composeui.AccountInfoScreen

val AccountInfoActivityLambda: @Composable (AccountInfoViewModel) -> Unit = { viewModel ->
    AccountInfoScreen(viewModel = viewModel)
}
