/*
 * Shows the main search-result filter chips and turns a tap on a chip into a call to onFilterClick
 * with that chip's ProductFilterType. Each bind stores the item in the holder and restyles the
 * chip from isFiltered. The click listener is set once per holder and reads whichever item was
 * bound last. Holders are recycled, so both branches of the bind set the background, text color
 * and typeface; leaving one out would carry a previous chip's look over.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultMainFilterBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultMainFilterAdapter
    (val onFilterClick: (ProductFilterType) -> Unit) :
    BaseRecyclerAdapter<SearchResultMainFilterData>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultMainFilterData> {
        return SearchResultGoodsMainFilterHolder(
            ItemSearchResultMainFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SearchResultGoodsMainFilterHolder(
        override val binding: ItemSearchResultMainFilterBinding
    ) : BaseViewHolder<SearchResultMainFilterData>(binding) {

        /**
         * Null until the first bind, so a tap that arrives before any item is bound does nothing.
         */
        private var filterData: SearchResultMainFilterData? = null

        override fun bind(data: SearchResultMainFilterData) {
            filterData = data

            binding.apply {
                // RecyclerView reports bindingAdapterPosition within this adapter and
                // absoluteAdapterPosition within the whole list. The divider shows only on this
                // adapter's first chip when items from another adapter come before it, for example
                // binding position 0 at absolute position 3.
                ivTradeItemsSubFilterDivider.visibility = if (bindingAdapterPosition == 0 && absoluteAdapterPosition != 0) View.VISIBLE else View.GONE
                (data.isFiltered).let {
                    if (it) {
                        rootLayout.setBackgroundResource(R.drawable.bg_item_search_result_filter_selected)
                        // The fallback color is looked up from the view's context on every bind
                        // and passed to parseColorOrDefault with the item's selectedColor string;
                        // the unselected branch pairs gray_53 with textColor.
                        textView.setTextColor(
                            CommonUtils.parseColorOrDefault(
                                ContextCompat.getColor(textView.context, R.color.gray_31),
                                data.selectedColor
                            )
                        )
                        textView.setTypeface(null, Typeface.BOLD)
                    } else {
                        rootLayout.setBackgroundResource(R.drawable.bg_item_search_result_filter_default)
                        textView.setTextColor(
                            CommonUtils.parseColorOrDefault(
                                ContextCompat.getColor(textView.context, R.color.gray_53),
                                data.textColor
                            )
                        )
                        textView.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
            super.bind(data)
        }

        init {
            binding.root.setSafeOnClickListener {
                filterData?.type?.let { type ->
                    onFilterClick(type)
                }
            }
        }
    }
}
