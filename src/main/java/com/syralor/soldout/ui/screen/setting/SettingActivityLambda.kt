/*
 * Wraps SettingScreen in a composable lambda that takes the settings view model.
 */
package com.syralor.soldout.ui.screen.setting

import androidx.compose.runtime.Composable

val activityLambda = @Composable { viewModel: SettingViewModel ->
    SettingScreen(viewModel)
}
