/*
 * Lists option values as tappable rows. A value of 1 shows the set-default text in red, and any
 * other value shows the retry text in black. The options and onOptionClick fields must be assigned
 * before the RecyclerView asks for the item count or creates holders. Tapping a row passes that
 * row's value to the callback.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items.adapter


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemAddressListOptionBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class SimplePaymentManagementOptionAdapter(
) : RecyclerView.Adapter<SimplePaymentManagementOptionAdapter.OptionItemHolder>() {


    /**
     * getItemCount reads this list directly, so it must be assigned before the adapter is
     * attached.
     */
    lateinit var options : ArrayList<Int>
    lateinit var onOptionClick: (Int) -> Unit

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionItemHolder, position: Int) {
        holder.bindOption(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionItemHolder {
        val binding = ItemAddressListOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder keeps the callback it was given here. Assigning onOptionClick later reaches
        // only holders created after that.
        return OptionItemHolder(binding, onOptionClick)
    }

    inner class OptionItemHolder(override val binding: ItemAddressListOptionBinding, val onClick: (Int)-> Unit) :
        BaseViewHolder<Int>(binding) {

        /**
         * -1 means nothing has been bound yet, so taps before the first bindOption are ignored. An
         * option whose value is -1 would never fire either.
         */
        private var selectedValue : Int = -1

        init {
            binding.root.setSafeOnClickListener {
                if (selectedValue != -1) {
                    onClick.invoke(selectedValue)
                }
            }
        }

        override fun bind(item: Int) {
            // Both bind paths go through bindOption, so the stored value and the displayed text
            // always change together.
            bindOption(item)
        }

        fun bindOption(item : Int){
            super.bind(item)
            selectedValue = item
            // Only option 1 gets the default-payment text in red. Every other value shows the
            // retry text in black.
            if(selectedValue == 1){
                binding.optionText.text = binding.root.context.getString(R.string.text_set_default_simple_payment)
                binding.optionText.setTextColor(binding.root.context.getColor(R.color.line_red))
            }else{
                binding.optionText.text = binding.root.context.getString(R.string.text_retryFile)
                binding.optionText.setTextColor(binding.root.context.getColor(R.color.black))
            }
        }
    }
}
