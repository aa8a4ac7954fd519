/*
 * Renders category rows for the inquiry type sheet and reports taps through ItemClickListener. Its
 * lateinit properties must be assigned before the RecyclerView first queries it, since
 * getItemCount and the click handler read them directly.
 */
package com.syralor.soldout.ui.screen.inquiry.register.type.adapter

import com.syralor.soldout.R


import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemInquiryTypeBinding
import com.syralor.soldout.domain.model.common.InquiryRegisterCategoryListItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

internal class InquiryTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var selectedPositions: SparseBooleanArray
    lateinit var items: ArrayList<InquiryRegisterCategoryListItem>
    lateinit var itemClickListener: ItemClickListener

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only FilterItemHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterItemHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterItemHolder(
            ItemInquiryTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class FilterItemHolder(override val binding: ItemInquiryTypeBinding) :
        BaseViewHolder<InquiryRegisterCategoryListItem>(binding) {

        /**
         * Set once per holder; the item is looked up by bindingAdapterPosition at tap time, so a
         * recycled holder reports the row it currently shows.
         */
        init {
            binding.root.setSafeOnClickListener {
                itemClickListener.onItemClick(items[bindingAdapterPosition])
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: InquiryRegisterCategoryListItem): Unit
    }
}
