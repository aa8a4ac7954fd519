/*
 * Displays a list of order-history and inventory rows in three layouts, picked from each item's
 * type code: a header area with no binding logic, an empty-state row and an order row.
 * getItemViewType passes the type code through as the view type, and onCreateViewHolder maps it
 * back to a holder. Both selectable holders keep their last bound item and report a tap through
 * onItemClick only while that item is unselected. On bind they play their animation view when the
 * item is selected, and an animator listener then holds it at frame 12 for a selected item or
 * frame 0 otherwise.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.adapter

import com.syralor.soldout.R


import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryInventoryItemsBinding
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBinding
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data.InquiryRegisterOrderHistoryInventoryItemsData
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * onItemClick receives the tapped row's bindingAdapterPosition; the holders are inner classes so
 * they can call it directly.
 */
class InquiryRegisterOrderHistoryInventoryAdapter constructor(
    val onItemClick: (Int) -> Unit
) : BaseRecyclerAdapter<InquiryRegisterOrderHistoryInventoryItemsData>(
    InquiryRegisterOrderHistoryInventoryDiffCallback()
) {

    /**
     * Both checks compare type first, so rows of different layouts never match. Within one type,
     * items match only when equal, so DiffUtil treats any changed item as a removal plus an
     * insertion rather than a content update.
     */
    class InquiryRegisterOrderHistoryInventoryDiffCallback : DiffUtil.ItemCallback<InquiryRegisterOrderHistoryInventoryItemsData>() {
        override fun areContentsTheSame(
            oldItem: InquiryRegisterOrderHistoryInventoryItemsData,
            newItem: InquiryRegisterOrderHistoryInventoryItemsData
        ): Boolean {
            if (oldItem.type != newItem.type) return false
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: InquiryRegisterOrderHistoryInventoryItemsData,
            newItem: InquiryRegisterOrderHistoryInventoryItemsData
        ): Boolean {
            if (oldItem.type != newItem.type) return false
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type code doubles as the view type, so codes must line up with the when below: code
        // 0 gives TopAreaHolder, 1 gives NoneItemHolder, and any other code, for example 2, gives
        // ItemHolder.
        return getItem(position).type.code
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<InquiryRegisterOrderHistoryInventoryItemsData> {
        val inflater = LayoutInflater.from(parent.context)
        // 0: top area, 1: empty item, anything else: order history item
        return when (viewType) {
            0 -> {
                TopAreaHolder(ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBinding.inflate(inflater, parent, false))
            }

            1 -> {
                NoneItemHolder(ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding.inflate(inflater, parent, false))
            }

            else -> {
                ItemHolder(ItemInquiryRegisterOrderHistoryInventoryItemsBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Adds no bind logic or click handling beyond the base holder.
     */
    inner class TopAreaHolder(
        override val binding: ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBinding
    ) : BaseViewHolder<InquiryRegisterOrderHistoryInventoryItemsData>(binding) {

    }

    inner class NoneItemHolder(
        override val binding: ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding,
    ) : BaseViewHolder<InquiryRegisterOrderHistoryInventoryItemsData>(binding) {
        /**
         * Null until the first bind, so a tap before then does nothing.
         */
        private var item: InquiryRegisterOrderHistoryInventoryItemsData? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let {
                    // Tapping the row that is already selected does nothing, so selection can move
                    // to another row but is not cleared by tapping it again.
                    if (!it.isSelected) {
                        onItemClick(bindingAdapterPosition)
                    }
                }
            }

            // The listener reads item when the animation stops, not when it started, so a holder
            // rebound mid-animation settles on the frame for its newest item.
            binding.noneItemLayout.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.noneItemLayout.animationView.frame = if (item?.isSelected == true) {
                        12
                    } else {
                        0
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.noneItemLayout.animationView.frame = if (item?.isSelected == true) {
                        12
                    } else {
                        0
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }

        override fun bind(data: InquiryRegisterOrderHistoryInventoryItemsData) {
            super.bind(data)
            item = data
            // An unselected item jumps straight to frame 0 without animating, so a recycled view
            // does not keep the selected frame of the row it showed before.
            if (data.isSelected) {
                binding.noneItemLayout.animationView.playAnimation()
            } else {
                binding.noneItemLayout.animationView.frame = 0
            }
        }

    }

    inner class ItemHolder(
        override val binding: ItemInquiryRegisterOrderHistoryInventoryItemsBinding,
    ) : BaseViewHolder<InquiryRegisterOrderHistoryInventoryItemsData>(binding) {

        private var item: InquiryRegisterOrderHistoryInventoryItemsData? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let {
                    if (!it.isSelected) {
                        onItemClick(bindingAdapterPosition)
                    }
                }
            }
            // Mirrors the empty-state holder's listener: frame 12 when the current item is
            // selected, frame 0 otherwise.
            binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieAnimationView.frame = if (item?.isSelected == true) {
                        12
                    } else {
                        0
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.lottieAnimationView.frame = if (item?.isSelected == true) {
                        12
                    } else {
                        0
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }

        override fun bind(data: InquiryRegisterOrderHistoryInventoryItemsData) {
            super.bind(data)

            item = data
            val orderData = data.data

            val currentTab = data.tabType
            // Only the exact value "storing" takes the inventory-id path; every other tab value,
            // null included, shows the order-option id instead.
            val isStoring = currentTab == "storing"

            // When orderData is null, both ids end up null, so both text views, the divider and
            // constraintLayout are hidden.
            val primaryId = if (isStoring) orderData?.displayInventoryId else orderData?.displayOrderOptId
            // The order id is only shown for stored items in status 600 or 900
            val secondaryId = if (isStoring) {
                val status = orderData?.mypageStatusCode
                if (status == 600 || status == 900) {
                    orderData?.displayOrderId
                } else {
                    null
                }
            } else {
                null
            }

            with(binding) {
                textView.text = primaryId
                textView2.text = secondaryId
                // The divider needs both ids. For example, primary "A1" with a null secondary
                // shows only textView and hides the divider.
                view.isVisible = !primaryId.isNullOrEmpty() && !secondaryId.isNullOrEmpty()
                textView.isVisible = !primaryId.isNullOrEmpty()
                textView2.isVisible = !secondaryId.isNullOrEmpty()
                // Shown when at least one id has text.
                constraintLayout.isVisible = !primaryId.isNullOrEmpty() || !secondaryId.isNullOrEmpty()
                // Hidden only when both ids and the order status text are all null or empty; with
                // no ids but a status present, it stays visible.
                constraintLayout2.isVisible = !(primaryId.isNullOrEmpty() &&
                        secondaryId.isNullOrEmpty() &&
                        orderData?.displayOrderStatus.isNullOrEmpty())

                // Same condition that allows secondaryId: storing tab and status 600 or 900. For
                // example, a storing row with status 600 shows the wallet image, while status 700
                // hides it.
                val isVisibleSize = isStoring && (orderData?.mypageStatusCode == 600 || orderData?.mypageStatusCode == 900)

                // The check image also needs a non-empty itemInfo size, so a qualifying row with a
                // null or empty size shows only the wallet image.
                checkImage.isVisible = !orderData?.itemInfo?.size.isNullOrEmpty() && isVisibleSize

                walletImage.isVisible = isVisibleSize

                // Same selected and unselected handling as the empty-state holder, driving the
                // row's own animation view.
                if (data.isSelected) {
                    lottieAnimationView.playAnimation()
                } else {
                    lottieAnimationView.frame = 0
                }
            }

        }
    }
}
