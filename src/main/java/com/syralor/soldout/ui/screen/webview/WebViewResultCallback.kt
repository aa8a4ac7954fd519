/*
 * Routes each activity result back into the web page, choosing the handling by the request code
 * fixed at construction rather than by anything in the result. Most codes act only on RESULT_OK,
 * either calling a fixed JavaScript function in the page or reloading it with the activity's
 * headers. Code 3 runs on any result, and code 5 answers the pending file chooser. The state read
 * and cleared here (pendingTitle, isCallbackWebView, filePathCallback) lives on the activity.
 */
package com.syralor.soldout.ui.screen.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.utils.getParcelableExtraCompat
import java.io.File
import org.json.JSONObject

/**
 * WebViewActivity startActivityForResult 콜백 처리
 *
 * @param activity WebViewActivity 인스턴스
 * @param requestCode 요청 코드
 */
class WebViewResultCallback(
    private val activity: WebViewActivity,
    private val requestCode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.webView?.evaluateJavascript("addAddressComplete()", null)
                }
            }

            // Code 1 reloads whatever the web view currently shows and falls back to the
            // activity's url. If both are empty, nothing is loaded after showLoading.
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.showLoading()
                    val webUrl = activity.webView.url
                    if (!webUrl.isNullOrEmpty()) {
                        activity.webView.loadUrl(webUrl, activity.buildHeaders())
                    } else {
                        val url = activity.url
                        if (!url.isNullOrEmpty()) {
                            activity.webView.loadUrl(url, activity.buildHeaders())
                        }
                    }
                }
            }

            // Code 2 stores sign-in dialog data, when that extra is present, on the view model
            // before reloading from the activity's url. A missing extra still reloads.
            2 -> {
                if (result.resultCode == Activity.RESULT_OK && !activity.url.isNullOrEmpty()) {
                    result.data?.getParcelableExtraCompat(
                        "KEY_LOGIN_WITH_CALLBACK_DATA",
                        SignInWebDialog::class.java
                    )?.let { dialogData ->
                        (activity.viewModel as WebViewModel).signInDialog.value = dialogData
                    }
                    activity.showLoading()
                    activity.webView.loadUrl(activity.url.toString(), activity.buildHeaders())
                }
            }

            // Code 3 ignores the result code. For example, pendingTitle onDone with msg hi gives
            // onDone("hi"), while a missing msg gives onDone("null").
            3 -> {
                if (!activity.pendingTitle.isNullOrEmpty()) {
                    val message = result.data?.getStringExtra("msg")
                    activity.webView.evaluateJavascript(
                        "${activity.pendingTitle}(${JSONObject.quote(message.toString())})", null
                    )
                }
                // Cleared on every result, whether or not a function was called, so a later result
                // cannot reuse the name.
                activity.pendingTitle = ""
                activity.isCallbackWebView = false
            }

            // Code 4 reloads from the activity's url without showing loading.
            4 -> {
                if (result.resultCode == Activity.RESULT_OK && !activity.url.isNullOrEmpty()) {
                    activity.webView.loadUrl(activity.url.toString(), activity.buildHeaders())
                }
            }

            // Code 5 answers the web file chooser. A result other than RESULT_OK delivers null.
            5 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (activity.filePathCallback != null) {
                        var data: Intent? = result.data
                        val results: Array<Uri?>? = when {
                            // Several picks arrive as clipData; for example, three items give an
                            // array of three URIs.
                            data?.clipData != null -> {
                                val numSelectedFiles = data.clipData!!.itemCount
                                (0 until numSelectedFiles)
                                    .map { data!!.clipData!!.getItemAt(it).uri }
                                    .toTypedArray<Uri?>()
                            }
                            data?.data != null -> {
                                WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
                            }
                            else -> {
                                // With no data, the file at cameraImagePath is taken as the
                                // result.
                                if (data == null) {
                                    data = Intent()
                                    data.data = Uri.fromFile(File(activity.cameraImagePath))
                                }
                                if (data.data == null) {
                                    data.data = Uri.fromFile(File(activity.cameraImagePath))
                                }
                                WebChromeClient.FileChooserParams
                                    .parseResult(result.resultCode, data)
                            }
                        }
                        // Null entries are dropped, and a null array from parseResult reaches the
                        // callback as null.
                        activity.filePathCallback?.onReceiveValue(results?.filterNotNull()?.toTypedArray())
                        // Cleared so the callback is answered only once.
                        activity.filePathCallback = null
                    }
                } else {
                    activity.filePathCallback?.onReceiveValue(null)
                    activity.filePathCallback = null
                }
            }

            // Codes 6 and 7 both call updateSnap() in the page.
            6 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.webView?.evaluateJavascript("updateSnap()", null)
                }
            }

            7 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.webView?.evaluateJavascript("updateSnap()", null)
                }
            }

            8 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.webView?.evaluateJavascript("updateMyBidList()", null)
                }
            }

            else -> {
                // Any other code: only the presence of the delete extra counts, not its value. For
                // example, when it is present the page gets updateSecondhand('{"isDelete":true}').
                if (result.resultCode == Activity.RESULT_OK && activity.webView != null) {
                    val isDelete =
                        result.data?.hasExtra("KEY_CHANGE_PRICE_RESULT_DELETE_BID_TYPE") == true
                    val json = JSONObject().apply {
                        put("isDelete", isDelete)
                    }
                    activity.webView.evaluateJavascript("updateSecondhand('$json')", null)
                }
            }
        }
    }
}
