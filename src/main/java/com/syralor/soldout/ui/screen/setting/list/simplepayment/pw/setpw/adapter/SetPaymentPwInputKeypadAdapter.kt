/*
 * Supplies a twelve-cell numeric keypad to a RecyclerView: positions 0 to 10 show entries from
 * keys and position 11 is a delete cell. Number cells report their value through onItemClick with
 * VIEW_TYPE_NUMBER. The delete cell reports KeyEvent.KEYCODE_DEL with VIEW_TYPE_IMAGE on a tap and
 * calls onDeleteClick on a long press.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.adapter

import com.syralor.soldout.R


import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSetPaymentPwImageBinding
import com.syralor.soldout.databinding.ItemSetPaymentPwNumberBinding
import com.syralor.soldout.ui.base.BaseViewHolder

class SetPaymentPwInputKeypadAdapter(
    private val onItemClick: (keyCode: Int, holder: Int) -> Unit,
    private val onDeleteClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Eleven entries for positions 0 to 10: i 0 to 8 give 1 to 9, i 9 gives -1 and i 10 gives 0,
     * so the list reads 1..9, -1, 0.
     */
    private val keys = ArrayList<Int>().apply {
        for (i in 0..10) {
            if (i < 9) {
                add(i + 1)
            } else if (i == 9) {
                // placeholder key, bound as an invisible number
                add(-1)
            } else { // i == 10
                add(0)
            }
        }
    }

    /**
     * One more than keys.size; position 11 has no keys entry and must stay the image cell, since
     * binding it as a number would index past the list.
     */
    override fun getItemCount() = 12

    override fun getItemViewType(position: Int) = when (position) {
        11 -> VIEW_TYPE_IMAGE
        else -> VIEW_TYPE_NUMBER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_IMAGE) {
            (holder as ImageViewHolder).bind(-1)
        } else /* VIEW_TYPE_NUMBER */ {
            (holder as NumberViewHolder).bindNumber(keys[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val binding = ItemSetPaymentPwImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            ImageViewHolder(binding, onItemClick, onDeleteClick)
        } else /* VIEW_TYPE_NUMBER */ {
            val binding = ItemSetPaymentPwNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            NumberViewHolder(binding, onItemClick)
        }
    }

    inner class NumberViewHolder(
        override val binding: ItemSetPaymentPwNumberBinding,
        private val onClick: (keyCode: Int, holder: Int) -> Unit,
    ) : BaseViewHolder<Int>(binding) {

        private var number: Int? = null

        init {
            binding.root.setOnClickListener {
                // number stays null until the first bind, so earlier taps are dropped; the
                // placeholder cell's root stays clickable and passes -1.
                number?.let { onClick(it, VIEW_TYPE_NUMBER) }
            }
        }

        override fun bind(item: Int) = bindNumber(item)

        fun bindNumber(number: Int) {
            super.bind(number)
            this.number = number

            // Only the text is hidden for -1, so the cell keeps its space and later cells keep
            // their positions.
            binding.numberText.visibility = if (number == -1) View.INVISIBLE else View.VISIBLE
            binding.numberText.text = number.toString()
        }
    }

    inner class ImageViewHolder(
        override val binding: ItemSetPaymentPwImageBinding,
        private val onClick: (keyCode: Int, holder: Int) -> Unit,
        private val onLongClick: () -> Unit,
    ) : BaseViewHolder<Int>(binding) {

        init {
            binding.root.setOnClickListener {
                onClick(KeyEvent.KEYCODE_DEL, VIEW_TYPE_IMAGE)
            }
            // Returning true consumes the long press, so the tap listener does not also send a
            // delete keycode.
            binding.root.setOnLongClickListener {
                onLongClick()
                true
            }
        }
    }

    companion object {
        const val VIEW_TYPE_NUMBER = 0
        const val VIEW_TYPE_IMAGE = 1
    }
}
