/*
 * Removes a keyword row once the server confirms the delete, matching the row whose item id equals
 * position, then lowers selectedCount, refreshes the summary and fires itemDeleted. If no row
 * matches, nothing changes.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterDescriptionData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData

class RequestDeleteItemObserver(private val viewModel: PreownedKeywordRegisterViewModel, private val position: Int) : BaseDisposableObserver<Any?>(viewModel) {

    override fun onSuccess(data: Any?) {
        // view type 1 is a keyword row, view type 2 a description row
        viewModel.keywordItems.withIndex().find { it.value.viewType == 1 && (it.value as? PreownedKeywordRegisterItemData)?.data?.id == position }?.index?.let {
            viewModel.keywordItems.removeAt(it)
            // When no keyword rows remain, a description row is first, so its top margin drops to
            // 0, as after a list load with no keywords.
            if (viewModel.keywordItems[0].viewType == 2) (viewModel.keywordItems[0] as? PreownedKeywordRegisterDescriptionData)?.topMargin = 0
            viewModel.selectedCount -= 1
            viewModel.updateSummary()
            viewModel.itemDeleted.refreshAsync()
        }
    }
}
