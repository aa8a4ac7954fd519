/*
 * Lists payment methods as tappable rows and marks the selected one with an animation view. The
 * selection lives in the selectedId LiveData supplied by the caller. This adapter only reads it
 * and never observes it, so rows re-check it only when bound or when their animation ends or is
 * cancelled. Taps are passed to the onClick callback with the row's item.
 */
package com.syralor.soldout.ui.screen.penalty.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPenaltyListBinding
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * selectedId is shared with every holder and is read here, never written.
 */
class PenaltyListAdapter(
    private val requestManager: RequestManager,
    private val selectedId: MutableLiveData<Int>,
    private val onClick : (AccountCustomerPaymentMethodItem)-> Unit
) : BaseRecyclerAdapter<AccountCustomerPaymentMethodItem>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<AccountCustomerPaymentMethodItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AccountCustomerPaymentMethodItem> {
        val binding = ItemPenaltyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PenaltyListItemHolder(binding, onClick, selectedId)
    }

    override fun getItemCount() = items.size


    class DiffCallback : DiffUtil.ItemCallback<AccountCustomerPaymentMethodItem>() {
        override fun areItemsTheSame(oldItem: AccountCustomerPaymentMethodItem, newItem: AccountCustomerPaymentMethodItem): Boolean {
            // Because is_selected is part of identity, flipping it makes DiffUtil remove and
            // re-insert the row instead of rebinding it in place.
            return oldItem.id == newItem.id && oldItem.is_selected == newItem.is_selected
        }

        override fun areContentsTheSame(oldItem: AccountCustomerPaymentMethodItem, newItem: AccountCustomerPaymentMethodItem): Boolean {
            // Reuses the identity check, so for pairs DiffUtil has already matched this is always
            // true.
            return areItemsTheSame(oldItem, newItem)
        }
    }


    /**
     * Each holder keeps its own reference to the same selectedId and onClick instances the adapter
     * received.
     */
    inner class PenaltyListItemHolder(
        override val binding: ItemPenaltyListBinding,
        val onClick: (AccountCustomerPaymentMethodItem) -> Unit,
        val selectedId: MutableLiveData<Int>
    ) : BaseViewHolder<AccountCustomerPaymentMethodItem>(binding) {

        /**
         * Null until the first bind, so a tap or animation event before then sees no item.
         */
        private var item: AccountCustomerPaymentMethodItem? = null

        init {
            binding.rootLayout.setSafeOnClickListener {
                item?.let { item ->
                    onClick.invoke(item)
                }
            }

            // 애니메이션이 끝나거나 취소되면 선택 여부에 맞는 프레임으로 고정
            binding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // selectedId is read again when the animation ends, so a selection change
                    // during playback still leaves the right frame. For example, if selectedId is
                    // 5 and this row's id is 5, the view rests on frame 12. Any other id rests on
                    // 0.
                    binding.animationView.setFrame(if(item?.id == selectedId.value) 12 else 0)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled animation gets the same resting frame as a finished one, so a
                    // row never stops partway through.
                    binding.animationView.setFrame(if(item?.id == selectedId.value) 12 else 0)
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }

        override fun bind(item: AccountCustomerPaymentMethodItem) {
            super.bind(item)
            this.item = item

            requestManager.load(item.image_path)
                .placeholder(R.drawable.ic_no_image)
                .error(R.drawable.ic_no_image)
                .into(binding.iconImage)

            // A null selectedId counts as no selection, so every row shows frame 0.
            if (selectedId.value == null || item.id != selectedId.value) {
                binding.animationView.setFrame(0)
            } else {
                // Only the row whose id matches selectedId animates. The listener added in init
                // then fixes its final frame.
                binding.animationView.playAnimation()
            }
        }
    }
}
