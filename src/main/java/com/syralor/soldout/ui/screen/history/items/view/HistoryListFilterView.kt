/*
 * A filter header for a history list: it shows a price-change link, a period label and a
 * collapsible search field, and passes user actions to an OnEvent listener. The toggle,
 * price-change and text-watcher handlers read the shared HistoryListFilterData and change it in
 * place, so setItem must run before they do anything. Search text reaches the listener in two
 * ways. SearchKeyListener commits the typed keyword on Enter. The TextWatcher here reports an
 * empty string when the field is emptied while a keyword is stored. Focus changes on the field
 * show or hide the soft keyboard.
 */
package com.syralor.soldout.ui.screen.history.items.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutHistoryListFilterBinding
import com.syralor.soldout.domain.model.trade.ProductBatchListLink
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.data.HistoryListFilterData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryListFilterView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

  /**
   * onPriceChangeClick gets the label text currently shown in tvPriceChange and the non-empty
   * link.
   */
  interface OnEvent {
    fun onSearchTextChanged(text: String?)
    fun onOptionClick()
    fun onSearchToggle()
    fun onPriceChangeClick(title: String?, link: String?)
  }

  /**
   * Set directly or through setOnEvent; while it is null, every event is dropped.
   */
  var onEventListener: OnEvent? = null
  /**
   * This is the caller's object, kept by reference; the toggle, the watcher and SearchKeyListener
   * write isShowSearch and searchKeyword into it.
   */
  var filterData: HistoryListFilterData? = null
  /**
   * Public so that SearchKeyListener can reach editSearch through it.
   */
  val binding: LayoutHistoryListFilterBinding

  init {
    val inflater = LayoutInflater.from(context)
    // Inflating with this as root attaches the layout's children to this view, which lets
    // bind(this) on the next step find them.
    inflater.inflate(R.layout.layout_history_list_filter, this)

    binding = LayoutHistoryListFilterBinding.bind(this)

    orientation = VERTICAL
    setBackgroundColor(ContextCompat.getColor(context, R.color.bg_1))

    setSearchEditTextView(binding.editSearch)

    // 가격 변동 클릭
    binding.clHistoryFilterPriceChangeAll.setSafeOnClickListener {
      // Only a stored non-empty link is reported; bindLink hides this row in the same case.
      val uri = filterData?.productBatchListLink?.link
      if (!uri.isNullOrEmpty()) {
        onEventListener?.onPriceChangeClick(
          title = (binding.tvPriceChange.text ?: "").toString(),
          link = uri,
        )
      }
    }

    binding.ivHistoryFilterOption.setSafeOnClickListener {
      onEventListener?.onOptionClick()
    }

    binding.btnToggleSearch.setSafeOnClickListener {
      val data = filterData
      if (data != null) {
        // The flag is flipped before setSearchVisible and onSearchToggle run, so both see the new
        // state.
        data.isShowSearch = !data.isShowSearch
        val visibilityOfSearching = data.isShowSearch
        setSearchVisible(visibilityOfSearching)

        onEventListener?.onSearchToggle()

        // Requesting focus shows the keyboard via the focus listener. Hiding the field clears its
        // text, which the watcher turns into an empty-keyword report if a keyword was stored.
        if (visibilityOfSearching) {
          binding.editSearch.requestFocus()
        }
        else {
          binding.editSearch.text = null
          binding.editSearch.clearFocus()
        }
      }
    }

    binding.btnHistoryFilterSearchClear.setSafeOnClickListener {
      // Clearing the text goes through the watcher, which resets a stored keyword and reports "";
      // clearFocus then hides the keyboard.
      binding.editSearch.text = null
      binding.editSearch.clearFocus()
    }
  }

  private fun setSearchEditTextView(editSearch: EditText) {
    // show the keyboard while the search field has focus and hide it otherwise
    editSearch.setOnFocusChangeListener { _, hasFocus ->
      val inputMethodManager =
        editSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
      if (hasFocus) inputMethodManager?.showSoftInput(editSearch, InputMethodManager.SHOW_IMPLICIT)
      else inputMethodManager?.hideSoftInputFromWindow(editSearch.windowToken, 0)
    }
    // Enter is handled by SearchKeyListener, which commits the keyword.
    editSearch.setOnKeyListener(SearchKeyListener(this, editSearch))
    editSearch.addTextChangedListener(
      object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
          val shouldShow = editable != null && editable.isNotEmpty()
          val isVisible = binding.btnHistoryFilterSearchClear.visibility == VISIBLE

          // Visibility is only written when it differs from what the text calls for.
          if (isVisible != shouldShow) {
            binding.btnHistoryFilterSearchClear.visibility = if (shouldShow) VISIBLE
            else GONE
          }

          // Only emptying the field is reported here, because typed text is committed on Enter.
          // For example, with "shoe" stored, deleting to empty sets the keyword to "" and sends
          // "". If the stored keyword is already empty, nothing is sent.
          if (editable == null || editable.isEmpty()) {
            if (!filterData?.searchKeyword.isNullOrEmpty()) {
              filterData?.searchKeyword = ""
              onEventListener?.onSearchTextChanged("")
            }
          }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
      })
  }

  fun bindLink(
    link: ProductBatchListLink?,
    tabType: HistoryType,
  ) {
    // A null link, or one with an empty link string, hides the whole price-change row.
    val isDisplay = !link?.link.isNullOrEmpty()

    binding.run {
      if (isDisplay) {
        // BUY gets the down arrow and the price-down title; any other tab gets the up arrow and
        // the price-up title.
        ivHistoryPriceChange.setImageResource(
          if (tabType == HistoryType.BUY) R.drawable.icon_m_fill_arrow_bottom_bg_32
          else R.drawable.icon_m_fill_arrow_top_bg_32
        )

        val title = if (tabType == HistoryType.BUY) context.resources.getString(R.string.screen_my_history_price_down)
        else context.resources.getString(R.string.screen_my_history_price_up)
        tvPriceChange.text = title

        val colorRes = if (tabType == HistoryType.BUY) R.color.fill_fourth
        else R.color.fill_fifth

        // The text and the bar below both pass link.color and the tab's default colour to
        // CommonUtils.parseColorOrDefault, so they get the same result.
        tvPriceChange.setTextColor(
          CommonUtils.parseColorOrDefault(
            defaultColor = context.resources.getColor(colorRes, null),
            colorCode = link?.color
          )
        )

        tvPriceChangeBarChart.setBackgroundColor(
          CommonUtils.parseColorOrDefault(
            defaultColor = context.resources.getColor(colorRes, null),
            colorCode = link?.color
          )
        )
      }

      clHistoryFilterPriceChangeAll.visibility = if (isDisplay) VISIBLE
      else GONE
    }
  }

  /**
   * Only the search row and the arrow change here; filterData is not touched.
   */
  fun setSearchVisible(isShow: Boolean) {
    binding.clHistoryFilterSearch.apply {
      visibility = if (isShow) VISIBLE
      else GONE
    }

    binding.ivExpand.apply {
      setImageResource(
        if (isShow) R.drawable.icon_m_fill_arrow_top_20
        else R.drawable.icon_m_fill_arrow_bottom_20
      )
    }
  }

  /**
   * A null argument hides the container with INVISIBLE, so it keeps its space, and the previous
   * filterData stays stored.
   */
  fun setItem(filterData: HistoryListFilterData?) {
    if (filterData != null) {
      bindLink(filterData.productBatchListLink, filterData.tabType)
      binding.tvSearchPeriod.text = filterData.periodText
      setSearchVisible(filterData.isShowSearch)

      // A null or empty hint falls back to the default search hint string.
      binding.editSearch.hint = filterData.searchHint.let {
        if (it.isNullOrEmpty()) context.resources.getString(R.string.screen_my_history_search_hint)
        else it
      }

      // This setText triggers the watcher before filterData is replaced, so the watcher still
      // reads the previously stored data.
      binding.editSearch.setText(filterData.searchKeyword)
      binding.llHistoryFilterContainer.visibility = VISIBLE
      this.filterData = filterData
    }
    else {
      binding.llHistoryFilterContainer.visibility = INVISIBLE
    }
  }

  fun setOnEvent(onEvent: OnEvent) {
    this.onEventListener = onEvent
  }
}
