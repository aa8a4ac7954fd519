/*
 * Turns each String item into a row inflated from ItemInquiryDetailedRegisteredImageBinding and
 * reports a tap on a row to the supplied ItemClickListener as that row's position.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed.adapter

import com.syralor.soldout.R


import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemInquiryDetailedRegisteredImageBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class InquiryDetailedRegisteredImageAdapter(
    private val itemClickListener: ItemClickListener
) : BaseRecyclerAdapter<String>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        return ItemHolder(
            ItemInquiryDetailedRegisteredImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ItemHolder(override val binding: ItemInquiryDetailedRegisteredImageBinding) :
        BaseViewHolder<String>(binding) {


        init {
            binding.root.setSafeOnClickListener {
                // The position is read when the tap happens, so it reflects later inserts or
                // removals. It can be RecyclerView.NO_POSITION (-1) for a detached holder and is
                // passed on unchanged.
                itemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }
}
