/*
 * Runs the price tab of the product filter, where the user either picks a preset price range from
 * a list or types a minimum and maximum. Text watchers reformat each field as the user types and
 * cap it at 2,100,000,000. The apply button first puts the two bounds in order. It then selects a
 * preset whose bounds match, or builds a custom price item. Both paths end in
 * `filterViewModel.toggleFilter` through the adapter's event listener, and refresh events from the
 * shared filter view model reset the fields when the stored bounds are gone.
 */
package com.syralor.soldout.ui.screen.productfilter.price

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentProductFilterPriceBinding
import com.syralor.soldout.databinding.ItemProductFilterEmptyBinding
import com.syralor.soldout.domain.model.common.ProductFilterPriceItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterPriceData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterPriceUnitData
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.formatPriceRange
import com.syralor.soldout.utils.digitsToInt
import com.syralor.soldout.utils.getItemBottomOffSet
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class ProductFilterPriceFragment :
    ProductFilterBaseFragment<FragmentProductFilterPriceBinding, ProductFilterPriceViewModel>(
        R.layout.fragment_product_filter_price,
        ProductFilterPriceViewModel::class
    ) {

    override fun initView() {        // ========================================
        // 뷰 초기화 로직
        // 1. RecyclerView 설정 (어댑터 등)
        // 2. EditText에 입력 변화 감지 Listener 등록
        // 3. 적용 버튼(priceText) 클릭 처리 등록
        // ========================================

        // RecyclerView 설정
        binding.priceRecyclerView.apply {
            setHasFixedSize(true)

            adapter = ProductFilterPriceAdapter(
                object : ProductFilterPriceAdapter.OnEvent {

                    /**
                     * 직접 입력한 가격 범위 선택 처리
                     * 입력값으로 만든 가격 항목을 필터에 반영
                     */
                    override fun onPriceItemSelected(item: ProductFilterPriceItem) {
                        clearInputFocus()

                        // The custom unit is tagged with this tab's sequence and starts selected.
                        // It is stored on `selectedData` only when that is a
                        // `ProductFilterPriceData`; otherwise the assignment is skipped and only
                        // the toggle happens.
                        val data = ProductFilterPriceUnitData(viewModel.sequence, item.displayPrice, isSelected = true, data = item)
                        data.setTimestamp(null)
                        (viewModel.selectedData as? ProductFilterPriceData)?.selectedCustomPriceUnit = data

                        filterViewModel.toggleFilter(data)
                    }

                    /**
                     * 필터 아이템 클릭 처리
                     * 사용자가 기존 아이템 선택 시 호출
                     */
                    override fun onFilterItemClicked(data: ProductFilterBaseData) {
                        // 필터 타입 및 정보 추출
                        val priceUnit = data as ProductFilterPriceUnitData
                        // The cast above assumes every row in this adapter is a
                        // `ProductFilterPriceUnitData`; any other type throws `ClassCastException`
                        // there.
                        val item = priceUnit.data
                        with(binding) {
                            // A null or non-positive bound becomes an empty field. For example,
                            // min 0 and max 50000 show an empty minimum and "50000", so an
                            // open-ended range fills only one side. Each `setText` also runs the
                            // field's watcher, which reformats the text.
                            if (priceUnit.isSelected) {
                                // 선택된 항목의 가격으로 입력 필드 업데이트
                                minPriceEditText.apply {
                                    setText(
                                        (if ((item.minPrice ?: 0) > 0) item.minPrice.toString() else "")
                                    )
                                }
                                maxPriceEditText.apply {
                                    setText(
                                        (if ((item.maxPrice ?: 0) > 0) item.maxPrice.toString() else "")
                                    )
                                }
                            } else {
                                // 선택 해제 시 입력 필드 초기화
                                minPriceEditText.apply {
                                    setText(null)
                                }
                                maxPriceEditText.apply {
                                    setText(null)
                                }
                            }
                        }

                        // Focus is dropped before toggling, the same order used by the other two
                        // callbacks.
                        clearInputFocus()
                        filterViewModel.toggleFilter(data)
                    }

                    /**
                     * 필터 아이템 변경 처리
                     */
                    override fun onFilterItemChanged(data: ProductFilterBaseData) {
                        clearInputFocus()
                        filterViewModel.toggleFilter(data)
                    }

                },
                object : ProductFilterBaseAdapter.OnProductFilterBaseEvent {
                    override fun onItemBound(
                        holder: BaseViewHolder<*>,
                        binding: ItemProductFilterEmptyBinding,
                    ) {
                        // The divider is resized to full width and the reported height only when
                        // the offset is positive; otherwise its layout is left as it was. Inside
                        // this callback, `binding` is the row's binding, not the fragment's.
                        getItemBottomOffSet(this@apply, holder.bindingAdapterPosition) { offset ->
                            if (offset > 0) {
                                binding.dividerView.layoutParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, offset
                                )
                            }
                        }
                    }
                })
        }

        // The watcher is detached before any `setText`. Otherwise that call would fire
        // `afterTextChanged` again and re-enter this method, so every return path must reattach it
        // and refresh the apply button.
        fun normalizePriceText(et: AppCompatEditText, s: Editable?, watcher: TextWatcher) {
            et.removeTextChangedListener(watcher)

            if (s.isNullOrEmpty()) {
                et.setText(null)
                et.addTextChangedListener(watcher)
                // 버튼 상태 업데이트
                binding.priceText.isEnabled = hasPriceInput()
                return
            }

            // 포맷팅 결과가 비면 입력 초기화
            val formatted = s.toString().formatNumberCapped()
            if (formatted.isEmpty()) {
                et.setText(null)
                et.addTextChangedListener(watcher)
                // 버튼 상태 업데이트
                binding.priceText.isEnabled = hasPriceInput()
                return
            }

            // 상한값을 넘으면 상한값으로 제한 후 setText
            et.setText(if(formatted.digitsToInt() >= 2_100_000_000 ) "2100000000".formatNumberCapped() else formatted)
            // `setText` resets the cursor, so it is moved back to the end to let typing continue
            // naturally.
            et.setSelection(et.text?.length ?: 0) // 커서 맨 뒤로

            // 다시 리스너 등록
            et.addTextChangedListener(watcher)

            // 버튼 상태 업데이트
            binding.priceText.isEnabled = hasPriceInput()
        }

// 1) watcher 객체를 먼저 정의
        val minWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // Passing `this` lets `normalizePriceText` detach and reattach this exact watcher
            // instance.
            override fun afterTextChanged(s: Editable?) {
                normalizePriceText(binding.minPriceEditText, s, this)
            }
        }

        val maxWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                normalizePriceText(binding.maxPriceEditText, s, this)
            }
        }

        // The minimum field uses index 0 for both its focus and editor-action listeners, and the
        // maximum field uses 1.
        binding.minPriceEditText.onFocusChangeListener = ProductFilterPriceFocusListener(this, binding.minPriceEditText, 0)
        binding.minPriceEditText.addTextChangedListener(minWatcher)
        binding.minPriceEditText.setOnEditorActionListener(
            ProductFilterPriceEditorActionListener(this, 0)
        )

        binding.maxPriceEditText.onFocusChangeListener = ProductFilterPriceFocusListener(this, binding.maxPriceEditText, 1)
        binding.maxPriceEditText.addTextChangedListener(maxWatcher)
        binding.maxPriceEditText.setOnEditorActionListener(
            ProductFilterPriceEditorActionListener(this, 1)
        )

        // Tapping the button is the only place in this file that calls `applyPriceFilter`.
        binding.priceText.setSafeOnClickListener { applyPriceFilter() }
    }

    override fun observeData() {        // =============================================================================
        // 목록 갱신 이벤트 구독
        // =============================================================================
        filterViewModel.viewModelScope.launch {
            // The collection runs only while the fragment is at least STARTED. `collectLatest`
            // cancels handling of an older bundle when a newer one arrives.
            filterViewModel.refreshFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { bundle ->
                    // 현재 탭만 갱신
                    val targetSeq =
                        bundle?.getIntArray("KEY_SEQ_REFRESH_LIST")
                    // A null bundle, a missing key, or an array without this tab's sequence leaves
                    // the screen untouched.
                    targetSeq?.let { filterArray ->
                        if (filterArray.contains(viewModel.sequence)) {
                            // Only bounds that are now null in the shared result are reset; a
                            // field whose bound is still set keeps its text.
                            if (filterViewModel.filterResult.priceFrom == null) {
                                binding.minPriceEditText.setText(null)
                            }
                            if (filterViewModel.filterResult.priceTo == null) {
                                binding.maxPriceEditText.setText(binding.minPriceEditText.context.getString(R.string.msg_max_price))
                            }
                            // All rows are redrawn so their selection state matches the refreshed
                            // filter result.
                            binding.priceRecyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    /**
     * Only positive stored bounds are written into the fields. A null or zero bound leaves the
     * field's current text as it is rather than clearing it.
     */
    override fun showItems(list: ArrayList<ProductFilterBaseData>?) {
        val minPrice = filterViewModel.filterResult.priceFrom
        val maxPrice = filterViewModel.filterResult.priceTo
        if (minPrice != null && minPrice > 0) {
            binding.minPriceEditText.setText(minPrice.toString())
        }

        if (maxPrice != null && maxPrice > 0) {
            binding.maxPriceEditText.setText(maxPrice.toString())
        }

        (binding.priceRecyclerView.adapter as? ProductFilterPriceAdapter)?.submitList(list) { binding.priceText.isEnabled = hasPriceInput() }
    }

    /**
     * 입력 여부 확인
     * 두 입력 필드 중 하나라도 값이 있으면 true
     */
    fun hasPriceInput(): Boolean {
        // Text counts as input even when it is only formatting, since only null or empty is
        // checked.
        return !binding.minPriceEditText.text.isNullOrEmpty() || !binding.maxPriceEditText.text.isNullOrEmpty()
    }

    /**
     * 입력 필드에서 포커스 제거
     */
    fun clearInputFocus() {
        binding.minPriceEditText.clearFocus()
        binding.maxPriceEditText.clearFocus()
    }

    /**
     * 가격 필터 적용 로직
     * 입력값과 같은 가격 항목이 있으면 그 항목을 선택하고, 없으면 새 가격 항목을 만들어 전달
     */
    fun applyPriceFilter() {
        if (hasPriceInput().not()) return

        // 입력값을 min/max 순으로 강제 정규화 후 UI에 반영
        if (hasPriceInput()) {
            val enteredMin = binding.minPriceEditText.text.toString().digitsToInt()
            var enteredMax = binding.maxPriceEditText.text.toString().digitsToInt()

            // Bounds are swapped only when both are positive. For example, min 50000 and max 10000
            // become 10000 and 50000, while min 30000 with an empty max stays as entered.
            val lower = if (enteredMin > 0 && enteredMax > 0) min(enteredMin, enteredMax) else enteredMin
            if (enteredMin > 0 && enteredMax > 0) {
                enteredMax = max(enteredMax, enteredMin)
            }

            // Writing the ordered values back runs both watchers, so the fields are reformatted
            // before they are read again below.
            binding.minPriceEditText.setText(if (lower > 0) lower.toString() else "")
            binding.maxPriceEditText.setText(if (enteredMax > 0) enteredMax.toString() else "")
        }

        val adapter = binding.priceRecyclerView.adapter as? ProductFilterPriceAdapter ?: return

        with(binding) {
            val contextForDisplay = root.context

            val minText = minPriceEditText.text
            val maxText = maxPriceEditText.text
            // The values are parsed again from the normalized fields, and an empty field counts as
            // 0.
            val inputMin = if (!minText.isNullOrEmpty()) minText.toString().digitsToInt() else 0
            val inputMax = if (!maxText.isNullOrEmpty()) maxText.toString().digitsToInt() else 0

            // 1) 기존 항목 중 (min,max)가 같은 것이 있으면 → 해당 항목 선택
            val packIndex = adapter.currentList.indexOfFirst {
                val pack = (it as ProductFilterPriceUnitData).data
                val packMin = if ((pack.minPrice ?: 0) > 0) pack.minPrice else 0
                val packMax = if ((pack.maxPrice ?: 0) > 0) pack.maxPrice else 0
                packMin == inputMin && packMax == inputMax
            }

            // On a match, the previous selection is cleared, this row is marked selected and
            // redrawn, and `onFilterItemChanged` clears focus and toggles the filter. The return
            // keeps a duplicate custom item from being created.
            if (packIndex != -1) {
                // 1-1) 이전 선택 해제 + 현재 아이템 선택 후 변경 콜백
                val newItem = adapter.currentList[packIndex]
                adapter.clearPreviousSelection(newItem)
                newItem.isSelected = true
                newItem.setTimestamp(null)
                adapter.notifyItemChanged(packIndex)

                adapter.priceEventListener.onFilterItemChanged(newItem)
                return
            }

            // 2) 같은 항목이 없으면 입력값으로 새 가격 항목 생성
            adapter.clearPreviousSelection(null)

            // The label is built from the same 0-folded bounds that were used for matching.
            val display = formatPriceRange(contextForDisplay, inputMin, inputMax)

            // The item is created with all four constructor arguments null and filled in
            // afterwards. `setPriceRangeType` is called only after both bounds are assigned.
            val priceItem = ProductFilterPriceItem(
                null, null, null, null
            ).also {
                it.displayPrice = display
                it.minPrice = inputMin
                it.maxPrice = inputMax
                it.setPriceRangeType()
            }

            // This goes to `onPriceItemSelected` in `initView`, which wraps the item in a selected
            // unit for this tab's sequence and toggles it.
            adapter.priceEventListener.onPriceItemSelected(priceItem)
        }
    }
}
