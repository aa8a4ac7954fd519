/*
 * Lists related search keywords as tappable text and reports a chosen keyword to the caller
 * through onKeywordClick. onCreateViewHolder inflates the binding and wraps it in ItemHolder, and
 * onBindViewHolder passes the string at that position to bind. bind puts the text into the binding
 * and keeps it for the click listener that init installs once. A tap logs a keyword-selection
 * event that carries the related-keywords label from resources and then invokes the callback.
 * DiffCallback compares keywords by plain string equality.
 */
package com.syralor.soldout.ui.screen.search.searchresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultRelationsBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultRelationsAdapter(
    private val onKeywordClick: (String?) -> Unit
) : BaseRecyclerAdapter<String>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        val binding = ItemSearchResultRelationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemHolder(
        override val binding: ItemSearchResultRelationsBinding
    ) : BaseViewHolder<String>(binding) {
        /**
         * Null until bind runs, so a tap before then logs and passes a null keyword.
         */
        private var keyword: String? = null

        init {
            // Only the text view takes taps, not the whole item root.
            binding.textView.setSafeOnClickListener {
                TrackingManager(binding.root.context).logEventWithParams(
                    name = "search_result_keyword_selected",
                    params = hashMapOf(
                        "area_name" to binding.root.context.resources.getString(R.string.label_search_result_related_keywords),
                        "keyword" to keyword
                    )
                )
                // The callback runs after the event is logged and gets the keyword last bound to
                // this holder.
                onKeywordClick.invoke(keyword)
            }
        }

        override fun bind(item: String) {
            super.bind(item)
            // Stored before display so the click listener reads the value for this position after
            // recycling.
            keyword = item
            binding.setText(item)
        }

        fun getViewDataBinding(): ViewDataBinding = binding
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Two equal strings count as the same item, so duplicate keywords cannot be told apart by
         * diffing.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) =
            oldItem == newItem
    }
}
