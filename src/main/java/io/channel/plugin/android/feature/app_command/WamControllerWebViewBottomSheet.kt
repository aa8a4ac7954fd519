/*
 * Shows a non-draggable bottom sheet whose web view loads the WAM controller page, with the
 * request body carried in the query string. Events from page script reach the owner together with
 * the client id. A file pick leaves as an Intent through onFileChooserShow, and its result must
 * come back through handleFileUploadIntent. Navigation is filtered so only reloads of the current
 * page stay in the sheet.
 */
package io.channel.plugin.android.feature.app_command

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomsheetWamControllerWebViewBinding
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ParseUtils
import com.dordavel.channel.plugin.android.util.draw.Display
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

import io.channel.plugin.android.feature.chat.model.WamDataRequestBody
import io.channel.plugin.android.feature.web_view.WebViewAttachmentModule
import io.channel.plugin.android.feature.web_view.WebViewDownloadListener
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.util.UrlUtils

import java.net.URI

class WamControllerWebViewBottomSheet(
    context: Context,
    private val clientId: String,
    private val wamDataRequestBody: WamDataRequestBody,
    private val onFileChooserShow: (Intent) -> Unit,
    private val onWamEventReceive: (WamEvent, String) -> Unit
) : BaseBottomSheetDialog(context) {
    /**
     * Gets the web view's file callback in onShowFileChooser and the picker result in
     * handleFileUploadIntent, so both calls must reach this one instance.
     */
    private val webViewAttachmentModule: WebViewAttachmentModule = WebViewAttachmentModule()

    /**
     * Assigned in onCreate; the web view clients read it later.
     */
    private lateinit var binding: ChDialogBottomsheetWamControllerWebViewBinding

    private fun setWamControllerBottomSheetBehavior() {
        // Turns off drag so touch gestures do not move the sheet.
        behavior.isDraggable = false
        val bottomSheetDialog = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetDialog?.let {
            BottomSheetBehavior.from(it)
            // Sheet height is 90% of the display height, truncated: a 2,000 px display gives 1,800
            // px.
            it.layoutParams.height = (Display.getHeight(context) * 0.9).toInt()
            it.requestLayout()
        }
    }

    /**
     * The host calls this with the result of the Intent it launched; the request code passes
     * through unchanged.
     */
    fun handleFileUploadIntent(requestCode: Int, intent: Intent) {
        webViewAttachmentModule.handleResult(requestCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChDialogBottomsheetWamControllerWebViewBinding.inflate(LayoutInflater.from(context))
        setWamControllerBottomSheetBehavior()
        // The body becomes JSON via the custom Gson and is percent-encoded, so it travels as one
        // wam_data value.
        val wamControllerUrl = "${context.getString(R.string.app_store_api_endpoint)}/public/v1/wam-controller/?wam_data=${Uri.encode(ParseUtils.getCustomGson().toJson(wamDataRequestBody))}"
        val webViewWamController = binding.chWebViewWamControllerWebView
        webViewWamController.settings.initializeWebViewSetting()
        webViewWamController.setDownloadListener(WebViewDownloadListener(webViewWamController.context))
        // Page script reaches the bridge as channelMobileWamController.
        webViewWamController.addJavascriptInterface(
            ChannelMobileWamControllerBridge { wamEvent ->
                onWamEventReceive(wamEvent, clientId)
            },
            "channelMobileWamController"
        )
        webViewWamController.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.chProgressWamControllerWebView.isVisible = false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.chProgressWamControllerWebView.isVisible = true
            }

            // Only a reload of the current page stays in the web view; other network links open externally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // about:blank falls through to return true, so it is blocked without opening
                // anything.
                if (request.url.toString() != "about:blank") {
                    if (URLUtil.isNetworkUrl(request.url.toString())) {
                        val currentUrl = webViewWamController.url
                        // By URI equality, the same address loads here (false); any other http or
                        // https link opens through IntentUtils and is blocked here.
                        if (URI(currentUrl) != URI(request.url.toString())) {
                            IntentUtils.setUrl(webViewWamController.context, request.url.toString()).startActivity()
                        } else {
                            return false
                        }
                        return true
                    } else {
                        // Only intent URLs are started as an Intent; other non-network schemes are
                        // ignored, never loaded.
                        val currentUrl = request.url.toString()
                        if (UrlUtils.isIntentUrl(currentUrl)) {
                            val intent = Intent.parseUri(currentUrl, 0)
                            webViewWamController.context.startActivity(intent)
                        }
                    }
                }
                return true
            }
        }

        webViewWamController.webChromeClient = object: WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams
            ): Boolean {
                val intent = webViewAttachmentModule.getIntentChooser(filePathCallback, fileChooserParams.acceptTypes)
                onFileChooserShow(intent)
                // True tells the web view the app delivers the choice itself, later through
                // handleFileUploadIntent.
                return true
            }
        }
        // Loading comes last so settings, bridge and clients are in place for the first page; an
        // interface added afterwards is only seen after another load.
        webViewWamController.loadUrl(wamControllerUrl)
        addContentView(binding.root)
    }
}
