/*
 * Opens the chat messenger and finishes this activity once the user comes back to it. If the chat
 * SDK is already booted, the messenger is shown at once. Otherwise the account page is fetched,
 * RequestMyInfoObserver stores the profile and posts it to myInfoEvent, and this activity boots
 * the SDK with it. ChannelIOBootCallback then shows the messenger or an error dialog.
 * messengerShown is shared with that callback.
 */
package com.syralor.soldout.ui.screen.channeltalk

import android.graphics.Color
import android.os.Bundle
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityChannelIoBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.model.Profile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChannelIOActivity : BaseActivity<ActivityChannelIoBinding, ChannelIOViewModel>(
	layoutId = R.layout.activity_channel_io,
	viewModelClass = ChannelIOViewModel::class
) {
	/**
	 * Set here or by ChannelIOBootCallback when the messenger is opened; read only by onResume.
	 */
	var messengerShown = false

	override fun finish() {
		super.finish()
		applyExitTransition(0, 0)
	}

	override fun onCreated() {
		when {
			ChannelIO.isBooted() -> {
				ChannelIO.showMessenger(this)
				messengerShown = true
			}
			else -> requestMyInfo()
		}
	}

	override fun onPreCreateView() {

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window.statusBarColor = Color.TRANSPARENT
		applyEnterTransition(0, 0)
		addBackKeyCallback {
			dismissLoading()
			finish()
		}
	}

	override fun onResume() {
		super.onResume()

		// While this is false, as before the messenger has been opened, a resume leaves the
		// activity in place.
		if (messengerShown) {
			// Close once the messenger has been shown.

			dismissLoading()
			finish()
		}
	}

	override fun onDataReady() {
		// The name, email, phone and member id may each be null when the account page had no
		// customer profile.
		viewModel.myInfoEvent.observe(this) {
			val profile = Profile.create()
				.setName(it?.name)
				.setEmail(it?.email)
				.setMobileNumber(it?.phone)

			ChannelIO.boot(
				BootConfig.create(getString(R.string.channel_io_key))
					.setProfile(profile)
					.setMemberId(it?.customerId),
				ChannelIOBootCallback(this)
			)
		}

		viewModel.errorEvent.observe(this) {
			dismissLoading()
			// Only errors that carry a result code go to ResultCodeManager; loading is dismissed
			// in every case.
			it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, this) }
		}

		viewModel.dialogEvent.observe(this) {
			dismissLoading()
			NetworkManager.showErrorDialog(NetworkManager(this)) {}
		}
	}

	fun requestMyInfo() {
		val networkManager = NetworkManager(this)
		// When offline, the dialog's retry calls this method again. Loading starts and the request
		// is sent only once the check passes.
		if (networkManager.checkNetworkOrShowDialog { requestMyInfo() }) {
			showLoading()

			ApiService.getRetrofit().create(AccountApi::class.java)
				.getMyPage(0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(RequestMyInfoObserver(viewModel))
		}
	}
}
