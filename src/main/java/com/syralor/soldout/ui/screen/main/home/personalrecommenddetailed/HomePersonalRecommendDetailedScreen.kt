/*
 * Renders the detailed screen of personal recommendation items: the screen composable collects the
 * view model's area name, title, item list and message as Compose state and hands them, with a
 * shared grid state and snackbar host, to the scaffold's content, top bar and snackbar slots. Each
 * grid cell is built by HomePersonalRecommendDetailedItemView, which stacks an image with favorite
 * and top badges, the name, an optional price-type row, the price row and an optional bottom
 * badge. The toolbar draws a back icon and a one-line title in which the subtitle is shown as a
 * highlighted span.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.AsyncImage

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import com.syralor.soldout.ui.components.badges.ProductBottomBadgeView
import com.syralor.soldout.ui.components.badges.ProductTopBadgeList
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.extensions.toSp

import org.koin.androidx.compose.get

/**
 * Square image cell with optional overlays; the index parameter is accepted so every item sub-view
 * can be called the same way from the item view.
 */
@Composable
fun HomePersonalRecommendDetailedItemImageView(index: Int, item: HomePersonalRecommendListItem, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    ) {
        // The gray100 background shows behind the placeholder until the image loads, and
        // ContentScale.Crop fills the 1:1 box without letterboxing.
        AsyncImage(
            model = item.imagePath,
            imageLoader = get<ImageLoader>(),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(colorResource(R.color.gray100), shape = RectangleShape),
            placeholder = painterResource(R.drawable.ic_default_small),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // The favorite toggle appears only when favoriteList is non-null and non-empty; a null
        // badge or any isFavorite value other than 1 shows the off icon.
        if (!item.favoriteList.isNullOrEmpty()) {
            val icon = if (item.badge?.isFavorite == 1) R.drawable.ic_favorite else R.drawable.ic_favorite_off
            // The indication is null, so taps give no ripple, and the remembered interaction
            // source keeps one instance across recompositions; this clickable handles taps on the
            // icon before the outer item clickable sees them.
            Image(
                painter = painterResource(icon),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.BottomEnd)
                    .padding(5.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    ),
                contentDescription = null
            )
        }

        if (item.hasTopBadgeWithText()) {
            // The !! throws if topBadgeIcon is null, so this relies on hasTopBadgeWithText
            // returning true only when that list is set.
            ProductTopBadgeList(item.topBadgeIcon!!)
        }
    }
}

@Composable
fun HomePersonalRecommendDetailedItemNameView(item: HomePersonalRecommendListItem) {
    // Prefers the Korean name when it is non-null and non-empty, then the English name, then an
    // empty string, e.g. nameKor "" and nameEng "Shoe" gives "Shoe".
    val itemName = if (!item.nameKor.isNullOrEmpty()) item.nameKor!! else item.nameEng ?: ""
    // Limited to two lines with an ellipsis, and font padding is turned off so the 15sp line
    // height controls the spacing.
    Text(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.size_dp_16),
                top = dimensionResource(R.dimen.size_dp_8),
                end = dimensionResource(R.dimen.size_dp_16)
            )
            .fillMaxWidth(),
        text = itemName,
        color = colorResource(R.color.gray800),
        fontSize = 12.toSp(),
        lineHeight = 15.toSp(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

@Composable
fun HomePersonalRecommendDetailedItemPriceTypeView(item: HomePersonalRecommendListItem) {
    // The !! is only safe because the item view calls this composable only after checking that
    // priceType is non-empty.
    val priceType = item.priceType!!
    val showDiscountRate = item.displayDiscountRate
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.size_dp_16),
                top = dimensionResource(R.dimen.size_dp_12),
                end = dimensionResource(R.dimen.size_dp_16)
            )
            .fillMaxWidth()
    ) {
        // The price-type label turns red100 when a discount rate is shown and stays gray200
        // otherwise, matching the red discount text in the price row below.
        Text(
            modifier = Modifier
                .wrapContentSize(),
            text = priceType,
            color = if (showDiscountRate.isNullOrEmpty()) colorResource(R.color.gray200) else colorResource(R.color.red100),
            fontSize = 10.toSp(),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        // The struck-through release price needs both a discount rate and a release price; with
        // only one of them the row holds just the price-type label.
        if (!showDiscountRate.isNullOrEmpty() && !item.releasePrice.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(
                        start = 2.dp
                    )
                    .fillMaxWidth(),
                text = item.releasePrice!!,
                color = colorResource(R.color.gray200),
                fontSize = 10.toSp(),
                textDecoration = TextDecoration.LineThrough,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}

@Composable
fun HomePersonalRecommendDetailedItemPriceView(item: HomePersonalRecommendListItem) {
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.size_dp_16),
                top = dimensionResource(R.dimen.size_dp_10),
                end = dimensionResource(R.dimen.size_dp_16)
            )
            .fillMaxWidth()
    ) {
        val showDiscountRate = item.displayDiscountRate
        // Discount rate text and a 2dp gap come before the price only when displayDiscountRate is
        // non-empty, so undiscounted items start directly with the price.
        if (!showDiscountRate.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .wrapContentSize(),
                text = showDiscountRate,
                color = colorResource(R.color.red100),
                fontSize = 12.toSp(),
                fontWeight = FontWeight.Bold,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Spacer(modifier = Modifier.width(2.dp))
        }
        val showPrice = item.displayPrice
        // A null or empty displayPrice falls back to the common "no viewing information" string,
        // so this row is never blank.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = if (!showPrice.isNullOrEmpty()) showPrice else stringResource(R.string.common_no_viewing_information),
            color = colorResource(R.color.gray700),
            fontSize = 12.toSp(),
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

@Composable
fun HomePersonalRecommendDetailedItemView(
    index: Int,
    item: HomePersonalRecommendListItem,
    onClick: (HomePersonalRecommendListItem) -> Unit,
    onImageClick: (HomePersonalRecommendListItem) -> Unit
) {
    // The whole cell is clickable and reports the item through onClick, while the favorite icon
    // inside the image reports through onImageClick instead.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
    ) {
        Column(
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(R.dimen.size_dp_18)
                )
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            HomePersonalRecommendDetailedItemImageView(
                index = index,
                item = item,
                onClick = { onImageClick(item) }
            )
            HomePersonalRecommendDetailedItemNameView(item)
            // Guards HomePersonalRecommendDetailedItemPriceTypeView, whose priceType!! would throw
            // on null.
            if (!item.priceType.isNullOrEmpty()) {
                HomePersonalRecommendDetailedItemPriceTypeView(item)
            }
            HomePersonalRecommendDetailedItemPriceView(item)
            // The !! on badgeText relies on hasBadgeText returning true only when badgeText is
            // set.
            if (item.hasBadgeText()) {
                ProductBottomBadgeView(item.badgeText!!)
            }
        }
    }
}

@Composable
fun HomePersonalRecommendDetailedScreen(viewModel: HomePersonalRecommendDetailedViewModel) {
    // Each collectAsState subscription recomposes the screen when its flow emits, so the scaffold
    // slots always read current values.
    val areaName = viewModel.areaName.collectAsState()
    val title = viewModel.title.collectAsState()
    val itemList = viewModel.items.collectAsState()
    val message = viewModel.message.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    // The key is message.value, so the effect restarts, cancelling any running call, only when the
    // message changes; an equal message emitted again does not relaunch it.
    LaunchedEffect(message.value) { showMessageSnackbar(message, snackbarHostState, viewModel) }

    val gridState = rememberLazyGridState()
    // Wrapping derivedStateOf in remember keeps one derived state per composition, so readers of
    // isScrolled recompose only when its result changes, not on every scroll offset.
    val isScrolled = remember { derivedStateOf(HomePersonalRecommendDetailedIsScrolled(gridState)) }
    // Keyed on Unit, this runs once while the screen stays in composition and is cancelled when it
    // leaves, sharing the same gridState the body uses.
    LaunchedEffect(Unit) { collectScrollTopEvents(viewModel, gridState) }

    // Each slot builds its content from the shared states and invokes it at once, the content slot
    // passing along the parameter the scaffold supplies.
    CustomScaffold(
        content = { HomePersonalRecommendDetailedBodyContent(gridState, viewModel, itemList).invoke(it) },
        topBar = { HomePersonalRecommendDetailedTopBarContent(isScrolled, areaName, title, viewModel).invoke() },
        snackbarHost = { HomePersonalRecommendDetailedSnackbarContent(snackbarHostState).invoke() }
    )
}

@Composable
fun HomePersonalRecommendDetailedToolbar(title: String?, subTitle: String?, onNavigationClick: () -> Unit) {
    // The bar is capped at 44dp high on a white background, with the back icon pinned to the start
    // and the title centred across the full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = dimensionResource(R.dimen.size_dp_44))
            .background(colorResource(R.color.white), shape = RectangleShape)
    ) {
        // The alpha of 1f leaves the icon fully opaque; the ripple-less clickable calls
        // onNavigationClick.
        Icon(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.size_dp_14))
                .align(Alignment.CenterStart)
                .alpha(1f)
                .then(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onNavigationClick
                    )
                ),
            painter = painterResource(R.drawable.ic_chevron_left_24),
            contentDescription = null,
            tint = colorResource(R.color.gray900)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.size_dp_15))
                .align(Alignment.Center),
            // Highlights the first occurrence of the subtitle inside the title.
            text = buildAnnotatedString {
                // Worked example: title "Seoul picks for you" and subTitle "Seoul" give
                // startSubTitle 0 and endSubTitle 5, so the output is "" + " Seoul " highlighted +
                // " picks for you".
                var subStringBefore = ""
                var subStringAfter = ""
                // A null title yields -1; a null subTitle searches for "" and yields 0, but that
                // value goes unused because the else branch is taken.
                val startSubTitle = title?.indexOf(subTitle ?: "") ?: -1
                // An empty or null subtitle skips highlighting, and the title, or an empty string
                // for a null title, is appended unchanged.
                if (!subTitle.isNullOrEmpty()) {
                    if (title != null && startSubTitle > -1) {
                        val endSubTitle = startSubTitle + (subTitle.length)
                        subStringBefore = title.substring(0, startSubTitle)
                        subStringAfter = title.substring(endSubTitle)
                        append(subStringBefore)
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(R.color.white),
                                fontSize = 15.toSp(),
                                background = colorResource(R.color.gray700)
                            )
                        ) {
                            // The spaces sit inside the styled span so the gray700 background
                            // extends one space past each side of the highlighted subtitle.
                            append(" ")
                            // The highlighted text is cut from the title itself rather than taken
                            // from subTitle, though the two are equal here because indexOf matched
                            // exactly.
                            append(title.substring(startSubTitle, endSubTitle))
                            append(" ")
                        }
                        append(subStringAfter)
                    }
                } else {
                    append(title ?: "")
                }
            },
            fontSize = 16.toSp(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
