/*
 * Shows an inquiry's detail as one RecyclerView list of mixed rows: a header, the inquiry item,
 * answers and additional answers, picked by each data object's viewType. onCreateViewHolder maps
 * that viewType to a holder that inflates its own binding, and each holder's bind casts the data
 * to the matching subclass before calling super.bind. Image taps and link taps from every row go
 * out through the one ItemClickListener passed to the constructor. The item, answer and
 * additional-answer holders each keep a nested image adapter and an images list that bind refills.
 * DiffUtil compares rows by viewType and then by equality.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed.adapter

import com.syralor.soldout.R


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemInquiryDetailedAnswerAddBinding
import com.syralor.soldout.databinding.ItemInquiryDetailedAnswerBinding
import com.syralor.soldout.databinding.ItemInquiryDetailedBinding
import com.syralor.soldout.databinding.ItemInquiryDetailedHeaderBinding
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerAddData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedBaseData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedHeaderData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedItemData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setTextWithLinkClick

/**
 * The listener is captured by every inner holder, so all rows report clicks to the same receiver.
 */
class InquiryDetailedAdapter(private val listener: ItemClickListener) : BaseRecyclerAdapter<InquiryDetailedBaseData>(InquiryDetailedDiffCallback()) {

    /**
     * onLinkClick may receive null, for example when an answer row is tapped but its answerLink is
     * null; onImageClick gets the holder's own images list plus the tapped index.
     */
    interface ItemClickListener {
        fun onLinkClick(linkUrl: String?)
        fun onImageClick(images: ArrayList<String>, position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // The data decides the layout: viewTypes 1 to 4 get dedicated holders, and any other value
        // falls through to EmptyHolder in onCreateViewHolder.
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InquiryDetailedBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // View types: 1 header, 2 inquiry, 3 answer, 4 additional answer
        val viewHolder = when (viewType) {
            1 ->
                HeaderHolder(ItemInquiryDetailedHeaderBinding.inflate(inflater, parent, false))
            2 ->
                ItemHolder(ItemInquiryDetailedBinding.inflate(inflater, parent, false))
            3 ->
                AnswerHolder(ItemInquiryDetailedAnswerBinding.inflate(inflater, parent, false))
            4 ->
                AnswerAddHolder(ItemInquiryDetailedAnswerAddBinding.inflate(inflater, parent, false))
            else -> EmptyHolder(LayoutCommonEmptyBinding.inflate(inflater, parent, false))
        }
        return viewHolder
    }

    inner class HeaderHolder(override val binding: ItemInquiryDetailedHeaderBinding) : BaseViewHolder<InquiryDetailedBaseData>(binding) {
        override fun bind(data: InquiryDetailedBaseData) {
            // The cast only checks the type and throws ClassCastException if a header viewType is
            // paired with another data class; no header fields are set here beyond what super.bind
            // does.
            super.bind(data as InquiryDetailedHeaderData)
        }
    }

    inner class ItemHolder(override val binding: ItemInquiryDetailedBinding) : BaseViewHolder<InquiryDetailedBaseData>(binding) {
        /**
         * Filled in bind and read by the click callback built in init, so a tap reports the images
         * of whichever inquiry is bound at that moment.
         */
        private val images = ArrayList<String>()

        init {
            binding.imageList.run {
                setHasFixedSize(true)
                // The nested adapter is created once per holder and reused across rebinds; bind
                // only swaps its list.
                adapter = InquiryDetailedRegisteredImageAdapter(object : InquiryDetailedRegisteredImageAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        listener.onImageClick(images, position)
                    }
                })
            }
        }

        override fun bind(data: InquiryDetailedBaseData) {
            val item = (data as InquiryDetailedItemData)
            super.bind(data)

            val itemResponse = item.data
            binding.priceText.text = CommonUtils.formatBoldNumber(itemResponse?.order?.price)

            // With displayType "default", firstGroup and orderOptionLayout show; with "order",
            // secondGroup and orderOptionLayout show; any other value, or null data, hides all
            // three.
            binding.firstGroup.isVisible = itemResponse?.displayType == "default"
            binding.secondGroup.isVisible = itemResponse?.displayType == "order"
            binding.orderOptionLayout.isVisible =
                itemResponse?.displayType == "default"
                || itemResponse?.displayType == "order"

            images.clear()
            itemResponse?.imgList?.forEach {
                // A null imgPath becomes an empty string rather than being skipped, so image
                // positions stay aligned with imgList indexes.
                images.add(it.imgPath ?: "")
            }

            val registeredImageAdapter = binding.imageList.adapter as? InquiryDetailedRegisteredImageAdapter
            // A copy is submitted so that the next bind's clear and refill of images does not
            // change the list already handed to the nested adapter.
            registeredImageAdapter?.submitList(images.toList())
        }
    }

    inner class AnswerHolder(override val binding: ItemInquiryDetailedAnswerBinding) : BaseViewHolder<InquiryDetailedBaseData>(binding) {
        private val images = ArrayList<String>()
        /**
         * Holds the bound answer's answerLink value; the link-row click listener reads it at tap
         * time.
         */
        private var selectedAnswerId: String? = null

        init {
            binding.recyclerView.run {
                setHasFixedSize(true)
                adapter = InquiryDetailedRegisteredImageAdapter(object : InquiryDetailedRegisteredImageAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        listener.onImageClick(images, position)
                    }
                })
            }

            // Registered once in init; because it reads selectedAnswerId when tapped, it always
            // uses the link of the currently bound answer.
            binding.answerLinkLayout.root.setSafeOnClickListener {
                listener.onLinkClick(selectedAnswerId)
            }
        }

        override fun bind(data: InquiryDetailedBaseData) {
            val item = (data as InquiryDetailedAnswerData)
            super.bind(data)

            val answerItem = item.data
            selectedAnswerId = answerItem?.answerLink
            // A null answer shows an empty string; links tapped inside the text are forwarded with
            // their own value, separate from answerLink.
            binding.contentText.setTextWithLinkClick(answerItem?.answer ?: "") {
                listener.onLinkClick(it)
            }
            images.clear()
            // A null answerImages leaves images empty, so a later image tap would index an empty
            // list.
            images.addAll(answerItem?.answerImages ?: arrayListOf<String>())

            val adapter = binding.recyclerView.adapter as? InquiryDetailedRegisteredImageAdapter
            // Unlike ItemHolder, the list comes straight from answerItem, so null is submitted
            // when answerImages is null.
            adapter?.submitList(answerItem?.answerImages?.toList())
        }
    }

    /**
     * Same wiring as AnswerHolder, but it binds InquiryDetailedAnswerAddData into the
     * additional-answer layout.
     */
    inner class AnswerAddHolder(override val binding: ItemInquiryDetailedAnswerAddBinding) : BaseViewHolder<InquiryDetailedBaseData>(binding) {
        private val images = ArrayList<String>()
        private var selectedAnswerId: String? = null

        init {
            binding.recyclerView.run {
                setHasFixedSize(true)
                adapter = InquiryDetailedRegisteredImageAdapter(object : InquiryDetailedRegisteredImageAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        listener.onImageClick(images, position)
                    }
                })
            }

            binding.answerLinkLayout.root.setSafeOnClickListener {
                listener.onLinkClick(selectedAnswerId)
            }
        }

        override fun bind(data: InquiryDetailedBaseData) {
            val item = (data as InquiryDetailedAnswerAddData)
            super.bind(data)

            val answerItem = item.data
            selectedAnswerId = answerItem?.answerLink
            binding.contentText.setTextWithLinkClick(answerItem?.answer ?: "") {
                listener.onLinkClick(it)
            }
            images.clear()
            images.addAll(answerItem?.answerImages ?: arrayListOf<String>())

            val adapter = binding.recyclerView.adapter as? InquiryDetailedRegisteredImageAdapter
            adapter?.submitList(answerItem?.answerImages?.toList())
        }
    }

    /**
     * It has no bind override, so only the base class binding runs for rows with unknown
     * viewTypes.
     */
    inner class EmptyHolder(override val binding: LayoutCommonEmptyBinding) : BaseViewHolder<InquiryDetailedBaseData>(binding)

    class InquiryDetailedDiffCallback : DiffUtil.ItemCallback<InquiryDetailedBaseData>() {
        override fun areItemsTheSame(oldItem: InquiryDetailedBaseData, newItem: InquiryDetailedBaseData): Boolean {
            // Identity uses full equality, the same test as contents, so an edited row counts as a
            // different item and is animated as a removal plus an insertion rather than a change.
            return isContentEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: InquiryDetailedBaseData, newItem: InquiryDetailedBaseData): Boolean {
            return isContentEqual(oldItem, newItem)
        }

        private fun isContentEqual(oldItem: InquiryDetailedBaseData, newItem: InquiryDetailedBaseData): Boolean {
            // Checking viewType first means the casts below only see objects of the same type
            // family; a row whose class does not match its viewType still throws on the cast.
            if (oldItem.viewType != newItem.viewType) return false
            return when (oldItem.viewType) {
                1 -> {
                    (oldItem as InquiryDetailedHeaderData) == newItem
                }
                2 -> {
                    (oldItem as InquiryDetailedItemData) == newItem
                }
                3 -> {
                    (oldItem as InquiryDetailedAnswerData) == newItem
                }
                4 -> {
                    (oldItem as InquiryDetailedAnswerAddData) == newItem
                }
                else -> {
                    // ViewTypes outside 1 to 4 fall back to plain equals without any cast.
                    oldItem == newItem
                }
            }
        }
    }
}
