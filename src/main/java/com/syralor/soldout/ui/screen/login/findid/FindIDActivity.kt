/*
 * Runs the screen that looks up a user's account ID. It collects a name, a phone number and a
 * code, asks the server to send the code, then submits all three. Both requests go through the
 * companion functions, which check the network, show the loading indicator and subscribe an
 * observer on the io scheduler that is handed only the view model. Outcomes come back as view
 * model events observed in onDataReady, and every handler there first dismisses the loading
 * indicator. Text watchers clear shown errors on edits and recompute whether the submit button is
 * enabled.
 */
package com.syralor.soldout.ui.screen.login.findid

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.ActivityFindIdBinding
import com.syralor.soldout.domain.body.account.FindIdBody
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.login.findid.completed.FindIDCompletedActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.isValidName
import com.syralor.soldout.utils.setSafeOnClickListener
import io.reactivex.schedulers.Schedulers

class FindIDActivity : BaseActivity<ActivityFindIdBinding, FindIDViewModel>(
    R.layout.activity_find_id,
    FindIDViewModel::class
) {
    /**
     * The request functions take the activity explicitly, so the lambda given to the network check
     * can rerun the same call with the same activity.
     */
    companion object {
        fun findID(activity: FindIDActivity) {
            // The request is sent only when the check returns true; the lambda passed in calls
            // this same function again.
            if (NetworkManager(activity).checkNetworkOrShowDialog { findID(activity) }
            ) {
                activity.showLoading()
                // The body reads the view model's current input values, so it sends whatever the
                // text fields last pushed there.
                val findIdBody = FindIdBody(
                    name = activity.viewModel.nameInput.value,
                    phone = activity.viewModel.phoneInput.value,
                    authCode = activity.viewModel.codeInput.value
                )

                val loginApi =
                    ApiService.getRetrofit().create(LoginApi::class.java)
                val observe = loginApi.findId(findIdBody)
                // The result is also observed on the io scheduler, not the main thread, so the
                // observer can only reach the screen through the view model.
                observe.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(
                        FindIdObserver(activity.viewModel)
                    )
            }
        }

        fun requestCertifyPhone(activity: FindIDActivity) {
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestCertifyPhone(activity) }
            ) {
                activity.showLoading()
                // The helper label is set to gray_600 while the request runs; a certifyNumberEvent
                // later turns it gray_700.
                activity.viewDataBinding.nameEditLayout.helperLabel.setTextColor(
                    activity.getColor(R.color.gray_600)
                )

                val findIdBody = FindIdBody(
                    name = activity.viewModel.nameInput.value,
                    phone = activity.viewModel.phoneInput.value,
                    authCode = null
                )

                val loginApi =
                    ApiService.getRetrofit().create(LoginApi::class.java)
                val observe = loginApi.certifyPhone(findIdBody)
                observe.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(
                        CertifyNumberObserver(activity.viewModel)
                    )
            }
        }
    }

    override fun onPreCreateView() {
    }

    override fun onCreated() {
        viewDataBinding.toolbarLayout.closeButton.setSafeOnClickListener {
            forceLogout()
        }

        // This field is checked with isValidName, and edits to it also reset the phone and code
        // messages.
        viewDataBinding.passwordEditLayout.inputField.run {
            // Name field: an invalid name is reported once focus leaves it; a valid one, or focus
            // coming back, clears the error.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && !isValidName(text?.toString().orEmpty())) {
                    viewModel.nameError.postValue(getString(R.string.error_invalid_name))
                } else {
                    viewModel.nameError.postValue("")
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The hasFocus guard means only edits typed into this field clear messages. A
                    // change made while it is unfocused skips the guarded block but still
                    // refreshes the submit state.
                    if (this@run.hasFocus()) {
                        viewModel.phoneError.postValue("")
                        viewModel.certifyEnabled.postValue("")

                        // While typing, an empty field shows no error and only non-empty invalid
                        // text shows label_enter_this_name. Losing focus gives the stricter
                        // error_invalid_name from the listener above.
                        if (editable.isNullOrEmpty() || isValidName(editable.toString())) {
                            viewModel.nameError.postValue("")
                        } else {
                            viewModel.nameError.postValue(getString(R.string.label_enter_this_name))
                        }
                    }

                    viewModel.refreshSubmitEnabled()
                }
            })
        }

        viewDataBinding.nameEditLayout.inputField.run {
            // This field holds the phone number; its suffix label triggers the code request.
            inputType = InputType.TYPE_CLASS_PHONE
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (this@run.hasFocus()) {
                        viewModel.phoneError.postValue("")
                        viewModel.certifyEnabled.postValue("")
                    }

                    viewModel.refreshSubmitEnabled()
                }
            })
        }

        viewDataBinding.nameEditLayout.suffixLabel.setSafeOnClickListener {
            viewDataBinding.run {
                // Focusing the root takes focus off the inputs. That fires the name check on focus
                // loss, and text changes during the request then skip the hasFocus-guarded resets.
                root.requestFocus()
                hideKeyboardFromActivity()
            }

            requestCertifyPhone(this)
        }

        viewDataBinding.idEditLayout.inputField.run {
            // This field takes the numeric code, and editing it clears only the certifyEnabled
            // message.
            inputType = InputType.TYPE_CLASS_NUMBER
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (this@run.hasFocus()) {
                        viewModel.certifyEnabled.postValue("")
                    }

                    viewModel.refreshSubmitEnabled()
                }
            })
        }

        // The same focus and keyboard steps as the code request run before submitting.
        viewDataBinding.bottomButtonLayout.actionButton.setSafeOnClickListener {
            viewDataBinding.run {
                root.requestFocus()
                hideKeyboardFromActivity()
            }

            findID(this)
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView("login/find_id", "FindIDActivity")
    }

    override fun onDataReady() {
        viewModel.errorEvent.observe(this) {
            dismissLoading()
            // The call runs only when the pair carries a result code. The second element becomes
            // null when it is not ErrorData.
            it.first?.let { result ->
                ResultCodeManager.handleResultCode(
                    code = result as Int,
                    data = it.second as? ErrorData,
                    context = this
                )
            }
        }

        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }

        // A failed lookup disables submit and shows the server's message through certifyEnabled.
        viewModel.findIdErrorEvent.observe(this) {
            dismissLoading()
            viewModel.submitEnabled.postValue(false)
            viewModel.certifyEnabled.postValue(it)
        }

        // A failed code request disables submit and shows its message through phoneError.
        viewModel.certifyErrorEvent.observe(this) {
            dismissLoading()
            viewModel.submitEnabled.postValue(false)
            viewModel.phoneError.postValue(it)
        }

        viewModel.certifyNumberEvent.observe(this) {
            dismissLoading()
            viewDataBinding.nameEditLayout.helperLabel.setTextColor(
                getColor(R.color.gray_700)
            )
            // A null message becomes an empty string, so phoneError is cleared rather than left at
            // an older value.
            viewModel.phoneError.postValue(it ?: "")
            viewModel.certifyEnabled.postValue("")
            // certifyRequested records that a code was sent, alongside refreshSubmitEnabled.
            viewModel.certifyRequested.postValue(true)
        }

        viewModel.findIdSuccessEvent.observe(this) {
            dismissLoading()
            val completeIntent =
                Intent(this, FindIDCompletedActivity::class.java).apply {
                    // FLAG_ACTIVITY_CLEAR_TOP and finish() together keep this screen from staying
                    // on the back stack under the result screen.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("KEY_FIND_ID_COMPLETED_DATA", it)
                }
            startActivity(completeIntent)
            finish()
        }
    }
}
