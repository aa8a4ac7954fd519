/*
 * Adapter for a list of Int price shortcuts that inflates one binding per row and reports a tapped
 * row's bound Int through the constructor's onItemClick lambda.
 */
package com.syralor.soldout.ui.screen.preowned.pullup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemPreownedPullUpPriceShortCutBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class PreownedPullUpPriceShortCutAdapter(private val onItemClick: (Int) -> Unit) : BaseRecyclerAdapter<Int>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int> {
        return ItemHolder(
            ItemPreownedPullUpPriceShortCutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        )
    }

    inner class ItemHolder(override val binding: ItemPreownedPullUpPriceShortCutBinding) : BaseViewHolder<Int>(binding) {

        /**
         * Holds the last bound item value, not the adapter position; it stays 0 until bind runs.
         */
        private var position = 0

        init {
            // Set once per holder; position is read at tap time, so a recycled holder reports its
            // latest item.
            binding.root.setOnClickListener {
                onItemClick.invoke(position)
            }
        }

        override fun bind(item: Int) {
            super.bind(item)
            position = item
        }

    }
}
