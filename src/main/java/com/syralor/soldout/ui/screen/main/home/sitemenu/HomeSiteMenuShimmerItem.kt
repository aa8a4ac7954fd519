/*
 * Draws a loading placeholder for one site menu grid cell: a square shimmer block above a short
 * shimmer bar standing in for the title.
 */
package com.syralor.soldout.ui.screen.main.home.sitemenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.shimmer.shimmerGradient

@Composable
fun LazyGridItemScope.HomeSiteMenuShimmerItem() {
	Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
		// aspectRatio(1f) makes the height equal to the cell width, keeping the block square at
		// any column width.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.aspectRatio(1f)
				.background(shimmerGradient())
		)

		// Top padding from the ItemPadding dimension separates the 13dp bar from the square block
		// above.
		Box(
			modifier = Modifier
				.padding(top = dimensionResource(id = R.dimen.ItemPadding))
				.fillMaxWidth()
				.height(13.dp)
				.background(shimmerGradient())
		)
	}
}
