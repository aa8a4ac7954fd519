/*
 * Shows SnapListItem rows for the my page snap list. When a row is tapped, it records a tracking
 * event and then reports the tap to the owner through OnEvent with the row's position. Each holder
 * wires its click listener once in init and keeps no item of its own, so the receiver maps the
 * position back to its own list.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageSnapListUnitBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageSnapListAdapter (private val onEvent: OnEvent) :
    BaseRecyclerAdapter<SnapListItem>(DiffCallback()) {

    interface OnEvent {
        fun onItemClick(position: Int)
    }

    /**
     * Empty; it exists so extension members can be declared on MyPageSnapListAdapter.Companion.
     */
    companion object {}

    inner class MyPageSnapListUnitHolder(override val binding: ItemMypageSnapListUnitBinding) :
        BaseViewHolder<SnapListItem>(binding) {

        init {
            binding.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).trackButtonClick( "CLICK_Mypage_button", binding.root.resources.getString(R.string.as_mypage_snap_list_bt))

                // bindingAdapterPosition is read at click time, so it reflects moves since
                // binding, and it is RecyclerView.NO_POSITION (-1) when the holder no longer has
                // an adapter position.
                onEvent.onItemClick(bindingAdapterPosition)
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<SnapListItem>() {
        override fun areItemsTheSame(
            oldItem: SnapListItem,
            newItem: SnapListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SnapListItem,
            newItem: SnapListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListItem> {
        return MyPageSnapListUnitHolder(
            ItemMypageSnapListUnitBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

}
