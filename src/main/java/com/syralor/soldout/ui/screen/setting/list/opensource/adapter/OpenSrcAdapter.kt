/*
 * Shows open source library entries in a RecyclerView and reports a tap as a title and url pair.
 * Each holder is created with the click callback, and binding stores the row's item in the holder,
 * so the listener set once at creation reads whatever item a recycled holder currently shows.
 * DiffUtil matches items by title alone.
 */
package com.syralor.soldout.ui.screen.setting.list.opensource.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemOpenSrcBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.setting.list.opensource.data.OpenSrcData
import com.syralor.soldout.utils.setSafeOnClickListener

class OpenSrcAdapter(

    private val onItemClick: (openSrcTitle: String, openSrcUrl: String) -> Unit

) : BaseRecyclerAdapter<OpenSrcData>(DiffCallback()) {
    /**
     * Both checks compare only title, so two entries with the same title but a different url count
     * as unchanged and are not rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<OpenSrcData>() {
        override fun areContentsTheSame(oldItem: OpenSrcData, newItem: OpenSrcData): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areItemsTheSame(oldItem: OpenSrcData, newItem: OpenSrcData) = (oldItem.title == newItem.title)
    }

    inner class OpenSrcItemHolder(
        override val binding: ItemOpenSrcBinding,
        private val onClick: (openSrcTitle: String, openSrcUrl: String) -> Unit
    ) : BaseViewHolder<OpenSrcData>(binding) {

        /**
         * Null until the first bind, so a tap before then does nothing.
         */
        private var data: OpenSrcData? = null

        init {
            binding.root.setSafeOnClickListener {
                data?.let {
                    // A missing title or url is passed on as an empty string rather than null.
                    onClick.invoke(it.title ?: "", it.url ?: "")
                }
            }
        }

        override fun bind(item: OpenSrcData) {
            super.bind(item)
            data = item
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OpenSrcData>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<OpenSrcData>).run {
            bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OpenSrcData> {
        return OpenSrcItemHolder(
            ItemOpenSrcBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick
        )
    }

    override fun getItemCount() = items.size
}
