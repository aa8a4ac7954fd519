/*
 * Shows the goods search results as one RecyclerView list that mixes four row kinds: product
 * cards, a top filter bar, a sort bar and an empty-result row. Each row's data object carries its
 * own viewType, which picks the view holder that is created and later bound with that object. The
 * product and sort holders get a lambda instead of a copied number, so they read spanCount each
 * time they call it. Rows with a filter payload are rebound in full from the current list item.
 * The diff callback uses one equality check for both item identity and item contents.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSearchResultGoodsBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsEmptyBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsSortBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsTopFilterBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsFilterData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsSortData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder.SearchResultGoodsEmptyHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder.SearchResultGoodsFilterHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder.SearchResultGoodsItemHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder.SearchResultGoodsSortHolder
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/*
* 검색 결과 goods Adapter
* */
class SearchResultGoodsAdapter(
    private val requestManager: RequestManager,
    private val itemClickListener: SearchResultGoodsItemClickListener
) : BaseRecyclerAdapter<SearchResultGoodsBaseData, BaseViewHolder>(DiffCallback()) {

    /**
     * Column count for the grid, read through the `{ spanCount }` lambdas given to the product and
     * sort holders, so holders that already exist see a new value the next time they call the
     * lambda.
     */
    var spanCount: Int = 3


    /**
     * The type comes from the data object, so a row with FLAG_EMPTY (99) or any unknown number
     * goes to the else branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SearchResultGoodsBaseData.FLAG_PRODUCT -> {
                val binding = ItemSearchResultGoodsBinding.inflate(inflater, parent, false)
                SearchResultGoodsItemHolder(binding, requestManager, itemClickListener) { spanCount }
            }
            SearchResultGoodsBaseData.FLAG_FILTER -> {
                val binding = ItemSearchResultGoodsTopFilterBinding.inflate(inflater, parent, false)
                SearchResultGoodsFilterHolder(binding, requestManager, itemClickListener)
            }
            SearchResultGoodsBaseData.FLAG_SORT -> {
                val binding = ItemSearchResultGoodsSortBinding.inflate(inflater, parent, false)
                SearchResultGoodsSortHolder(binding, requestManager, itemClickListener) { spanCount }
            }
            else -> {
                val binding = ItemSearchResultGoodsEmptyBinding.inflate(inflater, parent, false)
                SearchResultGoodsEmptyHolder(binding, requestManager)
            }
        }
    }

    /**
     * Partial rebind: if any payload is a SearchResultGoodsFilterData, the holder is bound again
     * with getItem(position), not with the payload object. All other payloads, and an empty
     * payload list, go to the superclass.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val filterData = payloads.filterIsInstance<SearchResultGoodsFilterData>()
            if (filterData.isNotEmpty()) {
                val item = getItem(position)
                holder.bind(item)
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }


    /**
     * Full bind with the list's current item; each holder unpacks its own data subtype.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /*
    * 검색 결과 goods Adapter's Click Listener
    * */
    interface SearchResultGoodsItemClickListener {
        fun onProductClick(item: SearchResultProductInfoItem)
        fun onScrollToTop()
        fun onSortClick()
        fun onFilterExpand()
        fun onFilterCollapse()
        fun onFilterReset()
        fun onMainFilterSelected(item: ProductFilterType)
        fun onSubFilterSelected(item: ProductFilterDefaultItem)
        fun onScrollDirectionChanged(direction: OnGestureScrollListener.Direction)
        fun onLoadMore()

        /**
         * saveScrollState may return null but restoreScrollState takes a non-null state, so a
         * caller has to skip restoring when nothing was saved.
         */
        fun saveScrollState(): Parcelable?        // RecyclerView scroll 상태 저장하는 메소드
        fun restoreScrollState(state: Parcelable) // RecyclerView scroll 상태 복원하는 메소드
    }

    /*
    * 검색 결과 goods Adapter's Diff Callback
    * */
    class DiffCallback : DiffUtil.ItemCallback<SearchResultGoodsBaseData>() {
        // 이전 아이템, 현재 아이템비교 및 Adapter가 반응할 정책을 결정하기 위한 메소드
        // A, B 간 ViewType(FLAG) 비교 후 같을 경우, 내용물인 data가 같은지 다른지 비교
        private fun isSameData(
            oldItem: SearchResultGoodsBaseData,
            newItem: SearchResultGoodsBaseData
        ): Boolean {
            // Rows of different kinds are never matched, so a row that switches from product to
            // empty counts as a removal plus an insertion.
            return if (oldItem.viewType == newItem.viewType) {
                when (oldItem.viewType) {
                    // Data-class equality compares only the constructor fields. For a product row
                    // that is just `data`; viewType sits in the base class and is not part of it.
                    SearchResultGoodsBaseData.FLAG_PRODUCT
                    -> (oldItem as SearchResultGoodsItemData) == newItem
                    // 필터는 항상 같은 아이템으로 취급
                    SearchResultGoodsBaseData.FLAG_FILTER
                    -> true
                    SearchResultGoodsBaseData.FLAG_SORT
                    -> (oldItem as SearchResultGoodsSortData) == newItem
                    else -> {
                        // Covers the empty row, where equality compares title, msg and link.
                        oldItem == newItem
                    }
                }
            } else {
                false
            }
        }

        /**
         * Identity here requires equal contents, so a product whose fields change is not matched
         * to its old row. DiffUtil then reports a removal and an insertion instead of a change.
         */
        override fun areItemsTheSame(
            oldItem: SearchResultGoodsBaseData,
            newItem: SearchResultGoodsBaseData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        /**
         * Always gives the same answer as areItemsTheSame, so any row that gets matched is also
         * treated as unchanged.
         */
        override fun areContentsTheSame(
            oldItem: SearchResultGoodsBaseData,
            newItem: SearchResultGoodsBaseData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }
    }
}
