/*
 * Shows the thumbnail strip and tracks one selected position, dimming every other thumbnail.
 * Holders report taps through onClicked, which moves the selection, redraws the old and new rows
 * and passes both positions to clickListener. submitListWithSelection chooses the starting
 * selection before handing the list to the base adapter.
 */
package com.syralor.soldout.ui.screen.snap.image.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSnapImageEditThumbnailBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.edit.holder.SnapImageEditThumbnailHolder

class SnapImageEditThumbnailAdapter(
    private val requestManager: RequestManager,
    private val clickListener: (Int, Int, () -> Unit) -> Unit
): BaseRecyclerAdapter<SnapImageData>() {

    /**
     * -1 means no selection; the value is a position in the current list, not an item id.
     */
    var selectedPosition: Int = -1

    public override fun getItem(position: Int): SnapImageData {
        return super.getItem(position) as SnapImageData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapImageData> {
        val binding = ItemSnapImageEditThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SnapImageEditThumbnailHolder(binding, requestManager, ::onClicked)
    }

    /**
     * A null position is ignored. The previous row is redrawn only when it is a valid index other
     * than the new one. clickListener receives the old position, which may be -1, the new position
     * and afterClick unchanged.
     */
    private fun onClicked(position: Int?, afterClick: () -> Unit) {
        val position = position ?: return
        synchronized(this) {
            val previous = selectedPosition
            selectedPosition = position

            if (previous in currentList.indices && previous != position) {
                notifyItemChanged(previous)
            }

            notifyItemChanged(position)

            clickListener.invoke(previous, position, afterClick)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SnapImageData>, position: Int) {
        (holder as? SnapImageEditThumbnailHolder)?.apply {
            val item = getItem(position)
            val selected = position == selectedPosition
            bind(item)
            updateImage(
                item,
                when {
                    // The image source is chosen in this order: an in-memory bitmap first, then a
                    // non-empty resultUri, then the original URI.
                    item.bitmap != null -> {
                        SnapImageEditThumbnailHolder.Companion.SnapImageEditImageType.BITMAP
                    }
                    item.resultUri != null && item.resultUri.toString().isNotEmpty() -> {
                        SnapImageEditThumbnailHolder.Companion.SnapImageEditImageType.RESULT_URI
                    }
                    else -> {
                        SnapImageEditThumbnailHolder.Companion.SnapImageEditImageType.ORIGINAL_URI
                    }
                }
            )

            // The selected thumbnail is fully opaque, and every other thumbnail is at half
            // opacity.
            binding.thumbnailView.alpha = if(selected) { 1.0f } else { 0.5f }
        }
    }

    fun submitListWithSelection(list: List<SnapImageData>?, selectionId: Long, commitCallback: Runnable?) {
        // A null or empty list clears the selection.
        if (list.isNullOrEmpty()) {
            selectedPosition = -1
        }
        // 선택된 아이템 유지
        if (selectedPosition < 0) {
            // Without a selection, the item whose id equals selectionId wins. If that item sits at
            // index 3, for example, position 3 becomes selected.
            val selectedPositionFromId = list?.indexOfFirst { it.id == selectionId } ?: -1
            if(selectedPositionFromId >= 0) {
                selectedPosition = selectedPositionFromId
                super.submitList(list, commitCallback)
                return
            }

            // Without an id match, the item numbered 1 is chosen, with index 0 as the fallback for
            // a non-empty list. A null list leaves the selection at -1.
            selectedPosition = list?.indexOfFirst { it.selectedNumber == 1 }?.let {
                if(it < 0) { return@let if (list.isNullOrEmpty()) -1 else 0 }
                it
            } ?: selectedPosition
        }

        super.submitList(list, commitCallback)
    }

    /**
     * Item ids are the positions themselves, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
