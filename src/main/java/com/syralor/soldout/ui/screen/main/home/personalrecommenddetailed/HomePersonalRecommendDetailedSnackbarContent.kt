/*
 * Draws CustomToast bound to the given SnackbarHostState, so it can be passed wherever a
 * no-argument composable lambda is expected.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.syralor.soldout.ui.components.indicator.toast.CustomToast

class HomePersonalRecommendDetailedSnackbarContent(
    private val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CustomToast(snackbarHostState)
    }
}
