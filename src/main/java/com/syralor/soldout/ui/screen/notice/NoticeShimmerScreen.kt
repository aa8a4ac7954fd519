/*
 * Draws a loading placeholder shaped like one notice row, with shimmer-painted blocks where the
 * text and the trailing icon will go. The outer box pads the row, and inside it a row puts a
 * two-bar text column beside a small square. The bars are empty Text fields, so their height comes
 * from the text style and line count, not from fixed sizes.
 */
package com.syralor.soldout.ui.screen.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.shimmer.shimmerGradient

@Composable
fun NoticeShimmerScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.subscribe_item_horizontal_space),
                vertical = dimensionResource(R.dimen.grid_small_1)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the column all the width left after the square and its start
            // padding, so the bars stretch to fill the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {

                // An empty text with minLines = 2 still measures two lines in the title style, so
                // this bar is as tall as a two-line title.
                Text(
                    text = "",
                    style = titleTextStyle(),
                    minLines = 2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerGradient())
                )

                // With no minLines this bar is one line tall in the description style, and the top
                // padding leaves a gap under the title bar.
                Text(
                    text = "",
                    style = descriptionTextStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.grid_small_0_8))
                        .background(shimmerGradient())
                )
            }

            // This is a fixed 20dp shimmer square at the row's end, set apart from the text by the
            // same dimension used for the outer horizontal padding.
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.subscribe_item_horizontal_space)
                    )
                    .size(20.dp)
                    .background(shimmerGradient())
                    .alignByBaseline()
            )
        }
    }
}
