/*
 * Shows one tab's paged list of inventory items in an order-history inquiry screen, and shares an
 * activity-scoped inventory view model with the sibling tabs. onInitialize reads the tab keyword
 * from the arguments. onResume loads page 1 unless the shared tradeList marks this tab
 * initialized, and scrolling near the end loads further pages. Both requests pass the shared
 * selectedIndexes, with "0|1" as the fallback. refreshEvent submits results and re-arms paging,
 * while dialog and error events only end the shimmer. A clicked item is posted as the shared
 * tabStatus, and every tab whose keyword differs from its tabType clears its own selection.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentInquiryRegisterOrderHistoryInventoryBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.InquiryRegisterOrderHistoryInventoryViewModel
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.adapter.InquiryRegisterOrderHistoryInventoryAdapter
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setVisibilityWithFade

class InquiryRegisterOrderHistoryInventoryItemsFragment: BaseFragment<FragmentInquiryRegisterOrderHistoryInventoryBinding, InquiryRegisterOrderHistoryInventoryItemsViewModel>(
    R.layout.fragment_inquiry_register_order_history_inventory, InquiryRegisterOrderHistoryInventoryItemsViewModel::class)
{
    /**
     * Set up in initView. While it is null, updateListState skips the paging counts.
     */
    private var loadMoreScrollListener: ListLoadMoreListener? = null

    companion object {
        private const val KEY_INQUIRY_REGISTER_ORDER_HISTORY_INVENTORY_ITEMS_TYPE =
            "KEY_INQUIRY_REGISTER_ORDER_HISTORY_INVENTORY_ITEMS_TYPE"

        /**
         * The lambda handed to the network check calls this again with the same fragment. page is
         * raised only after the check passes, so a failed check never skips a page.
         */
        private fun requestNextList(fragment: InquiryRegisterOrderHistoryInventoryItemsFragment)
        {
            fragment.context?.apply {
                if(NetworkManager(this).checkNetworkOrShowDialog { requestNextList(fragment) })
                {
                    fragment.viewModel.page++
                    fragment.viewModel.requestList(fragment.inventoryViewModel.selectedIndexes ?: "0|1")
                }
            }
        }
    }

    private val inventoryViewModel: InquiryRegisterOrderHistoryInventoryViewModel by activityViewModels()

    override fun onResume()
    {
        super.onResume()
        // Hidden tabs do not load, so only the tab on screen fetches.
        if(!isHidden)
        {
            // apply returns its receiver, so the ?: branch runs only when tradeList is null or has
            // no entry for this keyword. A matching entry triggers a load only if it is not yet
            // initialized.
            inventoryViewModel.tradeList.value?.firstOrNull { it.tabId == viewModel.keyword.value }?.apply {
                if(!isInitialized) requestFirstList()
            } ?: requestFirstList()
        }
    }

    override fun onInitialize()
    {
        // Without this argument, keyword keeps whatever value it already had.
        arguments?.getString(KEY_INQUIRY_REGISTER_ORDER_HISTORY_INVENTORY_ITEMS_TYPE)?.let {
            viewModel.keyword.value = it
        }
    }

    override fun initView()
    {
        binding.itemList.apply {
            setHasFixedSize(true)
            itemAnimator = null
            // The listener reuses the list's own layout manager, so a LinearLayoutManager must
            // already be attached when initView runs.
            loadMoreScrollListener = ListLoadMoreListener(this.layoutManager as LinearLayoutManager).also { listener ->
                listener.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() = requestNextList(this@InquiryRegisterOrderHistoryInventoryItemsFragment)
                }
                addOnScrollListener(listener)
            }
            adapter = InquiryRegisterOrderHistoryInventoryAdapter click@{ index ->
                if(index < 0) return@click
                inventoryViewModel.tabStatus.postValue(viewModel.items.value?.let { list -> list[index] })
                viewModel.selectItem(index)
            }
        }
    }

    private fun requestFirstList()
    {
        context?.apply {
            if(NetworkManager(this).checkNetworkOrShowDialog { requestFirstList() })
            {
                // The list stays invisible behind the shimmer until updateListState fades it back
                // in.
                binding.itemList.visibility = View.INVISIBLE
                binding.shimmerLayout.setVisibilityWithFade(true, false)
                // Starting again at page 1 means error retries also restart from the top.
                viewModel.page = 1
                viewModel.requestList(inventoryViewModel.selectedIndexes ?: "0|1")
            }
        }
    }

    override fun observeData()
    {
        viewModel.dialogEvent.observe(this) {
            updateListState(true)
            context?.let { NetworkManager.showErrorDialog(NetworkManager(it)) { } }
        }
        viewModel.errorEvent.observe(this) {
            // Retrying runs requestFirstList, so a failed later page reloads from page 1.
            updateListState(true)
            context?.let { context ->
                it.first?.let { resultCode ->
                    ResultCodeManager.handleResultCode(resultCode, it.second,context) { requestFirstList() }
                }
            }
        }
        // toList gives the adapter a new list instance. isFirst scrolls to the top only once the
        // submitted list is applied.
        viewModel.refreshEvent.observe(this) { isFirst ->
            (binding.itemList.adapter as? InquiryRegisterOrderHistoryInventoryAdapter)?.submitList(
                viewModel.items.value?.toList()) {
                if(isFirst) binding.itemList.scrollToPosition(0)
                updateListState(false)
            }
        }
        viewModel.selectedIndexEvent.observe(this) {
            (binding.itemList.adapter as? InquiryRegisterOrderHistoryInventoryAdapter)?.submitList(
                viewModel.items.value?.toList()
            )
        }
        inventoryViewModel.tabStatus.observe(this) { status ->
            if(status.tabType != viewModel.keyword.value) viewModel.selectItem(-1)
        }
    }

    /**
     * isFinished is true only on dialog and error events. In that case isLoading is left unchanged
     * and the counts are not refreshed.
     */
    private fun updateListState(isFinished: Boolean)
    {
        if(binding.shimmerLayout.visibility == View.VISIBLE)
        {
            binding.itemList.fadeIn {
                binding.shimmerLayout.setVisibilityWithFade(false,false)
            }
        }
        if(!isFinished)
        {
            loadMoreScrollListener?.apply {
                setInitialItemCount(viewModel.totalCount)
                // Non-ITEM rows are counted apart from real items. For example, 22 rows with 2
                // non-ITEM entries gives an extra count of 2 next to totalCount.
                setExtraItemCount(viewModel.items.value?.count { item -> item.type != InquiryRegisterOrderHistoryDataType.ITEM })
                isLoading = false
            }
        }
    }
}
