/*
 * Shows a list of payment rows, picking a view holder for each row from its data's type field: 1
 * is an expandable date row, 2 is a closing row, 3 is the next pay day, 4 is notices, and any
 * other value gets an empty layout. The expanded state is held in expandedPositions, keyed by
 * adapter position; the type-1 click handler, bind and the arrow icon all read and write it.
 * Type-1 and type-2 rows build their date text with buildDisplayText, and type-2 rows hide parts
 * of their layout when that text or the round status is empty.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.adapter.centerinfo

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentItemBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentLastItemBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentNextPayBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentNoticeBinding
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentItemData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentLastItemData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNextPayDayData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNoticeData
import com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo.InventoryDetailedCenterInfoPaymentEmptyHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo.InventoryDetailedCenterInfoPaymentHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo.InventoryDetailedCenterInfoPaymentNextPayDayHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo.InventoryDetailedCenterInfoPaymentNoticeHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedCenterInfoPaymentAdapter(
    diffCallback: DiffUtil.ItemCallback<InventoryDetailedCenterInfoPaymentData>
) : BaseRecyclerAdapter<InventoryDetailedCenterInfoPaymentData>(diffCallback) {

    // 펼쳐진 아이템의 position을 저장하는 Map
    val expandedPositions = SparseBooleanArray()

    companion object {
        // Joins the two dates when both are present, for example "A" and "B" give "A - B".
        // Otherwise it returns whichever one is non-empty. If both are null or empty it returns
        // "", which LastItemHolder uses as its signal to hide views.
        fun buildDisplayText(adapter: InventoryDetailedCenterInfoPaymentAdapter, start: String?, end: String?): String {
            return when {
                !start.isNullOrEmpty() && !end.isNullOrEmpty() -> "$start - $end"
                !start.isNullOrEmpty() -> start
                !end.isNullOrEmpty() -> end
                else -> ""
            }
        }
    }

    /**
     * Each holder casts the item to the data class for its own type, so currentList[position] must
     * match the view type picked for this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<InventoryDetailedCenterInfoPaymentData>, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * viewType comes from getItemViewType, that is, the item's type field. ItemHolder and
     * LastItemHolder are inner classes, so they share this adapter's expandedPositions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryDetailedCenterInfoPaymentData> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ItemHolder(
                ItemInventoryDetailedCenterInfoPaymentItemBinding.inflate(inflater, parent, false)
            )
            2 -> LastItemHolder(
                ItemInventoryDetailedCenterInfoPaymentLastItemBinding.inflate(inflater, parent, false)
            )
            3 -> InventoryDetailedCenterInfoPaymentNextPayDayHolder(
                ItemInventoryDetailedCenterInfoPaymentNextPayBinding.inflate(inflater, parent, false)
            )
            4 -> InventoryDetailedCenterInfoPaymentNoticeHolder(
                ItemInventoryDetailedCenterInfoPaymentNoticeBinding.inflate(inflater, parent, false)
            )
            else -> InventoryDetailedCenterInfoPaymentEmptyHolder(
                LayoutCommonEmptyBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Both checks use the same test. A row whose payload changed is therefore not treated as the
     * same item, so DiffUtil handles it as a removal plus an insertion, not as an in-place change.
     */
    class DiffCallback : DiffUtil.ItemCallback<InventoryDetailedCenterInfoPaymentData>() {
        override fun areItemsTheSame(
            oldItem: InventoryDetailedCenterInfoPaymentData,
            newItem: InventoryDetailedCenterInfoPaymentData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: InventoryDetailedCenterInfoPaymentData,
            newItem: InventoryDetailedCenterInfoPaymentData
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        companion object {
            /**
             * Rows of different types are never equal. For types 1 to 4 only the payload field is
             * compared, and the casts need every row with that type value to be of the matching
             * data class, or a ClassCastException is thrown.
             */
            fun isSameData(
                oldData: InventoryDetailedCenterInfoPaymentData,
                newData: InventoryDetailedCenterInfoPaymentData
            ): Boolean {
                return when {
                    oldData.type != newData.type -> false
                    else -> when (oldData.type) {
                        1 -> (oldData as InventoryDetailedCenterInfoPaymentItemData).item ==
                            (newData as InventoryDetailedCenterInfoPaymentItemData).item
                        2 -> (oldData as InventoryDetailedCenterInfoPaymentLastItemData).item ==
                            (newData as InventoryDetailedCenterInfoPaymentLastItemData).item
                        3 -> (oldData as InventoryDetailedCenterInfoPaymentNextPayDayData).nextPayDay ==
                            (newData as InventoryDetailedCenterInfoPaymentNextPayDayData).nextPayDay
                        4 -> (oldData as InventoryDetailedCenterInfoPaymentNoticeData).notices ==
                            (newData as InventoryDetailedCenterInfoPaymentNoticeData).notices
                        else -> oldData == newData
                    }
                }
            }
        }
    }

    inner class ItemHolder(
        val itemBinding: ItemInventoryDetailedCenterInfoPaymentItemBinding
    ) : InventoryDetailedCenterInfoPaymentHolder<InventoryDetailedCenterInfoPaymentData>(itemBinding) {

        override val binding: ViewDataBinding get() = itemBinding

        /**
         * The listener is set once per holder. It reads bindingAdapterPosition when the click
         * happens, so after recycling it toggles whichever row the holder is showing at that
         * moment.
         */
        init {
            itemBinding.contentText.setSafeOnClickListener {
                val pos = bindingAdapterPosition
                val isExpanded = expandedPositions.get(pos, false)

                // ExpandableLayout 토글
                if (isExpanded) {
                    itemBinding.expandableLayout.setExpanded(false)
                    // A collapse deletes the key instead of storing false, so the array only ever
                    // holds expanded positions.
                    expandedPositions.delete(pos)
                } else {
                    itemBinding.expandableLayout.setExpanded(true)
                    expandedPositions.put(pos, true)
                }

                // Drawable 변경
                updateArrowIcon()
            }
        }

        override fun bind(any: InventoryDetailedCenterInfoPaymentData) {
            super.bind(any as InventoryDetailedCenterInfoPaymentItemData)

            // A null item gives empty text. Otherwise, with start "A" and no end, the text is "A".
            val dateText = any.item?.let {
                val start = it.displayRoundStartDate
                val end = it.displayRoundEndDate
                buildDisplayText(this@InventoryDetailedCenterInfoPaymentAdapter, start, end)
            } ?: ""
            itemBinding.contentText.text = dateText

            // bind 시점에 저장된 상태 복원
            val isExpanded = expandedPositions.get(bindingAdapterPosition, false)

            // ExpandableLayout 상태 설정
            itemBinding.expandableLayout.setExpanded(isExpanded)

            // Drawable 설정
            updateArrowIcon()
        }

        /**
         * Shows an up arrow when the row is expanded and a down arrow when collapsed, placed in
         * the end slot of contentText. The other three compound drawable slots are set to null.
         */
        fun updateArrowIcon() {
            val isExpanded = expandedPositions.get(bindingAdapterPosition, false)
            val drawable = ContextCompat.getDrawable(
                itemBinding.root.context,
                if (isExpanded) R.drawable.ic_arrow_up_24_gray70
                else R.drawable.ic_arrow_down_24_gray70
            )

            itemBinding.contentText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null
            )
        }
    }

    inner class LastItemHolder(
        val lastItemBinding: ItemInventoryDetailedCenterInfoPaymentLastItemBinding
    ) : InventoryDetailedCenterInfoPaymentHolder<InventoryDetailedCenterInfoPaymentData>(lastItemBinding) {

        override val binding: ViewDataBinding get() = lastItemBinding

        /**
         * Visibility rules: contentText needs a date, and noteText needs both a date and a round
         * status. The divider and the root layout are hidden only when both are missing. For
         * example, a date of "A - B" with a null status shows the content, divider and root but
         * hides the note.
         */
        override fun bind(any: InventoryDetailedCenterInfoPaymentData) {
            super.bind(any as InventoryDetailedCenterInfoPaymentLastItemData)

            val start = any.item?.displayRoundStartDate
            val end = any.item?.displayRoundEndDate
            val dateText = buildDisplayText(this@InventoryDetailedCenterInfoPaymentAdapter, start, end)

            lastItemBinding.contentText.apply {
                text = dateText
                visibility = if (dateText.isEmpty()) View.GONE else View.VISIBLE
            }

            lastItemBinding.noteText.visibility = if (dateText.isEmpty() || any.item?.roundStatus.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            lastItemBinding.dividerView.visibility = if (dateText.isEmpty() && any.item?.roundStatus.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            lastItemBinding.rootLayout.visibility = if (dateText.isEmpty() && any.item?.roundStatus.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        }
    }

    // the center-info row turns this on before its one submit: rows keep their ids (expansion is kept by position)
    fun enableCache() = setHasStableIds(true)
    /**
     * Each row's id is its position, so ids stay fixed per index even when the data at that index
     * changes. RecyclerView throws an IllegalStateException if setHasStableIds is called once the
     * adapter has observers, so enableCache must be called before the adapter is attached.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * The count follows the list last submitted to the base adapter.
     */
    override fun getItemCount() = currentList.size
    /**
     * The returned type is the same number onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return (currentList[position] as InventoryDetailedCenterInfoPaymentData).type
    }
}
