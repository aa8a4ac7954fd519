/*
 * Bridges a WebView file-chooser request to a system content picker. getIntentChooser stores the
 * WebView's callback and builds an ACTION_GET_CONTENT intent, and a handleResult overload later
 * passes the picked Uri, or null, to that callback and clears it.
 */
package io.channel.plugin.android.feature.web_view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import io.channel.plugin.android.extension.orElse

internal class WebViewAttachmentModule {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val resultUri: Uri? = intent?.data

        // Any other request code still answers the callback with null instead of leaving it
        // pending.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK && resultUri != null) {
                filePathCallback?.onReceiveValue(arrayOf(resultUri))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    fun handleResult(resultCode: Int, intent: Intent?) {
        val resultUri: Uri? = intent?.data

        if (resultCode == Activity.RESULT_OK && resultUri != null) {
            filePathCallback?.onReceiveValue(arrayOf(resultUri))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    private fun getMimeTypesFromAcceptTypes(acceptTypes: Array<String>): Array<String> {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val mimeTypes = acceptTypes
            .map { type ->
                if (type.startsWith(".")) {
                    // For example ".pdf" is looked up as "pdf"; an unknown extension yields null,
                    // which filterNotNull then drops.
                    mimeTypeMap.getMimeTypeFromExtension(type.substring(1))
                } else {
                    type  // Assuming it's already a MIME type
                }
            }
            .filterNotNull()
            .filterNot { it.isBlank() }
            .takeIf { it.isNotEmpty() }
            .orElse(listOf("*/*"))

        return mimeTypes.toTypedArray()
    }

    fun getIntentChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        acceptTypes: Array<String>
    ): Intent {
        // Answers any earlier pending callback with null before replacing it, so the older request
        // is not left waiting.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            val mimeTypes = getMimeTypesFromAcceptTypes(acceptTypes)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
    }
}
