/*
 * Shows one tab's trade order-history items in a paged list and shares selection and filters with
 * an activity-scoped trade view model. The tab id comes in as a fragment argument and becomes the
 * item view model's keyword. onResume loads page 1 unless the shared state already marks this tab
 * as initialized, and scrolling near the end asks for the next page. Each page result arrives
 * through hasMoreEvent, which resubmits the list and rearms the load-more listener. Tapping a row
 * publishes it to the shared view model, and a selection made in another tab clears this tab's
 * selection.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentInquiryRegisterOrderHistoryTradeBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.InquiryRegisterOrderHistoryTradeViewModel
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.adapter.InquiryRegisterOrderHistoryTradeAdapter
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setVisibilityWithFade

class InquiryRegisterOrderHistoryTradeItemsFragment : BaseFragment<FragmentInquiryRegisterOrderHistoryTradeBinding, InquiryRegisterOrderHistoryTradeItemsViewModel>(
    R.layout.fragment_inquiry_register_order_history_trade,
    InquiryRegisterOrderHistoryTradeItemsViewModel::class
) {

    /**
     * Assigned in initView; stopShimmer checks isInitialized before using it.
     */
    private lateinit var loadMoreScrollListener: ListLoadMoreListener

    /**
     * Scoped to the activity, so sibling tab fragments see the same selection, trade type and
     * grade filter.
     */
    private val tradeViewModel: InquiryRegisterOrderHistoryTradeViewModel by activityViewModels()

    override fun onInitialize() {
        arguments?.let {
            val tabId = it.getString(KEY_INQUIRY_REGISTER_ORDER_HISTORY_TRADE_ITEMS_TYPE)
            // With no argument, keyword keeps whatever value the view model already held.
            tabId?.let { viewModel.keyword.value = it }
        }
    }

    override fun initView() {
        viewDataBinding.itemList.apply {
            setHasFixedSize(true)
            itemAnimator = null

            // Requires the list's layout manager, set outside this method, to be a
            // LinearLayoutManager, or the cast throws.
            loadMoreScrollListener = ListLoadMoreListener(layoutManager as LinearLayoutManager)
            loadMoreScrollListener.loadMoreListener = object : OnLoadMoreListener {
                override fun onLoadMore() { requestNextList() }
            }
            addOnScrollListener(loadMoreScrollListener)

            adapter = InquiryRegisterOrderHistoryTradeAdapter(
                onItemClick = click@{
                    // index
                    if(it < 0) return@click
                    // The shared item is published first; its tabType equals this keyword, so the
                    // observer below leaves this tab's selection in place while other tabs clear
                    // theirs.
                    tradeViewModel.selectedTradeItem.postValue(viewModel.items.value?.get(it))
                    viewModel.selectItem(it)
                }
            )
        }
    }

    override fun observeData() {
        with(viewModel) {
            with(dialogEvent) {
                observe(this@InquiryRegisterOrderHistoryTradeItemsFragment) {
                    // terminate = true skips rearming the listener, so isLoading is not reset
                    // after a failed request.
                    stopShimmer(terminate = true)

                    // The dialog's callback is empty, so dismissing it does not retry.
                    context?.let { context ->
                        NetworkManager.showErrorDialog(NetworkManager(context)) { }
                    }
                }
            }

            with(errorEvent) {
                observe(this@InquiryRegisterOrderHistoryTradeItemsFragment) {
                    stopShimmer(terminate = true)

                    // Only a non-null result code is handled, and its retry reloads from page 1.
                    context?.let { context ->
                        it.first?.let { resultCode ->
                            ResultCodeManager.handleResultCode(
                                code = resultCode,
                                data = it.second,
                                context = context,
                                callback = { requestFirstList() }
                            )
                        }
                    }
                }
            }

            with(hasMoreEvent) {
                // After the diff commits the load-more listener is reset on every page; the counts
                // it is given stop further requests once nothing is left.
                observe(this@InquiryRegisterOrderHistoryTradeItemsFragment) {
                    // A fresh copy is passed so the diff compares against a different list
                    // instance than the one shown.
                    with(viewDataBinding.itemList) {
                        (this.adapter as? InquiryRegisterOrderHistoryTradeAdapter)?.submitList(
                            items.value?.toMutableList()
                        ) { stopShimmer(terminate = false) }
                    }
                }
            }

            with(selectedIndexEvent) {
                // Resubmits the list so that rows whose selection changed are rebound.
                observe(this@InquiryRegisterOrderHistoryTradeItemsFragment) { _ ->
                    with(viewDataBinding.itemList) {
                        (this.adapter as? InquiryRegisterOrderHistoryTradeAdapter)?.submitList(
                            items.value?.toMutableList()
                        )
                    }
                }
            }
        }

        with(tradeViewModel.selectedTradeItem) {
            observe(this@InquiryRegisterOrderHistoryTradeItemsFragment) {
                // A selection whose tabType differs from this tab's keyword clears the highlight
                // here with index -1.
                if (it.tabType != viewModel.keyword.value) {
                    viewModel.selectItem(-1)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Loads page 1 when the shared state has no entry for this tab or its entry is not yet
        // initialized; an initialized entry keeps the current list.
        if (!isHidden) {
            (tradeViewModel.selectedItems.value
                ?.find {
                    it.tabId == viewModel.keyword.value
                }?.let { data ->
                    if (!data.isInitialized) {
                        requestFirstList()
                    }
                } ?: run { requestFirstList() })
        }
    }

    private fun stopShimmer(terminate: Boolean) {
        // Runs on every stop, after both successes and errors.
        tradeViewModel.submitEvent.refreshAsync()

        // The fade runs only while the shimmer is showing, so later pages do not animate again.
        if (viewDataBinding.shimmerLayout.isVisible) {
            viewDataBinding.itemList.fadeIn {
                viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
            }
        }

        if (!terminate) {
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.setInitialItemCount(viewModel.totalCount)
                // Counts the non-ITEM rows, e.g. 22 rows with 2 of another type gives 2.
                loadMoreScrollListener.setExtraItemCount(
                    viewModel.items.value?.filter { it.type != InquiryRegisterOrderHistoryDataType.ITEM }?.size
                )

                loadMoreScrollListener.isLoading = false
            }
        }
    }

    /**
     * When there is no network, the dialog's retry calls this method again.
     */
    private fun requestFirstList(): Unit? = context?.let { context ->
        NetworkManager(context).checkNetworkOrShowDialog { requestFirstList() }.let { isNetworkAvailable ->
            if (isNetworkAvailable) {
                // The shimmer is shown when orderHistoryItems is false or null.
                if (tradeViewModel.orderHistoryItems.value != true) {
                    viewDataBinding.itemList.visibility = View.INVISIBLE
                    viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
                }

                // Paging restarts at 1 before each first-page request.
                viewModel.page = 1
                // A null shared trade type falls back to the BUY key.
                viewModel.requestList(
                    tradeType = tradeViewModel.tradeType.value ?: HistoryType.BUY.key,
                    productGrade = tradeViewModel.gradeFilter
                )
            }
        }
    }

    private fun requestNextList(): Unit? = context?.let { context ->
        NetworkManager(context).checkNetworkOrShowDialog { requestNextList() }.let { isNetworkAvailable ->
            if (isNetworkAvailable) {
                // The page advances before the request, so calls go 1, 2, 3 and so on.
                viewModel.page = viewModel.page + 1
                viewModel.requestList(
                    tradeType = tradeViewModel.tradeType.value ?: HistoryType.BUY.key,
                    productGrade = tradeViewModel.gradeFilter
                )
            }
        }
    }

    companion object {
        /**
         * Argument key that holds the tab id read in onInitialize.
         */
        const val KEY_INQUIRY_REGISTER_ORDER_HISTORY_TRADE_ITEMS_TYPE = "KEY_INQUIRY_REGISTER_ORDER_HISTORY_TRADE_ITEMS_TYPE"
    }
}
