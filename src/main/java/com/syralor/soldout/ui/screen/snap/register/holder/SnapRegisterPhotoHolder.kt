/*
 * Shows a photo list in a nested RecyclerView whose SnapRegisterPhotoItemAdapter is created once
 * in init with the given RequestManager and listener. bind keeps the item and submits a copy of
 * its imageList. submitPhotos submits a copy of an updated list and, once it is applied, marks the
 * rows from position to the end as changed.
 */
package com.syralor.soldout.ui.screen.snap.register.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.LayoutSnapRegisterPhotoListBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterAdapter
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterPhotoItemAdapter
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterBaseData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoItemData

class SnapRegisterPhotoHolder(
    override val binding: LayoutSnapRegisterPhotoListBinding,
    requestManager: RequestManager,
    private val listener : SnapRegisterAdapter.SnapRegisterListener

) : BaseViewHolder<SnapRegisterBaseData>(binding) {

    /**
     * Last bound item; bind reads its imageList.
     */
    private var data : SnapRegisterPhotoData? = null

    companion object {
        const val TYPE_PHOTO = 0
    }

    init {
        binding.photoList.apply {
            setHasFixedSize(true)
            // With no item animator, change notifications redraw rows without animation.
            itemAnimator = null
            adapter = SnapRegisterPhotoItemAdapter(requestManager, listener)
        }
    }

    override fun bind(data: SnapRegisterBaseData) {
        val item = data as SnapRegisterPhotoData
        this.data = item
        super.bind(item)

        binding.photoList.adapter.let {
            if(it is SnapRegisterPhotoItemAdapter)
                // toList passes a new list instance, since ListAdapter skips a submit of the same
                // instance it already holds; a null imageList clears the rows.
                it.submitList(this.data?.imageList?.toList()){
                }

        }
    }

    fun submitPhotos(updatedList: ArrayList<SnapRegisterPhotoItemData>, position: Int) {

        binding.photoList.adapter?.let { adapter ->
            if (adapter !is SnapRegisterPhotoItemAdapter) return

            // An empty list is ignored and the current rows stay.
            if (updatedList.isNotEmpty()) {
                adapter.submitList(updatedList.toList()){
                    // Runs after the new list is committed; with 5 items and position 2, rows 2 to
                    // 4 are rebound even if the diff found them equal.
                    adapter.notifyItemRangeChanged(position, updatedList.size - position)
                }
            }
        }
    }
}
