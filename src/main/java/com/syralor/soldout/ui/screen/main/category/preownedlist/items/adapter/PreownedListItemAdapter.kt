/*
 * Renders a mixed RecyclerView list of preowned listings, choosing a sort header, product unit,
 * banner or empty-state row from each data item's viewType. getItemViewType returns that value and
 * onCreateViewHolder maps it to a holder type, while DiffCallback compares rows by viewType first
 * and then by payload. Every holder forwards taps to the ItemClickListener given to the
 * constructor. The product and banner holders keep the last bound item in a field, so their click
 * handlers, set once in init, always act on the current row.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemPreownedListEmptyBinding
import com.syralor.soldout.databinding.ItemPreownedListSortBinding
import com.syralor.soldout.databinding.ItemPreownedListUnitBannerBinding
import com.syralor.soldout.databinding.ItemPreownedListUnitBinding
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListBannerData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListBaseData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListEmptyData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListSortData
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan2BottomBadgeAdapter
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList

class PreownedListItemAdapter(val listener: PreownedListItemAdapter.ItemClickListener) :
    BaseRecyclerAdapter<PreownedListBaseData>(
        PreownedListItemAdapter.DiffCallback()
    ) {

    class DiffCallback : DiffUtil.ItemCallback<PreownedListBaseData>() {
        override fun areItemsTheSame(
            oldItem: PreownedListBaseData,
            newItem: PreownedListBaseData
        ): Boolean {
            // Rows count as the same row only if their viewType and payload are both equal, so a
            // row whose payload changes is handled as a removal plus an insertion.
            return isSameData(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: PreownedListBaseData,
            newItem: PreownedListBaseData
        ): Boolean {
            // This repeats the areItemsTheSame test, and DiffUtil only calls it for pairs that
            // already passed that test, so it returns true for each pair it sees.
            return isSameData(oldItem, newItem)
        }

        private fun isSameData(oldItem: PreownedListBaseData, newItem: PreownedListBaseData): Boolean {
            // Matching viewTypes are checked first so the casts below apply to the subclass that
            // goes with each type.
            if (oldItem.viewType != newItem.viewType) return false
            return when (oldItem.viewType) {
                // Sort rows compare as whole objects, while product rows (2) compare only infoItem
                // and banner rows (3) compare only bannerItem.
                1 -> {
                    (oldItem as PreownedListSortData) == newItem
                }
                2 -> {
                    (oldItem as PreownedListItemData).infoItem == (newItem as PreownedListItemData).infoItem
                }
                3 -> {
                    (oldItem as PreownedListBannerData).bannerItem == (newItem as PreownedListBannerData).bannerItem
                }
                else -> {
                    oldItem == newItem
                }
            }
        }
    }

    /**
     * Any viewType other than 1, 2 or 3, such as 0 or 4, gets the empty-state holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreownedListBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> PreownedListItemSortHolder(ItemPreownedListSortBinding.inflate(inflater, parent, false))
            2 -> PreownedListItemBaseHolder(ItemPreownedListUnitBinding.inflate(inflater, parent, false))
            3 -> PreownedListBannerHolder(ItemPreownedListUnitBannerBinding.inflate(inflater, parent, false))
            else -> PreownedListItemEmptyHolder(ItemPreownedListEmptyBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    interface ItemClickListener {
        fun onSortClick()
        fun onItemClick(position: Int, item: PreownedListInfoItem)
        fun onImageClick(item: PreownedListInfoItem)
        fun onBannerClick(item: BannerListItem, position: Int)
    }

    inner class PreownedListItemBaseHolder(override val binding: ItemPreownedListUnitBinding) :
        BaseViewHolder<PreownedListBaseData>(binding) {

        /**
         * Set in bind and read by the click handlers in init; it is null before the first bind, so
         * a tap at that point does nothing.
         */
        var infoItem: PreownedListInfoItem? = null

        init {
            // A tap on the whole row reports onImageClick, and a tap on imageAction reports
            // onItemClick with the position.
            binding.root.setSafeOnClickListener { infoItem?.run { listener.onImageClick(this) } }

            binding.spanBinding.imageAction.setSafeOnClickListener {
                // The position is read when the tap happens, so it can be RecyclerView.NO_POSITION
                // if the holder is being removed.
                infoItem?.run { listener.onItemClick(getBindingAdapterPosition(), this) }
            }

            binding.spanBinding.rvBadge.also {
                // Turning off the item animator keeps the badge list from animating each time its
                // contents are resubmitted.
                it.itemAnimator = null
                it.setupGoodsBadgeList(2)
            }
        }

        override fun bind(data: PreownedListBaseData) {
            (data as PreownedListItemData).also {
                // apply runs super.bind(data) with infoItem as its receiver and then returns
                // infoItem, which is stored for the click handlers.
                infoItem = it.infoItem.apply { super.bind(data) }
            }

            with(binding) {
                // A new badge adapter is attached on every bind, and it is given a mutable copy of
                // the current item's badge texts.
                spanBinding.rvBadge.adapter = TradeItemsSpan2BottomBadgeAdapter()
                (spanBinding.rvBadge.adapter as? TradeItemsSpan2BottomBadgeAdapter)
                    ?.also { it.submitList(infoItem?.badgeTextList?.toMutableList()) }
            }
        }

    }


    inner class PreownedListItemSortHolder(override val binding: ItemPreownedListSortBinding) :
        BaseViewHolder<PreownedListBaseData>(binding) {

        init {
            // Only the sort label is clickable, and it reports no data, so this holder keeps no
            // state.
            binding.layoutResultSort.label.setSafeOnClickListener { listener.onSortClick() }
        }

        override fun bind(data: PreownedListBaseData) {
            (data as PreownedListSortData).also { super.bind(data) }
        }

    }

    inner class PreownedListBannerHolder(override val binding: ItemPreownedListUnitBannerBinding) :
        BaseViewHolder<PreownedListBaseData>(binding) {

        var bannerItem: BannerListItem? = null

        init {
            // The banner position is read at tap time, not at bind time.
            binding.root.setSafeOnClickListener { bannerItem?.run { listener.onBannerClick(this, bindingAdapterPosition) } }
        }

        override fun bind(data: PreownedListBaseData) {
            (data as PreownedListBannerData).also {
                bannerItem = it.bannerItem.apply { super.bind(data) }
            }
        }

    }

    inner class PreownedListItemEmptyHolder(override val binding: ItemPreownedListEmptyBinding) :
        BaseViewHolder<PreownedListBaseData>(binding) {

        override fun bind(data: PreownedListBaseData) {
            (data as PreownedListEmptyData).also {
                // recommendList is captured here because the delayed lambda below reads it after
                // bind has returned.
                val isEmpty = it.recommendList
                super.bind(data)

                with(binding) {
                    // The container is hidden at once so a reused holder does not show its
                    // previous empty state.
                    binding.layoutResultEmpty.container.visibility = View.INVISIBLE

                    root.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on its first call, so each bind reacts
                            // to one layout pass.
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Keep the content hidden until the first layout pass, then update it after a short delay
                            binding.layoutResultEmpty.container.visibility = View.INVISIBLE
                            // 200 ms after that layout, the container becomes VISIBLE when
                            // recommendList is true and GONE when it is false.
                            binding.layoutResultEmpty.container.postDelayed(
                                {
                                    binding.layoutResultEmpty.container.visibility =
                                        if (isEmpty) View.VISIBLE else View.GONE
                                },
                                200
                            )
                        }

                    })
                }
            }
        }
    }
}
