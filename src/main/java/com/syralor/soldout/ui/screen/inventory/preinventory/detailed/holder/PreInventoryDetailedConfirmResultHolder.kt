/*
 * Binds a confirm-result row that holds two nested lists: result images and detail entries. Their
 * adapters are made once in init, and bind only submits new contents, so a recycled holder reuses
 * them. Clicks in either list reach onImagesClick with an image list and the clicked position.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedConfirmResultBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedConfirmResultDetailAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedConfirmResultImageAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedConfirmResultData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData

class PreInventoryDetailedConfirmResultHolder(
    override val binding: ItemPreInventoryDetailedConfirmResultBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    // Images of the bound item, handed to the listener when one of them is clicked
    private val imageList = ArrayList<String>()

    init {
        binding.resultLayout.outsideLayout.recyclerView.run {
            setHasFixedSize(true)
            itemAnimator = null
            // The lambda reads imageList at click time, so it sees the images of the item bound
            // last.
            adapter = InventoryDetailedConfirmResultImageAdapter(requestManager) { position ->
                clickListener.onImagesClick(imageList, position)
            }
        }

        binding.resultLayout.detailLayout.itemList.run {
            setHasFixedSize(true)
            itemAnimator = null
            // Detail entries pass their own image list, so imageList is not used on this path.
            adapter = InventoryDetailedConfirmResultDetailAdapter(requestManager) { position, imgList ->
                clickListener.onImagesClick(imgList, position)
            }
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        // Any subtype other than confirm-result data makes this cast throw ClassCastException.
        val bindItem = item as PreInventoryDetailedConfirmResultData

        super.bind(bindItem)

        val confirmResult = bindItem.confirmResult

        // Null or empty images clear imageList, so a recycled holder never passes the previous
        // item's images on. For example, three images followed by an empty list leaves imageList
        // empty.
        confirmResult?.confirmImage?.images
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                imageList.clear()
                imageList.addAll(it)
            }
            ?: imageList.clear()

        (binding.resultLayout.outsideLayout.recyclerView.adapter as? InventoryDetailedConfirmResultImageAdapter)?.submitList(confirmResult?.confirmImage?.images?.toList())
        (binding.resultLayout.detailLayout.itemList.adapter as? InventoryDetailedConfirmResultDetailAdapter)?.submitList(confirmResult?.detail?.list?.toList())
    }
}
