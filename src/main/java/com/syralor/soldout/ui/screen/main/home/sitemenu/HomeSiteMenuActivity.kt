/*
 * Fetches the site menu list through the view model when created and on retries, and logs a screen
 * view on each resume. View model events show a network dialog, handle result codes with a refetch
 * as retry, force logout, or log a tapped entry and open its deep link.
 */
package com.syralor.soldout.ui.screen.main.home.sitemenu

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import java.util.HashMap

class HomeSiteMenuActivity : BaseActivity<ViewDataBinding, HomeSiteMenuViewModel>(
	viewModelClass = HomeSiteMenuViewModel::class,
	composeContent = { HomeSiteMenuScreen(it) }
) {

	override fun onCreated() {
		requestList()
	}

	override fun onResume() {
		super.onResume()
		TrackingManager(this).trackScreenView("sitemap", HomeSiteMenuActivity::class.java.simpleName)
	}

	override fun onDataReady() {
		viewModel.dialogEvent.observe(this) { NetworkManager(this).showErrorDialog {} }
		viewModel.errorEvent.observe(this) {
			it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, this, { requestList() }) }
		}
		viewModel.closeEvent.observe(this) { forceLogout() }
		viewModel.actionEvent.observe(this) {
			val item = it.first
			val index = it.second

			// A null list leaves category null, so the logged banner name and the deep link are
			// null too.
			val category = item.list?.get(index)

			val map = HashMap<String, String?>()
			map["area_name"] = item.title
			// Index is zero-based, so the first entry logs as "1".
			map["banner_index"] = index.plus(1).toString()
			map["banner_name"] = category?.title
			TrackingManager(this).logEventWithParams("CLICK_Home_sitemap", map)

			DeepLinkManager.handleDeepLink(this, category?.deepLink)
		}
	}

	private fun requestList() {
		if(NetworkManager(this).checkNetworkOrShowDialog { requestList() }) {
			viewModel.fetchList()
		}
	}
}
