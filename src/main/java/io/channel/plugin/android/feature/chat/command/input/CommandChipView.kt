/*
 * A chip for one command argument, made of a name label and an editable value field. The owner
 * pushes a State through setState to set the colour, name, text, selection and IME action. The
 * owner hears back through callbacks for text changes, focus, removal when backspace is pressed in
 * an empty field, and the next or done key. Tapping the chip or calling requestChipFocus enters
 * edit mode, which focuses the field and opens the keyboard, and losing focus leaves it. setState
 * reinstalls the focus and editor listeners on every call, so they capture the latest State.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandChipBinding
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.util.io.Keyboard
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

@SuppressLint("ViewConstructor")
internal class CommandChipView(context: Context) : BaseView<ChViewChatCommandChipBinding>(context) {

  data class State(
      val name: String,
      val inputValue: String,
      val selection: IntRange,
      val isFocused: Boolean,
      val isError: Boolean,
      val isLastElement: Boolean
  )

  var onChipInputChanged: ((String) -> Unit)? = null

  var onChipFocused: (() -> Unit)? = null

  var onChipRemove: (() -> Unit)? = null

  var onNextClick: (() -> Unit)? = null

  init {
    binding.root.setOnClickListener { setEditMode(true) }

    binding.chEditChatCommandChipValue.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    binding.chEditChatCommandChipValue.addTextChangedListener(object : TextWatcher {
      // Tracks whether the 4dp start margin is already applied, so the margin is set only when the
      // field goes from empty to non-empty.
      var existMargin = false

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Fires for every change, including text replaced by setText in setState.
        onChipInputChanged?.invoke(s.toString())

        val param = binding.chEditChatCommandChipValue.layoutParams as LinearLayout.LayoutParams

        if (binding.chEditChatCommandChipValue.text.isNullOrEmpty()) {
          existMargin = false
          param.marginStart = 0
        } else if (!existMargin) {
          existMargin = true
          param.marginStart = Utils.dpToPx(context, 4f).toInt()
        }
        binding.chEditChatCommandChipValue.layoutParams = param
      }

      override fun afterTextChanged(s: Editable?) {}
    })

    // Backspace on an already empty field asks the owner to remove the chip; other keys, and
    // backspace while text remains, fall through to normal editing.
    binding.chEditChatCommandChipValue.setOnKeyListener { _, keyCode, event ->
      if (binding.chEditChatCommandChipValue.text.isNullOrEmpty()) {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
          onChipRemove?.invoke()
          return@setOnKeyListener true
        }
      }
      return@setOnKeyListener false
    }
  }

  override fun initBinding(): ChViewChatCommandChipBinding {
    return ChViewChatCommandChipBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private fun setEditMode(isEditMode: Boolean) {
    if (!isEditMode) {
      // Leaving edit mode drops the minimum width so an empty field can collapse to zero.
      binding.chEditChatCommandChipValue.minimumWidth = 0
      return
    }
    binding.chEditChatCommandChipValue.minimumWidth = Utils.dpToPx(context, 2F).toInt()
    binding.chEditChatCommandChipValue.requestFocus()
    // The keyboard is opened in a posted call, so it runs after the current focus request rather
    // than during it.
    binding.chEditChatCommandChipValue.post {
      Keyboard.open(context, binding.chEditChatCommandChipValue)
    }
  }

  fun requestChipFocus() {
    setEditMode(true)
  }

  fun setChipNameMaxWidth(maxWidth: Int) {
    binding.chTextChatCommandChipName.maxWidth = maxWidth
  }

  fun setState(state: State) {
    val backgroundColorAttr = when {
      state.isError -> R.color.ch_bgtxt_orange_lighter
      state.isFocused -> R.color.ch_bgtxt_blue_lighter
      else -> R.color.ch_bg_black_lighter
    }
    binding.chLayoutChatCommandChip.setCardBackgroundColor(ColorSpec.Semantic(backgroundColorAttr))
    binding.chTextChatCommandChipName.text = state.name

    // The text is replaced only when it differs, which avoids an extra onChipInputChanged call and
    // a caret reset while the user types.
    if (state.inputValue != binding.chEditChatCommandChipValue.text?.toString()) {
      binding.chEditChatCommandChipValue.setText(state.inputValue)
    }

    // An empty range leaves the current selection as it is; for example, 2..5 selects from index 2
    // to index 5.
    if (state.selection != IntRange.EMPTY) {
      binding.chEditChatCommandChipValue.setSelection(state.selection.first, state.selection.last)
    }

    binding.chEditChatCommandChipValue.setOnFocusChangeListener { _, hasFocus ->
      when {
        // Gaining focus while State says unfocused notifies the owner, and losing focus exits edit
        // mode.
        hasFocus -> if (!state.isFocused) onChipFocused?.invoke()
        else -> setEditMode(false)
      }
    }

    // The last chip gets Done and the others get Next, but either action calls onNextClick.
    binding.chEditChatCommandChipValue.imeOptions = if (state.isLastElement) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
    binding.chEditChatCommandChipValue.setOnEditorActionListener { _, actionId, _ ->
      if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
        return@setOnEditorActionListener false
      }
      onNextClick?.invoke()
      return@setOnEditorActionListener true
    }
  }
}
