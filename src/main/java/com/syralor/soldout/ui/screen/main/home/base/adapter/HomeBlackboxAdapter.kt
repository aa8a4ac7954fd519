/*
 * Displays blackbox section items in a list; each row keeps its bound item so a tap can log an
 * analytics event, send a home section event and open the item's deep link. sourceProvider is
 * invoked at tap time, so it yields the current source rather than one fixed at construction.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHomeBlackboxUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeSendEventHelper
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 블랙박스 리스트를 표시하기 위한 어댑터
 */
internal class HomeBlackboxAdapter(
    private val sourceName: String,
    private val sourceProvider: () -> String
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        return ItemHolder(ItemHomeBlackboxUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemHolder(override val binding: ItemHomeBlackboxUnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding), AmplitudeSendEventHelper {
        /**
         * Set on each bind and null until the first one; a tap before that still logs, with
         * null-valued fields, and passes a null deep link.
         */
        var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener({
                // The Korean name is preferred, falling back to the English name when it is null
                // or empty; deal_id is built by string templating, so a missing id becomes the
                // text null.
                val params = hashMapOf<String, String?>(
                    "deal_id" to "${item?.blackboxId}",
                    "deal_name" to (item?.nameKor?.takeIf { it.isNotEmpty() } ?: item?.nameEng)
                )
                TrackingManager(context).logEventWithParams("home_blackbox_selected", params)
                // The section event is sent only when an item has been bound.
                item?.let { sendHomeSectionEvent(sourceName, sourceProvider(), it) }
                DeepLinkManager.handleDeepLink(binding.root.context, item?.deepLink, null)
            })
        }

        override fun bind(data: HomeSectionDataItem) {
            val sectionDataItem = data as HomeSectionDataItem
            super.bind(data)
            item = sectionDataItem
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
        /**
         * Both checks use full equality, so any changed field makes the row count as a different
         * item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean = oldItem == newItem
    }
}
