/*
 * Lets the user enter a new email, check it for duplicates and apply it, then returns the result
 * to the caller through the activity result. User actions go through the companion functions,
 * which check the network, show a loading indicator and then call the view model. The view model
 * events observed in onDataReady dismiss that indicator, hide the keyboard, and then handle
 * errors, colour the helper text or finish with the new address. Editing the field resets the
 * duplicate-check state.
 */
package com.syralor.soldout.ui.screen.setting.list.account.email

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.ActivityEmailChangeBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.showSoftKeyboard
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener

class EmailChangeActivity : BaseActivity<ActivityEmailChangeBinding, EmailChangeViewModel>(
    R.layout.activity_email_change,
    EmailChangeViewModel::class,
    false,
    false,
    true
) {

    // 레이아웃 완료 후 입력창에서 지연 실행되는 작업
    // Puts the cursor after the text, then focuses the field and opens the keyboard.
    val keyboardShowRunnable = Runnable {
        viewDataBinding.emailInputLayout.editText.run {
            // A null text falls back to 0, so the cursor goes to the start of an empty field.
            setSelection(text?.length ?: 0)
            isFocusableInTouchMode = true
            requestFocus()
            showSoftKeyboard(this)
        }
    }

    companion object {
        fun requestCheckDuplication(activity: EmailChangeActivity) {
            // An empty or null address sends nothing and shows neither a dialog nor the loading
            // indicator.
            if (activity.viewModel.emailText.value.isNullOrEmpty()) return
            
            // 네트워크 연결 확인
            if (!NetworkManager(activity).checkNetworkOrShowDialog { requestCheckDuplication(activity) }) return
            
            // If the network is down, the lambda given to the network check re-enters this
            // function, which repeats the empty-text check. The indicator stays up until a view
            // model event observed in onDataReady dismisses it.
            activity.showLoading()

            activity.viewModel.requestCheckDuplication()
        }

        fun requestApplyEmail(activity: EmailChangeActivity) {
            // 네트워크 연결 확인
            if (!NetworkManager(activity).checkNetworkOrShowDialog { requestApplyEmail(activity) }) return
            
            // The retry lambda re-enters this function, but unlike the duplicate check there is no
            // empty-text guard first.
            activity.showLoading()

            activity.viewModel.requestApplyEmail()
        }
    }

    override fun onPreCreateView() {
        val email = intent.getStringExtra("KEY_CURRENT_EMAIL")
        // A missing extra stores an empty string here and sets emailStatus to true.
        viewModel.applyButtonEnabled.value = email ?: ""
        viewModel.emailStatus.value = email.isNullOrEmpty()
    }

    override fun onCreated() {
        viewDataBinding.emailInputLayout.editText.isFocusableInTouchMode = true

        viewDataBinding.toolbarLayout.backButton.setSafeOnClickListener {
            this.hideKeyboardFromActivity()
            // Back reports RESULT_CANCELED and then calls forceLogout, the same call the
            // successful apply path makes after RESULT_OK.
            setResult(Activity.RESULT_CANCELED)
            forceLogout()
        }

        // The container and the button share one handler, so a tap on either starts the
        // duplication check.
        viewDataBinding.emailInputLayout.clearButtonContainer.setSafeOnClickListener {
            requestCheckDuplication(this)
        }

        viewDataBinding.emailInputLayout.clearButton.setSafeOnClickListener {
            requestCheckDuplication(this)
        }

        viewDataBinding.bottomButtonLayout.actionButton.setSafeOnClickListener {
            requestApplyEmail(this)
        }

        viewDataBinding.emailInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit, even of one character, clears the message and the checked flag, so a
            // result for the earlier text is not kept for the new one.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.messageText.value = ""
                viewModel.isDuplicateChecked.value = false
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 최초 레이아웃 후 1회만 입력창 작업 예약
        viewDataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means the focus task is posted once; later layout
                // passes, such as the keyboard opening, do not post it again.
                viewDataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewDataBinding.emailInputLayout.editText.postDelayed(keyboardShowRunnable, 500)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another screen logs another view.
        TrackingManager(this).trackScreenView("my/setting/info/change_email", this.javaClass.simpleName)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val v = currentFocus
        // Only up and move events are checked, so a down event alone never hides the keyboard.
        if (v != null && ev != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)) {
            if (v is EditText && !v.javaClass.name.startsWith("android.webkit.")) {
                val scr = IntArray(2)
                v.getLocationOnScreen(scr)
                // This maps the raw point into the field's parent coordinates. For example, with
                // left 40 and screen x 40, a touch at rawX 500 gives x 500, which is past a right
                // edge of 300 and hides the keyboard.
                val x = ev.rawX + v.left - scr[0]
                val y = ev.rawY + v.top - scr[1]
                if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touch reaches its target whether or not the
        // keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onDataReady() {
        viewModel.errorEvent.observe(this) { pair ->
            dismissLoading()
            this.hideKeyboardFromActivity()
            // A null code skips handling. Otherwise the code is cast to Int, and the second value
            // is passed only when it is ErrorData, else null.
            pair.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(resultCode as Int, pair.second as? ErrorData, this)
            }
        }
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            this.hideKeyboardFromActivity()
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
        viewModel.isDuplicate.observe(this) { isDuplicate ->
            viewDataBinding.emailInputLayout.helperView.setTextColor(
                getColor(
                    when (isDuplicate!!) {
                        // isDuplicate is asserted non-null; true selects color_fa5005 and false
                        // selects color_00ec63.
                        true -> R.color.color_fa5005
                        else -> R.color.color_00ec63
                    }
                )
            )
        }
        viewModel.closeEvent.observe(this) {
            dismissLoading()
            this.hideKeyboardFromActivity()
        }
        viewModel.applyResultEvent.observe(this) { resultMessage ->
            dismissLoading()
            this.hideKeyboardFromActivity()
            
            // 메시지가 있을 때만 Toast 표시
            resultMessage.takeIf { it.isNotBlank() }?.let { message ->
                showPlainToast(message)
            }

            // The address is read from the view model at this point and returned under
            // KEY_NEW_EMAIL with RESULT_OK before forceLogout.
            val resultIntent = Intent()
            resultIntent.putExtra("KEY_NEW_EMAIL", viewModel.emailText.value)
            setResult(Activity.RESULT_OK, resultIntent)
            forceLogout()
        }
    }
}
