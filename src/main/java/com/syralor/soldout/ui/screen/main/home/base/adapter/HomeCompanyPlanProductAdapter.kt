/*
 * Shows promotion plan group items as product cells and sends taps to two callbacks that the
 * caller supplies. onCreateViewHolder inflates a cell through createItemHolder, and
 * onBindViewHolder looks up the item by position and passes it to ItemHolder.bind. bind sets the
 * data-binding variables, fills the nested top-badge list and applies the bindings at once. A tap
 * on the whole cell reports only the adapter position, while a tap on the product image looks up
 * the item in currentList and reports the item itself.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeCompanyPlanProductBinding
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.extensions.setupTopBadgeList

/**
 * Each holder sets its click listeners once in init and reads the position when the tap happens,
 * so they still point at the right item after the holder is recycled.
 */
class HomeCompanyPlanProductAdapter(
    private val spanCount: Int,
    private val onPositionClick: (position: Int) -> Unit,
    private val onItemClick: (item: HomePromotionPlanGroupItem) -> Unit,
) : BaseRecyclerAdapter<HomePromotionPlanGroupItem>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomePromotionPlanGroupItem> =
        createItemHolder(parent)

    override fun onBindViewHolder(holder: BaseViewHolder<HomePromotionPlanGroupItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private fun createItemHolder(parent: ViewGroup): ItemHolder {
        val binding = ItemHomeCompanyPlanProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemHomeCompanyPlanProductBinding) :
        BaseViewHolder<HomePromotionPlanGroupItem>(binding) {

        init {
            binding.root.setSafeOnClickListener {
                // The position goes to the callback as it is, so the callback gets whatever
                // bindingAdapterPosition returns at tap time.
                onPositionClick(bindingAdapterPosition)
            }

            binding.productImage.setSafeOnClickListener {
                // getOrNull drops the tap when the position is outside currentList, for example -1
                // while the holder is being removed, so onItemClick only ever gets an item that is
                // in the list.
                currentList.getOrNull(bindingAdapterPosition)?.let {
                    onItemClick.invoke(it)
                }
            }
        }

        override fun bind(data: HomePromotionPlanGroupItem) {
            val item = data as HomePromotionPlanGroupItem
            binding.setPromotionPlanGroupItem(item)
            binding.setPosition(bindingAdapterPosition)

            // Badges are submitted only when the nested list's adapter is a
            // TradeItemsTopBadgeAdapter; otherwise the safe cast yields null and nothing is
            // submitted.
            binding.rvHomeCompanyPlanProductTopBadge.apply {
                setupTopBadgeList()
                (adapter as? TradeItemsTopBadgeAdapter)?.submitList(
                    item.topBadgeIcon?.toList()
                )
            }
            // Applies the new variables now rather than on the next frame, so a recycled cell does
            // not briefly show the previous item's values.
            binding.executePendingBindings()
        }

    }
}
