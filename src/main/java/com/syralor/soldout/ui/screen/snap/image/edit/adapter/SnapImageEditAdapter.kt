/*
 * Binds SnapImageData items to SnapImageEditHolder rows, and every holder shares the one Glide
 * RequestManager passed in.
 */
package com.syralor.soldout.ui.screen.snap.image.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSnapImageEditBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.edit.holder.SnapImageEditHolder

class SnapImageEditAdapter(
    private val requestManager: RequestManager
): BaseRecyclerAdapter<SnapImageData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapImageData> {
        // attachToParent is false because the RecyclerView attaches each holder's view itself.
        return SnapImageEditHolder(ItemSnapImageEditBinding.inflate(LayoutInflater.from(parent.context), parent, false), requestManager)
    }
}
