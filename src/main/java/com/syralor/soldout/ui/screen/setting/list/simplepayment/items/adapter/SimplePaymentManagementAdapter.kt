/*
 * Shows a customer's payment methods as swipeable rows and keeps at most one row's swipe open at a
 * time. The requestManager, clickListener and selectedItems fields are lateinit, so all three must
 * be assigned before the first row is bound. Every view holder shares selectedItems, which records
 * the adapter positions of open rows. Opening a swipe adds its position, clears any other position
 * and rebinds those rows; bind then closes any row that is not recorded. A tap on the row calls
 * onItemClick, and a tap on the revealed delete layout calls onEditClick.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items.adapter


import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.core.util.keyIterator
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPaymentManagementBinding
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener
import com.zerobranch.layout.SwipeLayout

class SimplePaymentManagementAdapter(
    callback: DiffUtil.ItemCallback<AccountCustomerPaymentMethodItem>
) : BaseRecyclerAdapter<AccountCustomerPaymentMethodItem>(
    callback
) {

    lateinit var requestManager: RequestManager
    lateinit var clickListener: PaymentManagementItemClickListener

    /**
     * Keys are adapter positions whose swipe is open. Position is the only key, so an entry refers
     * to whatever item is at that position at the time.
     */
    lateinit var selectedItems: SparseBooleanArray

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountCustomerPaymentMethodItem> {
        val binding = ItemPaymentManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentManagementItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AccountCustomerPaymentMethodItem>, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<AccountCustomerPaymentMethodItem>() {
        override fun areItemsTheSame(
            oldItem: AccountCustomerPaymentMethodItem,
            newItem: AccountCustomerPaymentMethodItem
        ): Boolean {
            // DiffUtil treats two items with the same id as one row, so that row is updated or
            // moved rather than removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AccountCustomerPaymentMethodItem,
            newItem: AccountCustomerPaymentMethodItem
        ): Boolean {
            // This relies on the item's equals. A difference in any compared field makes DiffUtil
            // rebind the row.
            return oldItem == newItem
        }
    }

    interface PaymentManagementItemClickListener {
        fun onItemClick(item: AccountCustomerPaymentMethodItem)
        fun onEditClick(item: AccountCustomerPaymentMethodItem)
    }

    inner class PaymentManagementItemHolder(override val binding: ItemPaymentManagementBinding) :
        BaseViewHolder<AccountCustomerPaymentMethodItem>(binding) {

        /**
         * This holds the last bound item, because the listeners are set once in init and must act
         * on whatever the holder now shows. It is null before the first bind, so clicks before
         * then do nothing.
         */
        private var item: AccountCustomerPaymentMethodItem? = null

        init {

            binding.rootLayout.setSafeOnClickListener {
                item?.apply {
                    clickListener.onItemClick(this)
                }
            }

            binding.swipeLayout.setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
                override fun onOpen(direction: Int, isContinuous: Boolean) {
                    selectedItems.put(bindingAdapterPosition, true)

                    // 한 아이템만 삭제 버튼이 표시되도록 함
                    if (selectedItems.size() > 1) {
                        val currentPosition = bindingAdapterPosition
                        // For example, if row 2 is open and the user opens row 5, selectedItems
                        // holds {2, 5}. Position 2 is then deleted and collected, and
                        // notifyItemChanged(2) rebinds that row. Because 2 is no longer recorded,
                        // bind closes its swipe.
                        val itemsToRemove = SparseBooleanArray(0)

                        selectedItems.keyIterator().forEach {
                            if (it != currentPosition) {
                                itemsToRemove.put(it, true)
                                selectedItems.delete(it)
                            }
                        }

                        // selectedItems에서 제거된 아이템들의 뷰를 다시 그림
                        // => 삭제 버튼을 포함해서 아이템의 뷰를 다시 그림
                        itemsToRemove.forEach { position: Int, _: Boolean ->
                            notifyItemChanged(position)
                        }
                    }
                }

                override fun onClose() {
                    // 현재 아이템을 selectedItems에서 제거
                    selectedItems.delete(bindingAdapterPosition)
                }
            })

            // A tap on the revealed delete area is passed on as onEditClick. No delete callback is
            // called here.
            binding.deleteLayout.root.setSafeOnClickListener {
                item?.apply {
                    clickListener.onEditClick(this)
                }
            }
        }

        override fun bind(item: AccountCustomerPaymentMethodItem) {
            super.bind(item)
            this.item = item

            // The same drawable is shown while the image loads and if image_path fails to load.
            requestManager
                .load(item.image_path)
                .placeholder(R.drawable.ic_image_error)
                .error(R.drawable.ic_image_error)
                .into(binding.iconImage)

            // 펼쳐진 항목이 아니면 닫기
            if (!selectedItems.get(bindingAdapterPosition, false)) {
                // Holders are recycled, so a view reused from a previously open row would stay
                // open unless it is closed here.
                binding.swipeLayout.close()
            }
        }

    }
}
