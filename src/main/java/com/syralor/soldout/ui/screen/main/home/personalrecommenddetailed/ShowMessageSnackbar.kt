/*
 * Shows the pending message, if there is one, in a snackbar and then clears it in the view model.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun showMessageSnackbar(
    messageState: State<String?>,
    snackbarHostState: SnackbarHostState,
    viewModel: HomePersonalRecommendDetailedViewModel,
) {
    // A null message does nothing. showSnackbar suspends until the snackbar goes away, so the
    // message is cleared only after that.
    messageState.value
        ?.let { message ->
            snackbarHostState.showSnackbar(message = message)
            viewModel._message.value = null
        }
}
