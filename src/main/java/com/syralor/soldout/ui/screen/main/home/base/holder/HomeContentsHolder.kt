/*
 * Shows a titled block of content rows whose header icon opens a "more" deep link. The constructor
 * sets up the click handling and a vertical list once. bind stores the current HomeContentsData,
 * which the click handler reads, and submits its rows to the list adapter.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.databinding.ItemHomeContentsBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeContentsAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeContentsData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeContentsHolder(
    override val binding: ItemHomeContentsBinding,
    private val tabName : String?
) : BaseViewHolder<HomeBaseData>(binding) {

    private var contentsData : HomeContentsData?= null

    init {

        // Does nothing until bind has stored data. After that it logs a tracking event and an
        // Amplitude click tagged with the block title and tab name, then follows moreLink.
        binding.titleLayout.icon.setSafeOnClickListener {
            contentsData?.let {
                val trackingManager = TrackingManager(context)
                trackingManager.logEvent(
                    bundle = null,
                    name = "home_content_list_detail_selected"
                )

                val value = hashMapOf<String, Any?>().apply {
                    put("screen_name", "home_main")
                    put("item", "icon")
                    put("item_type", "more")
                    put("item_name", "more")
                    put("area_name", contentsData?.title)
                    put("tab_name", tabName)
                }

                AmplitudeManager.logClickEvent(value)

                DeepLinkManager.handleDeepLink(binding.root.context, it.moreLink, null)
            }
        }

        binding.contentsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = HomeContentsAdapter(HomeContentsAdapter.DiffCallback())
        }
    }

    override fun bind(item: HomeBaseData) {
        // The cast is unchecked, so binding any other HomeBaseData throws ClassCastException.
        val contentsData = item as HomeContentsData
        super.bind(contentsData)

        this.contentsData = contentsData

        (binding.contentsList.adapter as? HomeContentsAdapter)?.submitList(contentsData.data?.toMutableList())
    }


}
