/*
 * Shows a three-column grid of items from the view model's state flows, with a shimmer
 * placeholder, an empty view, pull-to-refresh, snackbar messages and infinite scroll. Several
 * effects watch the grid's scroll state and write back into the view model's mutable fields, such
 * as scroll direction, a flag set only at the top, and loading resets. The loading flag works as a
 * one-shot signal: when it turns true, the grid scrolls to the top and the flag is cleared again.
 * Load-more and refresh both go through viewModel.fetchList().
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.indicator.toast.CustomToast
import com.syralor.soldout.ui.components.interactions.CustomPullToRefreshBox
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.screen.main.favorite.recentitems.FavoriteRecentItemsViewModel
import com.syralor.soldout.utils.ListScrollStatus
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun FavoriteRecentItemsScreen(viewModel: FavoriteRecentItemsViewModel) {
    val items by viewModel.items.collectAsState()
    val totalCount by viewModel.totalCountFlow.collectAsState()
    val message by viewModel.message.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val listState = rememberLazyGridState()

    // 리스트 스크롤 상태 체크 (업, 다운, 무)
    LaunchedEffect(listState) {
        // Pairing the index with the offset makes the flow emit on any scroll movement, even
        // within one item. The previous position is stored in previousIndex and loadedCount.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (currentIndex, currentOffset) ->
                val lastIndex = viewModel.previousIndex
                val lastOffset = viewModel.loadedCount
                viewModel.mutableScrollStatus.value = when {
                    // Example: if the previous position is index 4 at offset 120, then index 4 at
                    // offset 200 gives DOWN, index 3 at any offset gives UP, and an unchanged
                    // position gives NONE.
                    currentIndex > lastIndex || (currentIndex == lastIndex && currentOffset > lastOffset) -> ListScrollStatus.DOWN
                    currentIndex < lastIndex || (currentIndex == lastIndex && currentOffset < lastOffset) -> ListScrollStatus.UP
                    else -> ListScrollStatus.NONE
                }

                // This is true only when the grid rests exactly at the first item with no offset.
                viewModel.mutableHasMore.value = currentIndex == 0 && currentOffset == 0
                viewModel.previousIndex = currentIndex
                viewModel.loadedCount = currentOffset
            }
    }

    LaunchedEffect(listState) {
        // When a scroll ends, the status goes back to NONE, overriding the direction set by the
        // last scroll frame.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrollInProgress ->
                if (!isScrollInProgress) {
                    // 스크롤이 멈추면 항상 NONE으로 설정
                    viewModel.mutableScrollStatus.value = ListScrollStatus.NONE
                }
            }
    }

    // 로딩 상태 변화 관찰
    LaunchedEffect(loading) {
        // Setting loading back to false restarts this effect, but the check then does nothing, so
        // each true value triggers exactly one reset.
        if (loading) {
            listState.scrollToItem(0)
            viewModel.mutableLoading.value = false
            viewModel.mutableHasMore.value = true
            viewModel.mutableScrollStatus.value = ListScrollStatus.NONE
        }
    }

    // 무한 스크롤 관련 상태
    val shouldLoadMore by remember {
        derivedStateOf {
            // The header row takes index 0, so this index runs one ahead of the product position.
            // With no visible items, it falls back to 0.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val lastVisibleIndex = lastVisibleItem?.index ?: 0
            val threshold = 15

            // Example: with 60 items and a threshold of 15, loading starts once index 45 or later
            // is visible, if totalCount is above 60 and no shimmer, load-more or refresh is
            // active. With an empty list, the index check always passes.
            lastVisibleIndex >= items.size - threshold &&
                    totalCount > items.size &&
                    (!viewModel.mutableShimmerVisible.value &&
                            !viewModel.mutableLoadingMore.value &&
                            !viewModel.mutableRefreshing.value)
        }
    }

    // 끝에 가까워지면 다음 항목 조회
    LaunchedEffect(shouldLoadMore) {
        // The effect is keyed on the derived boolean, so fetchList runs once each time it changes
        // from false to true, not once per frame.
        if (shouldLoadMore) {
            viewModel.fetchList()
        }
    }

    // 스낵바 호스트 상태
    val snackbarHostState = remember { SnackbarHostState() }

    // 메시지 처리
    LaunchedEffect(message) {
        if (!message.isNullOrEmpty()) {
            // showSnackbar suspends until the snackbar is dismissed. Only then is the message
            // cleared, and the null value restarts the effect without showing anything.
            snackbarHostState.showSnackbar(message!!)
            viewModel.mutableMessage.value = null
        }
    }

    val pullToRefreshState = rememberPullToRefreshState()

    // On refresh, page is reset to 1 before fetching. mutableLoadingMore also drives the refresh
    // indicator, and while it is true it blocks infinite-scroll loading.
    CustomScaffold(
        snackbarHost = {
            CustomToast(snackbarHostState = snackbarHostState)
        },
    ) { innerPadding ->
        CustomPullToRefreshBox(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            state = pullToRefreshState,
            isRefreshing = viewModel.mutableLoadingMore.value,
            onRefresh = {
                viewModel.page = 1
                viewModel.mutableLoadingMore.value = true
                viewModel.fetchList()
            },
            content = {
                if(viewModel.mutableShimmerVisible.value) FavoriteRecentItemsShimmerScreen()
                else {
                    if(items.isEmpty()) {
                        FavoriteRecentItemsEmptyView {
                            // The empty view's action triggers showDeleteConfirm.
                            viewModel.showDeleteConfirm.refresh()
                        }
                    } else {
                        // The delete-button header spans the full row, and products fill the three
                        // columns beneath it. The bottom padding keeps the last row clear of
                        // overlapping content.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(
                                start = dimensionResource(id = R.dimen.dp_15),
                                top = 0.dp,
                                end = dimensionResource(id = R.dimen.dp_15),
                                bottom = dimensionResource(id = R.dimen.dp_70)
                            ),
                            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_20)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_10)),
                        ) {
                            // 최근 본 상품 삭제 버튼 (헤더)
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                FavoriteRecentItemsDeleteButton {
                                    // The header button's callback refreshes navigateBack.
                                    viewModel.navigateBack.refresh()
                                }
                            }

                            // 상품 리스트
                            items(items) { item ->
                                FavoriteRecentItemsProductView(item = item) {
                                    // Tapping a product posts that item to showToast.
                                    viewModel.showToast.postValue(item)
                                }
                            }
                        }
                    }
                }

                // 로딩
                CircularLoading(
                    modifier = Modifier.align(Alignment.Center),
                    visible = viewModel.mutableDeleting.value
                )
            })
    }
}
