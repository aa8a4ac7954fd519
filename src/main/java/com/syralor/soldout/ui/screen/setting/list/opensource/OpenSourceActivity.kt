/*
 * Hosts the open-source license screen as Compose content on the shared base activity and records
 * a screen view on every resume. Once data is ready it observes the view model's two events: a
 * retry event forces a logout, and a link event opens the item's url in the web view activity.
 */
package com.syralor.soldout.ui.screen.setting.list.opensource

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.TrackingManager

class OpenSourceActivity :
    BaseActivity<ViewDataBinding, OpenSourceViewModel>(
        viewModelClass = OpenSourceViewModel::class,
        composeContent = { OpenSourceScreen(it) },
    ) {

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView("my/setting/opensource", "OpenSourceActivity")
    }

    override fun onDataReady() {
        viewModel.retryEvent.observe(this) {
            forceLogout()
        }

        viewModel.linkEvent.observe(this) { item ->
            val url = item.url
            // An item with a null or empty url opens nothing, and the title extra is added only
            // when the title is non-empty.
            if (!url.isNullOrEmpty()) {
                Intent(this, WebViewActivity::class.java).apply {
                    putExtra("KEY_URL", url)
                    putExtra("KEY_OPEN_STYLE", 2)
                    putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
                    val title = item.title
                    if (!title.isNullOrEmpty()) {
                        putExtra("KEY_TITLE", title)
                    }
                }.also { startActivity(it) }
            }
        }
    }
}
