package com.syralor.soldout.ui.screen.profile.nickname

import androidx.compose.runtime.Composable

// Content of the nickname change screen for the given view model.
val nicknameChangeLambda: @Composable (NicknameChangeViewModel) -> Unit =
    {
        NicknameChangeScreen(
            viewModel = it,
        )
    }
