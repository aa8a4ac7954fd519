/*
 * Shows the keyword registration list, picking a holder layout from each row's viewType:
 * description rows, a bottom row, and keyword rows whose icon tap reports the keyword's id through
 * onItemClick. Rows are PreownedKeywordRegisterBaseData subclasses. The base adapter is given the
 * diff callback defined below. Each holder that overrides bind casts the row back to its own
 * subclass before passing it to the base bind.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemPreownedKeywordRegisterBinding
import com.syralor.soldout.databinding.ItemPreownedKeywordRegisterBottomBinding
import com.syralor.soldout.databinding.ItemPreownedKeywordRegisterDescriptionBinding
import com.syralor.soldout.domain.model.preowned.PreownedKeywordItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterBaseData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterDescriptionData
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * A row's viewType must match its class: a viewType 2 row that is not
 * PreownedKeywordRegisterDescriptionData fails its cast in bind with a ClassCastException. So does
 * any row reaching KeywordHolder that is not PreownedKeywordRegisterItemData.
 */
@Suppress("UNCHECKED_CAST")
class PreownedKeywordRegisterAdapter constructor(
    private val onItemClick: (id: Int) -> Unit
) : BaseRecyclerAdapter<PreownedKeywordRegisterBaseData>(PreownedKeywordRegisterDiffCallback()) {

    inner class KeywordHolder(private val itemBinding: ItemPreownedKeywordRegisterBinding) :
        BaseViewHolder<PreownedKeywordRegisterBaseData>(itemBinding) {
        /**
         * Keeps the last bound row so the one listener set per holder reports the current row
         * after recycling. It is null before the first bind or when the row has no data, and then
         * a tap does nothing.
         */
        private var selectedItem: PreownedKeywordItem? = null

        override fun bind(data: PreownedKeywordRegisterBaseData) {
            val itemData = data as PreownedKeywordRegisterItemData
            super.bind(itemData)
            selectedItem = itemData.data
        }

        /**
         * The listener is set once at creation and not in bind, so re-binding a recycled holder
         * never stacks listeners; it reads selectedItem only when tapped.
         */
        init {
            itemBinding.iconView.setSafeOnClickListener {
                selectedItem?.let { onItemClick(it.id) }
            }
        }
    }

    inner class DescriptionHolder(private val itemBinding: ItemPreownedKeywordRegisterDescriptionBinding) :
        BaseViewHolder<PreownedKeywordRegisterBaseData>(itemBinding) {

        override fun bind(data: PreownedKeywordRegisterBaseData) {
            super.bind(data as PreownedKeywordRegisterDescriptionData)
        }
    }

    /**
     * Has no bind override, so a bottom row is bound only by BaseViewHolder's own bind and is
     * never cast.
     */
    inner class BottomHolder(private val itemBinding: ItemPreownedKeywordRegisterBottomBinding) :
        BaseViewHolder<PreownedKeywordRegisterBaseData>(itemBinding) {
    }

    /**
     * Each data object's constructor fixes this value, so it alone decides the layout;
     * PreownedKeywordRegisterItemData always passes 1, which falls to the keyword holder.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as PreownedKeywordRegisterBaseData).viewType
    }

    // view types: 2 = description, 3 = bottom, anything else = keyword item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreownedKeywordRegisterBaseData> {
        return when (viewType) {
            2 -> DescriptionHolder(
                ItemPreownedKeywordRegisterDescriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> BottomHolder(
                ItemPreownedKeywordRegisterBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> KeywordHolder(
                ItemPreownedKeywordRegisterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class PreownedKeywordRegisterDiffCallback : DiffUtil.ItemCallback<PreownedKeywordRegisterBaseData>() {

        /**
         * Identity uses the same full content test, so any change in a row makes DiffUtil treat it
         * as the old row removed and a new one inserted, not as an in-place change.
         */
        override fun areItemsTheSame(oldItem: PreownedKeywordRegisterBaseData, newItem: PreownedKeywordRegisterBaseData): Boolean {
            return isContentEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: PreownedKeywordRegisterBaseData, newItem: PreownedKeywordRegisterBaseData): Boolean =
            isContentEqual(oldItem, newItem)

        companion object {
            private fun isContentEqual(oldItem: PreownedKeywordRegisterBaseData, newItem: PreownedKeywordRegisterBaseData): Boolean {
                // Rows of different kinds never match.
                if (oldItem.viewType != newItem.viewType) {
                    return false
                }

                // 1 = keyword item, 2 = description
                return when (oldItem.viewType) {
                    // For 1 and 2 the cast only asserts the old row's class. The comparison is the
                    // subclass's own equals, which the else branch also uses, so bottom rows
                    // compare by bottomMargin alone.
                    1 -> (oldItem as PreownedKeywordRegisterItemData) == newItem
                    2 -> (oldItem as PreownedKeywordRegisterDescriptionData) == newItem
                    else -> oldItem == newItem
                }
            }
        }
    }
}
