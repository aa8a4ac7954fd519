/*
 * Lists integer option codes as tappable text rows and hands the tapped code, not its position, to
 * OptionClickListener. Both lateinit properties must be set before the adapter is attached or a
 * row is tapped, because getItemCount and the click handler read them directly.
 */
package com.syralor.soldout.ui.screen.setting.list.address.adapter


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemAddressListOptionBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class AddressListOptionAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var optionClickListener: OptionClickListener
    lateinit var options: ArrayList<Int>

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAddressListOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionItemHolder(binding)
    }

    /**
     * onCreateViewHolder only ever returns OptionItemHolder, so this cast holds. bind and
     * bindOption lead to the same code.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionItemHolder).bindOption(options[position])
    }

    inner class OptionItemHolder(override val binding: ItemAddressListOptionBinding) : BaseViewHolder<Int>(binding) {

        init {
            setSafeOnClickListener({
                optionClickListener.onOptionClick(options[bindingAdapterPosition])
            }, binding.root)
        }

        override fun bind(item: Int) {
            bindOption(item)
        }

        fun bindOption(option: Int) {
            super.bind(option)
            // Codes 2 and 3 each pick their own string, and any other value, including 1, falls
            // back to the option1 text. Only code 3 gets color_80aeff.
            binding.optionText.text = when(option) {
                2 -> {
                    binding.root.context.getString(R.string.setting_address_list_option2)
                }

                3 -> {
                    binding.root.context.getString(R.string.setting_address_list_option3)
                }

                else -> {
                    binding.root.context.getString(R.string.setting_address_list_option1)
                }
            }
            binding.optionText.setTextColor(binding.root.context.getColor(if (option == 3) R.color.color_80aeff else R.color.color_0b56f6))
        }
    }

    interface OptionClickListener {
        fun onOptionClick(option: Int)
    }
}
