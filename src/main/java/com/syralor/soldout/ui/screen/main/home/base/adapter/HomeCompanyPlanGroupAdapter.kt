/*
 * Shows plan group titles as a selectable list and reports taps by adapter position; it does not
 * change selection itself, but reflects each item's enabled flag as the title's selected state.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeCompanyPlanGroupBinding
import com.syralor.soldout.domain.model.home.HomeCurationGroup
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 기획전 그룹 리스트 표시를 위한 어댑터
 */
internal class HomeCompanyPlanGroupAdapter(
    private val onGroupClick: (position: Int) -> Unit
) : BaseRecyclerAdapter<HomeCurationGroup>(DiffCallback()) {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<HomeCurationGroup> {
        return createItemHolder(group)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeCurationGroup>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun createItemHolder(parent: ViewGroup): ItemHolder {
        return ItemHolder(ItemHomeCompanyPlanGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemHolder(override val binding: ItemHomeCompanyPlanGroupBinding) : BaseViewHolder<HomeCurationGroup>(binding) {
        init {
            // bindingAdapterPosition is read at tap time, so it reflects moves after bind; it is
            // NO_POSITION (-1) when the holder is not bound.
            binding.root.setSafeOnClickListener({ onGroupClick(bindingAdapterPosition) })
        }

        override fun bind(data: HomeCurationGroup) {
            val dataItem = data as HomeCurationGroup
            // A null title is bound as an empty string.
            binding.setGroupTitle(dataItem.title.orEmpty())
            // isSelected mirrors enabled, so the title's selected drawable state follows the item.
            binding.titleText.isSelected = dataItem.enabled
            // Pending bindings run immediately so the new title is applied in this pass rather
            // than the next frame.
            binding.executePendingBindings()
        }

    }
}
