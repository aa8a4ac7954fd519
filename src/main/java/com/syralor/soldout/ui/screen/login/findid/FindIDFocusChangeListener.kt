/*
 * Handles focus changes for several unrelated fields and picks the branch by the kind value fixed
 * at construction. Kind 0 validates a FindIDActivity name field, kind 1 manages a brand search
 * field in ProductFilterBrandFragment, and every other kind is forwarded to CommandChipView. owner
 * and target are stored as Any and cast inside each branch, so a kind must match the types passed
 * in or the cast throws.
 */
package com.syralor.soldout.ui.screen.login.findid

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandFragment
import com.syralor.soldout.utils.hideKeyboard
import com.syralor.soldout.utils.isValidName
import io.channel.plugin.android.feature.chat.command.input.CommandChipView

/**
 * Focus listener shared by several screens; [kind] selects which behaviour runs.
 */
class FindIDFocusChangeListener : View.OnFocusChangeListener {

private val kind: Int
private val owner: Any
private val target: Any

/**
 * Brand search constructor; it always selects kind 1.
 */
constructor(owner: ProductFilterBrandFragment, target: AppCompatEditText) {
        kind = 1
        this.owner = owner
        this.target = target
}

/**
 * General constructor: the caller's kind must agree with the runtime types of target and owner.
 */
constructor(target: Any, owner: KeyEvent.Callback, kind: Int) {
        this.kind = kind
        this.target = target
        this.owner = owner
}

override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
                0 -> {
                        // Name field of FindIDActivity: report an invalid name once focus leaves it
                        val target = this.target as AppCompatEditText
                        val owner = this.owner as FindIDActivity
                        // Gaining focus, or losing it with a valid name, falls through and clears
                        // nameError with an empty string.
                        if (!hasFocus) {
                                val name = target.text?.toString().orEmpty()
                                if (!isValidName(name)) {
                                        owner.viewModel.nameError.postValue(owner.getString(R.string.error_invalid_name))
                                        return
                                }
                        }
                        owner.viewModel.nameError.postValue("")
                }
                1 -> {
                        // Brand search field: cursor only while focused, keyboard hidden on blur
                        val owner = this.owner as ProductFilterBrandFragment
                        val target = this.target as AppCompatEditText
                        // Cursor visibility is set on the fragment's etSearch binding, while the
                        // keyboard is hidden from target.
                        owner.viewDataBinding.etSearch.setCursorVisible(hasFocus)
                        if (!hasFocus) {
                                hideKeyboardOf(target)
                        }
                }
                else -> CommandChipView.b(target as CommandChipView.State, owner as CommandChipView, view, hasFocus)
        }
}
}
