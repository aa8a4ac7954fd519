/*
 * Rebuilds the whole row list from a keyword list response. It sets the counts and summary first,
 * then adds keyword rows, description rows and a single bottom row in that order, and finally
 * fires listLoaded. A null response yields zero counts and only the bottom row.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.preowned.PreownedKeywordListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterBaseData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterBottomData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterDescriptionData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData

class RequestListObserver(private val viewModel: PreownedKeywordRegisterViewModel) :
    BaseDisposableObserver<PreownedKeywordListResponse?>(viewModel) {

    override fun onSuccess(data: PreownedKeywordListResponse?) {
        viewModel.totalCount = data?.max ?: 0
        viewModel.selectedCount = PreownedKeywordRegisterViewModel.countValidKeywords(data)
        viewModel.updateSummary()

        viewModel.keywordItems.clear()
        // Entries with an empty keyword or an id of 0 or less are skipped, the same rule
        // countValidKeywords applies.
        viewModel.keywordItems.addAll(
            (data?.list?.filter { it.keyword?.isNotEmpty() == true && it.id > 0 }?.map { PreownedKeywordRegisterItemData(it) }
                ?: ArrayList()))
        // description rows are indexed after dropping empty texts
        viewModel.keywordItems.addAll(
            (data?.keywordDescription?.filter { it.isNotEmpty() }?.withIndex()?.map {
                PreownedKeywordRegisterDescriptionData(2).apply {
                    // The first description row gets the h20dp margin when keyword rows come
                    // before it and 0 otherwise; later ones get h8dp. For example, two keywords
                    // and three texts give h20dp, h8dp, h8dp, while no keywords give 0, h8dp,
                    // h8dp.
                    topMargin = if (PreownedKeywordRegisterViewModel.countValidKeywords(data) > 0) viewModel.appContext.resources.getDimensionPixelSize(if (it.index == 0) R.dimen.h20dp else R.dimen.h8dp) else if (it.index == 0) 0 else viewModel.appContext.resources.getDimensionPixelSize(
                        R.dimen.h8dp)
                    this.description = it.value
                }
            }
                ?: ArrayList()))
        viewModel.keywordItems.addAll(ArrayList<PreownedKeywordRegisterBaseData>()
                .apply {
                    add(PreownedKeywordRegisterBottomData(3).apply {
                        this.bottomMargin = 0
                    })
                })
        viewModel.listLoaded.refreshAsync()
    }
}
