/*
 * Renders the mixed search-screen list. Each SearchingBaseData item reports its own integer
 * viewType, and getItemViewType hands that value to RecyclerView. onCreateViewHolder maps types 1
 * to 7 to a specific holder and any other value to the empty-result holder, then onBindViewHolder
 * passes the item back to whichever holder was built. The single ItemClickListener given to the
 * constructor is passed to every holder, so taps from every section reach the same receiver.
 * DiffCallback compares two items only when their viewType matches, and then only by the fields
 * that type defines.
 */
package com.syralor.soldout.ui.screen.search.searching.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemSearchingCategoryBinding
import com.syralor.soldout.databinding.ItemSearchingEmptyBinding
import com.syralor.soldout.databinding.ItemSearchingInputKeywordBinding
import com.syralor.soldout.databinding.ItemSearchingInputKeywordHeaderBinding
import com.syralor.soldout.databinding.ItemSearchingPopularBinding
import com.syralor.soldout.databinding.ItemSearchingProductBinding
import com.syralor.soldout.databinding.ItemSearchingRecentProductBinding
import com.syralor.soldout.databinding.ItemSearchingRecentWordBinding
import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteCategoryInfoItem
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteProductInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingCategoryData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingHeaderData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingKeywordData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingPopularKeywordsData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingProductItemData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentProductsData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentWordsData
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingCategoryHolder
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingEmptyHolder
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingInputKeywordHeaderHolder
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingInputKeywordHolder
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingPopularHolder
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingProductItemHolder
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingRecentProductHolder
import com.syralor.soldout.ui.screen.search.searching.holder.SearchingRecentWordsHolder

class SearchingAdapter(
    listener: ItemClickListener
) : BaseRecyclerAdapter<SearchingBaseData>(DiffCallback()) {

    /**
     * Kept only so each holder built in onCreateViewHolder receives it; the adapter itself calls
     * none of its methods.
     */
    private val itemClickListener: ItemClickListener = listener

    /**
     * Binding relies on RecyclerView having created this holder from the same position's viewType,
     * so the holder receives the data class it expects.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<SearchingBaseData>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * 검색 서치 레이아웃
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchingBaseData> =
        when (viewType) {
            // Cases 1 to 7 must stay in step with the viewType values the data classes report and
            // with the casts in DiffCallback.areContentsTheSame. A type not listed here, such as 0
            // or 8, falls to the else branch and gets the empty-result holder.
            1 -> SearchingRecentWordsHolder(
                binding = ItemSearchingRecentWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClickListener
            )
            2 -> SearchingRecentProductHolder(
                binding = ItemSearchingRecentProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClickListener
            )
            3 -> SearchingPopularHolder(
                binding = ItemSearchingPopularBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClickListener
            )
            // Types 4 and 5 are built the same way as the others: the layout is inflated without
            // attaching to parent, because RecyclerView attaches the view itself.
            4 -> SearchingInputKeywordHeaderHolder(
                binding = ItemSearchingInputKeywordHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClickListener
            )
            5 -> SearchingInputKeywordHolder(
                binding = ItemSearchingInputKeywordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClickListener
            )
            6 -> SearchingProductItemHolder(
                binding = ItemSearchingProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener
            )
            // Type 7 is the last specific case; anything after it is handled by the empty-result
            // holder.
            7 -> SearchingCategoryHolder(
                binding = ItemSearchingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener
            )
            else -> SearchingEmptyHolder(
                binding = ItemSearchingEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener
            )
        }

    /**
     * 검색 서치 레이아웃
     */
    override fun getItemViewType(position: Int): Int {
        // The item decides its own layout, so the submitted list alone determines which holder is
        // built. For example, an item reporting 3 at this position yields a
        // SearchingPopularHolder.
        val item = getItem(position)
        return item.viewType
    }

    /**
     * 검색 서치 아이템 클릭 리스너
     */
    interface ItemClickListener {
        /** An auto-complete keyword. */
        fun onKeywordClick(keyword: String)
        /** An auto-complete category shortcut (the holder opens its link). */
        fun onCategoryClick(item: SearchingAutoCompleteCategoryInfoItem?)
        /** The report prompt of an empty result (the holder opens its link). */
        fun onEmptyClick(reportInfo: SearchResultReportInfo?)
        /** The header of an auto-complete section. */
        fun onHeaderClick(tabType: String?)
        fun onPopularKeywordClick(keyword: String)
        /** An auto-complete product (the holder opens its link). */
        fun onProductItemClick(position: Int, item: SearchingAutoCompleteProductInfoItem?)
        fun onRecentProductClick(position: Int, product: ProductResponse)
        /** The recently viewed section's header button: delete them all. */
        fun onRecentProductsMoreClick()
        fun onRemoveWord(word: String)
        fun onWordClick(word: String)
        /** The recent words section's header button: delete them all. */
        fun onHeaderClick()
    }

    /**
     * 아이템 데이터 콜백
     */
    internal class DiffCallback : DiffUtil.ItemCallback<SearchingBaseData>() {
        /**
         * Identity uses the same check as contents, so an item whose content changes is treated as
         * removed and re-inserted rather than updated in place. For example, a recent-words row
         * whose wordList gains one word counts as a different item.
         */
        override fun areItemsTheSame(
            oldItem: SearchingBaseData,
            newItem: SearchingBaseData
        ): Boolean = areContentsTheSame(oldItem, newItem)

        override fun areContentsTheSame(
            oldItem: SearchingBaseData,
            newItem: SearchingBaseData
        ): Boolean {
            // Items of different viewType are never equal, and this guard also protects the casts
            // below. Both sides are cast to the class for that type, so each viewType number must
            // belong to exactly one data class, or a ClassCastException follows.
            if (oldItem.viewType == newItem.viewType) {
                return when (oldItem.viewType) {
                    // Types 1 to 3 compare only their list field. List equality checks element by
                    // element and in order, so other fields of these data classes are ignored.
                    1 -> (oldItem as SearchingRecentWordsData).wordList ==(newItem as SearchingRecentWordsData).wordList
                    2 -> (oldItem as SearchingRecentProductsData).productList ==(newItem as SearchingRecentProductsData).productList
                    3 -> (oldItem as SearchingPopularKeywordsData).keywordList ==(newItem as SearchingPopularKeywordsData).keywordList
                    // Type 4 relies on the class's whole equals rather than on selected fields.
                    4 -> (oldItem as SearchingHeaderData) == newItem
                    // Types 5 to 7 need both the typed keyword and the suggestion info to match.
                    // The same suggestion therefore counts as changed whenever the typed keyword
                    // changes, and it is rebound.
                    5 -> {
                        (oldItem as SearchingKeywordData).searchingKeyword == (newItem as SearchingKeywordData).searchingKeyword &&
                                oldItem.keywordInfo == newItem.keywordInfo
                    }
                    6 -> {
                        (oldItem as SearchingProductItemData).searchingKeyword == (newItem as SearchingProductItemData).searchingKeyword &&
                                oldItem.productInfo == newItem.productInfo
                    }
                    7 -> {
                        (oldItem as SearchingCategoryData).searchingKeyword == (newItem as SearchingCategoryData).searchingKeyword &&
                                oldItem.categoryItem == newItem.categoryItem
                    }
                    else -> oldItem == newItem
                }
            }
            // Reached only when the two viewTypes differ.
            return false
        }
    }
}
