/*
 * Handles clicks on a batch change list item: kind 0 clears that row's price and resets its
 * verification, and any other kind asks the holder to finish input through requestDone.
 */
package com.syralor.soldout.ui.screen.batchchange.list.adapter

import android.view.View
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchVerificationType

class BatchChangeItemClickListener (
    private val holder: BatchChangeListAdapter.BatchChangeListItemHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                // Nothing happens when itemProvider gives null for the current
                // bindingAdapterPosition.
                holder.itemProvider(holder.bindingAdapterPosition)?.let {
                    // 1. 가격을 0으로 초기화하고 검증 상태를 NOT_DONE으로 변경
                    it.apply {
                        price = 0L
                        verificationResult = BatchVerificationType.NOT_DONE
                    }
                    // 2. UI 적용을 위해 필요한 콜백 데이터 반영
                    holder.updateGuideText(data = it)
                    // The price was just set to 0, so the text applied here is "0".
                    holder.applyPriceText(it.price?.toString() ?: "")
                }
            }
            else -> {
                holder.requestDone()
            }
        }
    }
}
