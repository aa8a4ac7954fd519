/*
 * Drives a twelve-cell numeric keypad in a RecyclerView, where positions 0 to 10 are number cells
 * bound from a fixed key list and position 11 is a delete cell. Both holder types report taps
 * through the same onItemClick callback as a position and key text, and only the delete cell also
 * reports long presses. The view type from getItemViewType decides both which layout
 * onCreateViewHolder inflates and which cast onBindViewHolder makes, so the two must stay in step.
 */
package com.syralor.soldout.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSetPaymentPwImageBinding
import com.syralor.soldout.databinding.ItemSetPaymentPwNumberBinding
import com.syralor.soldout.ui.base.BaseViewHolder

class PriceKeyPadeAdapter constructor(
    private val onItemClick: (position: Int, text: String) -> Unit,
    private val onDeleteLongClick: () -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    // Keys "1".."9", then "00" and "0"; the twelfth cell is the delete key
    private val keys: ArrayList<String> = arrayListOf<String>().apply {
        // There are eleven entries: i 0..8 gives "1".."9", i 9 gives "00" and i 10 gives "0", so
        // keys[10] is "0" and index 11 has no entry.
        for (i in 0 until 11) {
            when {
                i < 9 -> add((i+1).toString())
                i == 9 -> add("00")
                else -> add("0")
            }
        }
    }

    /**
     * This is one more than keys.size, so position 11 must stay the delete view type, or binding
     * it would read past the end of keys.
     */
    override fun getItemCount(): Int = 12

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            11 -> DelViewHolder.VIEW_TYPE
            else -> NumberViewHolder.VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            DelViewHolder.VIEW_TYPE -> (holder as DelViewHolder).bind("del")
            else -> (holder as NumberViewHolder).bind(keys[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: BaseViewHolder<out Any>
        when (viewType) {
            DelViewHolder.VIEW_TYPE -> {
                val binding = ItemSetPaymentPwImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = DelViewHolder(binding, onItemClick, onDeleteLongClick)
            }
            else -> {
                val binding = ItemSetPaymentPwNumberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = NumberViewHolder(binding, onItemClick)
            }
        }
        return holder
    }

    class DelViewHolder constructor(
        override val binding: ItemSetPaymentPwImageBinding,
        private val onClick: (position: Int, text: String) -> Unit,
        private val onLongClick: () -> Unit
    ): BaseViewHolder<String>(binding) {
        companion object {
            const val VIEW_TYPE = 1
        }
        init {
            // Delete taps report position -1 with text "del", so the callback can tell them from
            // number keys by either value. Returning true from the long-click handler consumes the
            // press.
            binding.root.setOnClickListener { onClick(-1, "del") }
            binding.root.setOnLongClickListener {
                onLongClick()
                true
            }
        }
    }

    class NumberViewHolder constructor(
        override val binding: ItemSetPaymentPwNumberBinding,
        private val onClick: (position: Int, text: String) -> Unit
    ): BaseViewHolder<String>(binding) {
        companion object {
            const val VIEW_TYPE = 0
        }
        private var text: String? = null
        init {
            // Text is read at click time, so it reflects the latest bind; before any bind the tap
            // reports an empty string.
            binding.root.setOnClickListener { onClick(bindingAdapterPosition, text.orEmpty()) }
        }
        override fun bind(item: String) {
            super.bind(item)
            text = item
            binding.numberText.text = text
        }
    }
}
