/*
 * Shows one trend report product row, forwarding taps on the row and on the image container to the
 * adapter's callbacks with the current adapter position. When the item has more than one rolling
 * entry, a main-thread coroutine runs a loop that, on each two-second boundary, slides the current
 * entry up out of textView while textView2 brings in the next, then advances data.position. Every
 * bind cancels any earlier loop first and then adds this holder to the shared bindingViewHolders
 * list.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import android.widget.TextView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemTrendReportListProductBinding
import com.syralor.soldout.domain.model.trendreport.TrendReportItemInfo
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TrendReportListProductViewHolder(
    override val binding: ItemTrendReportListProductBinding,
    val bindingViewHolders: MutableList<TrendReportListProductViewHolder>,
    private val onItemClick: (position: Int) -> Unit,
    private val onSecondaryItemClick: (position: Int) -> Unit,
) : BaseViewHolder<TrendReportListData>(binding) {

    /**
     * The loop runs in a standalone Main scope, not tied to any lifecycle, so it stops only when
     * this job is cancelled; the var is public so code outside the holder can cancel it.
     */
    var rollingJob: Job? = null

    init {
        setSafeOnClickListener({
            onItemClick(bindingAdapterPosition)
        }, binding.root)
        setSafeOnClickListener({
            onSecondaryItemClick(bindingAdapterPosition)
        }, binding.clickableImageContainer)
    }

    override fun bind(data: TrendReportListData) {
        val item = data.item
        // A missing item or rolling list counts as zero entries, so no loop starts.
        val size = item?.rollingList?.size ?: 0
        // Cancelling first keeps a recycled holder from animating the data it showed before.
        rollingJob?.cancel()
        rollingJob = null
        if (size > 1) {
            // A holder runs at most one rolling loop, and each bind replaces the previous one.
            if (rollingJob == null) {
                rollingJob = CoroutineScope(Dispatchers.Main).launch {
                    // Shows the current entry at once, before the first wait.
                    binding.textView.bindItemInfo(
                        data.item?.rollingList?.getOrNull(data.position)
                    )
                    while(isActive) {
                        // A negative position means the holder is no longer attached to the
                        // adapter. The cancel takes effect at the next delay, which then throws
                        // and ends the loop.
                        if(bindingAdapterPosition<0) {
                            rollingJob?.cancel()
                            rollingJob = null
                        }
                        // Waits until the next 2-second boundary.
                        delay(2000 - (System.currentTimeMillis() % 2000))
                        withContext(Dispatchers.Main) {
                            val items = data.item?.rollingList
                            // With 3 entries and position 2, the next index is (2 + 1) % 3 = 0, so
                            // the rotation wraps to the first entry.
                            val nextIndex = (data.position + 1) % (items?.size ?: 1)
                            val tv1 = binding.textView
                            val tv2 = binding.textView2
                            val item1 = items?.getOrNull(data.position)
                            val item2 = items?.getOrNull(nextIndex)

                            tv1.bindItemInfo(item1)
                            tv2.bindItemInfo(item2)

                            // textView2 starts one height below and slides up while textView
                            // slides out. textView's end action gives it the new entry and resets
                            // it, so after 500 ms it shows that entry in place.
                            tv2.translationY = tv2.height.toFloat()
                            tv1.animate().translationY(-tv1.height.toFloat()).setDuration(500).withEndAction {
                                tv1.bindItemInfo(item2)
                                tv1.translationY = 0f
                            }.start()
                            tv2.animate().translationY(0f).setDuration(500).withEndAction{
                                tv2.translationY = tv2.height.toFloat()
                            }.start()
                            // The index is stored on the data object, so binding the same data
                            // again resumes from this entry.
                            data.position = nextIndex
                        }
                    }
                }
            }
        }
        super.bind(data)
        bindingViewHolders.add(this)
    }

    companion object {
        /**
         * gray_800 is passed as the default color for the entry's color value, and a null item
         * shows empty text.
         */
        fun TextView.bindItemInfo(item: TrendReportItemInfo?) {
            setTextColor(
                CommonUtils.parseColorOrDefault(
                    context.resources.getColor(R.color.gray_800, null),
                    item?.color
                )
            )
            text = item?.text ?: ""
        }
    }
}
