/*
 * Shows home-section items whose row opens the tapped item's deep link and then logs a selection
 * event with no parameters. The click listener does not store the bound item. It looks the item up
 * in currentList by the holder's current adapter position at tap time.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeTemplate21UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate21Adapter : BaseRecyclerAdapter<HomeSectionDataItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val holder = ItemHolder(
            ItemHomeTemplate21UnitBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

        return holder
    }

    inner class ItemHolder(override val binding: ItemHomeTemplate21UnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {

        init {
            binding.root.setSafeOnClickListener {
                // getOrNull returns null when the position is out of range, including
                // RecyclerView's -1 for a holder no longer tied to the adapter, so such taps do
                // nothing.
                val item = currentList.getOrNull(bindingAdapterPosition) as HomeSectionDataItem?
                item?.run {
                    DeepLinkManager.handleDeepLink(binding.root.context, deepLink, null)

                    TrackingManager(context).logEvent(
                        null, "home_popular_snap_selected"
                    )
                }
            }
        }

    }
}
