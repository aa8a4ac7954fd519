package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * **ProductRequestFormCountScrollEffect** — 이미지 개수가 증가하면 마지막 이미지 위치로 스크롤.
 *
 * 카운트가 이전보다 커진 경우 `count - 1` 위치로 스크롤을 시작하고,
 * 이후 이전 카운트를 현재 값으로 갱신한다.
 */
class ProductRequestFormCountScrollEffect(
    private val scope: CoroutineScope,
    private val countState: State<Int>,
    private val previousCount: MutableIntState,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // Only growth scrolls. Going from 2 to 3 images scrolls to index 2, while a removal only
        // records the new count.
        if (countState.value > previousCount.intValue) {
            // Launched in scope rather than effectScope, so the scroll is not tied to this
            // effect's coroutine.
            scope.launch {
                listState.animateScrollToItem(countState.value - 1)
            }
        }
        // Updated on every run, so the next change is compared against the current count.
        previousCount.intValue = countState.value
    }
}
