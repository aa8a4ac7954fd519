/*
 * Reacts to taps and bindings inside history list rows. A row tap first records the position and
 * ids in the view model, then opens the buy or sell detail screen or follows an inventory deep
 * link, depending on the view model's history type. Tail links and the storage button go through
 * deep links with tracking. Ending a bid asks for confirmation in a dialog whose buttons are
 * separate handler objects. The empty-state row is resized to fill the space left in the list.
 */
package com.syralor.soldout.ui.screen.history.items

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentHistoryListBinding
import com.syralor.soldout.databinding.ItemHistoryListEmptyBinding
import com.syralor.soldout.domain.model.trade.HistoryListItem
import com.syralor.soldout.domain.model.trade.HistoryTailLink
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.detailed.buy.HistoryBuyDetailedActivity
import com.syralor.soldout.ui.screen.history.detailed.sell.HistorySellDetailedActivity
import com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment.Companion.openDeepLink
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment.Companion.trackTransactionButton
import com.syralor.soldout.ui.screen.history.items.taillink.HistoryListItemTailLinkMoreBottomSheet
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.getItemBottomOffSet

class HistoryListItemListener(
    private val fragment: HistoryListFragment
) : HistoryListAdapter.OnEvent {
    /**
     * The position and item go only to the confirm handler, so follow-up work runs only from the
     * positive button.
     */
    override fun onFinishBidClick(position: Int, item: HistoryListItem) {
        CommonDialog.newInstance(
            title = fragment.getString(2132017872),
            negative = fragment.getString(R.string.dialog_btn_cancel),
            positive = fragment.getString(R.string.dialog_btn_confirm),
            onNegativeClick = DeleteDialogCancel(fragment),
            onPositiveClick = DeleteDialogConfirm(fragment, position, item),
        ).run {
            // Back presses and outside taps cannot dismiss it, which leaves the two buttons as the
            // only way out.
            isCancelable = false
            if (!isAdded) {
                this.show(fragment.childFragmentManager, this.tag)
            }
        }
    }

    override fun onItemClick(position: Int, item: HistoryListItem) {
        fragment.context?.run {
            // Saved before navigating, so the view model holds the tapped row's position, product
            // id and option id while the next screen is open.
            getListViewModel(fragment).apply {
                selectedPosition = position
                selectedProductId = item.productId
                selectedOptionId = item.orderOptId
            }
            // Any type other than BUY, SELL or INVENTORY does nothing.
            when (getListViewModel(fragment).historyType) {
                HistoryType.BUY -> {
                    Intent(this, HistoryBuyDetailedActivity::class.java).apply {
                        // Buy and sell screens read the same ids under different extra keys.
                        // SINGLE_TOP keeps a second copy from being started if that activity is
                        // already on top.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("product_id", item.productId)
                        putExtra("order_id", item.orderId)
                    }.run {
                        fragment.deepLinkLauncher.launch(this)
                    }
                }

                HistoryType.SELL -> {
                    Intent(this, HistorySellDetailedActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("KEY_HISTORY_SELL_PRODUCT_ID", item.productId)
                        putExtra("KEY_HISTORY_SELL_ORDER_ID", item.orderId)
                    }.run {
                        fragment.deepLinkLauncher.launch(this)
                    }
                }

                HistoryType.INVENTORY -> {
                    DeepLinkManager.handleDeepLink(
                        this,
                        item.itemLink,
                        fragment.deepLinkLauncher,
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * An empty link skips navigation, but storage_begin is still logged whenever a context exists.
     */
    override fun onStorageClick(link: String) {
        fragment.context?.let {
            if (link.isNotEmpty()) {
                DeepLinkManager.handleDeepLink(it, link, fragment.activityResultLauncher)
            }
        }
        fragment.context?.let {
            TrackingManager(it).run {
                val params = Bundle().apply {
                    putString("area_name", fragment.getString(2132017809))
                }
                this.logEvent(params, "storage_begin")
            }
        }
    }

    override fun onTailLinkClick(productId: Int, orderId: Int, optionId: Int?, tailLink: HistoryTailLink) {
        // The index is the first HistoryListItemData row with this product id, so when several
        // rows share a product the first one wins, and the index is -1 when none match.
        fragment.openDeepLink(
            index = getListViewModel(fragment).itemList.indexOfFirst { (it as? HistoryListItemData)?.listItem?.productId == productId },
            type = productId,
            id = optionId,
            linkUrl = tailLink.link,
        )
        // Navigation comes first, then tracking; the more sheet's selection callback runs this too.
        fragment.trackTransactionButton(tailLink.title, tailLink.link)
    }

    override fun onEmptyBound(
        holder: HistoryListAdapter.HistoryListEmptyHolder,
        binding: ItemHistoryListEmptyBinding,
    ) {
        val rv = (fragment.viewDataBinding as FragmentHistoryListBinding).run {
            rvHistoryList
        }
        // The measured height loses fixed dimensions, plus the filter area when filter data
        // exists. For example, 900 minus 100, 48 and 52 leaves 700. A non-positive result keeps
        // the old layout; otherwise the container gets full width (-1) and that height.
        getItemBottomOffSet(rv, holder.bindingAdapterPosition) { height: Int ->
            var finalHeight = height
            fragment.context?.resources?.let {
                finalHeight -= it.getDimensionPixelSize(2131165593)
                // 필터 노출 시 필터 영역 높이도 제외
                if (getListViewModel(fragment).filterData != null) {
                    finalHeight -= it.getDimensionPixelSize(2131165594)
                }
                finalHeight -= it.getDimensionPixelSize(2131165398)
            }

            finalHeight.takeIf { it > 0 }?.let {
                binding.container.layoutParams = ConstraintLayout.LayoutParams(
                    -1,
                    it,
                )
            }
        }
    }

    /**
     * Opens only for a non-empty list. The links and callback are static on the sheet's class and
     * are replaced on each open, with the callback capturing this row's ids.
     */
    override fun onTailLinkMoreClick(productId: Int, orderId: Int, optionId: Int?, tailLinks: ArrayList<HistoryTailLink>?) {
        if (!tailLinks.isNullOrEmpty()) {
            HistoryListItemTailLinkMoreBottomSheet.tailLinks = tailLinks
            HistoryListItemTailLinkMoreBottomSheet.onLinkClick = { tailLink ->
                // 꼬리 링크 클릭 처리
                onTailLinkClick(productId, orderId, optionId, tailLink)
            }
            HistoryListItemTailLinkMoreBottomSheet().run {
                if (!isAdded) {
                    this.show(fragment.childFragmentManager, this.tag)
                }
            }
        }
    }
}
