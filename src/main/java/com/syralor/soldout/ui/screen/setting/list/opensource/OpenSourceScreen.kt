package com.syralor.soldout.ui.screen.setting.list.opensource

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.TitleToolbarWithDivider
import com.syralor.soldout.ui.extensions.toSp

@Composable
fun OpenSourceItemTitleView(
    data: OpenSourceViewModel.OpenSourceItem,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 제목
        data.title?.let {
            if (it.isNotEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = TextStyle(
                        color = colorResource(id = R.color.content_primary),
                        fontSize = 16.toSp(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }

        // 저작권
        data.copyright?.let {
            if (it.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (data.title.isNullOrEmpty()) 0.dp else 8.dp),
                    text = it,
                    style = TextStyle(
                        color = colorResource(id = R.color.content_secondary),
                        fontSize = 12.toSp(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }

        // 라이선스
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            text = data.license ?: "",
            style = TextStyle(
                color = colorResource(id = R.color.content_secondary),
                fontSize = 12.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * Padding comes after clickable in the modifier chain, so the touch and ripple area includes the
 * 20.dp vertical padding. The click handler is wrapped in onDebounceClick.
 */
@Composable
fun OpenSourceItemView(
    data: OpenSourceViewModel.OpenSourceItem,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source is reused across recompositions and shared with
    // clickable for the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = colorResource(id = R.color.divider_tertiary)),
                    onClick = onDebounceClick { onClick() },
                )
                .padding(vertical = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the text column the width left after the chevron, so long text
            // wraps instead of pushing the chevron out of the row.
            OpenSourceItemTitleView(data = data, Modifier.weight(1f))

            // The chevron appears only for a non-null, non-empty URL, but the row stays clickable
            // either way.
            data.url?.let {
                if (it.isNotEmpty()) {
                    Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize()
                            .padding(start = dimensionResource(id = R.dimen.padding_small)),
                        contentDescription = null)
                }
            }
        }
    }
}

@Composable
fun OpenSourceScreen(viewModel: OpenSourceViewModel) {
    val items by viewModel.items.collectAsState()
    val listState = rememberLazyListState()
    // The flag is true as soon as the list moves off its very top. For example, index 0 with
    // offset 0 gives false, while index 0 with offset 3 gives true. derivedStateOf makes readers
    // recompose only when the boolean flips, not on every scroll offset change.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 } }

    // The toolbar receives the State object itself rather than its value.
    CustomScaffold(
        topBar = {
            TitleToolbarWithDivider(
                isScrolled = isScrolled,
                title = stringResource(R.string.opensource),
                onNavClick = { viewModel.retryEvent.refresh() }
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            state = listState,
            contentPadding = PaddingValues(
                top = 10.dp, bottom = dimensionResource(id = R.dimen.height_50)
            ),
        ) {
            // The index is used only to decide whether a divider follows the row.
            itemsIndexed(items) { index, item ->
                OpenSourceItemView(data = item) {
                    viewModel.linkEvent.postValue(item)
                }
                // Dividers go only between rows: with three items, lastIndex is 2, so dividers
                // follow indexes 0 and 1. An empty list draws nothing.
                if (index < items.lastIndex) {
                    Divider(
                        thickness = dimensionResource(id = R.dimen.thickness_tiny),
                        color = colorResource(id = R.color.base_ddd)
                    )
                }
            }
        }
    }
}
