/*
 * Turns WebView download events into DownloadManager requests that save under the public Downloads
 * directory.
 */
package io.channel.plugin.android.feature.web_view

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil

/**
 * This class handles file downloads initiated within a WebView.
 */
internal class WebViewDownloadListener(
    private val context: Context
) : DownloadListener {
    override fun onDownloadStart(
        contentUrl: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        val contentUri = Uri.parse(contentUrl)
        // The guessed name comes from the URL, Content-Disposition and MIME type, and serves as
        // both the notification title and the saved file name.
        val downloadFileName = URLUtil.guessFileName(contentUrl, contentDisposition, mimetype)

        val request = DownloadManager.Request(contentUri).apply {
            // Sends the WebView's cookies and user agent, so the server sees the same values as
            // the page's own requests.
            addRequestHeader("Cookie", CookieManager.getInstance().getCookie(contentUrl))
            addRequestHeader("User-Agent", userAgent)

            setTitle(downloadFileName)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }

        // If the service is not a DownloadManager, the as? cast yields null and nothing is
        // enqueued.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        downloadManager?.enqueue(request)
    }
}
