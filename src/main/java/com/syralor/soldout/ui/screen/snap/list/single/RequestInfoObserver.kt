/*
 * Turns a fetched snap into a fresh SnapListItemData for the detail screen. The title starts
 * collapsed, and the contents are rendered with tag highlighting. A tapped tag is written to
 * tagChanged. After posting the item, it triggers infoLoaded.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.extenstions.SnapListExtensions

class RequestInfoObserver(private val snapViewModel: SnapSingleViewModel) : BaseDisposableObserver<SnapListItem?>(snapViewModel) {
    override fun onSuccess(result: SnapListItem?) {
        snapViewModel.let { root ->
            root.itemData.postValue(SnapListItemData().apply {
                data = result
                isTitleExpanded = false
                // With a null result, the item carries null data and no highlighted text is built.
                // Null tags are dropped before highlighting.
                result?.let { item ->
                    val tags = item.tags?.filterNotNull()?.let { ArrayList<String?>(it) }
                    // non-breaking spaces keep the text from wrapping inside a phrase
                    tagSpannedText = SnapListExtensions.getTitleWithHighLight(
                        root.appContext,
                        item.contents?.replace(" ", "\u00a0"),
                        tags
                    ) { tag -> root.tagChanged.value = tag }
                }
            })
            root.infoLoaded.refreshAsync()
        }
    }
}
