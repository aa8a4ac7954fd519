/*
 * Drives the report screen's list. Each ReportListItem's index picks one of four row layouts
 * (header, selectable item, free-text input, footer), and row interactions go to an OnEvent
 * listener. Tapping an unchecked item asks the listener to refresh. It then reports the selection,
 * along with whether the input row holds non-blank text. The input row writes typed text straight
 * back into its item's label, redraws a length counter, and tells the listener whether the trimmed
 * text reaches the minimum length.
 */
package com.syralor.soldout.ui.screen.report

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemReportListBinding
import com.syralor.soldout.databinding.ItemReportListFooterBinding
import com.syralor.soldout.databinding.ItemReportListHeaderBinding
import com.syralor.soldout.databinding.ItemReportListInputBinding
import com.syralor.soldout.domain.model.common.ReportListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.setSafeOnClickListener

class ReportListAdapter(
    val reportType: ReportActivity.ReportType,
    val eventListener: OnEvent?
) :
    BaseRecyclerAdapter<ReportListItem>(diffCallBack = DiffCallback()) {

    companion object {
        /**
         * Passed to the input binding's maxLength variable and shown as the right-hand side of the
         * counter.
         */
        private const val MAX_REPORT_LENGTH = 2000
        /**
         * Trimmed input must be at least this long before setSelectionFlag(true) is sent; for
         * example "  abcd " trims to 4 characters and sends false.
         */
        private const val MIN_REPORT_LENGTH = 5
        /**
         * Counter text used when formatting throws or yields an empty string.
         */
        private const val DEFAULT_COUNT = 0
    }

    /**
     * Both checks reduce to full equality within the same type, so any changed field makes
     * DiffUtil treat the row as removed and re-added rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<ReportListItem>() {
        override fun areItemsTheSame(
            oldItem: ReportListItem, newItem: ReportListItem
        ): Boolean {
            return if (oldItem.type == newItem.type) {
                oldItem == newItem
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: ReportListItem, newItem: ReportListItem
        ): Boolean {
            return if (oldItem.type == newItem.type) {
                oldItem == newItem
            } else {
                false
            }
        }
    }

    enum class ReportListViewType {
        Item, Input, Header, Footer
    }
    /**
     * viewType values are ReportListViewType ordinals returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ReportListItem> {
        return when (viewType) {
            ReportListViewType.Input.ordinal -> {
                val binding = ItemReportListInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReportListInputViewHolder(binding)
            }

            ReportListViewType.Header.ordinal -> {
                val binding = ItemReportListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReportListHeaderHolder(binding)
            }

            ReportListViewType.Footer.ordinal -> {
                val binding = ItemReportListFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReportListFooterHolder(binding)
            }

            // Any other view type is shown as a regular item
            else -> {
                val binding = ItemReportListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReportListItemViewHolder(binding)
            }
        }
    }

    /**
     * The item's index field is used directly as the view type, so it must equal an ordinal (0
     * Item, 1 Input, 2 Header, 3 Footer). A missing item yields -1, which onCreateViewHolder's
     * else branch renders as a regular item.
     */
    override fun getItemViewType(position: Int): Int {
        getItem(position)?.let {
            return it.index
        }
        return -1
    }

    inner class ReportListHeaderHolder(
        override val binding: ItemReportListHeaderBinding
    ) :
        BaseViewHolder<ReportListItem>(binding) {
        init {

            // Header text depends only on reportType, so it is set once at creation rather than in
            // bind.
            binding.setText(context.getString(reportType.messageRes))
        }
    }

    inner class ReportListFooterHolder(
        override val binding: ItemReportListFooterBinding
    ) : BaseViewHolder<ReportListItem>(binding)



    inner class ReportListItemViewHolder(
        override val binding: ItemReportListBinding
    ) :
        BaseViewHolder<ReportListItem>(binding) {


        init {
            binding.root.setSafeOnClickListener {
                // A position of -1, when the holder is no longer bound, makes getOrNull return
                // null, so the tap is ignored.
                val position = bindingAdapterPosition
                val item = currentList.getOrNull(position)
                val selected = item?.isChecked ?: false
                val add = item != null && !selected
                // Reads labels that the input row's watcher writes into its item on every
                // keystroke, so this reflects what is currently typed.
                val hasInput = currentList.any { it.index == ReportListViewType.Input.ordinal && it.label.trim().isNotEmpty() }
                // Only a tap on an unchecked item sends events, with refreshList called before
                // onSelectedItem; tapping a checked item does nothing here.
                if (add) {
                    eventListener?.refreshList()
                    eventListener?.onSelectedItem(position, hasInput)
                }

            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ReportListInputViewHolder(
        override val binding: ItemReportListInputBinding
    ) : BaseViewHolder<ReportListItem>(binding) {

        /**
         * Any exception from formatNumberCapped, or an empty result, falls back to "0".
         */
        fun formatCount(count: Int) = runCatching {
            count.toString().formatNumberCapped().ifEmpty { DEFAULT_COUNT.toString() }
        }.getOrElse { DEFAULT_COUNT.toString() }
        /**
         * Builds "<count> / <max>" with both numbers passed through formatCount. Only when count
         * is above zero is the count part tinted; indexOf finds it at 0 because countStr starts
         * the text.
         */
        fun buildCountSpan(context: Context, count: Int): SpannableString {
            val countStr = formatCount(count)
            val maxStr = formatCount(MAX_REPORT_LENGTH)
            val text = "$countStr / $maxStr"
            val span = SpannableString(text)
            if (count > 0) {
                val start = text.indexOf(countStr)
                if (countStr.isNotEmpty() && start >= 0) {
                    span.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.color_fff44336, null)),
                        start,
                        start + countStr.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return span
        }
        init {

            binding.maxLength = MAX_REPORT_LENGTH

            binding.inputField.setOnTouchListener(InputTouchListener())

            binding.inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) return
                    val item = binding.item
                    // Mutates the bound item in place, keeping the list's label in step with the
                    // field.
                    item?.label = s.toString()
                    binding.counterView.text = buildCountSpan(context, s.length)

                    // Sent on every text change, including the one that setText causes in bind.
                    eventListener?.setSelectionFlag(s.trim().length >= MIN_REPORT_LENGTH)

                }
            })
        }

        /**
         * setText fires the watcher above, which rewrites the label with the same text and calls
         * setSelectionFlag for the bound item. The counter is then set again here.
         */
        override fun bind(data: ReportListItem) {
            val item = data as ReportListItem
            super.bind(item)
            binding.apply {
                inputField.setText(item.label, TextView.BufferType.EDITABLE)
                counterView.text = buildCountSpan(context, item.label.length)
            }
        }
    }

    /** Lets the input scroll its own text inside the list. */
    class InputTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Stops the parent from taking the gesture only while the field can scroll up or down;
            // returning false leaves the rest of the touch handling to the field itself.
            v.parent?.requestDisallowInterceptTouchEvent(v.canScrollVertically(1) || v.canScrollVertically(-1))
            return false
        }
    }

    /**
     * Implemented by the host. Item taps call refreshList and onSelectedItem, and each input
     * change calls setSelectionFlag.
     */
    interface OnEvent {
        fun submitItems(list: ArrayList<ReportListItem>, flag: Boolean)
        fun onSelectedItem(position: Int, flag: Boolean)
        fun refreshList()

        fun setSelectionFlag(value: Boolean)
    }
}
