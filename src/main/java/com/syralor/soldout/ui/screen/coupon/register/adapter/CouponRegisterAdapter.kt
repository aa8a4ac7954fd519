/*
 * Shows coupon registration notices in a RecyclerView as a mix of title rows and notice rows. Each
 * item's viewType picks the holder in onCreateViewHolder. Each holder narrows the item to its own
 * data class before passing it to the shared bind in BaseViewHolder. The nested DiffCallback
 * compares items by view type first, then by the one text field that type carries.
 */
package com.syralor.soldout.ui.screen.coupon.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemCouponRegisterNoticeItemBinding
import com.syralor.soldout.databinding.ItemCouponRegisterNoticeTitleBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterBaseData
import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterBaseData.Companion.TYPE_NOTICE_TITLE
import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeItemData
import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeTitleData

class CouponRegisterAdapter(diffCallback: DiffUtil.ItemCallback<CouponRegisterBaseData>) :
    BaseRecyclerAdapter<CouponRegisterBaseData>(diffCallback) {

    /**
     * Only TYPE_NOTICE_TITLE gets a title holder; any other view type, including unknown ones,
     * falls to the notice item layout, so such items must be CouponRegisterNoticeItemData.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CouponRegisterBaseData> {
        val infalter = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_NOTICE_TITLE -> NoticeTitleHolder(
                ItemCouponRegisterNoticeTitleBinding.inflate(
                    infalter,
                    parent,
                    false
                )
            )
            else -> NoticeItemHolder(ItemCouponRegisterNoticeItemBinding.inflate(infalter, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CouponRegisterBaseData>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Reading viewType from the item keeps this method and onCreateViewHolder in step: the value
     * returned here is the one matched there.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).viewType

    inner class NoticeTitleHolder(
        override val binding: ItemCouponRegisterNoticeTitleBinding
    ) : BaseViewHolder<CouponRegisterBaseData>(binding) {

        override fun bind(data: CouponRegisterBaseData) {
            // The cast throws ClassCastException if an item carrying TYPE_NOTICE_TITLE is not a
            // CouponRegisterNoticeTitleData.
            super.bind(data as CouponRegisterNoticeTitleData)
        }
    }

    inner class NoticeItemHolder(override val binding: ItemCouponRegisterNoticeItemBinding) :
        BaseViewHolder<CouponRegisterBaseData>(binding) {
        override fun bind(data: CouponRegisterBaseData) {
            super.bind(data as CouponRegisterNoticeItemData)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CouponRegisterBaseData>() {

        /**
         * Items count as the same only when their text matches, so a title changed from "A" to "B"
         * is diffed as one removal plus one insertion rather than a change in place.
         */
        override fun areItemsTheSame(oldData: CouponRegisterBaseData, newData: CouponRegisterBaseData): Boolean {
            return areDataEqual(oldData, newData)
        }

        override fun areContentsTheSame(oldData: CouponRegisterBaseData, newData: CouponRegisterBaseData): Boolean {
            return areDataEqual(oldData, newData)
        }

        /**
         * A view type mismatch returns false before any cast, so the casts below only ever see two
         * items of one type; null text on both sides compares equal.
         */
        private fun areDataEqual(oldData: CouponRegisterBaseData, newData: CouponRegisterBaseData): Boolean {
            if (oldData.viewType != newData.viewType) {
                return false
            }

            return when (oldData.viewType) {
                TYPE_NOTICE_TITLE -> {
                    val oldTitleData = oldData as CouponRegisterNoticeTitleData
                    val newTitleData = newData as CouponRegisterNoticeTitleData
                    oldTitleData.title == newTitleData.title
                }
                else -> {
                    val oldItemData = oldData as CouponRegisterNoticeItemData
                    val newItemData = newData as CouponRegisterNoticeItemData
                    oldItemData.notice == newItemData.notice
                }
            }
        }
    }
}
