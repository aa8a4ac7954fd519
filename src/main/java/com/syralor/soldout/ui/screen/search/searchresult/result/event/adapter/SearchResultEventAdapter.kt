/*
 * Renders event search results in a RecyclerView, where event rows, an empty-result header and
 * empty-result rows share the SearchResultEventBaseData type. The element's viewType is the single
 * switch: getItemViewType reports it and onCreateViewHolder chooses ItemHolder, EmptyHeaderHolder
 * or EmptyHolder from it. onBindViewHolder then gives the element to that holder's bind, which
 * casts it to the matching class. DiffCallback diffs submitted lists by viewType and equality.
 * Event rows load their image with the Glide RequestManager passed in, and a tap sends the bound
 * SearchResultEventInfoItem to onItemClick and its link to DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.event.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultEventBinding
import com.syralor.soldout.databinding.ItemSearchResultEventEmptyBinding
import com.syralor.soldout.databinding.ItemSearchResultEventEmptyHeaderBinding
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultEventBaseData
import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultEventEmptyData
import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultEventEmptyHeaderData
import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultEventItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultEventAdapter(
    private val requestManager: RequestManager,
    private val onItemClick: (item: SearchResultEventInfoItem) -> Unit,
) : BaseRecyclerAdapter<SearchResultEventBaseData>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<SearchResultEventBaseData>() {
        override fun areItemsTheSame(oldItem: SearchResultEventBaseData, newItem: SearchResultEventBaseData): Boolean {
            // A type change at a position, such as an event item (1) replaced by the empty header
            // (98), is never treated as the same element.
            return if (oldItem.viewType != newItem.viewType) {
                false
            } else {
                when (oldItem.viewType) {
                    // This cast throws ClassCastException unless viewType 1 is carried only by
                    // SearchResultEventItemData.
                    1 -> (oldItem as SearchResultEventItemData) == newItem
                    else -> oldItem == newItem
                }
            }
        }

        /**
         * Delegating here means contents are equal exactly when items are the same, so DiffUtil
         * never reports an in-place change, only removals and insertions.
         */
        override fun areContentsTheSame(oldItem: SearchResultEventBaseData, newItem: SearchResultEventBaseData): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<SearchResultEventBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // 1: event item, 98: empty-result header, anything else: empty-result row
        return when (viewType) {
            1 -> ItemHolder(ItemSearchResultEventBinding.inflate(inflater, parent, false))
            98 -> EmptyHeaderHolder(ItemSearchResultEventEmptyHeaderBinding.inflate(inflater, parent, false))
            else -> EmptyHolder(ItemSearchResultEventEmptyBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<SearchResultEventBaseData>,
        position: Int,
    ) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }


    inner class ItemHolder(override val binding: ItemSearchResultEventBinding,
    ) : BaseViewHolder<SearchResultEventBaseData>(binding) {
        /**
         * Holders are reused, so this is rebound on each bind. The click listener from init reads
         * it when tapped rather than capturing one item.
         */
        private var selectedItem: SearchResultEventInfoItem? = null

        init {
            binding.layoutItem.root.setSafeOnClickListener {
                selectedItem?.let {
                    onItemClick.invoke(it)
                }
                // Reached whether or not selectedItem is set; with no item, a null link is handed
                // over and onItemClick is not invoked.
                DeepLinkManager.handleDeepLink(context, selectedItem?.linkUrl, null)
            }
        }

        override fun bind(item: SearchResultEventBaseData) {
            val data = item as SearchResultEventItemData
            super.bind(data)
            // Must precede the image request, which reads imageUrl from this field.
            selectedItem = data.eventInfoItem
            requestManager
                .load(selectedItem?.imageUrl)
                .t(R.drawable.bg_placeholder_default)
                .j(R.drawable.bg_placeholder_default)
                .into(binding.layoutItem.ivImage)
        }


    }

    inner class EmptyHolder(override val binding: ItemSearchResultEventEmptyBinding,
    ) : BaseViewHolder<SearchResultEventBaseData>(binding) {
        override fun bind(item: SearchResultEventBaseData) {
            // Any element with a viewType other than 1 or 98 reaches here and must be
            // SearchResultEventEmptyData.
            super.bind(item as SearchResultEventEmptyData)
        }

    }


    inner class EmptyHeaderHolder(override val binding: ItemSearchResultEventEmptyHeaderBinding,
    ) : BaseViewHolder<SearchResultEventBaseData>(binding) {
        override fun bind(item: SearchResultEventBaseData) {
            super.bind(item as SearchResultEventEmptyHeaderData)
        }

    }

}
