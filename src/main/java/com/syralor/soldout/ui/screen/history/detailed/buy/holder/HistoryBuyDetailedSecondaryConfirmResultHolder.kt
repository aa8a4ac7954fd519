/*
 * Binds the secondary inspection result row of a purchase-history detail screen, with an outside
 * image strip and a detail item list. Both nested adapters are built once in init, with callbacks
 * that pass taps to the listener's onSelectImages. The outside callback reads the imageList field,
 * which bind clears and refills from the confirm images on each call. Taps therefore refer to the
 * images of the row bound last.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedSecondaryConfirmResultBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedSecondaryConfirmResultData
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedConfirmResultDetailAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedConfirmResultImageAdapter

class HistoryBuyDetailedSecondaryConfirmResultHolder(
    private val secondaryConfirmResultBinding: ItemHistoryBuyDetailedSecondaryConfirmResultBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(secondaryConfirmResultBinding, listener, requestManager) {
    // 이미지 리스트
    private val imageList = arrayListOf<String>()

    init {
        with(secondaryConfirmResultBinding.resultLayout) {
            // outside 이미지 어댑터 셋팅
            with(outsideLayout.recyclerView) {
                // 아이템 높이 고정
                setHasFixedSize(true)

                // 아이템 애니메이션 삭제
                itemAnimator = null

                // The adapter supplies only the position; the list handed to the listener is this
                // holder's imageList.
                adapter =
                    InventoryDetailedConfirmResultImageAdapter(requestManager) { position ->
                        listener.onSelectImages(imageList, position)
                    }
            }

            // detail 이미지 어댑터 셋팅
            with(detailLayout.itemList) {
                // 아이템 높이 고정
                setHasFixedSize(true)

                // 아이템 애니메이션 삭제
                itemAnimator = null

                // The detail adapter supplies both the list and the position, so this callback
                // does not depend on imageList.
                adapter = InventoryDetailedConfirmResultDetailAdapter(requestManager) { position, list ->
                    listener.onSelectImages(list, position)
                }
            }
        }
    }

    override val binding: ViewDataBinding
        get() = secondaryConfirmResultBinding

    override fun bind(data: HistoryBuyDetailedBaseData) {
        data as HistoryBuyDetailedSecondaryConfirmResultData
        super.bind(data)

        // The list is cleared first, so a row with null or empty images leaves imageList empty
        // instead of keeping the previous row's images.
        imageList.clear()
        if(data.confirmResult?.confirmImage?.images?.isNotEmpty() == true) {
            imageList.addAll(data.confirmResult?.confirmImage?.images!!)
        }

        // outside 이미지 업데이트
        (secondaryConfirmResultBinding.resultLayout.outsideLayout.recyclerView.adapter as? InventoryDetailedConfirmResultImageAdapter)?.submitList(data.confirmResult?.confirmImage?.images?.toList())

        // detail 이미지 업데이트
        (secondaryConfirmResultBinding.resultLayout.detailLayout.itemList.adapter as? InventoryDetailedConfirmResultDetailAdapter)?.submitList(data.confirmResult?.detail?.list?.toList())
    }
}
