/*
 * Shows the notice list as a paged, pull-to-refresh screen driven by NoticeViewModel. NoticeScreen
 * collects the notices and total-pages flows, watches the scroll position to ask the view model
 * for the next page, and routes refresh gestures to refreshList. Each notice row is drawn by
 * NoticeItemView, which places NoticeItemTitleView beside an arrow shown only when the notice has
 * a deep link. The two text-style helpers give the title and the date their fonts and colours.
 */
package com.syralor.soldout.ui.screen.notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.NoticeListItem
import com.syralor.soldout.ui.components.buttons.ScrollToTopButton
import com.syralor.soldout.ui.components.interactions.CustomPullToRefreshBox
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.TitleToolbarWithDivider
import com.syralor.soldout.ui.extensions.toSp

@Composable
fun NoticeScreen(viewModel: NoticeViewModel) {
    val notices by viewModel.notices.collectAsState()
    val totalPages by viewModel.totalPages.collectAsState()
    val listState = rememberLazyListState()
    // True once the list has moved off its very top, even by a pixel within the first item; the
    // toolbar gets this to change its look.
    val isScrolled = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 ||
                    listState.firstVisibleItemScrollOffset > 0
        }
    }

    // Load the next page once the last visible item is within 20 items of the end
    val shouldLoadMore by remember {
        derivedStateOf {
            // An empty layout gives lastIndex 0. With no notices loaded, 0 >= 0 - 20 holds, so the
            // first page is requested as soon as totalPages exceeds 0.
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            val lastIndex = visibleItems.lastOrNull()?.index ?: 0
            // Example: with 50 notices, loading starts when the last visible index reaches 30,
            // provided totalPages is above 50. A load is never started while a load or refresh is
            // already running.
            lastIndex >= notices.size - 20 &&
                    totalPages > notices.size &&
                    !viewModel.isLoading.value &&
                    !viewModel.isRefreshing.value
        }
    }

    // The effect is keyed on the boolean, so it runs only when shouldLoadMore changes value. While
    // a load runs the flag turns false, so each new page has to flip it back to true before
    // fetchList is called again.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.fetchList()
        }
    }

    CustomScaffold(
        topBar = {
            TitleToolbarWithDivider(
                isScrolled,
                stringResource(id = R.string.notice),
                onNavClick = { viewModel.apiErrorEvent.refresh() }
            )
        }
    ) { innerPadding ->
        CustomPullToRefreshBox(
            isRefreshing = viewModel.isRefreshing.value,
            state = rememberPullToRefreshState(),
            onRefresh = {
                viewModel.refreshList()
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.z10))
            ) {
                // While isLoading is true the list holds only the shimmer placeholder, and the
                // notices already loaded are not shown.
                if (viewModel.isLoading.value) {
                    item {
                        NoticeShimmerScreen()
                    }
                } else {
                    // A tapped row posts its deepLink to toastEvent, and that link may be null or
                    // empty.
                    items(notices) { notice ->
                        NoticeItemView(notice) { url ->
                            viewModel.toastEvent.postValue(url)
                        }
                    }
                }
            }
            // Declared after the list inside the refresh box, so it is drawn on top of the list at
            // the bottom-right corner.
            ScrollToTopButton(
                scrollState = listState,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

@Composable
fun NoticeItemView(data: NoticeListItem, onClick: (String?) -> Unit) {
    val rippleColor = colorResource(id = R.color.gray_80)
    // The ripple and interaction source are remembered, so the same objects are kept across
    // recompositions of one row.
    val indication = remember { ripple(color = rippleColor) }
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication
            ) { onClick(data.deepLink) }
            .padding(
                horizontal = dimensionResource(R.dimen.z16),
                vertical = dimensionResource(R.dimen.z17)
            )
    ) {
        Row {
            // The weight makes the title column take all the width the optional arrow leaves, so
            // long titles wrap or ellipsize rather than push the arrow out.
            NoticeItemTitleView(
                data = data,
                modifier = Modifier.weight(1f)
            )
            // The arrow appears only for a non-null, non-empty link. The row stays clickable
            // either way.
            if (!data.deepLink.isNullOrEmpty()) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.img_notice_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = dimensionResource(R.dimen.z16))
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}

@Composable
fun NoticeItemTitleView(data: NoticeListItem, modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        // A null title is drawn as empty text. Titles are cut to two lines with an ellipsis.
        Text(
            text = data.title ?: "",
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = titleTextStyle()
        )
        // The date line is left out entirely when createdAt is null or empty, so the row does not
        // keep its top padding for it.
        data.createdAt?.let {
            if (it.isNotEmpty()) {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.z2)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = descriptionTextStyle()
                )
            }
        }
    }
}

@Composable
fun titleTextStyle(): TextStyle =
    TextStyle(
        color = colorResource(id = R.color.gray_20),
        fontSize = 14.toSp(),
        fontWeight = FontWeight.Bold,
        lineHeight = 20.toSp(),
        platformStyle = PlatformTextStyle()
    )

@Composable
fun descriptionTextStyle(): TextStyle =
    TextStyle(
        color = colorResource(id = R.color.gray_40),
        fontSize = 12.toSp(),
        platformStyle = PlatformTextStyle()
    )
