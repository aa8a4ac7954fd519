/*
 * Shows a flat list of description strings, one per row, inside each notice row of
 * PointGuideAdapter, which assigns descriptions right after creating this adapter.
 * DescriptionItemHolder adds no code of its own, so everything it does for each string comes from
 * BaseViewHolder.bind.
 */
package com.syralor.soldout.ui.screen.point.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemPointGuideDescriptionBinding
import com.syralor.soldout.ui.base.BaseViewHolder

/**
 * 포인트 유의사항 상세 내용 RecyclerViewAdapter
 */
class PointGuideDescriptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the adapter is attached; otherwise getItemCount throws.
     */
    lateinit var descriptions: ArrayList<String>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DescriptionItemHolder(
            ItemPointGuideDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = descriptions.size

    /**
     * The cast holds because onCreateViewHolder returns only DescriptionItemHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DescriptionItemHolder).bind(descriptions[position])
    }

    inner class DescriptionItemHolder(override val binding: ItemPointGuideDescriptionBinding) : BaseViewHolder<String>(binding) {
    }
}
