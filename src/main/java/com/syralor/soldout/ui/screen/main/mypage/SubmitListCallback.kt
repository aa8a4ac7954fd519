/*
 * Runs one of five deferred UI updates chosen by type, reading target, payload and flag
 * differently in each case: 0 scrolls or restores the my-page list, 1 refreshes filter chips, 2
 * restores a top-filter holder, and 3 or any other value refreshes goods or pre-owned search
 * results. Each case casts target and payload to fixed types, so a caller must pair them with the
 * matching type or run throws ClassCastException.
 */
package com.syralor.soldout.ui.screen.main.mypage

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.ui.screen.productfilter.ProductFilterChipAdapter
import com.syralor.soldout.ui.screen.productfilter.ProductFilterChipScroller
import com.syralor.soldout.ui.screen.productfilter.normal.UiActionRunnable
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemTopFilterHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsUpdateRunnable
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.SearchResultPreownedFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.SearchResultPreownedViewModel

/**
 * type 값에 따라 서로 다른 UI 갱신 작업을 실행하는 Runnable 입니다.
 */
class SubmitListCallback(
    val type: Int,
    val target: Any,
    val payload: Any?,
    val flag: Boolean
) : Runnable {

    /**
     * Builds the type 1 chip refresh: the RecyclerView travels as payload and isLayoutChanged as
     * flag.
     */
    constructor(
        target: ProductFilterChipAdapter,
        isLayoutChanged: Boolean,
        recyclerView: RecyclerView
    ) : this(1, target, recyclerView, isLayoutChanged)

    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as MyPageFragment
                val isLogin = flag
                // When flag is true the list scrolls to top and any saved layout state is ignored;
                // a non-null state is restored only when flag is false.
                val viewState = payload as Parcelable?
                if (isLogin) {
                    fragment.scrollToTop()
                } else if (viewState != null) {
                    fragment.binding.mypageRecyclerView.layoutManager?.onRestoreInstanceState(viewState)
                }
                // Runs after either branch, even when nothing was scrolled or restored, passing
                // whether sfMyPage is currently VISIBLE.
                MyPageFragment.updateLoadingState(
                    fragment,
                    fragment.binding.sfMyPage.visibility == View.VISIBLE
                )
            }
            1 -> {
                val adapter = target as ProductFilterChipAdapter
                val recyclerView = payload as RecyclerView
                adapter.notifyDataSetChanged()
                if (flag) {
                    // Posted instead of run inline, so the scroll runs as a later message on the
                    // view's queue, after the full data-set notification has been sent.
                    recyclerView.post(ProductFilterChipScroller(adapter, recyclerView, 2))
                }
            }
            2 -> {
                val holder = target as SearchResultListItemTopFilterHolder
                val onApplied = payload as () -> Unit
                if (flag) {
                    holder.clickListener.expand()
                } else {
                    holder.restoreScrollState()
                }
                onApplied()
            }
            3 -> {
                val fragment = target as SearchResultGoodsFragment
                val updateItems = payload as SearchResultListItemAdapter
                val isReplacingInitialData = flag
                if (isReplacingInitialData) {
                    // Only the first result item whose type equals the current keyword value is
                    // marked; a null list, a null keyword or no match marks nothing.
                    fragment.sharedViewModel.resultItems.value?.firstOrNull { it.type == (fragment.viewModel as SearchResultGoodsViewModel).keywordLiveData.value }?.isInitialized = true
                }
                // Rebinds just the top filter row with payload true instead of a full bind;
                // skipped when the adapter reports no such position.
                updateItems.findTopFilterPosition()?.let { position ->
                    updateItems.notifyItemChanged(position, true)
                }
                fragment.binding.recyclerView.post(SearchResultGoodsUpdateRunnable(fragment, 0))
            }
            else -> {
                // Every type other than 0 to 3 lands here, so the target must be a
                // SearchResultPreownedFragment.
                val fragment = target as SearchResultPreownedFragment
                val updateItems = payload as SearchResultListItemAdapter
                val isReplacingInitialData = flag
                if (isReplacingInitialData) {
                    // Same marking as the goods case, keyed by the view model's categoryCode
                    // instead of a keyword.
                    fragment.sharedViewModel.resultItems.value?.firstOrNull { it.type == (fragment.viewModel as SearchResultPreownedViewModel).categoryCode }?.isInitialized = true
                }
                updateItems.findTopFilterPosition()?.let { position ->
                    updateItems.notifyItemChanged(position, true)
                }
                fragment.binding.recyclerView.post(UiActionRunnable(fragment, 7))
            }
        }
    }
}
