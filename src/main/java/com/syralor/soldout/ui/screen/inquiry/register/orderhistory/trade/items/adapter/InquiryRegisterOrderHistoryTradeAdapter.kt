/*
 * Displays a RecyclerView list of order-history entries for a trade inquiry: a top area, a "no
 * item" row and order rows, chosen for each position by the item's type code. getItemViewType
 * passes type.code to onCreateViewHolder, which inflates the matching binding. The item and none
 * holders remember the last bound data, so listeners attached once in init act on whatever entry a
 * recycled holder now shows. Tapping an unselected row reports its adapter position through
 * onItemClick. The adapter never changes isSelected; it only reads it to decide the animation
 * state.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.adapter

import com.syralor.soldout.R


import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryTradeItemsBinding
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryTradeNoneItemBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data.InquiryRegisterOrderHistoryTradeItemsData
import com.syralor.soldout.utils.formatDateToDot
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 거래 문의 주문 아이템 어댑터
 *
 * @property onItemClick 아이템 클릭 콜백 (position 전달)
 */
class InquiryRegisterOrderHistoryTradeAdapter(
    private val onItemClick: (Int) -> Unit,
) : BaseRecyclerAdapter<InquiryRegisterOrderHistoryTradeItemsData>(
    InquiryRegisterOrderHistoryTradeDiffCallback()
) {

    // viewType 0: 상단 영역, 1: 아이템 없음, 그 외: 주문 아이템
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InquiryRegisterOrderHistoryTradeItemsData> =
        when (viewType) {
            // View type 0. This holder has no bind override, so it adds nothing beyond what the
            // base class binds into its layout.
            0 -> TopAreaHolder(
                ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // View type 1. This row handles taps and animates on selection like an order row, but
            // shows no date.
            1 -> NoneItemHolder(
                ItemInquiryRegisterOrderHistoryTradeNoneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> ItemHolder(
                ItemInquiryRegisterOrderHistoryTradeItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    /**
     * Both checks require full equality, so an entry whose fields change (for example, isSelected
     * flipping) counts as a different item and is diffed as a removal plus an insertion rather
     * than rebound in place.
     */
    class InquiryRegisterOrderHistoryTradeDiffCallback :
        DiffUtil.ItemCallback<InquiryRegisterOrderHistoryTradeItemsData>() {

        override fun areItemsTheSame(
            oldItem: InquiryRegisterOrderHistoryTradeItemsData,
            newItem: InquiryRegisterOrderHistoryTradeItemsData,
        ): Boolean = oldItem.type == newItem.type && oldItem == newItem

        override fun areContentsTheSame(
            oldItem: InquiryRegisterOrderHistoryTradeItemsData,
            newItem: InquiryRegisterOrderHistoryTradeItemsData,
        ): Boolean = oldItem.type == newItem.type && oldItem == newItem
    }

    /**
     * 거래 문의 주문 아이템 ViewHolder
     *
     * - 아이템 클릭 시 선택 가능
     * - 주문일 표시
     * - 선택 상태에 따른 애니메이션
     */
    inner class ItemHolder(
        override val binding: ItemInquiryRegisterOrderHistoryTradeItemsBinding,
    ) : BaseViewHolder<InquiryRegisterOrderHistoryTradeItemsData>(binding) {

        /**
         * Updated on every bind, because the init listeners outlive any single item on a recycled
         * holder. It is null until the first bind, and clicks are ignored until then.
         */
        private var currentData: InquiryRegisterOrderHistoryTradeItemsData? = null

        init {
            // 아이템 클릭 시 선택되지 않은 상태일 때만 콜백 호출
            binding.root.setSafeOnClickListener {
                currentData?.let { data ->
                    if (!data.isSelected) {
                        // Selected rows ignore taps, so tapping the already chosen entry never
                        // fires the callback again.
                        onItemClick(bindingAdapterPosition)
                    }
                }
            }
            // Lottie 애니메이션 종료/취소 시 프레임 고정
            binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // When playback ends or is cancelled, the view is pinned to frame 12 if the
                    // bound entry is selected and to frame 0 otherwise. A holder rebound to
                    // unselected data mid-animation therefore settles on frame 0.
                    binding.lottieAnimationView.frame = if (currentData?.isSelected == true) 12 else 0
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.lottieAnimationView.frame = if (currentData?.isSelected == true) 12 else 0
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }


        override fun bind(data: InquiryRegisterOrderHistoryTradeItemsData) {
            super.bind(data)
            currentData = data

            // Falls back from orderDate to createdAt, then to an empty string when the entry has
            // no data or neither date. An empty formatted result hides the date view.
            val date = formatDateToDot(data.data?.orderDate ?: data.data?.createdAt ?: "")
            binding.tvDate.text = date
            binding.tvDate.visibility = if (date.isEmpty()) View.GONE else View.VISIBLE

            // Unselected rows jump straight to frame 0. Selected rows play the animation and then
            // rest on frame 12 through the end listener.
            if (data.isSelected) binding.lottieAnimationView.playAnimation() else binding.lottieAnimationView.frame = 0
        }
    }

    /**
     * 아이템 없음 ViewHolder (거래 문의용)
     */
    inner class NoneItemHolder(
        override val binding: ItemInquiryRegisterOrderHistoryTradeNoneItemBinding,
    ) : BaseViewHolder<InquiryRegisterOrderHistoryTradeItemsData>(binding) {

        private var currentData: InquiryRegisterOrderHistoryTradeItemsData? = null

        init {
            binding.root.setSafeOnClickListener {
                currentData?.let { data ->
                    if (!data.isSelected) {
                        onItemClick(bindingAdapterPosition)
                    }
                }
            }

            binding.noneItemBinding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // Same settling rule as the order row: frame 12 for a selected entry, 0
                    // otherwise.
                    binding.noneItemBinding.animationView.frame = if (currentData?.isSelected == true) 12 else 0
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.noneItemBinding.animationView.frame = if (currentData?.isSelected == true) 12 else 0
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }


        override fun bind(data: InquiryRegisterOrderHistoryTradeItemsData) {
            super.bind(data)
            currentData = data

            if (data.isSelected) 
                binding.noneItemBinding.animationView.playAnimation()
            else
                binding.noneItemBinding.animationView.frame = 0
        }
    }

    /**
     * 아이템 상단 영역 ViewHolder
     */
    inner class TopAreaHolder(
        override val binding: ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding,
    ) : BaseViewHolder<InquiryRegisterOrderHistoryTradeItemsData>(binding) {

    }

    /**
     * The item's type code doubles as the view type. Codes 0 and 1 pick the top-area and none-item
     * holders, and any other code gets an order row.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type.code
}
