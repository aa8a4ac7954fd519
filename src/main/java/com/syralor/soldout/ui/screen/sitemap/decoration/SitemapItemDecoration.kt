/*
 * Sets the spacing around each item of a grid RecyclerView according to its view type. Types 1 and
 * 3 get only side padding (space_8 and space_16). Type 2 also gets a top gap that is larger for
 * the first row of its category. Any other type gets no spacing. The span count comes from the
 * GridLayoutManager, and each type 2 item's place within its category is read from the
 * SitemapAdapter's current list.
 */
package com.syralor.soldout.ui.screen.sitemap.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.ui.screen.sitemap.adapter.SitemapAdapter
import com.syralor.soldout.ui.screen.sitemap.data.SitemapItemData

class SitemapItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The parent must use a GridLayoutManager, because this cast throws otherwise.
        val lm = parent.layoutManager as GridLayoutManager
        val spanCount = (lm as GridLayoutManager).spanCount
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps the offsets left by
        // super.
        if (itemPosition == RecyclerView.NO_POSITION) return
        val viewType = parent.adapter?.getItemViewType(itemPosition)

        when(viewType) {
            1 -> {
                outRect.set(
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_8),
                    0,
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_8),
                    0
                )
            }
            2 -> {
                // Offsets are only applied when the sitemap adapter is attached
                val sitemapAdapter = parent.adapter as? SitemapAdapter ?: return
                val itemPositionOfCategory = sitemapAdapter.currentList.get(itemPosition)
                    ?.let { (it as? SitemapItemData) }?.itemPositionInCategory
                    ?: -1

                // With spanCount 3, category positions 0 to 2 fill the first row and get space_20,
                // while position 3 and later get space_10. An item that is not SitemapItemData
                // gets -1, which is below spanCount, so it also gets space_20.
                val top = if (itemPositionOfCategory < spanCount) {
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_20)
                } else {
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_10)
                }
                outRect.set(
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_8),
                    top,
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_8),
                    0
                )
            }
            3 -> {
                outRect.set(
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_16),
                    0,
                    context.resources.getDimensionPixelSize(com.syralor.soldout.R.dimen.space_16),
                    0
                )
            }
            else -> {
                outRect.set(0,0,0,0)
            }
        }
    }
}
