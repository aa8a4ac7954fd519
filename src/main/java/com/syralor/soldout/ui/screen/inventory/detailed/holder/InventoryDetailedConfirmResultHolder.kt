/*
 * Binds the inspection result section, which holds two nested lists: an image strip and a list of
 * result details. The init block wires both adapters once and routes their clicks to the shared
 * click listener. bind casts the item, lets the base holder bind it, refreshes the images field
 * and submits fresh copies of both lists.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedConfirmResultDetailAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedConfirmResultImageAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedConfirmResultData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData

class InventoryDetailedConfirmResultHolder(
    override val binding: ItemInventoryDetailedConfirmResultBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    glideRequestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, glideRequestManager) {

    /**
     * The image adapter's click lambda reads this same list, so a click reports the images from
     * the latest bind; bind clears and refills it instead of reassigning it.
     */
    private val images = ArrayList<String?>()

    init {
        with(binding.resultLayout) {
            outsideLayout.recyclerView.apply {
                setHasFixedSize(true)
                itemAnimator = null

                adapter = InventoryDetailedConfirmResultImageAdapter(glideRequestManager) {
                    clickListener.onImageClick(images, it)
                }
            }

            detailLayout.itemList.apply {
                setHasFixedSize(true)
                itemAnimator = null

                adapter = InventoryDetailedConfirmResultDetailAdapter(glideRequestManager) { position, imgList ->
                    clickListener.onImageClick(imgList, position)
                }
            }
        }

    }

    override val detailBinding: ViewDataBinding
        get() = binding

    override fun bind(item: InventoryDetailedData) {
        val confirmResultData = item as InventoryDetailedConfirmResultData
        super.bind(confirmResultData)

        val resultLayout = binding.resultLayout

        // Cleared on both branches, so a result without images leaves the list empty rather than
        // keeping the previous bind's images.
        with(confirmResultData.confirmResult) {
            if (!this?.confirmImage?.images.isNullOrEmpty()) {
                images.clear()
                images.addAll(this?.confirmImage?.images!!)
            } else {
                images.clear()
            }
        }

        with(resultLayout) {
            // 현장선(평면) 이미지
            (outsideLayout.recyclerView.adapter as? InventoryDetailedConfirmResultImageAdapter)?.submitList(confirmResultData.confirmResult?.confirmImage?.images?.toList())

            // 재고계 등록 결과
            (detailLayout.itemList.adapter as? InventoryDetailedConfirmResultDetailAdapter)?.submitList(confirmResultData.confirmResult?.detail?.list?.toList())
        }
    }
}
