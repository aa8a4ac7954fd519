/*
 * Shows each recent search word as a chip through BaseRecyclerAdapter, diffing on the string
 * itself. Each holder registers its two click listeners once, when it is created. The listeners
 * read the word kept by the latest bind, so a recycled holder reports the word it shows now.
 */
package com.syralor.soldout.ui.screen.search.searching.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSearchingRecentWordUnitBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The recent search words, one chip each: tapping the word searches it again, tapping its icon removes it.
 */
class SearchingRecentWordAdapter(
    private val listener: ItemClickListener
) : BaseRecyclerAdapter<String>(WordDiffCallback()) {

    interface ItemClickListener {
        fun onRemoveWord(word: String)
        fun onWordClick(word: String)
    }

    inner class ItemHolder(override val binding: ItemSearchingRecentWordUnitBinding) : BaseViewHolder<String>(binding) {
        /**
         * This stays null until the first bind, so a click before then is ignored.
         */
        private var word: String? = null

        init {
            binding.wordText.setSafeOnClickListener { word?.let { listener.onWordClick(it) } }
            binding.iconView.setSafeOnClickListener { word?.let { listener.onRemoveWord(it) } }
        }

        override fun bind(item: String) {
            word = item
            super.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> =
        ItemHolder(ItemSearchingRecentWordUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class WordDiffCallback : DiffUtil.ItemCallback<String>() {
        // A word is its own identity. Equal strings count as the same item, and a changed word is
        // handled as a removal plus an insertion.
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
