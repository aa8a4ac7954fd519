/*
 * Draws the loading placeholder for the site menu as a full-size vertical list of six skeleton
 * sections. Each section stacks a shimmering title bar, a five-column grid of ten shimmering
 * squares, a gray divider and a gap. Nothing here reads data or state, so every composition draws
 * the same layout.
 */
package com.syralor.soldout.ui.screen.main.home.sitemenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.shimmer.shimmerGradient

@Composable
fun HomeSiteMenuShimmerScreen() {
    // Only top and bottom content padding are set here; each section adds its own horizontal
    // padding.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = dimensionResource(R.dimen.dimen40),
            bottom = dimensionResource(R.dimen.dimen16)
        )
    ) {
        // There are always six sections, however many categories the real menu later holds.
        items(6) {
            HomeSiteMenuSimmerItemView()
        }
    }
}

@Composable
fun HomeSiteMenuSimmerItemView() {
    // The lazy grid below sits inside a vertically scrolling LazyColumn, so it needs its fixed
    // 166.dp height. An unbounded height there would make Compose throw.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 타이틀 shimmer
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.dimen20))
                .fillMaxWidth()
                .background(shimmerGradient()),
            text = "",
            style = titleTextStyle()
        )

        // 사각형 5x2 placeholder grid (LazyVerticalGrid)
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.dimen20),
                    top = dimensionResource(R.dimen.dimen21),
                    end = dimensionResource(R.dimen.dimen20),
                    bottom = dimensionResource(R.dimen.dimen22)
                )
                .fillMaxWidth()
                .height(166.dp),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen24)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen19))
        ) {
            // Ten cells fill exactly two rows of five. Each cell's width is its column share after
            // spacing, and aspectRatio(1f) makes its height equal that width.
            items(10) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(shimmerGradient())
                )
            }
        }

        // 구분선
        Divider(thickness = 1.dp, color = colorResource(id = R.color.gray_e_5))
        // This gap keeps the next section's title bar clear of the divider.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen22)))
    }
}
