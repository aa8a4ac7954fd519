/*
 * Feeds a RecyclerView with snap rows and an empty placeholder, using each model's viewType to
 * pick the layout and holder. Each holder keeps the model it was last bound to. Its click listener
 * is attached once at creation and reads that stored model, so it can report the row's item or the
 * empty view's deep link to the ItemClickListener. The nested diff callback decides which rows the
 * adapter's diffing treats as the same.
 */
package com.syralor.soldout.ui.screen.snap.list.target.collapse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSnapExpandEmptyBinding
import com.syralor.soldout.databinding.ItemSnapTargetListCollapseBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapTargetListCollapseAdapter(
    val listener: ItemClickListener
) : BaseRecyclerAdapter<SnapListBaseData>(SnapListAboutCollectionDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // view type 3 is a snap item, anything else shows the empty view
        return when (viewType) {
            3 -> {
                ItemHolder(ItemSnapTargetListCollapseBinding.inflate(inflater, parent, false))
            }
            else -> {
                EmptyHolder(ItemSnapExpandEmptyBinding.inflate(inflater, parent, false))
            }
        }
    }

    inner class ItemHolder(override val binding: ItemSnapTargetListCollapseBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        /**
         * Null until the first bind, so a click before that is ignored.
         */
        var item: SnapListItem? = null

        init {
            binding.collapseView.setSafeOnClickListener({
                item?.let { listener.onItemClick(bindingAdapterPosition, it) }
            })
        }

        override fun bind(model: SnapListBaseData) {
            // Any model whose viewType is 3 must be a SnapListItemData, or this cast throws.
            val itemData = model as SnapListItemData
            super.bind(itemData)
            item = itemData.data
        }
    }

    inner class EmptyHolder(override val binding: ItemSnapExpandEmptyBinding) : BaseViewHolder<SnapListBaseData>(binding) {
        var text: String? = null
        init {
            binding.resultEmptyBinding.actionButton.setSafeOnClickListener({ listener.onEmptyClick(text) })
        }

        override fun bind(model: SnapListBaseData) {
            val emptyData = model as SnapListEmptyData
            super.bind(emptyData)
            // Stored so the action button, whose listener was set once in init, sends the deep
            // link of the row currently shown.
            text = emptyData.emptyDeepLink
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, item: SnapListItem)
        fun onEmptyClick(deepLink: String?)
    }

    class SnapListAboutCollectionDiffCallback : DiffUtil.ItemCallback<SnapListBaseData>() {
        override fun areItemsTheSame(
            oldItem: SnapListBaseData, newItem: SnapListBaseData
        ): Boolean {
            return when {
                oldItem.viewType != newItem.viewType -> false
                // Both casts rely on the previous branch having matched the view types. Snap rows
                // match when their wrapped data compares equal.
                oldItem.viewType == 3 ->
                    (oldItem as SnapListItemData).data == (newItem as SnapListItemData).data
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: SnapListBaseData, newItem: SnapListBaseData
        ): Boolean {
            // Contents reuse the identity check, so two snap rows whose data compares equal count
            // as unchanged and are not rebound.
            return areItemsTheSame(oldItem, newItem)
        }
    }
}
