/*
 * Binds a nested list of point expiry targets. Each row underlines its third text and opens the
 * target's deeplink through DeepLinkManager when tapped. Both submitList overloads hand the parent
 * a new ArrayList copy of the caller's list, and rows are compared by equality alone.
 */
package com.syralor.soldout.ui.screen.point.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemPointListExpireDetailBinding
import com.syralor.soldout.domain.model.common.PointListExpireTarget
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class PointListItemDetailAdapter(callback: DiffUtil.ItemCallback<PointListExpireTarget>) : BaseRecyclerAdapter<PointListExpireTarget>(callback) {

    class PointListExpireViewHolder(override val binding: ItemPointListExpireDetailBinding) : BaseViewHolder<PointListExpireTarget>(binding) {
        private var expireTarget: PointListExpireTarget? = null

        init {
            // The listener is set once per holder and reads expireTarget only when tapped. A
            // recycled holder therefore opens the deeplink of the item it was last bound to, and
            // before any bind it passes a null deeplink.
            binding.rootLayout.setSafeOnClickListener {
                val context = binding.root.context
                DeepLinkManager.handleDeepLink(context, expireTarget?.deeplink, null)
            }
        }

        override fun bind(item: PointListExpireTarget) {
            super.bind(item)

            // Stored so the click listener set in init can reach the current item.
            this.expireTarget = item

            binding.tvThird.paintFlags = binding.tvThird.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun submitList(list: MutableList<PointListExpireTarget>?, commitCallback: Runnable?) {
        // A null list stays null; otherwise the parent receives a copy, never the caller's own
        // instance.
        super.submitList(list?.let { ArrayList<PointListExpireTarget>(it) }, commitCallback)
    }

    override fun submitList(list: MutableList<PointListExpireTarget>?) {
        super.submitList(list?.let { ArrayList<PointListExpireTarget>(it) })
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PointListExpireTarget>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PointListExpireTarget> {
        val binding = ItemPointListExpireDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointListExpireViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<PointListExpireTarget>() {
        override fun areItemsTheSame(oldItem: PointListExpireTarget, newItem: PointListExpireTarget): Boolean {
            // Items count as the same only when fully equal. A changed target is therefore diffed
            // as a removal plus an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PointListExpireTarget, newItem: PointListExpireTarget): Boolean {
            return oldItem == newItem
        }
    }
}
