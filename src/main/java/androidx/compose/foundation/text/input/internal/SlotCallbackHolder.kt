/*
 * Bundles up to four captured values into one object that serves as the callback for three
 * unrelated interfaces, and the constructor used decides which interface method may be called. The
 * text-input constructor keeps the field state, input method manager, IME action handler and view
 * configuration. The login constructor keeps the launcher and the success, failure and cancel
 * lambdas. The download constructor keeps the activity and three strings. Each override casts the
 * slots back to the types its own constructor stored, so a method must only be called on an
 * instance built by the matching constructor, or a ClassCastException follows.
 */
package androidx.compose.foundation.text.input.internal

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import com.google.gson.Gson
import com.syralor.soldout.domain.model.common.webview.SyralorLoginWVResponse
import com.syralor.soldout.ui.base.SyralorLoginForResult
import com.dordavel.channel.plugin.android.activity.download.DownloadActivity
import com.dordavel.rx.functions.Action1

/**
 * Shared callback holder: each constructor fills the four slots for one of the
 * implemented interfaces.
 */
class SlotCallbackHolder : PlatformTextInputMethodRequest, ActivityResultCallback<ActivityResult>, Action1<Boolean?> {
    /**
     * The slot letters have no fixed meaning: a holds the IME action handler, the success lambda
     * or the second string, depending on the constructor.
     */
    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val a: Any?

    @JvmField
    val d: Any?

    constructor(
        textFieldState: TransformedTextFieldState,
        imeOptions: ImeOptions,
        receiveContentConfiguration: ReceiveContentConfiguration?,
        inputMethodManager: ComposeInputMethodManager,
        onImeAction: ((Any?) -> Unit)?,
        cursorAnchorInfoController: CursorAnchorInfoController,
        textLayoutState: TextLayoutState,
        viewConfiguration: ViewConfiguration?,
    ) {
        // Only four of the eight arguments are kept. b must be the field state, because
        // createInputConnection casts it back to that type.
        b = textFieldState
        c = inputMethodManager
        a = onImeAction
        d = viewConfiguration
    }

    /**
     * onActivityResult reads a as the success lambda, c as the failure lambda and d as the
     * optional cancel lambda.
     */
    constructor(
        loginForResult: SyralorLoginForResult,
        onSuccess: (SyralorLoginWVResponse) -> Unit,
        onFailure: (SyralorLoginWVResponse?) -> Unit,
        onCancel: (() -> Unit)?,
    ) {
        b = loginForResult
        a = onSuccess
        c = onFailure
        d = onCancel
    }

    /**
     * call passes c, a and d on in that order, so the three strings reach it in the same order as
     * they were given here.
     */
    constructor(
        activity: DownloadActivity,
        primaryValue: String?,
        secondaryValue: String?,
        extraValue: String?,
    ) {
        b = activity
        c = primaryValue
        a = secondaryValue
        d = extraValue
    }

    /**
     * Parses the login web view response and reports success only when the
     * response code is 200 and a non-empty login code is present.
     */
    override fun onActivityResult(result: ActivityResult) {
        val onSuccess = a as (SyralorLoginWVResponse) -> Unit
        val onFailure = c as (SyralorLoginWVResponse?) -> Unit
        // Any result code other than RESULT_OK, including a cancel, goes to the cancel lambda;
        // nothing is reported when that lambda is null.
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing msg extra makes Gson return null, and malformed JSON makes it throw, which
            // runCatching turns into null; either way onFailure receives null.
            val response = runCatching {
                Gson()
                    .fromJson(
                        result.data?.getStringExtra("msg"),
                        SyralorLoginWVResponse::class.java,
                    )
            }.getOrNull()

            // All three checks must pass: for example, code 200 with an empty login code still
            // goes to onFailure, with the parsed response.
            if (response != null && response.code == 200 && !response.data?.code.isNullOrEmpty()) {
                onSuccess(response)
            } else {
                onFailure(response)
            }
        } else {
            (d as (() -> Unit)?)?.invoke()
        }
    }

    // This request never creates a connection; it always fails.
    override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
        b as TransformedTextFieldState
        throw NullPointerException()
    }

    override fun call(value: Boolean?) {
        DownloadActivity.j(b as DownloadActivity, c as String?, a as String?, d as String?, value)
    }
}
