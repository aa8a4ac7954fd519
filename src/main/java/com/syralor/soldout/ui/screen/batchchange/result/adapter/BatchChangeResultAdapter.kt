/*
 * Shows batch change results as a list of loading, title and product rows. Each row's view type is
 * the ordinal of its item's type, and onCreateViewHolder maps that ordinal back to a holder. The
 * loading holder sets the indicator maximum and updates a percentage text, optionally animating it
 * with a ValueAnimator that writes each frame back into the item. setupLoadingView moves the
 * indicator and then calls onActionClick after a delay. DiffCallback treats rows as the same only
 * when they are equal.
 */
package com.syralor.soldout.ui.screen.batchchange.result.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemBatchChangeResultLoadingBinding
import com.syralor.soldout.databinding.ItemBatchChangeResultProductBinding
import com.syralor.soldout.databinding.ItemBatchChangeResultTitleBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultBaseData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultType
import kotlin.math.abs

/*
 * 일괄변경 결과 어댑터
 *
 * @property onActionClick 로딩 진행 표시 후 호출되는 콜백
 */
class BatchChangeResultAdapter(
    private val onActionClick: () -> Unit
) : BaseRecyclerAdapter<BatchChangeResultBaseData>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BatchChangeResultBaseData> {
        // Any view type other than the LOADING and TITLE ordinals becomes a product holder.
        return when (viewType) {

            /* 로딩 */
            BatchChangeResultType.LOADING.ordinal -> {
                BatchChangeResultLoadingHolder(
                    binding = ItemBatchChangeResultLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            /* 타이틀 */
            BatchChangeResultType.TITLE.ordinal -> {
                BatchChangeResultTitleHolder(
                    binding = ItemBatchChangeResultTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            /* 상품리스트 */
            else -> {
                BatchChangeResultProductHolder(
                    binding = ItemBatchChangeResultProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because both this method and onCreateViewHolder use ordinal, the enum order alone
        // decides the view type numbers.
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BatchChangeResultBaseData>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Title and product holders declare no members of their own beyond the typed binding, and they
     * bind through BaseViewHolder.
     */
    class BatchChangeResultTitleHolder(
        override val binding: ItemBatchChangeResultTitleBinding,
    ) : BaseViewHolder<BatchChangeResultBaseData>(binding) {
    }

    class BatchChangeResultProductHolder(
        override val binding: ItemBatchChangeResultProductBinding,
    ) : BaseViewHolder<BatchChangeResultBaseData>(binding) {
    }

    class BatchChangeResultLoadingHolder(
        override val binding: ItemBatchChangeResultLoadingBinding
    ) : BaseViewHolder<BatchChangeResultBaseData>(binding) {

        companion object {
            /**
             * Sets the binding variable and switches the indicator to determinate mode. It then
             * animates the indicator to data.progress and posts onActionClick on the indicator 600
             * ms later. Each call posts its own callback, so calling it twice fires onActionClick
             * twice.
             */
            fun setupLoadingView(
                holder: BatchChangeResultLoadingHolder,
                adapter: BatchChangeResultAdapter,
                data: BatchChangeResultLoadingData
            ) {
                with(holder) {
                    binding.setVariable(78, data)
                    binding.progressIndicator.apply {
                        isIndeterminate = false
                        setProgressCompat(
                            data.progress,
                            true
                        )

                        postDelayed({ adapter.onActionClick() }, 600L)
                    }

                }
            }
        }

        /**
         * Keeps the running animator so that the next animateProgress call can cancel it. It is
         * null until the first animated call.
         */
        var progressAnimator: ValueAnimator? = null

        override fun bind(item: BatchChangeResultBaseData) {
            // A different item class would throw ClassCastException here. Routing by type ordinal
            // sends only LOADING rows to this holder.
            val item = item as BatchChangeResultLoadingData
            super.bind(item)
            binding.progressIndicator.max = item.maxProgress
            // Binding never animates, so the text jumps straight to displayFinalProgress.
            animateProgress(item, false)
        }

        fun showProgressText(progress: Int) {
            binding.loadingText.text =
                context.getString(R.string.batch_change_result_view_loading, progress)
        }

        fun animateProgress(
            item: BatchChangeResultLoadingData,
            isAnimate: Boolean
        ) {
            // Cancelling first stops two animators from writing displayCurrentProgress and the
            // text at the same time.
            progressAnimator?.cancel()

            val final = item.displayFinalProgress

            if (isAnimate) {
                val current = item.displayCurrentProgress

                // Every frame stores its value in the item, so a later call starts from the value
                // currently shown rather than the old start.
                progressAnimator = ValueAnimator.ofInt(current, final).apply {
                    addUpdateListener { animator ->
                        val progress = animator.animatedValue as Int
                        item.displayCurrentProgress = progress
                        showProgressText(progress)
                    }

                    // The animation takes 50 ms per step: from current 20 to final 70 is 50 steps,
                    // so 2500 ms. Equal values give a duration of 0.
                    duration = (50 * abs(current - final)).toLong()

                    start()
                }
            } else {
                // The update is skipped when the text is already at final. The exception is 0,
                // where the text is still written, so a fresh row with current 0 and final 0 gets
                // its text.
                if (final == 0 || item.displayCurrentProgress != final) {
                    item.displayCurrentProgress = final

                    showProgressText(final)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BatchChangeResultBaseData>() {

        companion object {
            fun isSameItem(
                oldItem: BatchChangeResultBaseData,
                newItem: BatchChangeResultBaseData
            ): Boolean {
                // Both callbacks use this check. For data class rows, equality covers every
                // constructor property, so a loading row whose progress changed counts as a
                // different item, not as changed contents.
                return oldItem.type == newItem.type && oldItem == newItem
            }
        }

        override fun areItemsTheSame(
            oldItem: BatchChangeResultBaseData,
            newItem: BatchChangeResultBaseData
        ): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: BatchChangeResultBaseData,
            newItem: BatchChangeResultBaseData
        ): Boolean {
            return isSameItem(oldItem, newItem)
        }
    }
}
