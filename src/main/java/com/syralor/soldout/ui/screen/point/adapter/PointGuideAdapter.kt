/*
 * Lists point notices, giving each row its own nested RecyclerView of description strings. notices
 * must be assigned before the adapter is counted or bound. Each bind builds a fresh
 * PointGuideDescriptionAdapter from the notice at the holder's current position, so a reused
 * holder never shows stale descriptions.
 */
package com.syralor.soldout.ui.screen.point.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemPointGuideSheetBinding
import com.syralor.soldout.domain.model.common.PointNotice
import com.syralor.soldout.ui.base.BaseViewHolder

/**
 * 포인트 유의사항 RecyclerViewAdapter
 */
class PointGuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this before it is assigned throws, which includes getItemCount once the adapter is
     * attached.
     */
    lateinit var notices: ArrayList<PointNotice>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GuideItemHolder(
            ItemPointGuideSheetBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount() = notices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GuideItemHolder).bind(notices[position])
    }

    inner class GuideItemHolder(override val binding: ItemPointGuideSheetBinding) : BaseViewHolder<PointNotice>(binding) {
        init {
            // Runs once per holder; because holders are reused, only the nested adapter is
            // replaced on each bind.
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
            }
        }


        override fun bind(data: PointNotice) {
            super.bind(data)

            // Hides the nested list when the notice has a null or empty list; the nested adapter
            // is still given an empty list, so its count never reads an unassigned value.
            binding.recyclerView.isGone = notices[bindingAdapterPosition].list.isNullOrEmpty()
            binding.recyclerView.adapter = PointGuideDescriptionAdapter().apply {
                descriptions = notices[bindingAdapterPosition].list ?: arrayListOf()
            }
        }
    }
}
