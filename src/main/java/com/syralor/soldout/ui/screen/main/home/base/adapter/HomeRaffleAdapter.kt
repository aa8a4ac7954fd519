/*
 * Shows raffle rows of HomeSectionDataItem, one ItemHomeRaffleUnitBinding each. Taps are taken on
 * cardView rather than on the whole row. A tap on a bound holder logs a TrackingManager event with
 * the item name, sends the home section event through AmplitudeSendEventHelper, then opens the
 * item's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.syralor.soldout.databinding.ItemHomeRaffleUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeSendEventHelper
import com.syralor.soldout.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class HomeRaffleAdapter(private val screenName: String, private val areaNameSupplier: () -> String?) : BaseRecyclerAdapter<HomeSectionDataItem>() {
    inner class ItemHolder(override val binding: ItemHomeRaffleUnitBinding):
        BaseViewHolder<HomeSectionDataItem>(binding), AmplitudeSendEventHelper {
        init {
            binding.cardView.setSafeOnClickListener {
                // Inside apply, itemName and deepLink are the stored item's. A holder that is not
                // yet bound ignores the tap.
                item?.apply {
                    TrackingManager(context).logEventWithParams("home_raffle_selected", hashMapOf(
                        Pair("item_name", itemName)))
                    // A null area name from the supplier is sent as an empty string.
                    sendHomeSectionEvent(screenName, areaNameSupplier().orEmpty(), this)
                    DeepLinkManager.handleDeepLink(binding.root.context, deepLink, null)
                }
            }
        }

        private var item: HomeSectionDataItem? = null

        override fun bind(item: HomeSectionDataItem) {
            // The item is stored after super.bind. The listener reads it only later, on a tap.
            super.bind(item)
            this.item = item
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding = ItemHomeRaffleUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

}
