/*
 * Hosts a back-camera code scanner for delivery invoices. Before the view is built, it stores the
 * DeliveryEtcInfo list from the intent in the view model. It then sets up a single-shot scanner
 * whose decode and error callbacks are two separate ScanCallbackHandler instances. The scanner's
 * resources are released on pause and its preview is restarted on resume.
 */
package com.syralor.soldout.ui.screen.delivery.qrscanner

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityDeliveryQrScannerBinding
import com.syralor.soldout.domain.model.delivery.DeliveryEtcInfo
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener

class DeliveryQRScannerActivity :
    BaseActivity<ActivityDeliveryQrScannerBinding, DeliveryQRScannerViewModel>(
        layoutId = R.layout.activity_delivery_qr_scanner,
        viewModelClass = DeliveryQRScannerViewModel::class,
    ) {

    lateinit var codeScanner : CodeScanner

    companion object {}

    override fun onPreCreateView() {
        viewModel.setEtcInfoList(intent.getParcelableArrayListExtraCompat("KEY_DELIVERY_QR_SCANNER_REGEX", DeliveryEtcInfo::class.java) as ArrayList<DeliveryEtcInfo>)
    }
    override fun onCreated() {
        codeScanner = CodeScanner(this, viewDataBinding.scannerView).apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            // SINGLE mode stops after one decode, so ScanResultTask restarts the preview from its
            // dialog callbacks before another code can be read.
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false

            decodeCallback = ScanCallbackHandler(this@DeliveryQRScannerActivity)
            errorCallback = ScanCallbackHandler(this@DeliveryQRScannerActivity)
        }
        viewDataBinding.flashButton.setSafeOnClickListener { forceLogout() }
    }

    override fun onDataReady() {
    }

    override fun onPause() {
        // The isInitialized check stops these lifecycle calls from throwing if onCreated has not
        // assigned the scanner yet.
        if (::codeScanner.isInitialized) {
            codeScanner.releaseResources()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::codeScanner.isInitialized) {
            codeScanner.startPreview()
        }
    }
}
