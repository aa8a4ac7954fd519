/*
 * Holds one shared composable lambda that renders the request form screen for a given view model.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.runtime.Composable

object ComposableSingletonsProductRequestFormActivity {
    val screenContent: @Composable (ProductRequestFormViewModel) -> Unit = {
        requestFormScreen(it)
    }
}
