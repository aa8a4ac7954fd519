/*
 * Handles key releases on the search field: on Enter it clears focus and, for non-empty text,
 * stores that text as the filter view's searchKeyword and reports it. It returns false, so the key
 * event is not consumed.
 */
package com.syralor.soldout.ui.screen.history.items.view

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class SearchKeyListener(private val filterView: HistoryListFilterView, private val editText: EditText) :
  View.OnKeyListener {

  override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
    if (event?.action == KeyEvent.ACTION_UP) {
      when (keyCode) {
        KeyEvent.KEYCODE_ENTER -> {
          // Clearing focus first hides the keyboard through the filter view's focus listener.
          filterView.binding.editSearch.clearFocus()

          // Empty text is reported by the filter view's TextWatcher instead, not here.
          if (editText.text.isNullOrEmpty().not()) {
            val filterData = editText.text.toString()
            filterView.run {
              this.filterData?.searchKeyword = filterData
              onEventListener?.onSearchTextChanged(filterData)
            }
          }
        }
      }
    }

    return false
  }
}
