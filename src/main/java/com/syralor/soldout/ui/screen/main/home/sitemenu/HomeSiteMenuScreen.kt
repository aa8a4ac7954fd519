/*
 * Renders a home menu of site categories as a five-column grid, with a shimmer while loading and a
 * centered message when the category list is empty. HomeSiteMenuScreen collects the view model's
 * category list flow and reads its loading value to pick one of these three states. In the filled
 * state each category adds a full-width header row, one cell per menu item and a full-width
 * divider row. Tapping a cell posts the category paired with the item's index to the view model's
 * action event. The grid's scroll state feeds both the toolbar and the scroll-to-top button.
 */
package com.syralor.soldout.ui.screen.main.home.sitemenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.home.HomeSiteMenuItem
import com.syralor.soldout.ui.components.buttons.ScrollToTopButton
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.TitleToolbarWithDivider
import com.syralor.soldout.ui.extensions.toSp
import org.koin.core.context.GlobalContext

/**
 * Shown in place of the grid when the collected category list is empty. The message is centered
 * both ways inside a full-size box with 20 dp of side padding.
 */
@Composable
fun HomeSiteMenuEmptyScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
    ) {
        Text(
            stringResource(id = R.string.text_no_categories),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            style = TextStyle(
                color = colorResource(id = R.color.text_base),
                fontSize = 20.toSp(),
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        )
    }
}

/**
 * One grid cell: a square, cropped image of item.imagePath above an optional centered title. The
 * whole cell is clickable with indication set to null, so a tap shows no ripple.
 */
@Composable
fun HomeSiteMenuItemView(
    item: HomeSiteMenuItem,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recompositions of this cell.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // remember fetches the loader from Koin's global container only once while this cell
            // stays in composition. fillMaxWidth with aspectRatio(1f) makes the image as tall as
            // the cell is wide, and the placeholder drawable shows until the image loads.
            AsyncImage(
                model = item.imagePath,
                imageLoader = remember { GlobalContext.get().get<ImageLoader>() },
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                placeholder = painterResource(id = R.drawable.loading_empty),
                contentScale = ContentScale.Crop,
            )
            // A null title skips the text entirely, but the spacer below is still added, so a cell
            // without a title keeps its bottom gap.
            item.title?.let {
                Text(
                    it,
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.home_site_menu_item_title_margin_top))
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = colorResource(id = R.color.text_dark_gray),
                        fontSize = 13.toSp(),
                        letterSpacing = (-0.08f).sp,
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    )
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.home_site_menu_item_title_margin_bottom)))
        }
    }
}

/**
 * Reads the flow's state and the loading flag and picks shimmer, empty message or grid. The
 * navigation click calls refreshAsync on the view model's close event.
 */
@Composable
fun HomeSiteMenuScreen(
    viewModel: HomeSiteMenuViewModel
) {
    val categoriesState by viewModel.categoryListFlow.collectAsState()
    val gridState = rememberLazyGridState()
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scrolled
    // pixel. It is true once the first visible item is past index 0 or has any scroll offset, so
    // index 0 with offset 12 already counts as scrolled.
    val isScrolled = remember {
        derivedStateOf {
            gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 0
        }
    }
    CustomScaffold(
        topBar = {
            TitleToolbarWithDivider(
                isScrolled,
                onNavClick = { viewModel.closeEvent.refreshAsync() }
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Order matters here: loading is checked first, so an empty list that is still loading
            // shows the shimmer rather than the empty message.
            when {
                viewModel.loading.value -> {
                    HomeSiteMenuShimmerScreen()
                }
                categoriesState.isEmpty() -> {
                    HomeSiteMenuEmptyScreen()
                }
                else -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Five fixed columns. The header and divider rows use GridItemSpan(5) to
                        // take a whole row, so each category's first item always starts on a new
                        // row.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(5),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = dimensionResource(id = R.dimen.default_margin_half)),
                            state = gridState,
                            contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.common_bottom_padding)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.home_site_menu_item_margin)),
                        ) {
                            // For each category, three kinds of grid entries are added in order: a
                            // header row, the item cells, then a divider row. With two categories
                            // of 7 and 3 items the grid gets 1+7+1+1+3+1 = 14 entries, and the
                            // first category's items fill one row of 5 and a row of 2.
                            categoriesState.forEachIndexed { categoryIndex, category ->
                                item(
                                    span = { GridItemSpan(5) }
                                ) {
                                    val categoryTitle = category.title
                                    // A null or empty title still reserves the top margin as a
                                    // spacer, using the first-category dimension only at index 0,
                                    // so untitled categories keep their vertical spacing without
                                    // any text or bottom margin.
                                    if (categoryTitle.isNullOrEmpty()) {
                                        Spacer(
                                            modifier = Modifier.height(
                                                dimensionResource(
                                                    id = if (categoryIndex == 0) {
                                                        R.dimen.home_site_menu_category_title_margin_top_first
                                                    } else {
                                                        R.dimen.home_site_menu_category_title_margin_top
                                                    }
                                                )
                                            )
                                        )
                                    } else {
                                        Text(
                                            text = categoryTitle,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(
                                                    top = dimensionResource(id = if (categoryIndex == 0) R.dimen.home_site_menu_category_title_margin_top_first else R.dimen.home_site_menu_category_title_margin_top),
                                                    bottom = dimensionResource(id = R.dimen.home_site_menu_category_title_margin_bottom),
                                                ),
                                            style = titleTextStyle(),
                                        )
                                    }
                                }
                                // A null item list is treated as empty, so that category shows
                                // only its header and divider rows.
                                val itemsList: List<HomeSiteMenuItem> = category.list ?: emptyList()
                                // Each cell's click posts its category paired with the item's
                                // index inside that category's list, not its position in the whole
                                // grid. For example, the third item of any category posts index 2.
                                itemsIndexed(
                                    items = itemsList
                                ) { index, item ->
                                    HomeSiteMenuItemView(
                                        item = item,
                                        onClick = {
                                            viewModel.actionEvent.postValue(Pair(category, index))
                                        }
                                    )
                                }
                                // A divider row is added for every category but left blank for the
                                // last one, so no line follows the final category, though that
                                // blank row still takes a grid entry.
                                item(
                                    span = { GridItemSpan(5) }
                                ) {
                                    if (categoryIndex != categoriesState.lastIndex) {
                                        Divider(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(top = 6.dp),
                                            thickness = dimensionResource(id = R.dimen.default_divider_thickness),
                                            color = colorResource(id = R.color.divider_extra),
                                        )
                                    }
                                }
                            }
                        }
                        // Placed after the grid in the same Box, so it draws on top of it at the
                        // bottom end. It shares gridState so it can scroll the grid.
                        ScrollToTopButton(
                            scrollState = gridState,
                            modifier = Modifier.align(Alignment.BottomEnd)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Style for category headers: bold text in the base text color, sized from 18 via toSp, with font
 * padding turned off.
 */
@Composable
internal fun titleTextStyle(): TextStyle {
    return TextStyle(
        color = colorResource(id = R.color.text_base),
        fontSize = 18.toSp(),
        fontWeight = FontWeight.Bold,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
}
