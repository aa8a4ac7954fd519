/*
 * Lists cash receipt units as BaseFooterItem rows, inflating one layout per holder and passing its
 * own diff callback to the base adapter at construction.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemHistoryCashReceiptUnitBinding
import com.syralor.soldout.domain.model.home.BaseFooterItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

@StabilityInferred(parameters = 0)
class HistoryCashReceiptAdapter : BaseRecyclerAdapter<BaseFooterItem>(HistoryCashReceiptDiffCallback()){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseFooterItem> {
        val binding = ItemHistoryCashReceiptUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    /**
     * Declares no bind override, so each row is filled only by the inherited BaseViewHolder bind.
     */
    inner class ItemHolder(override val binding: ItemHistoryCashReceiptUnitBinding) : BaseViewHolder<BaseFooterItem>(binding)
    @StabilityInferred(parameters = 0)
    class HistoryCashReceiptDiffCallback : DiffUtil.ItemCallback<BaseFooterItem>() {
        /**
         * Uses equals for identity as well as contents, so any changed field makes DiffUtil treat
         * the row as removed and re-added rather than changed. areContentsTheSame is only reached
         * for rows that are already equal.
         */
        override fun areItemsTheSame(oldItem: BaseFooterItem, newItem: BaseFooterItem): Boolean {
            return oldItem.equals(newItem)
        }

        override fun areContentsTheSame(oldItem: BaseFooterItem, newItem: BaseFooterItem): Boolean {
            return oldItem.equals(newItem)
        }
    }
}
