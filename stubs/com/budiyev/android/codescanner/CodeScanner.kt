// Stand-in for the code-scanner library's CodeScanner (com.budiyev.android:code-scanner, not served). There is
// no camera here: the scanner keeps its settings and its preview state but decodes nothing by itself. A test
// hands it a decoded result through deliverResult, which reaches decodeCallback the way a camera frame would.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class CodeScanner(context: Context, scannerView: CodeScannerView) {

    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    /** True between startPreview and releaseResources, and until a SINGLE-mode decode stops it. */
    var isPreviewActive: Boolean = false
        private set

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    /**
     * Delivers [result] as if the camera had decoded it: only while the preview runs and only in one of
     * [formats]. SINGLE mode stops the preview, as after a real decode. Returns whether it was delivered.
     */
    fun deliverResult(result: Result): Boolean {
        if (!isPreviewActive || result.barcodeFormat !in formats) return false
        if (scanMode == ScanMode.SINGLE) isPreviewActive = false
        decodeCallback?.onDecoded(result)
        return true
    }

    companion object {
        const val CAMERA_BACK = -1

        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}

enum class AutoFocusMode { SAFE }

enum class ScanMode { SINGLE, CONTINUOUS }

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
