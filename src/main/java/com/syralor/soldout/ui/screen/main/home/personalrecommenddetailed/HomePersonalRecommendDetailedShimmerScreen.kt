/*
 * Draws a loading placeholder for a detailed personal recommendation card. It shows a square image
 * area followed by three text-shaped bars, each filled with the shimmer gradient. The column
 * stacks them top to bottom, aligned to the start edge, with padding below. The bars are empty
 * Text elements, so their heights come from font size, line height and line count rather than
 * fixed sizes.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.shimmer.shimmerGradient
import com.syralor.soldout.ui.extensions.toSp

/**
 * Takes no parameters and holds no state; each of the four children calls shimmerGradient()
 * separately for its own background.
 */
@Composable
fun HomePersonalRecommendDetailedShimmer() {
    Column(
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.padding_16))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio(1f) makes the box as tall as it is wide, so in a 360dp-wide column it
        // becomes a 360 by 360 square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(shimmerGradient())
        )

        // With minLines = 2 and a 15sp lineHeight, the empty text still measures two lines, about
        // 30sp tall, forming a two-line title bar. Padding comes before background, so the
        // gradient fills only the inset area.
        Text(
            text = "",
            fontSize = 12.toSp(),
            color = colorResource(id = R.color.immutable_grey_09),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.padding_8),
                    top = dimensionResource(id = R.dimen.shimmer_title_top_padding),
                    end = dimensionResource(id = R.dimen.padding_8)
                )
                .fillMaxWidth()
                .background(shimmerGradient()),
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = 15.toSp(),
            softWrap = false,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )

        // Single-line bar at 10sp: with no minLines it is one line of that font high, and
        // includeFontPadding = false keeps extra font padding out of that height.
        Text(
            text = "",
            fontSize = 10.toSp(),
            color = colorResource(R.color.immutable_grey_04),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.padding_8),
                    top = dimensionResource(id = R.dimen.padding_12),
                    end = dimensionResource(id = R.dimen.padding_8)
                )
                .fillMaxWidth()
                .background(shimmerGradient()),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )

        // Third bar, one 12sp line high, set apart from the bar above by padding_10.
        Text(
            text = "",
            fontSize = 12.toSp(),
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.immutable_grey_10),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.padding_8),
                    top = dimensionResource(id = R.dimen.padding_10),
                    end = dimensionResource(id = R.dimen.padding_8)
                )
                .fillMaxWidth()
                .background(shimmerGradient()),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
