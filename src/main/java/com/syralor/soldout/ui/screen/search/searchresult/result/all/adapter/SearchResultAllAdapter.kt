/*
 * Drives the all-results search list. Each item's type number becomes its view type,
 * onCreateViewHolder turns that number into a holder with its own layout binding, and
 * onBindViewHolder hands the item at that position to the holder. Lists are compared through
 * DiffCallback, which matches items by type and then by equality. The Glide RequestManager goes
 * only to the goods, event and contents holders, and the click listener goes to every holder
 * except the empty one. findPosition reports where an item sits, counting only items of its own
 * kind for goods, events and contents.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSearchResultAllContentsBinding
import com.syralor.soldout.databinding.ItemSearchResultAllEditKeywordBinding
import com.syralor.soldout.databinding.ItemSearchResultAllEventBinding
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsBinding
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsEmptyBinding
import com.syralor.soldout.databinding.ItemSearchResultAllHeaderBinding
import com.syralor.soldout.databinding.ItemSearchResultAllPreownedBinding
import com.syralor.soldout.databinding.ItemSearchResultAllShowAllBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllContentsData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllEditKeywordData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllEmptyData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllEventData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllGoodsData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllHeaderData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllShowAllData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllContentsHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllEditKeywordHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllEmptyHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllEventHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllGoodsHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllHeaderHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllPreownedHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.holder.SearchResultAllShowAllHolder

class SearchResultAllAdapter(private val requestManager: RequestManager, private val clickListener: ItemClickListener) :
    BaseRecyclerAdapter<SearchResultAllBaseData>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<SearchResultAllBaseData>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultAllBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so it is an item's type: 1 header, 2 edit keyword,
        // 3 goods, 4 event, 5 contents, 6 show all, 7 preowned; any other number, including the 99
        // that areDataSame pairs with SearchResultAllEmptyData, gets the empty holder.
        return when (viewType) {
            1 -> {
                SearchResultAllHeaderHolder(
                        ItemSearchResultAllHeaderBinding.inflate(inflater, parent, false), clickListener)
            }
            2 -> {
                SearchResultAllEditKeywordHolder(
                        ItemSearchResultAllEditKeywordBinding.inflate(inflater, parent, false), clickListener)
            }
            3 -> {
                SearchResultAllGoodsHolder(
                        ItemSearchResultAllGoodsBinding.inflate(inflater, parent, false), requestManager, clickListener)
            }
            4 -> {
                SearchResultAllEventHolder(
                        ItemSearchResultAllEventBinding.inflate(inflater, parent, false), requestManager, clickListener)
            }
            5 -> {
                SearchResultAllContentsHolder(
                        ItemSearchResultAllContentsBinding.inflate(inflater, parent, false), requestManager, clickListener)
            }
            6 -> {
                SearchResultAllShowAllHolder(
                        ItemSearchResultAllShowAllBinding.inflate(inflater, parent, false), clickListener)
            }
            7 -> {
                SearchResultAllPreownedHolder(
                        ItemSearchResultAllPreownedBinding.inflate(inflater, parent, false), clickListener)
            }
            else -> {
                // The empty holder is built with its binding alone, with no listener and no
                // request manager.
                SearchResultAllEmptyHolder(
                        ItemSearchResultAllGoodsEmptyBinding.inflate(inflater, parent, false))
            }
        }
    }

    // For goods, events and contents the position counts only items of the same kind
    fun findPosition(data: SearchResultAllBaseData) : Int {
        // Example: for the list header, goods A, goods B, event E, findPosition(goods B) returns 1
        // and findPosition(E) returns 0; an item that is not found gives -1, since indexOfFirst
        // and indexOf both return -1 then.
        when (data.type) {
            3 -> {
                return currentList.filterIsInstance(SearchResultAllGoodsData::class.java).indexOfFirst { it == data }
            }
            4 -> {
                return currentList.filterIsInstance(SearchResultAllEventData::class.java).indexOfFirst { it == data }
            }
            5 -> {
                return currentList.filterIsInstance(SearchResultAllContentsData::class.java).indexOfFirst { it == data }
            }
            else -> {
                // Every other type, preowned included, gets its index in the whole current list,
                // headers and other rows counted.
                return currentList.indexOf(data)
            }
        }
    }

    /**
     * Each item's type must be one of the numbers handled in onCreateViewHolder, or the item is
     * drawn with the empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Implemented by the screen that owns the list; an item tap reports the item's data, while the
     * keyword and more actions report a keyword string.
     */
    interface ItemClickListener {

        fun onItemClick(data: SearchResultAllBaseData)

        fun onKeywordClick(keyword: String)

        fun onMoreClick(keyword: String)
    }

    /**
     * Both callbacks use the same test, so an item whose contents change is not seen as the same
     * item and is handled as a removal plus an insertion rather than an in-place change.
     */
    class DiffCallback : DiffUtil.ItemCallback<SearchResultAllBaseData>() {
        override fun areItemsTheSame(
                oldItem: SearchResultAllBaseData, newItem: SearchResultAllBaseData): Boolean {
            return areDataSame(oldItem, newItem)
        }

        override fun areContentsTheSame(
                oldItem: SearchResultAllBaseData, newItem: SearchResultAllBaseData): Boolean {
            return areDataSame(oldItem, newItem)
        }

        companion object {
            fun areDataSame(oldData: SearchResultAllBaseData, newData: SearchResultAllBaseData) : Boolean {
                // Items of different types are never matched, which also keeps the casts below
                // from meeting an item of another type.
                if (oldData.type != newData.type) {
                    return false
                }
                // Each branch casts oldData to the class tied to its type, so an item whose type
                // number does not fit its class fails with a ClassCastException here; the
                // comparison then uses that class's equals.
                return when (oldData.type) {
                    1 -> oldData as SearchResultAllHeaderData == newData
                    2 -> oldData as SearchResultAllEditKeywordData == newData
                    3 -> oldData as SearchResultAllGoodsData == newData
                    4 -> oldData as SearchResultAllEventData == newData
                    5 -> oldData as SearchResultAllContentsData == newData
                    6 -> oldData as SearchResultAllShowAllData == newData
                    7 -> oldData == newData
                    // Type 7 and any number not listed are compared without a cast.
                    99 -> oldData as SearchResultAllEmptyData == newData
                    else -> oldData == newData
                }
            }
        }
    }
}
