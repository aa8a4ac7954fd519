/*
 * Exposes the auto-bid price screen as a composable lambda that takes the view model.
 */
package com.syralor.soldout.ui.screen.changeprice.autobidpricechange

import androidx.compose.runtime.Composable
import com.syralor.soldout.ui.screen.changeprice.autobidpricechange.composeui.AutoBidPriceChangeScreen

val autoBidPriceChangeLambda: @Composable (AutoBidPriceChangeViewModel) -> Unit =
    { viewModel ->
        AutoBidPriceChangeScreen(viewModel = viewModel)
    }
