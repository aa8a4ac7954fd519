/*
 * Shows a list of FilterResponse options as rows built from ItemBaseFilterBinding, with each row's
 * icon hidden. Rows whose key is "snap_block" or "snap_delete" get red text, and all other rows
 * get black text. The caller must set onItemClick before any row is tapped, because each holder's
 * click listener forwards to it.
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.options.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemBaseFilterBinding
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapExpandOptionsAdapter(
    diffCallback: DiffUtil.ItemCallback<FilterResponse>,
) : BaseRecyclerAdapter<FilterResponse>(diffCallback) {

    /**
     * Must be assigned before the first tap; otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (FilterResponse) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FilterResponse> {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemBaseFilterBinding.inflate(inflater, parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(
        private val filterBinding: ItemBaseFilterBinding
    ) : BaseViewHolder<FilterResponse>(filterBinding) {

        /**
         * The listener is set only once in init, so this field keeps clicks tied to the latest
         * bound item after recycling; a tap before the first bind is ignored.
         */
        private var boundItem: FilterResponse? = null

        init {
            filterBinding.root.setSafeOnClickListener {
                boundItem?.let {
                    onItemClick(it)
                }
            }
        }

        override fun bind(item: FilterResponse) {
            super.bind(item)
            boundItem = item

            // The colour is set again on every bind, so a recycled red row turns black when it is
            // bound to an ordinary key.
            filterBinding.textView.setTextColor(
                filterBinding.root.resources.getColor(
                    when (item.key) {
                        "snap_block",
                        "snap_delete" ->
                            R.color.red

                        else ->
                            R.color.black
                    },
                    null
                )
            )
            filterBinding.imageView.visibility = View.GONE
        }

        override val binding: ViewDataBinding
            get() = filterBinding
    }

    class SnapExpandOptionsDiffCallback : DiffUtil.ItemCallback<FilterResponse>() {
        override fun areItemsTheSame(
            oldItem: FilterResponse,
            newItem: FilterResponse
        ): Boolean {
            // Identity and contents both use ==, so any change in an item counts as a removal plus
            // an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FilterResponse,
            newItem: FilterResponse
        ): Boolean {
            return oldItem == newItem
        }
    }
}
