/*
 * Lets the user enter a keyword and redeem points for it. The field is prefilled from an intent
 * extra and focused with the keyboard shown once layout settles; submitting sends the view model's
 * inputText to the points API. The outcome is written into PointRegisterViewModel LiveData
 * (registerSuccess, errorMessage, errorEvent, retryEvent). onDataReady observes these to end the
 * loading state and show a completion dialog, an inline error, common result-code handling or a
 * network error dialog. Typing clears any inline error and updates submitEnabled.
 */
package com.syralor.soldout.ui.screen.point.register

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.PointApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPointRegisterBinding
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.common.PointRegisterResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import android.view.inputmethod.EditorInfo
import com.syralor.soldout.utils.showSoftKeyboard
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PointRegisterActivity : BaseActivity<ActivityPointRegisterBinding, PointRegisterViewModel>(
    layoutId = R.layout.activity_point_register,
    viewModelClass = PointRegisterViewModel::class,
) {

    companion object

    /**
     * Optional prefill from the launching intent, set in onPreCreateView before onCreated reads
     * it.
     */
    private var keyword: String? = null

    override fun onPreCreateView() {
        if (intent.hasExtra("KEY_POINT_REGISTER_KEYWORD")) {
            keyword = intent.getStringExtra("KEY_POINT_REGISTER_KEYWORD")
        }
    }

    override fun onCreated() {
        viewDataBinding.root.setSafeOnClickListener({
            hideKeyboardFromActivity()
        })
        viewDataBinding.commonToolbar.backButton.setSafeOnClickListener({
            hideKeyboardFromActivity()
            forceLogout()
        })
        viewDataBinding.submitButton.setSafeOnClickListener({
            hideKeyboardFromActivity()
            requestRegisterPoint()
        })

        viewDataBinding.customEditText.editText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Clears only when an error is showing, so plain typing does not post to
                    // errorMessage on every keystroke.
                    if (viewModel.errorMessage.value.orEmpty().isNotEmpty()) {
                        viewModel.errorMessage.postValue("")
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Submit is enabled exactly when inputText is non-null and non-empty; it reads
                    // the view model, not the Editable passed in.
                    viewModel.submitEnabled.value = viewModel.inputText.value.isNullOrEmpty().not()
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                // Done requests point registration and consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requestRegisterPoint()
                    true
                } else {
                    false
                }
            }
        }

        // Runs after the watcher is attached, so setting the prefill also goes through it and
        // updates submitEnabled.
        if (keyword.orEmpty().isNotEmpty()) {
            viewDataBinding.customEditText.editText.setText(keyword)
        }

        viewDataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the focus-and-keyboard step run once, on the
                // first layout pass, and not on every later layout.
                viewDataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewDataBinding.customEditText.editText.postDelayed({
                    // Focus first, so the keyboard attaches to this field.
                    viewDataBinding.customEditText.editText.requestFocus()
                    showSoftKeyboard(viewDataBinding.customEditText.editText)
                }, 150L)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        TrackingManager(this).trackScreenView(
            screenName = "my/point/input",
            screenClass = "PointRegisterActivity")
    }

    override fun onDataReady() {
        viewModel.registerSuccess.observe(this) {
            // RESULT_OK is set as soon as registration succeeds, before the dialog is shown or
            // dismissed.
            setResult(Activity.RESULT_OK)
            dismissLoading()

            hideKeyboardFromActivity()
            val completedDlg = CommonDialog.newInstance(
                title = getString(R.string.pointregister_point_add_dialog_description),
                description = "",
                positive = getString(R.string.each_ok),
                onPositiveClick = {
                    forceLogout()
                }
            )
            if (!completedDlg.isAdded) {
                completedDlg.show(supportFragmentManager, completedDlg.tag)
            }
        }

        // Inline errors (code 510) only end the loading state here.
        viewModel.errorMessage.observe(this) { message: String ->
            dismissLoading()
        }

        viewModel.errorEvent.observe(this) { errorResultPair ->
            dismissLoading()
            hideKeyboardFromActivity()
            // Destructures the androidx Pair into code and error data; a null code stops handling
            // without calling ResultCodeManager.
            errorResultPair.let { (resultCode, data) ->
                resultCode ?: return@observe

                ResultCodeManager.handleResultCode(
                    code = resultCode,
                    data = data,
                    context = this@PointRegisterActivity
                )
            }
        }

        viewModel.retryEvent.observe(this) {
            dismissLoading()
            hideKeyboardFromActivity()
            // Shown for failures that yield no parseable HTTP response; the callback passed is
            // empty.
            NetworkManager(this@PointRegisterActivity).showErrorDialog { }
        }
    }

    private fun requestRegisterPoint() {
        // When the network check fails, this method is handed to the dialog as its retry action
        // and the request is skipped for now.
        if (NetworkManager(this).checkNetworkOrShowDialog(
                falseAction = { requestRegisterPoint() }
            ).not()) {
            return
        }

        showLoading()
        val model = viewModel
        val observer = object : DisposableObserver<BaseResponse<PointRegisterResponse>>() {
            override fun onNext(response: BaseResponse<PointRegisterResponse>) {
                // ResultCodeManager.saveLoginInfo runs with the response before registerSuccess is
                // signalled.
                ResultCodeManager.saveLoginInfo(model.appContext, response)
                model.registerSuccess.refreshAsync()
            }

            override fun onError(e: Throwable) {
                // A null result means the error could not be read as an HTTP response, so it falls
                // through to retryEvent.
                val response = ResultCodeManager.parseHttpError(e)

                if (response != null) {
                    // 510 is reported as an inline error message instead of the common error handling
                    if (response.code == 510) {
                        val data = response.errorData
                        // A missing errorData or msg gives an empty message.
                        val message = data?.msg ?: ""
                        // Set directly rather than posted, since observeOn delivers onError on the
                        // main thread.
                        model.errorMessage.value = message
                        return
                    }
                    // Any other code, for example 401, goes to errorEvent as Pair(code, errorData)
                    // for ResultCodeManager.handleResultCode.
                    model.errorEvent.postValue(Pair(response.code, response.errorData))
                    return
                }

                model.retryEvent.refreshAsync()
            }

            override fun onComplete() {

            }
        }

        val apiService = ApiService.getRetrofit().create(
            PointApi::class.java)
        // With no inputText value, no request is sent.
        model.inputText.value?.let {
            // Runs the call on the io scheduler and delivers results on the main thread, where the
            // observer updates LiveData.
            apiService.receivePointByKeyword(keyword = it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }
}
