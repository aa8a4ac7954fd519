/*
 * Shows a horizontally scrolling, two-row strip of selectable chips. initChips builds one chip per
 * item and remembers the items. A tap goes through chipClickListener to selectChip, which keeps
 * only the tapped chip checked, scrolls it into view and reports its index to the callback from
 * setOnEvent. updateChips refreshes chip subtitles in place without rebuilding them. initChips
 * must run first, because the other methods work only on chips it has created.
 */
package com.syralor.soldout.ui.screen.history.items.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryListChipBinding
import com.syralor.soldout.databinding.LayoutHistoryChipListBinding
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.data.HistoryListChipData

class HistoryChipListView : HorizontalScrollView {

    private val binding: LayoutHistoryChipListBinding
    private val chipClickListener = View.OnClickListener { view ->
        selectChip(this, view)
    }

    private var onChipClick: ((Int) -> Unit)? = null

    /**
     * The first 5 chips go on row one; index 5 and later go on row two.
     */
    private val CHIP_1F_LIMIT: Int
        get() = 5

    /**
     * Pixels taken off a chip's left edge when scrolling to it. A chip at left 700 scrolls the
     * strip to x 400. A chip at left 200 asks for -100, which HorizontalScrollView clamps to the
     * start.
     */
    private val SCROLL_MARGIN_START: Int
        get() = 300

    private val DEFAULT_CHIP_INDEX get() = 0
    private var chipItems: ArrayList<HistoryListChipData>? = null

    /**
     * Row one comes before row two, so the list order matches the chip indexes set in initChips.
     */
    private fun getChipViews(): List<View> {
        return (binding.llHistoryChipList1f.children + binding.llHistoryChipList2f.children).toList()
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(
        context, attrs
    ) {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.layout_history_chip_list, this)
        // The layout is inflated straight into this view, so bind attaches the binding to the view
        // itself.
        binding = LayoutHistoryChipListBinding.bind(this)

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basicWhite))
        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    companion object {

        private fun selectChip(
            chipListView: HistoryChipListView, view: View
        ) {
            // Any exception from binding or from the callback is swallowed, so a failing tap has
            // no visible effect.
            runCatching {
                // A missing or non-Int tag becomes -1, which fails the check below, so nothing
                // changes.
                val clickPosition = view.tag as? Int ?: -1
                var movePosition: Int? = null
                var selectedTab: Int? = null

                if (clickPosition >= chipListView.DEFAULT_CHIP_INDEX) {
                    chipListView.getChipViews().forEach { itemView: View ->
                        val chipBinding = DataBindingUtil.bind<ItemHistoryListChipBinding>(
                            itemView
                        )
                        // bind returns the binding already attached to the chip. Views without a
                        // chip binding are skipped.
                        if (chipBinding != null) {
                            val tag = itemView.tag as? Int
                            // Three cases: another checked chip is unchecked; the tapped chip, if
                            // unchecked, is checked, scrolled to and reported; the tapped chip, if
                            // already checked, is reported again without scrolling.
                            if (tag != clickPosition && chipBinding.getChecked() == true) {
                                chipBinding.setChecked(false)
                            } else if (tag == clickPosition && chipBinding.getChecked() == false) {
                                movePosition = itemView.left - chipListView.SCROLL_MARGIN_START
                                chipBinding.setChecked(true)
                                selectedTab = tag
                            } else if (tag == clickPosition && chipBinding.getChecked() == true) {
                                selectedTab = tag
                            }
                        }
                    }
                }

                movePosition?.let {
                    chipListView.smoothScrollTo(it, 0)
                }
                // The index is reported only if it lies within chipItems, so tags outside the
                // current items never reach the callback.
                selectedTab?.let {
                    chipListView.chipItems?.getOrNull(it)?.let { _ ->
                        chipListView.onChipClick?.invoke(it)
                    }
                }
            }
        }

        /**
         * Null text fields in the item become empty strings. The caller is responsible for setting
         * the tag and click listener.
         */
        fun createChipView(
            context: Context,
            type: HistoryType,
            tabInfo: HistoryListChipData
        ): View {
            return ItemHistoryListChipBinding.inflate(LayoutInflater.from(context), null, false)
                .apply {
                    setType(type)
                    checked = tabInfo.isSelected
                    title = tabInfo.tabInfo.tabInfoTitle ?: ""
                    setTag2(tabInfo.tabInfo.key ?: "")
                    subtitle = tabInfo.tabInfo.tabInfoCount ?: ""
                    setBadge(tabInfo.tabInfo.tabInfoColor ?: "")
                    setHint(tabInfo.bgColor ?: "")
                }.root
        }
    }

    fun updateChips(items: ArrayList<HistoryListChipData>) {
        // A chip is matched to an item by its tag index. Its subtitle is replaced only when the
        // title matches, the current subtitle is non-null and the value differs. A null count
        // counts as "0": with subtitle "3" and a null count, the subtitle becomes "0".
        getChipViews().forEach { view: View ->
            (DataBindingUtil.bind<ItemHistoryListChipBinding>(view))?.also {
                val chip = items.getOrNull(view.tag as? Int ?: -1)
                if (chip != null) {
                    if (it.title == chip.tabInfo.tabInfoTitle.orEmpty()) {
                        val subtitle = it.subtitle
                        if (subtitle != null && subtitle != (chip.tabInfo.tabInfoCount ?: "0")) {
                            it.subtitle = chip.tabInfo.tabInfoCount ?: "0"
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out [items] as chips of [type]: the first CHIP_1F_LIMIT on row one, the rest on row two. Each chip's
     * view tag is its index in [items].
     */
    fun initChips(type: HistoryType, items: ArrayList<HistoryListChipData>) {
        // The items are kept so selectChip can check that a tapped index is within range.
        chipItems = items
        // Both rows are cleared first, so repeated calls replace the chips rather than add
        // duplicates.
        binding.llHistoryChipList1f.removeAllViews()
        binding.llHistoryChipList2f.removeAllViews()
        items.forEachIndexed { index, item ->
            val chip = createChipView(context, type, item).apply {
                tag = index
                setOnClickListener(chipClickListener)
            }
            (if (index < CHIP_1F_LIMIT) binding.llHistoryChipList1f else binding.llHistoryChipList2f).addView(chip)
        }
    }

    /**
     * A later call replaces the previous callback; only one is held at a time.
     */
    fun setOnEvent(onChipClick: (Int) -> Unit) {
        this.onChipClick = onChipClick
    }
}
