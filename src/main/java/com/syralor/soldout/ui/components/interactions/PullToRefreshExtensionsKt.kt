/*
 * Wraps the Material 3 PullToRefreshBox with a top-centered indicator in a fixed container color
 * from resources. The caller owns the pull state and the isRefreshing flag and runs the refresh in
 * onRefresh. The wrapper only forwards these values.
 */
@file:JvmName("PullToRefreshExtensionsKt")

package com.syralor.soldout.ui.components.interactions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syralor.soldout.R

/**
 * The pull-to-refresh API is experimental, so the opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomPullToRefreshBox(
    isRefreshing: Boolean,
    state: PullToRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier,
    content: @Composable (BoxScope.() -> Unit)
) {
    // The same state object drives the box and the indicator, so the indicator tracks the pull
    // distance. isRefreshing controls the spinner.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = colorResource(R.color.syralor_black_100_ff000000)
            )
        },
        content = content
    )
}
