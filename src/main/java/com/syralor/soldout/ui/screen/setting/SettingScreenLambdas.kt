/*
 * Defines two composable lambdas for the settings UI. The first shows the shimmer placeholder list
 * inside an animated-visibility scope. The second adds a square spacer to a lazy list item, sized
 * by the extra-large padding dimension.
 */
package com.syralor.soldout.ui.screen.setting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.syralor.soldout.R

val screenLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    SettingListShimmer()
}

val lazyItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .size(dimensionResource(R.dimen.size_padding_xlarge))
    )
}
