/*
 * Reads a certification URL from its launch intent into the ViewModel. Its button opens that URL
 * in a web view through a result launcher, and CertResultCallback handles the outcome. The back
 * button calls forceLogout instead of going back. Once data is ready, it also observes the
 * ViewModel's dialog and error events and routes them to the error dialog or to ResultCodeManager.
 */
package com.syralor.soldout.ui.screen.setting.list.account.musinsafail

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySyralorFailBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/** 탈퇴 실패 Activity */
class SyralorFailActivity : BaseActivity<ActivitySyralorFailBinding, SyralorFailViewModel>(
  R.layout.activity_syralor_fail,
  SyralorFailViewModel::class,
) {

  companion object

  /** 연동 해지 nativeHeader 인증 결과 */
  private val certResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      CertResultCallback(this),
    )

  override fun onPreCreateView() {
    // A missing extra is stored as an empty string, which the button's check treats as no URL, so
    // tapping the button does nothing.
    viewModel.certUrl.value = intent.getStringExtra("KEY_SYRALOR_FAIL_CERT_URL") ?: ""
  }

  override fun onCreated() {
    viewDataBinding.toolbar.run {
      backButton.setImageResource(R.drawable.ic_arrow_left)
      // Leaving this screen by the back button ends in forceLogout, not in the previous screen.
      backButton.setSafeOnClickListener { forceLogout() }
    }

    viewDataBinding.button.setSafeOnClickListener {
      // This check guarantees the value is non-null and non-empty before the !! below.
      if (!viewModel.certUrl.value.isNullOrEmpty()) {
        // This cert page passes header 1. The withdrawal page opened from CertResultCallback passes 2.
        val intent = DeepLinkManager.webViewIntent(this, viewModel.certUrl.value!!, openStyle = 1, nativeHeader = 1).apply {
          flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // The result of this launch is delivered to CertResultCallback.onActivityResult.
        certResultLauncher.launch(intent)
      }
    }
  }

  override fun onDataReady() {
    // 공통(시스템) 다이얼로그 notify event
    viewModel.dialogEvent.observe(this) {
      // Every dialogEvent emission shows the same error dialog, whatever value was emitted.
      NetworkManager.showErrorDialog(NetworkManager(this)) { }
    }

    // 에러 코드 처리
    viewModel.errorEvent.observe(this) { pair ->
      pair.first?.let { code ->
        ResultCodeManager.handleResultCode(code = code as Int, data = pair.second as? ErrorData, context = this)
      }
    }
  }
}
