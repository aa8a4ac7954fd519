/*
 * Drives a list of price rows for a batch change screen, where at most one row is edited at a
 * time. The on-screen keyboard is turned off, so prices arrive as key codes or clear requests sent
 * as partial-update payloads. Each keystroke passes an InputFilter that caps the digit count, then
 * a TextWatcher that writes the price into the item and reformats the field. The adapter fields
 * editType and editingPosition are shared by every holder and decide which row is editing. Tapping
 * another row or losing focus runs the verify methods, which either end the edit or hand focus
 * back to the failing item.
 */
package com.syralor.soldout.ui.screen.batchchange.list.adapter

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemBatchChangeListBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.setTextColorHex
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchEditType
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchVerificationType
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.digitsToLong
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.setCursorDrawable
import com.syralor.soldout.utils.setPaddingEnd
import kotlin.text.Regex

/**
 * The callbacks carry the editing flow out to the caller. onItemUpdated runs before every
 * pass/fail check in this adapter, so the item state it leaves behind decides the check.
 * onInputFocused is called for the item that should receive input. onEditCancelled doubles as the
 * holder's unfocus callback. onPriceChanged fires after each price write and each checkbox change.
 */
class BatchChangeListAdapter(
    private val onInputFocused: (BatchChangeListData?) -> Unit,
    private val onEditCancelled: () -> Unit,
    private val onItemVerified: (BatchChangeListData?) -> Unit,
    val onPriceChanged: () -> Unit,
    private val onRequestDone: () -> Unit,
    private val onItemUpdated: (BatchChangeListData?) -> Unit,
) : BaseRecyclerAdapter<BatchChangeListData>() {
    /**
     * Shared by all holders. NONE means nothing is being edited, EDITING means the row at
     * editingPosition accepts input, and CHECKING means a verification is running. While the value
     * is CHECKING, handleClick on any row other than the editing row does nothing.
     */
    var editType = BatchEditType.NONE

    /**
     * Adapter position of the row being edited, or NO_POSITION. Each read below checks it against
     * currentList bounds before calling getItem.
     */
    var editingPosition: Int = RecyclerView.NO_POSITION

    var hasEditError: Boolean = false

    /**
     * While true for the editing row, rebind leaves that row untouched, and verifyMyInputPrice
     * calls onEditCancelled when it releases the edit. startEditing and verifyMyInputPrice reset
     * it to false.
     */
    private var isPendingEdit: Boolean = false

    /**
     * 동일한 인덱스의 아이템 존재 유뮤
     * @param item 아이템
     * @return 아이템 존재 시 해당 인덱스, 미 존재 시 null
     */
    fun indexOfItem(item: BatchChangeListData): Int? {
        // Matching goes through equals, and the list is scanned twice: once by contains and once
        // by indexOf.
        return if (currentList.contains(item)) {
            currentList.indexOf(item)
        } else {
            null
        }
    }

    /** 선택됐지만 아직 통과하지 못한 첫 항목을 action 에 넘긴다 */
    fun findNextRequestPosition(action: (BatchChangeListData) -> Unit) {
        // Picks by list order. If no row is selected and failing, action is not called.
        currentList.firstOrNull { it.selected && !it.isOkOrAbnormal() }?.let(action)
    }

    /** 항목을 검증하고 그 행을 다시 그린다 (focus: 실패 시 입력 상태로) */
    fun editCheckVerified(item: BatchChangeListData, position: Int, focus: Boolean) {
        // The check on the next line reads the item after onItemUpdated has run. Without focus,
        // only the redraw happens.
        onItemUpdated(item)
        if (focus && !item.isOkOrAbnormal()) onInputFocused(item)
        notifyItemChanged(position)
    }

    /** 편집 종료 */
    fun editDone() {
        editType = BatchEditType.NONE
        editingPosition = RecyclerView.NO_POSITION
        // Every row is redrawn, not only the former editing row. With editingPosition cleared,
        // each row falls into rebind's else branch and gets the non-editing filters and style.
        notifyDataSetChanged()
        onEditCancelled()
    }

    companion object {
        /**
         * Used with replace(regex, ""), so these match what gets removed. The first keeps digits,
         * commas and the won sign 원; the second keeps only digits and commas.
         */
        private val priceWithWonRegex = Regex("[^0-9,원]")
        private val nonDigitPriceRegex = Regex("[^0-9,]")

        /**
         * Matches the 9,999,999,999 cap in applyPriceText, which is ten digits.
         */
        private const val MAX_DIGITS = 10

        // 입력 후 전체 자릿수가 MAX_DIGITS를 넘지 않도록 새 입력의 숫자를 뒤에서부터 제거
        private fun CharSequence.formatPriceInput(
            start: Int,
            end: Int,
            dest: CharSequence,
            dstart: Int,
            dend: Int,
            regex: Regex,
        ): String {
            // InputFilter contract: the return value replaces source[start, end) inside
            // dest[dstart, dend). Returning a String, never null, means the stripped text always
            // replaces what was typed, pasted or set. Example: pasting "1a2" yields "12".
            val newPart = subSequence(start, end).toString().replace(regex, "")
            // keepPart is the text that will remain around the insertion once the replaced range
            // is dropped.
            val keepPart = dest.removeRange(dstart, dend).replace(regex, "")

            // Digit counts come from the Long that digitsToLong returns, or are empty when it
            // returns null.
            val newDigits = newPart.digitsToLong()?.toString() ?: ""
            val keepDigits = keepPart.digitsToLong()?.toString() ?: ""

            val total = newDigits.length + keepDigits.length
            // Example: 8 kept digits plus 3 new digits gives total 11, so removeCount is 1.
            var removeCount = total - MAX_DIGITS

            if (removeCount > 0) {
                // The new text is walked from its end, so the trailing digits of the insertion are
                // dropped first; commas and 원 are skipped. With removeCount 1, "999" becomes "99".
                val reversed = newPart.reversed().toCharArray().toMutableList()
                val iterator = reversed.iterator()
                while (iterator.hasNext() && removeCount > 0) {
                    if (iterator.next().isDigit()) {
                        iterator.remove()
                        removeCount--
                    }
                }
                return reversed.reversed().joinToString("")
            }

            return newPart
        }

        // 해당 아이템을 편집 상태로 전환
        private fun startEditing(
            adapter: BatchChangeListAdapter,
            holder: BatchChangeListItemHolder
        ) {
            // Runs from the companion object, so it can write the adapter's private isPendingEdit
            // through the adapter reference.
            adapter.editType = BatchEditType.EDITING
            adapter.editingPosition = holder.bindingAdapterPosition
            adapter.isPendingEdit = false

            // Filters also apply to setText, so from here on any text set on this field keeps 원 as
            // well.
            holder.binding.priceInput.filters = holder.priceFilters

            holder.itemProvider(holder.bindingAdapterPosition)?.let { item ->
                item.verificationResult = BatchVerificationType.NOT_DONE
                holder.updateGuideText(item)
            }

            val text = holder.binding.priceInput.text?.toString().orEmpty()
            // Passes the current text back through the price logic, so the stored price and the
            // field's format follow the now-editing state.
            holder.applyPriceText(text)
            // Selects the row and reports it through onInputFocused. updateEditStyle then queues
            // the focus request.
            holder.markChecked()
            holder.updateEditStyle()
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BatchChangeListData>,
        position: Int,
        payloads: List<Any?>
    ) {
        holder as BatchChangeListItemHolder
        // Payload kinds are handled by type, not by arrival order: key codes first, then Boolean
        // focus-loss requests, then item refreshes.
        if (payloads.isNotEmpty()) {
            with(holder.binding) {
                payloads.filterIsInstance<Int>().forEach { keyCode ->
                    if (keyCode == KeyEvent.KEYCODE_CLEAR) {
                        // KEYCODE_CLEAR empties the field. The TextWatcher then runs
                        // applyPriceText on empty text, which stores price 0.
                        priceInput.text = null
                    } else {
                        // Other codes are delivered as a synthetic key-down, since the soft
                        // keyboard is off and keys come only through payloads. The InputFilter
                        // still applies to the result.
                        val event = KeyEvent(
                            0L,
                            0L,
                            KeyEvent.ACTION_DOWN,
                            keyCode,
                            0
                        )
                        priceInput.dispatchKeyEvent(event)
                    }
                }

                // The Boolean's value is ignored. Clearing focus goes through the focus listener
                // installed in rebind, so either branch ends in handleFocusLost.
                payloads.filterIsInstance<Boolean>().forEach {
                    if (priceInput.hasFocus()) {
                        priceInput.clearFocus()
                    } else {
                        holder.handleFocusLost()
                    }
                }

                payloads.filterIsInstance<BatchChangeListData>().forEach { item ->
                    this.priceInput.filters =
                        if (item.isAbnormal()) holder.nonDigitFilters else holder.priceFilters

                    this.priceInput.setText(item.price.toString())
                    holder.updateEditStyle()
                    holder.updateGuideText(item)

                    if (!item.isAbnormal()) {
                        this.priceInput.post {
                            with(holder.binding.priceInput) {
                                setSelection(length())
                                requestFocus()
                            }
                        }
                    }
                }
            }
        } else {
            // An empty payload list means a full rebind through bind.
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BatchChangeListData>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BatchChangeListData> {
        val binding = ItemBatchChangeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // itemProvider returns null for NO_POSITION and for stale positions past the list end, so
        // holders that run callbacks after removal or recycling see null instead of an
        // out-of-bounds getItem.
        return BatchChangeListItemHolder(
            binding,
            itemProvider = { position ->
                position.takeIf { it >= 0 && it < currentList.size }
                    ?.let { getItem(it) }
            },
            onInputFocused = onInputFocused,
            onInputUnfocused = onEditCancelled,
            onPriceChanged = onPriceChanged,
            requestDone = onRequestDone,
            itemSupplier = ::verifyOtherInputPrice,
            itemGetter = ::verifyMyInputPrice,
        )
    }

    /**
     * Called when another row is tapped during EDITING. It re-checks the row being edited. If that
     * row still fails and is not NG_VACANT, input goes back to it through onInputFocused.
     * Otherwise the editing row gets a Boolean payload, which ends its focus via handleFocusLost.
     */
    private fun verifyOtherInputPrice(): BatchChangeListData? {
        return if (editingPosition >= 0 && editingPosition < currentList.size) {
            getItem(editingPosition)?.also(onItemUpdated)?.also {
                if (!it.isOkOrAbnormal() && it.verificationResult != BatchVerificationType.NG_VACANT) {
                    onInputFocused(it)
                } else {
                    notifyItemChanged(editingPosition, true)
                }
            }
        } else {
            null
        }
    }

    /**
     * Called from handleFocusLost on the editing row. A pass, abnormal or NG_VACANT result ends
     * editing and clears editingPosition. A failure leaves editingPosition set, and redraws that
     * row only when the caller is a different row. Returns null when editingPosition is out of
     * bounds.
     */
    private fun verifyMyInputPrice(position: Int): BatchChangeListData? {
        val result = if (editingPosition < 0 || editingPosition >= currentList.size) {
            null
        } else {
            getItem(editingPosition)?.also { item ->
                onItemUpdated(item)

                if (item.isOkOrAbnormal() || item.verificationResult == BatchVerificationType.NG_VACANT) {
                    editType = BatchEditType.NONE
                    editingPosition = RecyclerView.NO_POSITION

                    if (isPendingEdit) {
                        onEditCancelled()
                    }
                } else {
                    if (position != editingPosition) {
                        notifyItemChanged(editingPosition)
                    }
                }
            }
        }
        // Cleared on every path, including the out-of-bounds one.
        isPendingEdit = false
        return result
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<BatchChangeListData>) {
        // Reattaches the listeners removed on detach and restores the row's edit or display state.
        super.onViewAttachedToWindow(holder)
        (holder as? BatchChangeListItemHolder)?.rebind()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<BatchChangeListData>) {
        super.onViewDetachedFromWindow(holder)
        (holder as? BatchChangeListItemHolder)?.let {
            with(it.binding) {
                // Dropping the listeners here keeps focus or text changes on an off-screen view
                // from reaching handleFocusLost or applyPriceText.
                priceInput.onFocusChangeListener = null
                priceInput.removeTextChangedListener(it.textWatcher)
            }
        }
    }

    /**
     * Holds one row. It reads and writes the outer adapter's editType and editingPosition
     * directly. It reaches item data only through itemProvider, so a position that is no longer
     * valid yields no update.
     */
    inner class BatchChangeListItemHolder(
        override val binding: ItemBatchChangeListBinding,
        val itemProvider: (position: Int) -> BatchChangeListData?,
        private val onInputFocused: (BatchChangeListData?) -> Unit,
        private val onInputUnfocused: () -> Unit,
        private val onPriceChanged: () -> Unit,
        private val requestDone: () -> Unit,
        private val itemSupplier: () -> BatchChangeListData?,
        private val itemGetter: (position: Int) -> BatchChangeListData?
    ) : BaseViewHolder<BatchChangeListData>(binding) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(text: Editable?) {
                // applyPriceText calls setText, which would fire this watcher again. Detaching it
                // for the call stops that recursion.
                binding.priceInput.removeTextChangedListener(this)
                applyPriceText(text.toString())
                binding.priceInput.addTextChangedListener(this)
            }
        }

        // 입력값 및 붙여넣기 텍스트 검수: 숫자, 쉼표, '원'을 제외하고 전부 차단
        val priceFilters: Array<InputFilter> =
            arrayOf(
                InputFilter { s, start, end, dest, dstart, dend ->
                    s.formatPriceInput(
                        start,
                        end,
                        dest,
                        dstart,
                        dend,
                        priceWithWonRegex,
                    )
                }
            )

        // 입력값 및 붙여넣기 텍스트 검수: 숫자, 쉼표를 제외하고 전부 차단
        val nonDigitFilters: Array<InputFilter> =
            arrayOf(
                InputFilter { s, start, end, dest, dstart, dend ->
                    s.formatPriceInput(
                        start,
                        end,
                        dest,
                        dstart,
                        dend,
                        nonDigitPriceRegex,
                    )
                }
            )

        init {
            // Tapping the layout only reports the item. Edit state changes only through
            // handleClick.
            binding.constraintLayout.setOnClickListener {
                itemProvider(bindingAdapterPosition)?.also(onInputFocused)
            }

            // 키패드 - 차단
            binding.priceInput.showSoftInputOnFocus = false

            // 지우기-클릭
            binding.imageButton.setOnClickListener {
                // Clearing goes through the TextWatcher, so the item's price becomes 0 and
                // onPriceChanged fires.
                binding.priceInput.text?.clear()
            }

            // 체크: 선택하면 입력을 시작하고, 해제하면 선택 수만 갱신
            binding.checkbox.setOnClickListener {
                // By the time the click listener runs, the checkbox has already toggled, so
                // selected takes the new checked state.
                itemProvider(bindingAdapterPosition)?.let { item ->
                    item.selected = binding.checkbox.isChecked
                    if (item.selected) handleClick() else onPriceChanged()
                }
            }

            binding.root.setOnClickListener {
                // An unselected row is checked through the checkbox, which leads to handleClick. A
                // selected row, or a missing item, calls handleClick directly, because
                // performClick returns a non-null Boolean and the elvis branch cannot follow it.
                itemProvider(bindingAdapterPosition)?.takeIf { !it.selected }
                    ?.let { binding.checkbox.performClick() } ?: kotlin.run { handleClick() }
            }
        }

        override fun bind(item: BatchChangeListData) {
            super.bind(item)
            // BUY rows get the blue cursor drawable; every other deal type gets the red one.
            binding.priceInput.setCursorDrawable(
                if (item.dealType == HistoryType.BUY) {
                    R.drawable.cursor_blue
                } else {
                    R.drawable.cursor_red
                }
            )
            rebind()
        }

        /**
         * 금액입력창의 포커스가 잃었을 때 호출
         */
        fun handleFocusLost() {
            // Only the editing row verifies on focus loss. Any other row just redraws its stored
            // text in display form.
            when (editingPosition) {
                bindingAdapterPosition -> {
                    // Stays CHECKING only while verifyMyInputPrice runs. That method resets
                    // editType to NONE when the row passes or is NG_VACANT.
                    editType = BatchEditType.CHECKING
                    itemGetter(bindingAdapterPosition)?.let { item ->
                        if (!item.isOkOrAbnormal() && item.verificationResult != BatchVerificationType.NG_VACANT) {
                            binding.priceInput.filters = priceFilters
                            // A failing row keeps editing: focus and cursor-to-end are queued for
                            // the next frame.
                            binding.priceInput.post {
                                with(binding.priceInput) {
                                    setSelection(length())
                                    requestFocus()
                                }
                            }
                            // Queued after the focus request, so the hasFocus test inside
                            // updateGuideText sees the regained focus.
                            binding.priceInput.post {
                                updateGuideText(item)
                            }
                        } else {
                            binding.priceInput.filters = nonDigitFilters
                            // setText fires the TextWatcher, which stores the price again and,
                            // with focus gone, shows it with the currency format.
                            binding.priceInput.setText(item.price.toString())
                            updateEditStyle()
                            updateGuideText(item)
                        }
                    }
                }

                else -> {
                    binding.priceInput.filters = nonDigitFilters
                    with(binding.priceInput) {
                        // Setting the same text again pushes it through the newly installed
                        // nonDigitFilters and the TextWatcher, which reformats it for display.
                        setText(text)
                    }
                    updateEditStyle()
                    itemProvider(bindingAdapterPosition)?.also { item ->
                        updateGuideText(item)
                    }
                }
            }
        }

        // 입력 금액을 상한 내로 맞춰 아이템 가격에 반영하고 표시 형식을 갱신
        fun applyPriceText(
            text: String,
        ) {
            // When the holder is not bound, the position is NO_POSITION, itemProvider yields null,
            // and the price is not stored.
            val position = bindingAdapterPosition
            val item = itemProvider(position)

            val rawPrice = text.takeIf { it.isNotEmpty() }
                ?.let { it.formatNumberCapped(limit = 9_999_999_999) }
                .orEmpty()

            // A non-empty field that still yields no number stores 0.
            val price = rawPrice.digitsToLong() ?: 0L

            item?.price = price

            // The price graph's selection follows each keystroke, and onPriceChanged fires on
            // every call, even when no item was found.
            item?.priceGraphData?.run { selectItem(price) }
            onPriceChanged()

            // Example: with focus, "12,000" is shown as typed. Without focus, it is wrapped by
            // format_currency_unit. Empty text always stays empty.
            val displayText = rawPrice
                .takeUnless { binding.priceInput.hasFocus() || it.isEmpty() }
                ?.let { context.getString(R.string.format_currency_unit, it) }
                ?: rawPrice

            updateClearButton(binding.priceInput.hasFocus() && displayText.isNotEmpty())

            with(binding.priceInput) {
                setText(displayText)
                setSelection(this.text?.length ?: 0)

                // An empty field uses RTL direction and normal weight. A filled field uses locale
                // direction and bold.
                if (rawPrice.isNotEmpty()) {
                    textDirection = View.TEXT_DIRECTION_LOCALE
                    setTypeface(null, Typeface.BOLD)
                } else {
                    textDirection = View.TEXT_DIRECTION_RTL
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        /**
         * Checks the row and reports it as the item receiving input. If itemProvider yields null,
         * nothing happens.
         */
        fun markChecked() {
            itemProvider(bindingAdapterPosition)?.apply {
                selected = true
                binding.checkbox.isChecked = true
                onInputFocused(this)
            }
        }

        fun handleClick() {
            // editing: 금액 클릭, 기존 데이터 세팅
            if (editingPosition == bindingAdapterPosition) {
                // Tapping the row already being edited resets it to unverified, reloads its stored
                // price through setText, which runs the TextWatcher, and restores the editing
                // style.
                editType = BatchEditType.EDITING
                binding.priceInput.apply {
                    filters = priceFilters
                    itemProvider(bindingAdapterPosition)?.let { item ->
                        item.verificationResult = BatchVerificationType.NOT_DONE
                        updateGuideText(item)
                        setText(item.price.toString())
                    }
                }
                markChecked()
                updateEditStyle()
            } else {
                when (editType) {
                    BatchEditType.EDITING -> {
                        // Another row is editing. It is re-checked first, and this row takes over
                        // only if that row passed or is NG_VACANT. Otherwise editType stays
                        // CHECKING, and input went back to the failing row through onInputFocused.
                        editType = BatchEditType.CHECKING
                        val item = itemSupplier()
                        if (item != null && (item.isOkOrAbnormal() || item.verificationResult == BatchVerificationType.NG_VACANT)) {
                            startEditing(this@BatchChangeListAdapter, this)
                        }
                    }

                    BatchEditType.NONE -> startEditing(this@BatchChangeListAdapter, this)

                    else -> Unit
                }
            }
        }

        fun updateEditStyle() {
            when {
                // Only the editing row gets the dark tint and a queued focus with a visible
                // cursor. Every other row gets the lighter tint and a hidden cursor.
                bindingAdapterPosition == editingPosition && editType != BatchEditType.NONE -> {
                    binding.priceInput.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.Grayscale_2_Hex_2F2F2F)
                    with(binding.priceInput) {
                        post {
                            setSelection(length())
                            requestFocus()
                            setCursorVisible(true)
                        }
                    }
                }

                else -> {
                    binding.priceInput.apply {
                        backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.Grayscale_2_Hex_707070)
                        setCursorVisible(false)
                    }
                }
            }
            itemProvider(bindingAdapterPosition)?.also {
                // Selected rows take the deal color, blue for BUY and red otherwise. Unselected
                // rows are gray.
                val colorRes = if (it.selected) {
                    when (it.dealType) {
                        HistoryType.BUY -> R.color.Blue_1
                        else -> R.color.Red_1
                    }
                } else {
                    R.color.Grayscale_2_Hex_545454
                }

                setTextColorHex(binding.priceInput, null, ContextCompat.getColor(context, colorRes))
            }
        }

        fun updateGuideText(item: BatchChangeListData) {
            with(binding) {
                // Lower-price checks come before higher-price checks, so a row flagged both ways
                // shows the lower-price label. The == true tests treat a null flag as unset.
                infoText.text = when {
                    item.dealType == HistoryType.BUY
                            && item.isAbnormalLowerPrice == true ->
                        context.getString(R.string.label_bulk_sold_out_maximum_price)

                    item.dealType == HistoryType.BUY
                            && item.isAbnormalHigherPrice == true ->
                        context.getString(R.string.label_bulk_sold_out_warning)

                    item.dealType != HistoryType.BUY
                            && item.isAbnormalLowerPrice == true ->
                        context.getString(R.string.label_bulk_resale_minimum_price)

                    item.dealType != HistoryType.BUY
                            && item.isAbnormalHigherPrice == true ->
                        context.getString(R.string.label_bulk_resale_warning)

                    else -> null
                }
                // The label is shown only for abnormal items while the field is unfocused.
                infoText.visibility =
                    if (item.isAbnormal() && !priceInput.hasFocus()) View.VISIBLE else View.GONE
            }
        }

        fun rebind() {
            with(binding.priceInput) {
                // Old listeners are removed first because addTextChangedListener appends. A second
                // copy would run applyPriceText twice per change.
                onFocusChangeListener = null
                removeTextChangedListener(textWatcher)

                onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        updateClearButton(hasFocus && text?.isNotEmpty() == true)
                        if (!hasFocus) {
                            // Losing focus runs the verification path in handleFocusLost.
                            handleFocusLost()
                        }
                    }

                addTextChangedListener(textWatcher)

                val item = itemProvider(bindingAdapterPosition)

                // A pending edit on this row is left as it is. Focus and text are not touched.
                when {
                    (isPendingEdit && bindingAdapterPosition == editingPosition) -> {}

                    editType != BatchEditType.NONE
                            && bindingAdapterPosition == editingPosition -> {
                        filters = priceFilters

                        // A focused editing row re-enters handleClick's same-row branch to restore
                        // its editing state. An unfocused editing row requests focus, which
                        // triggers the listener above.
                        if (hasFocus()) {
                            handleClick()
                        } else {
                            requestFocus()
                        }
                    }

                    else -> {
                        // Recycled views still show the previous row's text, so the price and
                        // clear button are reset from this item.
                        filters = nonDigitFilters

                        // 재활용 뷰 가격 초기화
                        val defaultValue = item?.price?.toString().orEmpty()

                        applyPriceText(defaultValue)

                        // 재활용 뷰 취소 버튼 초기화
                        updateClearButton(false)
                        updateEditStyle()
                    }
                }

                // The guide text is refreshed on every branch, including the pending one.
                item?.run { updateGuideText(this) }
            }
        }

        fun updateClearButton(status: Boolean) {
            with(binding) {
                imageButton.visibility = if (status) View.VISIBLE else View.GONE

                // End padding uses dp_28 while the clear button is visible and dp_18 while it is
                // hidden.
                val end = if (status) {
                    context.resources.getDimensionPixelSize(R.dimen.dp_28)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.dp_18)
                }
                priceInput.setPaddingEnd(end)
            }
        }
    }
}
