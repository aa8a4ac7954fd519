/*
 * Routes IME editor actions for several screens through one listener, choosing the behaviour by
 * the kind number given at construction and casting context to the type that kind expects. Kinds 0
 * to 3 hide the keyboard on DONE and leave the action unhandled, kind 4 moves focus on NEXT, and
 * kind 5 submits on DONE. Kind 6 and every other value pass the call on to the chat command views.
 */
package com.syralor.soldout.ui.screen.delivery.convenience.change

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.syralor.soldout.databinding.ActivityInquiryRegisterBinding
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterActivity
import com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeActivity
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterActivity
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterActivity
import com.syralor.soldout.ui.screen.point.register.PointRegisterActivity
import com.syralor.soldout.utils.hideKeyboardFromActivity
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.command.input.CommandPlaceHolderView

/**
 * 화면별 OnEditorActionListener 동작을 나누어 처리하는 클래스
 *
 * @property context [Activity] or [CommandChipView] or [CommandPlaceHolderView]
 * @property kind 동작 구분 값
 */
internal class EditorActionDispatcher(
    private val context: KeyEvent.Callback, private val kind: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // If a kind is paired with the wrong context type, the cast throws ClassCastException when
        // an action arrives, not when the listener is constructed.
        when (kind) {
            0 -> {
                with(context as DeliveryConvenienceChangeActivity) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboardFromActivity()

                    // Returning false reports the action as not handled, so default handling still
                    // runs for DONE and for any other action id.
                    return false
                }
            }

            1 -> {
                with(context as DeliveryConvenienceRegisterActivity) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboardFromActivity()

                    return false
                }
            }

            2 -> {
                with(context as DeliveryGeneralChangeActivity) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboardFromActivity()

                    return false
                }
            }

            3 -> {
                with(context as DeliveryGeneralRegisterActivity) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboardFromActivity()

                    return false
                }
            }

            4 -> {
                with(context as InquiryRegisterActivity) {
                    return if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        // On NEXT, focus moves to the field reached through the binding and the
                        // cursor goes to the end of its text. For text "abc" the selection is 3,
                        // and null text gives 0.
                        viewDataBinding<ActivityInquiryRegisterBinding>().f.a.run {
                            requestFocus()
                            setSelection(text?.length ?: 0)
                        }
                        // Returning true consumes NEXT, so the default focus move does not also
                        // happen.
                        true
                    } else {
                        false
                    }
                }
            }

            5 -> {
                with(context as PointRegisterActivity) {
                    return if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // DONE calls requestRegisterPoint and consumes the action; any other
                        // action id returns false untouched.
                        requestRegisterPoint()
                        true
                    } else {
                        false
                    }
                }
            }

            // Passes all four arguments to CommandChipView.a and returns its result unchanged.
            6 -> return CommandChipView.a(
                context as CommandChipView, v, actionId, event
            )
        }
        // Reached for any kind not matched above, including negative values and values above 6, so
        // context must then be a CommandPlaceHolderView.
        return CommandPlaceHolderView.d(
            context as CommandPlaceHolderView, v, actionId, event
        )
    }
}
