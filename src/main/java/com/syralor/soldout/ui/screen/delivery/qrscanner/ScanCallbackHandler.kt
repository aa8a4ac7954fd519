/*
 * Passes scanner callbacks to the activity's UI thread. A decoded result is handed to a new
 * ScanResultTask, and any error shows a toast built from a string resource.
 */
package com.syralor.soldout.ui.screen.delivery.qrscanner

import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.google.zxing.Result

class ScanCallbackHandler(private val activity: DeliveryQRScannerActivity) : DecodeCallback, ErrorCallback {
    override fun onDecoded(result: Result) {
        activity.runOnUiThread(ScanResultTask(activity, result))
    }

    override fun onError(e: Throwable) {
        activity.runOnUiThread { activity.showPlainToast(activity.getString(2131952213)) }
    }
}
