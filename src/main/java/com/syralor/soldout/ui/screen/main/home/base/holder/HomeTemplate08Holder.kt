/*
 * Shows a HomeTemplate08Data content list as a vertical RecyclerView under a title bar whose icon
 * opens the section's moreLink. Unlike the exhibition holders, it takes no scroll listener and
 * attaches no gesture detector. The init block wires the icon click and the adapter once. bind
 * stores the data in currentData and submits its HomeSectionDataItem entries.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeContentsBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate08Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate08Data
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 홈 템플릿을 보여주는 ViewHolder
 */
class HomeTemplate08Holder(
    override val binding: ItemHomeContentsBinding,
    requestManager: RequestManager
) : BaseViewHolder<HomeBaseData>(binding) {
    private var currentData: HomeTemplate08Data? = null

    init {
        // currentData is read when the icon is tapped, so nothing is logged or opened before the
        // first bind.
        binding.titleLayout.icon.setSafeOnClickListener {
            currentData?.let { data ->
                TrackingManager(context).logEvent(null, "home_content_list_detail_selected")
                DeepLinkManager.handleDeepLink(
                        binding.root.context,
                        data.moreLink,
                        null
                )
            }
        }

        binding.contentsList.setHasFixedSize(true)
        binding.contentsList.layoutManager = LinearLayoutManager(binding.contentsList.context,
                LinearLayoutManager.VERTICAL,
                false)
        binding.contentsList.adapter = HomeTemplate08Adapter(requestManager)
    }

    override fun bind(o: HomeBaseData) {
        // This is a hard cast, so a non-HomeTemplate08Data item throws ClassCastException.
        val data = o as HomeTemplate08Data
        super.bind(data)
        currentData = data
        data.run {
            (binding.contentsList.adapter as? HomeTemplate08Adapter)?.submitList(data.data?.filterIsInstance<HomeSectionDataItem>())
        }
    }
}
