/*
 * Draws the screen body inside the caller's inner padding. It is a three-column lazy grid whose
 * cells come from HomePersonalRecommendDetailedGridBuilder, with a centred loading spinner and a
 * scroll-to-top button over it in one Box. The grid and the button share the caller's
 * LazyGridState, so the button acts on that same grid. The spinner follows viewModel.updating,
 * while the builder reads viewModel.loadingState and itemsState to decide what the grid holds.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.buttons.ScrollToTopButton
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem

class HomePersonalRecommendDetailedBodyContent(
    private val gridState: LazyGridState,
    private val viewModel: HomePersonalRecommendDetailedViewModel,
    private val itemsState: State<List<HomePersonalRecommendListItem>>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Box stacks its children in order, so the spinner and the button, drawn after the grid,
        // sit on top of it.
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                state = gridState,
                contentPadding = PaddingValues(
                    top = dimensionResource(id = R.dimen.margin_x8),
                    bottom = dimensionResource(id = R.dimen.margin_x3)
                ),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                content = { HomePersonalRecommendDetailedGridBuilder(viewModel, itemsState).invoke(this) }
            )
            // Shown while updating is true; align(Center) works only because this is a direct
            // child of the Box.
            CircularLoading(
                modifier = Modifier.align(Alignment.Center),
                visible = viewModel.updating.value
            )
            ScrollToTopButton(
                scrollState = gridState,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}
