/*
 * Lists popular snap items where a tap opens the item's deep link and then logs a fixed selection
 * event. The tapped item is looked up in `currentList` by `bindingAdapterPosition` at click time
 * rather than stored during bind.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemHomeSnapUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeSnapAdapter : BaseRecyclerAdapter<HomeSectionDataItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder(
        ItemHomeSnapUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class ItemHolder(override val binding: ItemHomeSnapUnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {
        init {
            binding.root.setSafeOnClickListener({
                // `getOrNull` returns null for `NO_POSITION` (-1) or a stale index past the list
                // end, so such taps are ignored.
                currentList.getOrNull(bindingAdapterPosition)?.let {
                    DeepLinkManager.handleDeepLink(binding.root.context, it.deepLink, null)

                    TrackingManager(context).logEvent(null, "home_popular_snap_selected")
                }
            })
        }

    }
}
