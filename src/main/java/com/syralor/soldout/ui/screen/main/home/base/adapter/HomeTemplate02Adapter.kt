/*
 * Binds home quick-banner entries into cards whose spacing and corner radius alternate by
 * position, giving even and odd positions different looks. Each holder keeps its last bound item
 * for a click listener, set once when the holder is created. On click it logs two tracking events
 * and opens the item's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHomeTemplate02UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.dpToPxFloat
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setTopMargin

class HomeTemplate02Adapter :
    BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeSectionDataItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeTemplate02UnitBinding.inflate(inflater, parent, false)
        return HomeTemplate02UnitHolder(binding)
    }

    /**
     * Equality decides both identity and contents, so any field change is diffed as a remove plus
     * an insert.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
        override fun areItemsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class HomeTemplate02UnitHolder(override val binding: ItemHomeTemplate02UnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {
        /**
         * Read by the click listener; clicks before the first bind do nothing.
         */
        private var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let { item ->
                    val params: HashMap<String, String?> = HashMap()
                    // The index is the raw adapter position made one-based, so position 0 logs
                    // "1".
                    params["banner_index"] = (bindingAdapterPosition + 1).toString()
                    params["banner_id"] = item.id.toString()
                    params["banner_name"] = item.subTitle
                    TrackingManager(context).logEventWithParams("CLICK_Home_quick_banner", params)
                    TrackingManager(context).logEventWithParams("quick_banner", hashMapOf("banner_id" to item.id.toString()))
                    DeepLinkManager.handleDeepLink(context, item.deepLink, null)
                }
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            // Stored so the click listener set in init acts on the currently bound item.
            this.item = item
            binding.root.apply {
                // Even positions get an 8dp top margin and no top padding, and odd positions the
                // reverse. For example, position 3 gets margin 0 and padding 8dp.
                setTopMargin(if (bindingAdapterPosition % 2 == 0) 8.dpToPx() else 0)
                // setPadding runs only when the current top padding differs from the target, and
                // the other three sides are kept.
                if (paddingTop != if (bindingAdapterPosition % 2 == 0) 0 else 8.dpToPx()) setPadding(
                    paddingStart,
                    if (bindingAdapterPosition % 2 == 0) 0 else 8.dpToPx(),
                    paddingEnd,
                    paddingBottom
                )
            }
            // Even positions get a 31dp corner radius and odd positions 20dp.
            binding.card.radius = (if (bindingAdapterPosition % 2 == 0) 31 else 20).dpToPxFloat()
        }
    }
}
