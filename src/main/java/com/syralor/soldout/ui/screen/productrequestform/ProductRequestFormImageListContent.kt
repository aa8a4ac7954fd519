/*
 * Builds the image strip's lazy-list content: one cell per selected URI, then an add-image cell
 * while there is room. The cell lambdas are separate objects given the same list, focus manager
 * and callbacks, so removals and additions go out through onImageRemove and onAddImage, and the
 * list is never changed here.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager

/**
 * **ProductRequestFormImageListContent** — 이미지 목록을 LazyRow 셀로 펼침.
 *
 * - `items(items.size, contentType=...)`로 이미지별 셀 등록
 * - 이미지 수가 `maxCount` 미만일 때만 마지막에 `item {}`로 추가 버튼 등록
 */
class ProductRequestFormImageListContent(
    private val items: List<Uri>,
    private val maxCount: Int,
    private val focusManager: FocusManager,
    private val onImageRemove: (Int) -> Unit,
    private val onAddImage: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // contentType is looked up per index from the list, so each image cell's type is its
            // own Uri.
            items(
                count = items.size,
                contentType = ProductRequestFormImageItemsKey(
                    items
                ),
                itemContent = ProductRequestFormImageItemsContent(
                    items = items,
                    maxCount = maxCount,
                    focusManager = focusManager,
                    onImageRemove = onImageRemove
                )
            )
            // With maxCount 5, four images give four image cells plus the add button, while five
            // images give five image cells and no add button.
            if (items.size < maxCount) {
                item(
                    content = ProductRequestFormImageListAddButton(
                        items = items,
                        focusManager = focusManager,
                        onAddImage = onAddImage
                    )
                )
            }
        }
    }
}

/**
 * **imageItemsKey** — `LazyListScope.items`의 `contentType` 인자에 전달되는 인덱스별 값.
 */
private class ProductRequestFormImageItemsKey(
    private val items: List<Uri>
) : (items: Int) -> Any {
    /**
     * items() passes count = items.size, so every index this receives is within the list.
     */
    override fun invoke(index: Int): Any = items[index]
}
