/*
 * Shows saved addresses as rows and marks the row whose id equals the shared selectedId with a
 * check animation. Clicking a row only forwards the item to onItemClick, so any change to
 * selectedId happens outside the adapter. A row's mark is recomputed only when it is bound or its
 * animation ends or is cancelled, so a changed selection needs the rows rebound to show.
 */
package com.syralor.soldout.ui.screen.setting.list.address.change.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemAddressEachOrderListBinding
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class AddressEachOrderListAdapter(
    private val onItemClick: (AddressListItem) -> Unit,
    selectedId: MutableLiveData<Int>
) : BaseRecyclerAdapter<AddressListItem>(DiffCallback()) {

    /**
     * Kept as read-only LiveData, and cast back in onCreateViewHolder; the cast works because the
     * constructor only accepts a MutableLiveData.
     */
    private val selectedId: LiveData<Int> = selectedId

    class DiffCallback : DiffUtil.ItemCallback<AddressListItem>() {
        override fun areItemsTheSame(oldItem: AddressListItem, newItem: AddressListItem): Boolean {
            // is_default is part of the identity, so an address whose default flag flips is
            // treated as removed and re-inserted rather than changed in place.
            return oldItem.id == newItem.id && oldItem.is_default == newItem.is_default
        }

        override fun areContentsTheSame(oldItem: AddressListItem, newItem: AddressListItem): Boolean {
            // Depends on AddressListItem's equals to detect changed fields.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AddressListItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AddressListItem> {
        val binding = ItemAddressEachOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressEachOrderListItemHolder(binding, onItemClick, selectedId as MutableLiveData<Int>)
    }

    inner class AddressEachOrderListItemHolder(
        override val binding: ItemAddressEachOrderListBinding,
        private val onClick: (AddressListItem) -> Unit,
        private val selectedId: MutableLiveData<Int>
    ) : BaseViewHolder<AddressListItem>(binding) {

        /**
         * Holders are reused, so the click and animator listeners, set once in init, read
         * whichever item was bound last.
         */
        private var item: AddressListItem? = null

        init {
            binding.containerLayout.setSafeOnClickListener {
                // Before the first bind, item is null and a click does nothing.
                item?.let { onClick(it) }
            }
            binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // When the animation ends it rests on frame 12 if this row is still the
                    // selected one, otherwise on frame 0. This covers a selection that moved while
                    // the animation was playing.
                    binding.animationView.frame = if (item?.id == selectedId.value) {
                        12
                    } else {
                        0
                    }
                }
                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled animation lands on the same frame an ended one would.
                    binding.animationView.frame = if (item?.id == selectedId.value) {
                        12
                    } else {
                        0
                    }
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        override fun bind(item: AddressListItem) {
            super.bind(item)
            this.item = item
            binding.apply {
                // The title only controls visibility here; addressText's text is not set in bind.
                addressText.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Joins addr and addr_detail with a space: "Main St" and "Apt 3" give "Main St Apt
                // 3", an empty addr gives "Apt 3", and an empty detail leaves addr alone, which
                // may be null.
                var buildText = item.addr
                if (!item.addr_detail.isNullOrEmpty()) {
                    buildText = "${if (!buildText.isNullOrEmpty()) "$buildText " else ""}${item.addr_detail}"
                }
                titleText.text = buildText

                postalCodeText.text = item.name
                postalCodeText.visibility = if (item.name.isNullOrEmpty()) View.GONE else View.VISIBLE

                detailText.text = item.phone
                detailText.visibility = if (item.phone.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The divider needs both name and phone, while contentLayout is hidden only when
                // both are missing.
                divider.visibility = if (item.name.isNullOrEmpty() || item.phone.isNullOrEmpty()) View.GONE else View.VISIBLE

                contentLayout.visibility = if (item.name.isNullOrEmpty() && item.phone.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The selected row replays the animation on every bind; other rows jump straight
                // to frame 0.
                if (item.id == selectedId.value) {
                    animationView.playAnimation()
                } else {
                    animationView.frame = 0
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
