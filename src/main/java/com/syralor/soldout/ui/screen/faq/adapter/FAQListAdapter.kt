/*
 * Drives a FAQ RecyclerView that shows three kinds of rows: a search result header, an empty state
 * row with a deep link, and question rows whose description expands and collapses. Question
 * holders send their position and the requested expanded state to the adapter's onItemClicked
 * lambda. That lambda changes isDescriptionExpanded on the items in currentList in place and calls
 * notifyItemChanged with a payload. onBindViewHolder then picks an animated partial bind or leaves
 * the bind to the base class. DiffCallback compares items by type and then by equals.
 */
package com.syralor.soldout.ui.screen.faq.adapter


import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemFaqBinding
import com.syralor.soldout.databinding.ItemFaqEmptyBinding
import com.syralor.soldout.databinding.ItemFaqResultBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.faq.data.FAQListBaseData
import com.syralor.soldout.ui.screen.faq.data.FAQListData
import com.syralor.soldout.ui.screen.faq.data.FAQListEmptyData
import com.syralor.soldout.ui.screen.faq.data.FAQListResultData
import com.syralor.soldout.ui.screen.faq.data.FAQListType
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

internal class FAQListAdapter :
    BaseRecyclerAdapter<FAQListBaseData>(DiffCallback()) {
    /**
     * Question row holder, whose onClick receives the adapter position and the expanded state to
     * apply.
     */
    internal class FAQListItemHolder(
        override val binding: ItemFaqBinding,
        private val onClick: ((Int, Boolean) -> Unit),
    ) : BaseViewHolder<FAQListBaseData>(binding) {

        companion object {
            const val VIEW_TYPE = 0
        }

        init {
            // Toggle the clicked item's description.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = (bindingAdapter as? FAQListAdapter)?.currentList?.getOrNull(position) as? FAQListData
                    // Requests the opposite of the current state. If the item is missing or is not
                    // FAQListData, the comparison null != true gives true, so the row asks to
                    // expand.
                    onClick(position, item?.isDescriptionExpanded != true)
                }
            }
        }

        override fun bind(data: FAQListBaseData) {
            bindItem(data, false)
        }

        /**
         * isCollapseAnimation is passed to setExpanded. A full bind passes false, so a recycled
         * view jumps straight to its state. The payload path passes true.
         */
        fun bindItem(data: FAQListBaseData, isCollapseAnimation: Boolean) {
            // A non-FAQListData item makes this cast throw, so this holder must only receive
            // question rows.
            val faqData = data as FAQListData
            super.bind(data)

            binding.expandableLayout.setExpanded(faqData.isDescriptionExpanded, isCollapseAnimation)
            val expandIcon = if (faqData.isDescriptionExpanded) {
                R.drawable.ic_expand_less_24
            } else {
                R.drawable.ic_expand_more_24
            }
            binding.expandIcon.setImageResource(expandIcon)

            // hilight keyword
            val question = SpannableString(faqData.data.title ?: "")
            val keyword = faqData.searchKeyword ?: ""
            // An empty keyword has indexOf 0, which is why isNotEmpty is checked too. Only the
            // first case-sensitive match is coloured. For example, title "How to refund" with
            // keyword "refund" gives index 7 and a span from 7 to 13.
            val keywordIndex = question.indexOf(keyword)
            if (keyword.isNotEmpty() && keywordIndex >= 0) {
                question.setSpan(
                    ForegroundColorSpan(
                        context.resources.getColor(R.color.red_01, null)
                    ),
                    keywordIndex,
                    keywordIndex + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.questionText.text = question
        }
    }

    /**
     * Header row that reports how many questions matched.
     */
    internal class FAQListResultItemHolder(override val binding: ItemFaqResultBinding) :
        BaseViewHolder<FAQListBaseData>(binding) {

        override fun bind(data: FAQListBaseData) {
            val result = data as FAQListResultData

            super.bind(data)
            // The count phrase is formatted first and inserted into the ask message. It is then
            // located again inside the final text so that only that phrase is coloured.
            binding.resultText.text = context.resources.getString(
                R.string.msg_faq_question_ask,
                context.resources.getString(R.string.msg_faq_question_count, result.total)
            ).let { text ->
                SpannableString(text).apply {
                    // Rebuilds the same count string used above so that indexOf can find it. If
                    // the count phrase also appears earlier in the template, the first occurrence
                    // is the one coloured.
                    val keyword = context.resources.getString(R.string.msg_faq_question_count, result.total)
                    val index = text.indexOf(keyword)
                    if (index >= 0) {
                        setSpan(
                            ForegroundColorSpan(
                                context.resources.getColor(
                                    R.color.red_01, null
                                )
                            ),
                            index, index + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    internal class FAQListEmptyItemHolder(override val binding: ItemFaqEmptyBinding) :
        BaseViewHolder<FAQListBaseData>(binding) {
        init {
            // The listener reads emptyData at click time, so a rebind changes the link target
            // without registering the listener again. Before the first bind, emptyData is null and
            // null is passed as the deep link.
            binding.titleText.setSafeOnClickListener {
                DeepLinkManager.handleDeepLink(context, emptyData?.emptyInfo?.deepLink, null)
            }
        }

        private var emptyData: FAQListEmptyData? = null

        override fun bind(data: FAQListBaseData) {
            emptyData = data as FAQListEmptyData
            super.bind(data)
        }
    }

    /**
     * keepExpanded is the state to apply to the clicked item, not a flag to keep its current
     * state.
     */
    private val onItemClicked: ((Int, Boolean) -> Unit) = { position, keepExpanded ->
        val currentPos = if (itemCount > position) {
            position
        } else {
            null
        }
        currentPos?.let { adapterPosition ->
            getItem(position)?.let { item ->
                if (item is FAQListData && item.isDescriptionExpanded != keepExpanded) {
                    // The item inside currentList is changed in place. Passing it as the payload
                    // makes onBindViewHolder run the animated bindItem path.
                    item.isDescriptionExpanded = keepExpanded
                    notifyItemChanged(adapterPosition, item)

                }
            }
        }

        // Collapse items except the currently clicked one.
        if (keepExpanded) {
            // Only when expanding, every other expanded question is collapsed. Their payload is
            // the adapter itself, which filterIsInstance drops, so those rows are bound only
            // through super.onBindViewHolder.
            currentList.forEachIndexed { index, item ->
                if (item is FAQListData) {
                    if (position != index) {
                        if (item.isDescriptionExpanded) {
                            item.isDescriptionExpanded = false
                            notifyItemChanged(index, this@FAQListAdapter)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FAQListBaseData> {
        // 1: search result header, 2: empty result, otherwise a question row
        return when (viewType) {
            // View type 1 is the result header and 2 is the empty state. Any other value,
            // including unknown ones, inflates a question row.
            1 -> {
                val binding = ItemFaqResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FAQListResultItemHolder(binding)
            }
            2 -> {
                val binding = ItemFaqEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FAQListEmptyItemHolder(binding)
            }
            else -> {
                val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FAQListItemHolder(binding, onItemClicked)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each row's view type comes from its FAQListType, so the mapping in onCreateViewHolder
        // must match those viewType values.
        return getItem(position).type.viewType
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<FAQListBaseData>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload-free bind skips this branch and relies entirely on the base class.
        if (payloads.isNotEmpty()) {

            // Handle a partial update during the expand/collapse.
            payloads.filterIsInstance<FAQListData>().forEach { faqData ->
                (holder as? FAQListItemHolder)?.bindItem(faqData, true)
            }
        }
        // Runs even after the payload bind, so the base class also sees every partial update.
        super.onBindViewHolder(holder, position, payloads)
    }

    class DiffCallback() :
        DiffUtil.ItemCallback<FAQListBaseData>() {

        override fun areItemsTheSame(
            oldItem: FAQListBaseData,
            newItem: FAQListBaseData
        ): Boolean {
            // Identity uses the same equality as contents. A changed item is therefore treated as
            // a removal plus an insertion rather than an in-place change.
            return areContentsEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: FAQListBaseData,
            newItem: FAQListBaseData
        ): Boolean {
            return areContentsEqual(oldItem, newItem)
        }

        companion object {
            private fun areContentsEqual(
                oldItem: FAQListBaseData,
                newItem: FAQListBaseData
            ): Boolean {
                val itemType = newItem.type
                // Checking the type first ensures that the casts below match the kind of row being
                // compared.
                if (oldItem.type != itemType) {
                    return false
                }

                return when (oldItem.type) {
                    FAQListType.SEARCH_RESULT -> (oldItem as FAQListResultData).equals(newItem)
                    FAQListType.EMPTY -> (oldItem as FAQListEmptyData).equals(newItem)
                    FAQListType.LIST_ITEM -> (oldItem as FAQListData).equals(newItem)
                }
            }
        }
    }
}
