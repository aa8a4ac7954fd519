/*
 * Lists home content entries and, on a tap, logs a tracking event and then opens the entry's deep
 * link. onCreateViewHolder inflates a HomeContentsUnitHolder, and its bind hands the display work
 * to BaseViewHolder.bind through super.bind. The holder keeps the bound item in a field that the
 * click listener, attached once in init, reads at tap time. The caller supplies the diff callback,
 * and the nested DiffCallback is one equality-based option it can pass in.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHomeContentsUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeContentsAdapter(callback: DiffUtil.ItemCallback<HomeSectionDataItem>) :
    BaseRecyclerAdapter<HomeSectionDataItem>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> =
        HomeContentsUnitHolder(
            ItemHomeContentsUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private inner class HomeContentsUnitHolder(override val binding: ItemHomeContentsUnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {

        /**
         * Null until the first bind, so a tap on an unbound holder is ignored.
         */
        private var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                // content_category joins both values when both are non-empty: types "A" and
                // subTypes "B" give "A | B". If only one is non-empty, that one is used alone, and
                // if neither is, the value is null. content_index is one-based, so position 0 is
                // logged as "1".
                item?.let { item ->
                    TrackingManager(binding.root.context).logEventWithParams(
                        "CLICK_Home_content_list",
                        hashMapOf(
                            "content_category" to if (item.types.isNullOrEmpty().not() && item.subTypes.isNullOrEmpty().not()) {
                                "${item.types} | ${item.subTypes}"
                            } else if (item.types.isNullOrEmpty().not()) {
                                item.types
                            } else if (item.subTypes.isNullOrEmpty().not()) {
                                item.subTypes
                            } else {
                                null
                            },
                            "content_index" to (bindingAdapterPosition + 1).toString(),
                            "content_name" to item.title,
                        ),
                    )

                    // Runs after the event is logged, and the deep link is passed even when it is
                    // null or empty.
                    DeepLinkManager.handleDeepLink(context, item.deepLink, null)
                }
            }
        }

        override fun bind(data: HomeSectionDataItem) {
            val item = data as HomeSectionDataItem
            super.bind(item)
            // Kept for the click listener, which is set once per holder and must act on the item
            // bound most recently.
            this.item = item
        }

    }

    /**
     * Both checks compare by equality, so an edited entry counts as a different item and is
     * removed and inserted rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {

        override fun areItemsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem,
        ) = oldItem == newItem
    }
}
