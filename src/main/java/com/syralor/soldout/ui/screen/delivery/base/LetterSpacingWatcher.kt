/*
 * Sets an EditText's letter spacing from whether it holds text: 0.14 em while any text is present,
 * none when it is empty.
 */
package com.syralor.soldout.ui.screen.delivery.base

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class LetterSpacingWatcher(private val editText: EditText) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence counts as empty, so the spacing drops to 0.
        val hasText = s?.isNotEmpty() == true
        val spacing = if (hasText) 0.14f else 0f

        editText.run {
            setLetterSpacing(spacing)
        }
    }
}
