/*
 * Shows the empty-result view with a report action button and a loading animation. Bind hides the
 * animation view, waits for the next layout pass, then reveals it and loads one of two animation
 * URLs 200 ms later, chosen by the item's recommend flag.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.holder

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isInvisible
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutTradeItemsEmptyBinding
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsEmptyData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class TradeItemsEmptyHolder(override val binding: LayoutTradeItemsEmptyBinding,
    listener: TradeItemsAdapter.TradeItemsClickListener
) : TradeItemsBaseHolder<TradeItemsBaseData>(binding) {

    private val clickListener = listener

    private var emptyData: SearchResultReportInfo? = null

    init {
        binding.resultEmpty.actionButton.setSafeOnClickListener {
            // The listener is told only when report info exists, but the deep link is handled
            // either way, with a null URL when there is none.
            emptyData?.let { clickListener.onReportClick(it) }
            DeepLinkManager.handleDeepLink(binding.resultEmpty.root.context, emptyData?.reportUrl, null)
        }
    }

    override fun bind(data: TradeItemsBaseData) {
        val emptyDataItem = data as TradeItemsEmptyData
        super.bind(emptyDataItem)

        emptyData = emptyDataItem.emptyData
        // Copied to a local so the delayed callback uses the flag as it was at bind time.
        val recommendList = emptyDataItem.isRecommendList
        // Invisible rather than gone, so the view keeps its space during layout.
        binding.resultEmpty.emptyView.isInvisible = true
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so each bind triggers the reveal once, not on
                // every later layout.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.resultEmpty.emptyView.visibility = View.VISIBLE
                binding.resultEmpty.emptyView.postDelayed({
                    binding.resultEmpty.emptyView.setAnimationFromUrl(
                        if (recommendList) {
                            context.getString(R.string.lottie_15_competition_loading_url)
                        } else {
                            context.getString(R.string.lottie_14_competition_loading_url)
                        }
                    )
                }, 200)
            }
        })
    }

}
