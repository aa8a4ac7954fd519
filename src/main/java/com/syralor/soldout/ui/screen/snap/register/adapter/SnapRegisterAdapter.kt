/*
 * Drives the snap register screen's outer list, where each item's viewType picks one of four row
 * holders (0 photos, 1 comment, 2 related products, 3 units), and any other value gets an empty
 * row. The Glide request manager goes only to the photo and product rows, while every real row
 * receives the shared listener that reports text, selection, photo and product-search events back
 * to the screen. DiffCallback compares by viewType first and then by equality, so a row counts as
 * unchanged only when its whole data is equal.
 */
package com.syralor.soldout.ui.screen.snap.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.databinding.LayoutSnapRegisterCommentBinding
import com.syralor.soldout.databinding.LayoutSnapRegisterPhotoListBinding
import com.syralor.soldout.databinding.LayoutSnapRegisterProductListBinding
import com.syralor.soldout.databinding.LayoutSnapRegisterUnitListBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterBaseData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterCommentData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterUnitData
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterCommentHolder
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterPhotoHolder
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterProductHolder
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterUnitHolder

/**
 * description : 스냅 등록 아답터
 */
class SnapRegisterAdapter(
    val requestManager: RequestManager,
    val listener: SnapRegisterListener
) : BaseRecyclerAdapter<SnapRegisterBaseData>(DiffCallback()) {

    /**
     * The view type comes from the data item itself, so the order of the submitted list decides
     * which holder each position gets; the result callback looks up photos at position 0 and
     * products at position 2.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SnapRegisterBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        val rm = requestManager
        val l = listener

        // 0: 사진, 1: 코멘트, 2: 관련 상품, 3: 유닛
        return when (viewType) {
            0 -> SnapRegisterPhotoHolder(
                LayoutSnapRegisterPhotoListBinding.inflate(
                    inflater,
                    parent,
                    false
                ), rm, l
            )
            1 -> SnapRegisterCommentHolder(
                LayoutSnapRegisterCommentBinding.inflate(
                    inflater,
                    parent,
                    false
                ), l
            )
            2 -> SnapRegisterProductHolder(
                LayoutSnapRegisterProductListBinding.inflate(
                    inflater,
                    parent,
                    false
                ), rm, l
            )
            3 -> SnapRegisterUnitHolder(
                LayoutSnapRegisterUnitListBinding.inflate(
                    inflater,
                    parent,
                    false
                ), l
            )
            else -> EmptyHolder(LayoutCommonEmptyBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Fallback holder for unknown view types; it only inflates the shared empty layout and
     * overrides nothing but the binding.
     */
    inner class EmptyHolder(override val binding: LayoutCommonEmptyBinding) :
        BaseViewHolder<SnapRegisterBaseData>(binding)

    /**
     * Events that row holders send back to the screen; for example, the photo item holder calls
     * onPhotoClick with its adapter position, onAddPhotoClick, and onDeleteImage with the image
     * id.
     */
    interface SnapRegisterListener {
        /**
         * 텍스트 체인지 리스너
         */
        fun onTextChanged(text: String)

        /**
         * item selected listener
         */
        fun onItemSelected(position: Int)

        /**
         * item text changed listener
         */
        fun onItemTextChanged(position: Int, text: String)

        /**
         * 사진 박스 등록 리스터
         */
        fun onAddPhotoClick()

        /**
         * 삭제 리스너
         */
        fun onDeleteImage(id: Long)

        /**
         * 사진 클릭시 리스너
         */
        fun onPhotoClick(position: Int)

        /**
         * 상품검색 클릭 리스너
         */
        fun onProductSearchClick()
    }

    /**
     * Both checks share isSameData, so an item whose contents change is also reported as a
     * different item and is handled by DiffUtil as a removal plus an insertion, not a rebind in
     * place.
     */
    class DiffCallback : DiffUtil.ItemCallback<SnapRegisterBaseData>() {
        override fun areItemsTheSame(
            oldItem: SnapRegisterBaseData,
            newItem: SnapRegisterBaseData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: SnapRegisterBaseData,
            newItem: SnapRegisterBaseData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        private fun isSameData(
            oldItem: SnapRegisterBaseData,
            newItem: SnapRegisterBaseData
        ): Boolean {
            // Different view types never match; for example, comparing a photo row with a comment
            // row returns false before any cast runs.
            return if (oldItem.viewType != newItem.viewType) {
                false
            } else {
                when (oldItem.viewType) {
                    // Each cast asserts the type implied by the matching viewType, and the result
                    // is the old item's equals against the new item.
                    0 -> (oldItem as SnapRegisterPhotoData) == newItem
                    1 -> (oldItem as SnapRegisterCommentData) == newItem
                    2 -> (oldItem as SnapRegisterProductData) == newItem
                    3 -> (oldItem as SnapRegisterUnitData) == newItem
                    else -> oldItem == newItem
                }
            }
        }

    }
}
