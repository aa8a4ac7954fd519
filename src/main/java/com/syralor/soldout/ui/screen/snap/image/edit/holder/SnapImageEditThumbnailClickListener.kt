/*
 * Forwards a thumbnail click to its holder's `onItemClick`, passing the holder's current adapter
 * position and a `ThumbnailSelectionCallback` wrapping that holder.
 */
package com.syralor.soldout.ui.screen.snap.image.edit.holder

import android.view.View

class SnapImageEditThumbnailClickListener(
    private val snapImageEditHolder: SnapImageEditThumbnailHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val bindingPosition = snapImageEditHolder.bindingAdapterPosition
        snapImageEditHolder.onItemClick(bindingPosition, ThumbnailSelectionCallback(snapImageEditHolder))
    }
}
