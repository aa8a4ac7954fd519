/*
 * Shows inquiry info entries in a RecyclerView with a single holder type for every item. Each bind
 * colors the title and value texts from the item's color, passing the resolved red_700 color to
 * CommonUtils.parseColorOrDefault as the fallback. DiffCallback treats two items as the same only
 * when their color and text both match.
 */
package com.syralor.soldout.ui.screen.inquiry.register.info


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInquiryRegisterInfoBinding
import com.syralor.soldout.domain.model.common.InquiryRegisterInfoListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils

class InquiryRegisterInfoListAdapter(
    diffCallback: DiffUtil.ItemCallback<InquiryRegisterInfoListItem>
) : BaseRecyclerAdapter<InquiryRegisterInfoListItem>(diffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<InquiryRegisterInfoListItem>, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InquiryRegisterInfoListItem> {
        // viewType is ignored; every row inflates the same info layout.
        return InquiryRegisterInfoViewHolder(ItemInquiryRegisterInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class InquiryRegisterInfoViewHolder(
        override val binding: ItemInquiryRegisterInfoBinding
    ) : BaseViewHolder<InquiryRegisterInfoListItem>(binding) {

        override fun bind(item: InquiryRegisterInfoListItem) {
            super.bind(item)
            // The fallback is read with a null theme, so it is the plain resource value; title and
            // value get the same computed color.
            binding.valueText.setTextColor(CommonUtils.parseColorOrDefault(binding.root.resources.getColor(R.color.red_700, null), item.color))
            binding.titleText.setTextColor(CommonUtils.parseColorOrDefault(binding.root.resources.getColor(R.color.red_700, null), item.color))
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<InquiryRegisterInfoListItem>() {

        override fun areItemsTheSame(oldItem: InquiryRegisterInfoListItem, newItem: InquiryRegisterInfoListItem): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: InquiryRegisterInfoListItem, newItem: InquiryRegisterInfoListItem): Boolean {
            return isSameItem(oldItem, newItem)
        }

        /**
         * Example: equal colors with text a against b give false, so DiffUtil handles an edited
         * entry as a removal plus an insertion; contents use the same test, so matched items are
         * never rebound.
         */
        private fun isSameItem(oldItem: InquiryRegisterInfoListItem, newItem: InquiryRegisterInfoListItem): Boolean {
            return oldItem.color == newItem.color && oldItem.text == newItem.text
        }
    }
}
