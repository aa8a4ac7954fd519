/*
 * Handles one decoded scan on the UI thread by walking the DeliveryEtcInfo entries in list order.
 * The first active entry whose regex finds a match opens a result dialog for the matched invoice.
 * One dialog callback restarts the preview. The other returns the invoice and that entry's
 * services value as RESULT_OK and finishes the activity. Otherwise an invalid-code dialog is shown
 * instead.
 */
package com.syralor.soldout.ui.screen.delivery.qrscanner

import android.app.Activity
import android.content.Intent
import com.google.zxing.Result
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.delivery.convenience.base.DeliveryConvenienceResultDialog
import java.util.regex.Pattern

class ScanResultTask(private val activity : DeliveryQRScannerActivity, private val result: Result) : Runnable {
    override fun run() {
        if(!result.text.isNullOrEmpty()) {
            activity.viewModel.etcInfoList.value?.let { list ->
                list.forEach { etcInfo ->
                    if(etcInfo.active == 1) {
                        if(!etcInfo.regex.isNullOrEmpty()) {
                            // find accepts a match anywhere in the text, and group returns only
                            // the matched part. For example, regex \d{12} on "INV 123456789012 X"
                            // gives "123456789012".
                            Pattern.compile(etcInfo.regex!!).matcher(result.text).let { matcher ->
                                if(matcher.find()) {
                                    matcher.group().let { invoice ->
                                        val dialog = DeliveryConvenienceResultDialog.newInstance(invoice,
                                            activity.getString(R.string.txt_title_dialog_delivery_convenience_input_invoice_location),
                                            activity.getString(R.string.txt_message_dialog_delivery_convenience_input_invoice_location),
                                            activity.getString(R.string.txt_close_dialog_delivery_convenience_input_invoice_location),
                                            {
                                                // The scanner is stopped after its single decode, so
                                                // this restarts the preview to allow another scan.
                                                activity.codeScanner.startPreview()
                                            } ,
                                            {
                                                Intent().let { resultIntent ->
                                                    resultIntent.putExtra("KEY_DELIVERY_QR_SCANNER_RESULT_INVOICE", invoice)
                                                    resultIntent.putExtra("KEY_DELIVERY_QR_SCANNER_RESULT_COMPANY_CODE", etcInfo.services)
                                                    activity.setResult(Activity.RESULT_OK, resultIntent)
                                                    activity.finish()
                                                }
                                            })
                                        if(!dialog.isAdded) {
                                            dialog.show(activity.supportFragmentManager, "deliveryQRScannerResultDlg")
                                        }
                                        // Returning from run ends the forEach early. Later entries
                                        // are not tried and the invalid-code dialog below is
                                        // skipped.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when the text is empty, the list is unset, or no active entry matches.
        val dialog = CommonDialog.newInstance(
            activity.getString(R.string.txt_message_dialog_delivery_invalid),
            positive = activity.getString(R.string.txt_close_dialog_delivery_convenience_input_invoice_location),
            onPositiveClick = {
                activity.codeScanner.startPreview()
            })
        if(!dialog.isAdded) {
            dialog.show(activity.supportFragmentManager,"deliveryQRScannerErrorDlg")
        }
    }
}
