/*
 * Renders the settings list screen from SettingViewModel's loadingState and settingList flows.
 * SettingScreen shows one of three loading presentations: Shimmer replaces the list with a
 * placeholder, Pull drives the pull-to-refresh spinner, and Circle overlays a centered progress
 * indicator. A pull first sets the state to Pull and then calls eventRequestUrls on the view
 * model. Item taps send each row's type and deepLink up to eventListClick as a Pair. The shimmer
 * composables use the same dimension resources, paddings and text sizes as the real rows, so
 * placeholders line up with the rows that replace them.
 */
package com.syralor.soldout.ui.screen.setting

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.SettingOptionSection
import com.syralor.soldout.domain.model.common.SettingOptionSectionItem
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.interactions.CustomPullToRefreshBox
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.shimmer.ShimmerText
import com.syralor.soldout.ui.components.toolbar.TitleToolbarWithDivider
import com.syralor.soldout.ui.extensions.toSp

@Composable
fun SettingScreen(
    viewModel: SettingViewModel
) {

    // The toolbar's back action finishes the host only when this context is an Activity; otherwise
    // the safe cast yields null and the tap does nothing.
    val context = LocalContext.current
    val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()
    val pullToRefreshState = rememberPullToRefreshState()

    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel; for example, index 0 with offset 0 gives false, and index 0 with offset 3 gives true.
    val isScrolled = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    CustomScaffold(
        topBar = {
            TitleToolbarWithDivider(
                isScrolled = isScrolled,
                title = stringResource(id = R.string.title_setting),
                onNavClick = {
                    val activity = (context as? Activity)
                    activity?.finish()
                }
            )
        }
    ) { innerPadding ->

        CustomPullToRefreshBox(
            isRefreshing = loadingState == SettingViewModel.LoadingState.Pull,
            state = pullToRefreshState,
            onRefresh = {
                viewModel.setLoadingState(SettingViewModel.LoadingState.Pull)
                viewModel.eventRequestUrls()
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The list leaves composition while Shimmer is shown, and settingList is collected
            // only inside this branch. Because listState is remembered above this branch, the
            // scroll position survives that removal.
            if (loadingState != SettingViewModel.LoadingState.Shimmer) {
                val settingList by viewModel.settingList.collectAsStateWithLifecycle()

                SettingList(
                    listState = listState,
                    list = settingList,
                    onItemClick = { type, webUrl ->
                        viewModel.eventListClick(Pair(type, webUrl))
                    }
                )
            }

            // Only the shimmer fades in and out. The real list is added or removed at once by the
            // if above, so it appears without an animation.
            AnimatedVisibility(
                visible = loadingState == SettingViewModel.LoadingState.Shimmer,
                enter = fadeIn(),
                exit = fadeOut()
            ) { SettingListShimmer() }

            // 로딩 상태 표시
            CircularLoading(
                modifier = Modifier.align(Alignment.Center),
                visible = loadingState == SettingViewModel.LoadingState.Circle
            )
        }
    }
}

/**
 * Flattens sections into one LazyColumn: each section adds an optional header row followed by its
 * item rows, and the trailing spacer comes last. For example, section "A" with 2 items plus an
 * unnamed section with 1 item gives header, 2 rows, 1 row and the spacer, which is 5 lazy items.
 */
@Composable
fun SettingList(
    listState: LazyListState,
    list: ArrayList<SettingOptionSection>,
    onItemClick: (Int, String?) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        list.forEach { section ->
            // 섹션 제목이 비어 있으면 헤더를 표시하지 않음
            section.sectionName.takeIf { !it.isNullOrEmpty() }?.let { title ->
                item { SettingListSection(title) }
            }

            // A null section list adds no rows. toList converts the collection into the List that
            // items expects.
            items(section.list?.toList() ?: emptyList()) { item ->
                SettingListItem(item, onItemClick)
            }
        }

        // Leaves 20dp of space below the last row's divider.
        item { Spacer(modifier = Modifier.height(20.dp)) }
    }
}

@Composable
fun SettingListSection(title: String) {
    // The header height comes from a dimension resource. The text inside is centered vertically
    // after its 20dp top padding, so the title sits toward the lower part of the box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.setting_list_section_height))
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // lineHeight equals fontSize and font padding is turned off, so the text box is no taller
        // than the glyphs. This keeps the vertical placement predictable inside the fixed-height
        // box.
        Text(
            text = title,
            modifier = Modifier.padding(top = 20.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(id = R.color.setting_text_primary),
                fontSize = 18.toSp(),
                fontWeight = FontWeight.Bold,
                lineHeight = 18.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
fun SettingListItem(
    item: SettingOptionSectionItem,
    onItemClick: (Int, String?) -> Unit
) {
    // indication = null removes the press ripple. The remembered MutableInteractionSource
    // satisfies this clickable overload. The click handler is wrapped by onDebounceClick and
    // reports type and deepLink.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.setting_list_item_height))
            .padding(horizontal = 20.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDebounceClick { onItemClick(item.type, item.deepLink) }
            )
    ) {
        // weight(1f) gives the Row all of the Column's height except the 1dp divider.
        // wrapContentSize then centers the texts vertically at the start.
        Row(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.CenterStart)
        ) {
            // weight(1f) lets the title take the remaining width and pushes the subtitle to the
            // end. alignByBaseline keeps the 16sp title and the 14sp subtitle on one baseline. A
            // null title shows as empty text.
            Text(
                text = item.title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .alignByBaseline(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(id = R.color.setting_text_primary),
                    fontSize = 16.toSp(),
                    lineHeight = 16.toSp(),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // The subtitle is measured at its own width. When both texts are long, the title is
            // the one squeezed, and it ellipsizes.
            Text(
                text = item.subTitle ?: "",
                modifier = Modifier.alignByBaseline(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(id = R.color.setting_text_secondary),
                    fontSize = 14.toSp(),
                    lineHeight = 14.toSp(),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
        // As the last child of the fixed-height Column, the divider always sits at the bottom edge
        // of each row.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(id = R.color.setting_divider)
        )
    }
}

@Composable
fun SettingListShimmer() {
    // verticalScroll lets the fixed placeholder content scroll instead of clipping on short
    // screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        SettingListShimmerSection()
        // The shimmer always shows one header and 10 rows, whatever the size of the real list.
        repeat(10) {
            SettingListShimmerItem()
        }
    }
}

@Composable
fun SettingListShimmerItem() {
    // Uses the same height resource and horizontal padding as SettingListItem, so each placeholder
    // row matches a real row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.setting_list_item_height))
            .padding(horizontal = 20.dp)
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.CenterStart)
        ) {
            // Sized with the title's 16sp style, so the shimmer bar has the height of one title
            // line.
            ShimmerText(
                Modifier.fillMaxWidth(),
                TextStyle(
                    fontSize = 16.toSp(),
                    lineHeight = 16.toSp(),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
        // Uses a separate shimmer divider color instead of the list's divider color.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(id = R.color.setting_shimmer_divider)
        )
    }
}

@Composable
fun SettingListShimmerSection() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.setting_list_section_height))
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Uses the header's 20dp top padding and 18sp bold style, so the placeholder bar takes the
        // same position as the real section title.
        ShimmerText(
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            TextStyle(
                fontSize = 18.toSp(),
                fontWeight = FontWeight.Bold,
                lineHeight = 18.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
