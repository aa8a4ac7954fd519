/*
 * Binds a pair of image galleries in a buy-history detail. Each gallery gets its own image adapter
 * in init. A click reports to onSelectOption the holder's position, a group index (0 for
 * preownedImagesList, 1 for careImagesList) and the clicked item. Bind takes the first two entries
 * of the item's images, sets each one as a binding variable and submits its images to the list
 * with the same index.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedCareImagesBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPreownedImageAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedCareImagesData

class HistoryBuyDetailedPreownedCareImagesHolder(
    binding: ItemHistoryBuyDetailedPreownedCareImagesBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(binding, listener, requestManager) {

    override val binding: ItemHistoryBuyDetailedPreownedCareImagesBinding = binding

    init {
        binding.preownedImagesList.apply {
            adapter = HistoryDetailedPreownedImageAdapter().apply {
                // bindingAdapterPosition is read when the click happens, so it gives the holder's
                // current position rather than its position when it was created.
                onItemClickListener = {
                    listener.onSelectOption(bindingAdapterPosition, 0, it)
                }
            }
        }

        binding.careImagesList.apply {
            adapter = HistoryDetailedPreownedImageAdapter().apply {
                onItemClickListener = {
                    listener.onSelectOption(bindingAdapterPosition, 1, it)
                }
            }
        }
    }

    override fun bind(data: HistoryBuyDetailedBaseData) {
        (data as? HistoryBuyDetailedPreownedCareImagesData)?.run {
            super.bind(this)

            // Missing entries are tolerated; with only one entry, the second list keeps whatever
            // it last received.
            images.getOrNull(0)?.run {
                binding.setCareImages(this)
                (binding.preownedImagesList.adapter as? HistoryDetailedPreownedImageAdapter)?.submitList(this.images)
            }

            images.getOrNull(1)?.run {
                binding.setPreownedCareImages(this)
                (binding.careImagesList.adapter as? HistoryDetailedPreownedImageAdapter)?.submitList(this.images)
            }
        }
    }

}
