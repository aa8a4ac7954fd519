/*
 * Builds the loading placeholder for the recent-items favorites grid out of shimmer blocks.
 * FavoriteRecentItemsShimmerScreen lays out a three-column lazy grid. Its first item is a
 * full-width delete-button placeholder, followed by thirty product placeholders. Every block
 * paints its background with shimmerGradient(). Text placeholders hold empty strings, so their
 * heights come from titleTextStyle, captionTextStyle and deleteButtonTextStyle.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.shimmer.shimmerGradient

/**
 * One grid cell: a square image block over a one-line title bar and a two-line caption bar,
 * stacked from the top start.
 */
@Composable
fun FavoriteRecentItemsShimmerProductView() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(1f) makes the block as tall as the cell is wide, so each image stays
            // square at any screen width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(shimmerGradient()),
            )

            // With empty text, the bar is one line of titleTextStyle high. Padding is applied
            // before background, so the top and end margins stay unpainted and only the text area
            // shimmers.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.recent_item_product_title_top_margin),
                        end = dimensionResource(id = R.dimen.recent_item_product_title_end_margin),
                    )
                    .background(shimmerGradient()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleTextStyle(),
            )

            // minLines = 2 keeps the caption bar two lines tall even with empty text; without it
            // the bar would shrink to a single line.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.recent_item_product_caption_top_margin),
                        end = dimensionResource(id = R.dimen.recent_item_product_title_end_margin),
                    )
                    .background(shimmerGradient()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = captionTextStyle(),
            )
        }
    }
}

@Composable
fun FavoriteRecentItemsShimmerDeleteButton() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.recent_item_delete_button_top_margin)),
        contentAlignment = Alignment.TopStart,
    ) {
        // size(65.dp) fixes both width and height, making a square block.
        // align(Alignment.CenterEnd) pins it to the right edge, overriding the Box's TopStart
        // alignment.
        Text(
            modifier = Modifier
                .size(65.dp)
                .background(shimmerGradient())
                .align(Alignment.CenterEnd),
            text = "",
            style = deleteButtonTextStyle(),
            textAlign = TextAlign.End,
        )
    }
}

@Composable
fun FavoriteRecentItemsShimmerScreen() {
    // Thirty placeholders in three columns give ten rows, plus the delete-button row on top.
    val itemCount = 30
    val paddingStart = dimensionResource(id = R.dimen.recent_items_grid_padding_horizontal)
    val paddingTop = 0.dp
    val paddingEnd = dimensionResource(id = R.dimen.recent_items_grid_padding_horizontal)
    val paddingBottom = dimensionResource(id = R.dimen.recent_items_grid_padding_bottom)

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = paddingStart,
            top = paddingTop,
            end = paddingEnd,
            bottom = paddingBottom,
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.recent_items_grid_vertical_spacing)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.recent_items_grid_horizontal_spacing)),
    ) {
        // The delete button placeholder spans the whole row above the product placeholders
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
            FavoriteRecentItemsShimmerDeleteButton()
        }

        // The item index is ignored, so all thirty cells are identical placeholders.
        items(itemCount) {
            FavoriteRecentItemsShimmerProductView()
        }
    }
}
