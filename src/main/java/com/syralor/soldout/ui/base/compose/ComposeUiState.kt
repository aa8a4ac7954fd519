/*
 * Lists the states a Compose screen can be in: initial, loading, success, general or network
 * error, and refreshing.
 */
package com.syralor.soldout.ui.base.compose

sealed class ComposeUiState {

    data object Init : ComposeUiState()

    data object Loading : ComposeUiState()

    data object Success : ComposeUiState()

    data object Error : ComposeUiState()

    data object NetworkError : ComposeUiState()

    data object Refreshing : ComposeUiState()
}
