/*
 * Shows the account settings screen: it loads the user info on creation and turns the view model's
 * events into dialogs, error handling, a forced logout or navigation to sub-screens. Errors and
 * network failures both clear the loading and busy flags before reacting. Navigation is chosen
 * from the ordinal of each AccountInfoViewType event. The web-page and email screens are started
 * through result launchers whose results go to AccountInfoResultHandler, while the other screens
 * start plainly. Both launchers are registered in field initializers, as AndroidX requires
 * registration before the activity is started.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.setting.list.account.chnagepw.AccountChangePwActivity
import com.syralor.soldout.ui.screen.setting.list.account.email.EmailChangeActivity
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoViewType
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.AccountLoginInfoActivity
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.SnsAccountActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager

class AccountInfoActivity : BaseActivity<ViewDataBinding, AccountInfoViewModel>(
    viewModelClass = AccountInfoViewModel::class,
    composeContent = AccountInfoActivityLambda
) {

    // 이메일 변경하기: the screen reloads only when the email screen returns RESULT_OK.
    private val emailChangeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), AccountInfoResultHandler(this, 1))

    // 회원정보변경 웹 페이지 동작: the certification result, then a reload.
    private val mobileNumberForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), AccountInfoResultHandler(this, 0))

    /**
     * 액티비티가 렌더링 준비가 완료되었을 때 호출됩니다.
     */
    override fun onCreated() {
        fetchUserInfo()
    }

    /**
     * Runs on every resume, so the screen view is also sent when returning from any of the
     * sub-screens.
     */
    override fun onResume() {
        super.onResume()
        // 스크린뷰 이벤트 전송
        TrackingManager(this).trackScreenView("my/setting/info", "AccountInfoActivity")
    }

    /**
     * 뷰모델의 데이터를 관찰합니다.
     */
    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            viewModel.loading.value = false
            viewModel.busy.value = false
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        }

        // A null code skips ResultCodeManager, but the loading and busy flags are still cleared.
        viewModel.errorEvent.observe(this) { result ->
            viewModel.loading.value = false
            viewModel.busy.value = false
            // 에러코드 처리하기
            result.first?.let { code ->
                ResultCodeManager.handleResultCode(code as Int, result.second as? ErrorData, this)
            }
        }

        // Any emission forces a logout; the event's value is ignored.
        viewModel.navigationEvent.observe(this) {
            forceLogout()
        }

        // Branches use the enum ordinal rather than named constants, so reordering
        // AccountInfoViewType changes the routing; ordinal 4 and any ordinal above 6 have no
        // branch and do nothing.
        viewModel.viewTypeEvent.observe(this) { viewType: AccountInfoViewType ->
            when (viewType.ordinal) {
                // 판매중지 안내 팝업 노출
                0 -> {
                    // The popup shows only when isSaleDisabled is exactly 1, so a null
                    // customerDefault shows nothing.
                    if (viewModel.customerDefault.value?.isSaleDisabled == 1) {
                        // Returns only when both title and message are empty; if just one is
                        // present, the dialog still opens with an empty string for the other.
                        if (viewModel.benefitState.value?.title.isNullOrEmpty() && viewModel.benefitState.value?.msg.isNullOrEmpty()) {
                            return@observe
                        }

                        val dialog = CommonDialog.newInstance(
                            title = viewModel.benefitState.value?.title ?: "",
                            description = viewModel.benefitState.value?.msg ?: "",
                            positive = getString(R.string.btn_confirm))

                        if (dialog.isAdded.not()) {
                            dialog.show(supportFragmentManager, "AccountInfoSaleStopDialog")
                        }
                    }
                }

                // SNS 계정 화면
                1 -> {
                    val intent = Intent(this, SnsAccountActivity::class.java)
                    // CLEAR_TOP brings an existing instance of the target in the task forward and
                    // finishes the activities above it, instead of stacking another copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }

                // 비밀번호 변경 화면
                2 -> {
                    val intent = Intent(this, AccountChangePwActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }

                // 회원 정보 변경하기(웹페이지)
                3 -> {
                    // Launches only for a non-empty URL, which is what the non-null assertion on
                    // the next line relies on.
                    if (viewModel.userInfoState.value.isNullOrEmpty().not()) {
                        val intent = DeepLinkManager.webViewIntent(this, viewModel.userInfoState.value!!, openStyle = 1, nativeHeader = 1)
                        mobileNumberForResult.launch(intent)
                    }
                }

                // 이메일 변경하기
                5 -> {
                    val intent = Intent(this, EmailChangeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The extra is null when customerDefault has not loaded yet.
                    intent.putExtra("KEY_CURRENT_EMAIL", viewModel.customerDefault.value?.email)
                    emailChangeLauncher.launch(intent)
                }

                // 연동된 로그인 계정 정보
                6 -> {
                    val intent = Intent(this, AccountLoginInfoActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("KEY_LOGIN_INFO_WITHDRAW_URL", viewModel.memberLevelState.value)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 마이페이지 정보를 가져와 화면에 출력합니다.
     */
    internal fun fetchUserInfo() {
        // When the check returns true, the fetch starts at once; the lambda re-enters this method,
        // so any retry it triggers checks the network again first.
        if (NetworkManager(this).checkNetworkOrShowDialog { fetchUserInfo() }) {
            viewModel.fetchUserInfo()
        }
    }
}
