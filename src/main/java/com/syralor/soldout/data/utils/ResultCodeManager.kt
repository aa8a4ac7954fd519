/*
 * Turns server result codes into UI reactions: dialogs, screen launches, toasts, deep links and
 * logout. HTTP error bodies are decoded back into BaseResponse through the app's Retrofit
 * converter (parseHttpError, then parseResponseBody). The resulting code and ErrorData feed
 * handleResultCode, which picks one branch per code. Every dialog needs a FragmentManager found by
 * unwrapping the context, and is dropped when none exists or its state is already saved. The 420
 * and 421 branches read the "IS_LOGIN" flag that saveLoginInfo writes, and the 401/402/422 logout
 * request sends its own server errors back into handleResultCode.
 */
package com.syralor.soldout.data.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.domain.body.account.AccountLogoutBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.SystemDialog
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException

@SuppressLint("CheckResult")
object ResultCodeManager {

    // Screens this layer opens, by name: the base layer builds before the screen packages.
    private const val MAIN_ACTIVITY = "com.syralor.soldout.ui.screen.main.MainActivity"
    /**
     * Opened only from the 420 and 421 branches, and only while IS_LOGIN is false.
     */
    private const val SIGN_IN_ACTIVITY = "com.syralor.soldout.ui.screen.login.signin.SignInActivity"
    /**
     * Opened for code 428 with the whole ErrorData attached as the KEY_REGISTERED_ACCOUNT_DATA
     * extra.
     */
    private const val REGISTERED_ACCOUNT_ACTIVITY = "com.syralor.soldout.ui.screen.login.registeredaccount.RegisteredAccountActivity"


    /**
     * Decodes a raw body with whatever converter the Retrofit instance has registered for
     * BaseResponse, so error bodies get the same field mapping as normal responses. Any exception
     * during conversion yields null rather than propagating.
     */
    fun parseResponseBody(responseBody: ResponseBody): BaseResponse<*>? {
        return try {
            ApiService.getRetrofit()
                .responseBodyConverter<BaseResponse<*>>(
                    BaseResponse::class.java,
                    BaseResponse::class.java.annotations
                )
                .convert(responseBody)
        } catch (e: Exception) {
            // Callers treat null as "no server payload"; for example requestLogout's onError then
            // falls back to the network error dialog.
            null
        }

    }

    /**
     * Only an HttpException can carry a server body, so timeouts, I/O failures and other
     * throwables give null. Null also results when the response or its errorBody is absent, or the
     * body cannot be parsed.
     */
    fun parseHttpError(e: Throwable): BaseResponse<*>? {
        return if (e is HttpException) {
            e.response()?.errorBody()?.let { parseResponseBody(it) }
        } else {
            null
        }
    }

    /**
     * Closes the current screen after the 511, 512, 513, 461 and 530 branches. Contexts that are
     * not an AppCompatActivity are ignored. A BaseActivity is marked cancelled with
     * KEY_RELATED_FLOW_CLEAR before forceLogout runs, and any other activity is simply finished.
     */
    private fun finishRelatedFlow(context: Context) {
        (context as? AppCompatActivity)?.let {
            // Because let is inline, this return leaves finishRelatedFlow itself, so MainActivity
            // is never closed or given a result here.
            if (it.javaClass.name == MAIN_ACTIVITY) return
            if(it is BaseActivity<*, *>){
                val resultIntent = Intent()
                resultIntent.putExtra("KEY_RELATED_FLOW_CLEAR", true)
                // The result is set before forceLogout so it is already in place whenever this
                // activity finishes and reports back to the screen that started it.
                it.setResult(Activity.RESULT_CANCELED, resultIntent)
                it.forceLogout()

            } else {
                it.finish()
            }
        }
    }

    /**
     * Walks down androidx ContextThemeWrapper layers to the activity underneath. For example, a
     * themed wrapper around an activity resolves to that activity's supportFragmentManager. Any
     * other wrapper type, or an application context, gives null, and callers then silently skip
     * their dialog.
     */
    fun findFragmentManager(context: Context): FragmentManager? {
        return when (context) {
            is AppCompatActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> {
                val baseContext = context.baseContext
                findFragmentManager(baseContext)
            }
            else -> null
        }
    }

    /**
     * Sends the logout call with the device's Android id. On success it clears the local session,
     * Braze login status and the Amplitude user, then returns to MainActivity on the home tab. The
     * CompositeDisposable is local and only ever holds this one observer.
     */
    private fun requestLogout(context: Context) {
        val disposable = CompositeDisposable()
        val api = ApiService.getRetrofit().create(AccountApi::class.java)
        val observer = object : DisposableObserver<BaseResponse<Any>>() {
            override fun onNext(t: BaseResponse<Any>) {
                CommonUtils.logout(context, true)
                BrazeUtils.clearLoginStatus(context)
                AmplitudeManager.resetUser()
                val intent = Intent().setClassName(context, MAIN_ACTIVITY)
                // CLEAR_TOP removes the screens above an existing MainActivity in the task instead
                // of stacking a new copy on top of them.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("KEY_MAIN_BOTTOM_POSITION_TAG", "KEY_BOTTOM_TAG_HOME")
                context.startActivity(intent)
                // Disposed right after the first success, since a single logout result is all this
                // flow needs.
                disposable.dispose()
            }

            override fun onError(e: Throwable) {
                val response = parseHttpError(e)
                if (response != null) {
                    // A parsable server error re-enters the code dispatcher. If it is again 401,
                    // 402 or 422, the user gets another dialog whose OK retries the logout.
                    handleResultCode(response.code, response.errorData, context)
                    return
                }
                // Reached when the error is not an HTTP error or has no decodable body; no retry
                // is scheduled.
                NetworkManager.showErrorDialog(NetworkManager(context)) { }
            }

            override fun onComplete() {}
        }
        // The call runs on the io scheduler, and results are delivered on the main thread because
        // the callbacks start activities and show dialogs.
        api.logout(AccountLogoutBody(PreferenceUtils.getAndroidId(context)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposable.add(observer)
    }


    /**
     * Chooses one reaction per code. callback is read only by 462 and moveToOrderDetail only by
     * 471. Missing dialog texts become "". Codes not listed, including 200 when passed here
     * directly, fall to the generic dialog at the end.
     */
    fun handleResultCode(
        code: Int,
        data: ErrorData?,
        context: Context,
        callback: (() -> Unit)? = null,
        moveToOrderDetail: ((String?) -> Unit)? = null
    ) {
        when (code) {
            // Session-ending codes. The negative text is null, leaving only OK, and OK starts the
            // logout request.
            401, 402, 422 -> {
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = { requestLogout(context) }
                    )
                )
            }

            412 -> {
                // SystemDialog is shown with the same guard as showDialog, because showDialog
                // accepts only a CommonDialog.
                val dialog = SystemDialog.newInstance(
                    data?.title ?: "",
                    data?.msg ?: "",
                    data?.subMsg ?: "",
                    data?.buttonName ?: context.getString(R.string.ok),
                    { CommonUtils.handleSystemDialogAction(context) }
                )
                val fm = findFragmentManager(context)
                // Showing after the state is saved would throw IllegalStateException, so in that
                // case the dialog is skipped instead.
                if (fm != null && !fm.isStateSaved && !dialog.isAdded) {
                    dialog.show(fm, dialog.tag)
                }
            }

            420 -> {

                // Shown only when logged out. If IS_LOGIN is true, code 420 produces no reaction
                // at all.
                if (!PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
                    showDialog(
                        context, CommonDialog.newInstance(
                            data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                            context.getString(R.string.cancel), context.getString(R.string.login),
                            onPositiveClick = {
                                val intent =
                                    Intent().setClassName(context, SIGN_IN_ACTIVITY).apply {
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    }
                                context.startActivity(intent)

                            })
                    )


                }
            }

            421 -> {
                // Same guard as 420, but the button opens sign-in with KEY_SIGN_IN_BY_SYRALOR set
                // to true and there is no cancel button.
                if (!PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
                    showDialog(
                        context, CommonDialog.newInstance(
                            data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                            null, context.getString(R.string.login_external),
                            onPositiveClick = {
                                val intent = Intent().setClassName(context, SIGN_IN_ACTIVITY).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    putExtra(
                                        "KEY_SIGN_IN_BY_SYRALOR",
                                        true
                                    )
                                }
                                context.startActivity(intent)

                            })
                    )
                }


            }


            423 -> {
                // Offers cancel or a jump to the deep link in data.action, using the
                // three-argument handleDeepLink form.
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        context.getString(R.string.cancel), context.getString(R.string.go_to_qna),
                        onPositiveClick = { DeepLinkManager.handleDeepLink(context,data?.action,null) })
                )


            }

            426 -> {

                // A null action means the button only closes the dialog.
                val dialog = SystemDialog.newInstance(
                    data?.title ?: "",
                    data?.msg ?: "",
                    data?.subMsg ?: "",
                    data?.buttonName ?: context.getString(R.string.ok),
                    null
                )
                val fm = findFragmentManager(context)
                if (fm != null && !fm.isStateSaved && !dialog.isAdded) {
                    dialog.show(fm, dialog.tag)
                }
            }

            427 -> {

                // subMsg is not displayed here (it is passed as null); instead it is handed to the
                // email inquiry as device info.
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", null,
                        context.getString(R.string.ok), context.getString(R.string.inquiry_to_email),
                        onPositiveClick = {
                            val deviceInfo = data?.subMsg
                            CommonUtils.sendEmailInquiry(2,context,null,deviceInfo)
                        },
                        wrapWidth = true
                    )
                )
            }

            428 -> {

                // No dialog: the registered-account screen is opened at once, clearing screens
                // above any existing instance of it.
                val intent = Intent().setClassName(context, REGISTERED_ACCOUNT_ACTIVITY)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("KEY_REGISTERED_ACCOUNT_DATA",data)
                context.startActivity(intent)

            }
            510 -> {

                // OK follows data.action through the two-argument handleDeepLink form.
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = { DeepLinkManager.handleDeepLink(context,data?.action) }
                    )
                )

            }
            511 -> {

                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = { finishRelatedFlow(context) }
                    )
                )

            }
            512 -> {
                // The deep link is launched first, and only then is the current flow closed.
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = {
                            DeepLinkManager.handleDeepLink(context, data?.action, null)
                            finishRelatedFlow(context)
                        }
                    )
                )
            }
            513 -> {
                // No dialog. A null or empty action makes this code a no-op, so the flow stays
                // open.
                if (data?.action.isNullOrEmpty().not()) {
                    DeepLinkManager.handleDeepLink(context, data?.action, null)
                    finishRelatedFlow(context)
                }


            }
            461 -> {
                // Same reaction as 511 and 530: OK only closes the current flow.
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = { finishRelatedFlow(context) }
                    )
                )


            }
            462 -> {
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = {
                            callback?.invoke()
                                ?: DeepLinkManager.handleDeepLink(context,data?.action)
                        }
                    )
                )
            }
            470 -> {


                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = { DeepLinkManager.handleDeepLink(context,data?.action) }
                    )
                )



            }
            471 -> {
                // msg is the value handed to moveToOrderDetail; without that handler it is shown
                // as a toast. An empty or null msg ends here with no reaction.
                if (data?.msg.isNullOrEmpty()) return
                if (moveToOrderDetail != null) {
                    moveToOrderDetail.invoke(data?.msg)
                } else {
                    Toast.makeText(context, data?.msg ?: "", Toast.LENGTH_SHORT).show()
                }

            }
            530 ->{
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: "", data?.msg ?: "", data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = {finishRelatedFlow(context) }
                    )
                )
            }
            else -> {

                // Generic fallback texts are used only when the server sent no text at all
                val title = data?.title.isNullOrEmpty().not()
                        || data?.msg.isNullOrEmpty().not()
                        || data?.subMsg.isNullOrEmpty().not()


                // The generic texts replace only null fields. With data null, the dialog shows the
                // something_wrong and sorry_for_inconvenience texts. With only msg "X" present,
                // the title becomes "" and the message "X". If all three fields are empty strings,
                // the flag stays false but nothing is null, so every field stays "".
                showDialog(
                    context, CommonDialog.newInstance(
                        data?.title ?: if (title) "" else context.getString(R.string.something_wrong),
                        data?.msg ?: if (title) "" else context.getString(R.string.sorry_for_inconvenience),
                        data?.subMsg ?: "",
                        null, context.getString(R.string.ok),
                        onPositiveClick = { DeepLinkManager.handleDeepLink(context, data?.action) }
                    )
                )

            }


        }

    }

    /**
     * Uses dialog.tag as the transaction tag. Whenever no manager is found, its state is saved or
     * the dialog is already added, the dialog is dropped without any notice.
     */
    private fun showDialog(context: Context, dialog: CommonDialog) {
        val fm = findFragmentManager(context)
        if (fm != null && !fm.isStateSaved && !dialog.isAdded) {
            dialog.show(fm, dialog.tag)
        }
    }


    /** A response's own result code: success keeps its sign-in (saveLoginInfo), any other code is handled as above. */
    fun handleResultCode(context: Context, response: BaseResponse<*>) {
        // Only code 200 counts as success here; every other code, including other 2xx values, goes
        // to the dispatcher.
        if (response.code == 200) saveLoginInfo(context, response) else handleResultCode(response.code, response.errorData, context)
    }

    fun saveLoginInfo(
        context: Context,
        response: BaseResponse<*>?
    ) {

        // Only a non-null jwt writes anything. A null response or jwt leaves the stored JWT and
        // IS_LOGIN as they were, and IS_LOGIN is never set back to false here.
        response?.jwt?.let {
            PreferenceUtils.putStringPreference(context, "JWT", it)
            PreferenceUtils.putBooleanPreference(context, "IS_LOGIN", true)
        }
    }


}
