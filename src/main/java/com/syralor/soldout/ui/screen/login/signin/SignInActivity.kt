/*
 * Runs the sign-in screen. It wires buttons for ID and password sign-in, account lookup, sign-up
 * and four vendor sign-ins, and sends each request to SignInViewModel or JoinBySnsViewModel only
 * after a network check passes. Results come back in two ways: view-model events observed in
 * onDataReady, each passed to a small handler object, and activity-result launchers registered as
 * fields. Most requests show the shared loading indicator, and the paths that end them dismiss it.
 * A stored list of past sign-in vendors decides which vendor button gets a "recent" or "quick"
 * marker beneath it, and touches outside a focused EditText hide the keyboard.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySignInBinding
import com.syralor.soldout.domain.model.common.webview.SyralorLoginWVResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.SyralorLoginForResult
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.login.join.sns.JoinBySnsViewModel
import com.syralor.soldout.ui.screen.setting.list.account.musinsafail.SyralorFailActivity
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.manager.LoginManager
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

class SignInActivity : BaseActivity<ActivitySignInBinding, SignInViewModel>(
    R.layout.activity_sign_in,
    SignInViewModel::class,
    true,
), SyralorLoginForResult {
    // SNS 가입 ViewModel
    val joinViewModel: JoinBySnsViewModel by viewModels()

    /**
     * The launchers are registered as field initializers. Activity-result registration has to
     * happen before the activity reaches STARTED, so registering them later from a click would
     * fail.
     */
    internal val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 1))

    /**
     * Passing the token response goes to handleSyralorAuthentication, and a failure goes to
     * handleSyralorAuthenticationFail. Closing only ends the loading indicator that
     * requestSignInWith started, with no further sign-in step.
     */
    internal val syralorLoginForResult = registerLauncher(
        context = this,
        onResponse = { // 검증 토큰값 응답
            handleSyralorAuthentication(it)
        },
        onFailed = {
            handleSyralorAuthenticationFail(it)
        },
        onClosed = { // WebView 가 닫힌 경우
            dismissLoading()
        },
    )

    internal val certificationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only RESULT_OK is handled. It refreshes signedInEvent, whose observer in
                // onDataReady dismisses loading and runs SignInCompletedHandler. Any other result
                // code is ignored.
                RESULT_OK -> viewModel.signedInEvent.refresh()
            }
        }

    internal val findAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // The findAccountEvent observer already dismissed loading before launching, so
                // this only repeats the dismiss, and only on RESULT_OK.
                RESULT_OK -> dismissLoading()
            }
        }

    /**
     * The certification page's result for an SNS sign-up: a passed certification joins.
     */
    internal val historyResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 0))

    //===== LIFE_CYCLE_START ==========================================================================

    override fun onPreCreateView() {
        // loginIdData is set only when the extra is present, so a missing extra does not overwrite
        // any existing ID with null.
        if (intent.hasExtra("KEY_SIGN_IN_SOLDOUT_ID")) {
            viewModel.loginIdData.value = intent.getStringExtra("KEY_SIGN_IN_SOLDOUT_ID")
        }
    }

    override fun onCreated() {
        // The close tap is tracked under the close button's accessibility label before the screen
        // finishes.
        viewDataBinding.layoutHeader.closeIcon.setSafeOnClickListener {
            trackLoginButtonClick(this, getString(R.string.a11y_close))
            finish()
        }

        // SOLDOUT 로그인
        viewDataBinding.btnId.setSafeOnClickListener {
            requestSignIn()
        }
        viewDataBinding.btnFindAccount.setSafeOnClickListener {
            requestFindSyralorAccount()
        }
        viewDataBinding.btnSignUp.setSafeOnClickListener {
            SignUpClickAction(this).invoke()
        }
        viewDataBinding.ivClearId.setSafeOnClickListener {
            viewModel.loginIdData.value = ""
        }
        viewDataBinding.ivClearPassword.setSafeOnClickListener {
            // The password clear button empties pendingData, the value behind the password field.
            viewModel.pendingData.value = ""
        }
        // Either marker can be hidden by its own close icon. updateSignInHistoryView and
        // applyQuickSignInButton may show it again later.
        viewDataBinding.ivSignInHistoryClose.setSafeOnClickListener {
            viewDataBinding.ivSignInHistory.visibility = View.GONE
        }

        // 소셜 로그인
        viewDataBinding.ivSignInSyralor.setSafeOnClickListener {
            requestSignInWith(SignInType.SYRALOR.value)
        }
        viewDataBinding.ivSignInKakao.setSafeOnClickListener {
            requestSignInWith(SignInType.KAKAO.value)
        }
        // Toss is the only vendor button here that logs both a tracking click and an Amplitude
        // click before requesting. requestSignInWith also skips the loading indicator for Toss.
        viewDataBinding.ivSignInToss.setSafeOnClickListener {
            // a11y log, amplitude
            val loginString = getString(R.string.a11y_login_with_toss)
            trackLoginButtonClick(this, loginString)
            logLoginItemEvent("toss", getString(R.string.a11y_login_with_toss))

            requestSignInWith(SignInType.TOSS.value)
        }
        viewDataBinding.ivSignInApple.setSafeOnClickListener {
            requestSignInWith(SignInType.APPLE.value)
        }

        viewDataBinding.ivQuickSignInButtonClose.setSafeOnClickListener {
            viewDataBinding.ivSignInQuickly.visibility = View.GONE
        }

        // 개인정보 처리방침 링크 연결
        viewDataBinding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

        // The "recent sign-in" marker is placed from stored preferences before any sign-in
        // happens. Later textEvent updates call the same method with false to show the "quick"
        // marker instead.
        updateSignInHistoryView(true)

        // Metadata is requested once at creation through the same network-check pattern.
        requestMetaData()

        // 무신사 로그인 요청
        if (intent.getBooleanExtra("KEY_SIGN_IN_BY_SYRALOR", false)) {
            requestSignInWith(SignInType.SYRALOR.value)
        }
    }

    override fun onResume() {
        super.onResume()

        val screenName = "login"

        // The same fixed screen name is sent to both trackers. Amplitude also gets the previous
        // screen's name, or null when ScreenNameManager has none.
        TrackingManager(this).trackScreenView(screenName, this::class.java.simpleName)

        // 이전 화면의 스크린 네임을 함께 전달
        val previousScreenNameVO = ScreenNameManager.getLatestScreenName()

        AmplitudeManager.logScreenView(
            screenName = screenName,
            beforeScreenName = previousScreenNameVO?.screenName
        )
    }

    override fun onDataReady() {
        // Event payloads are ignored where only the trigger matters: dialogEvent, textEvent and
        // the completion events.
        viewModel.dialogEvent.observe(this) {
            SignInNetworkErrorHandler(this).invoke(Unit)
        }
        viewModel.errorEvent.observe(this) {
            SignInFailureDialogHandler(this).invoke(it)
        }
        // Comparing with true treats a null value as false, so null dismisses loading.
        viewModel.loadingEvent.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else dismissLoading()
        }
        viewModel.textEvent.observe(this) {
            updateSignInHistoryView(false)
        }
        // The URL value is turned into text with toString and opened with ACTION_VIEW in whichever
        // app handles it.
        viewModel.linkEvent.observe(this) { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
        }

        // SNS 로그인 웹 페이지 URL 가져온 경우
        viewModel.snsLoginUrlEvent.observe(this) { loginUrl ->
            SyralorLoginHandler(this).invoke(loginUrl)
        }
        // 계정찾기 페이지 URL 가져온 경우
        viewModel.findAccountEvent.observe(this) { url ->
            dismissLoading()
            // The page is opened through findAccountLauncher rather than startActivity, so its
            // result callback runs when the user returns.
            findAccountLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
        }

        viewModel.joinSnsEvent.observe(this) { joinBySnsData ->
            JoinBySnsResultHandler(this).invoke(joinBySnsData)
        }
        // 임시 비밀번호 - 비밀번호 변경 화면으로 이동
        viewModel.mustAgreeEvent.observe(this) {
            // Each of these terminal events dismisses loading before its handler runs, so the
            // indicator does not stay over the next screen or dialog.
            dismissLoading()
            FindPasswordHandler(this).invoke(Unit)
        }

        // 비밀번호 변경 안내 (지금 변경 / 다음에 변경)
        viewModel.joinEvent.observe(this) {
            dismissLoading()
            UnchangedPasswordHandler(this).invoke(Unit)
        }

        // 로그인 처리 완료
        viewModel.signedInEvent.observe(this) {
            dismissLoading()
            SignInCompletedHandler(this).invoke(Unit)
        }

        // SNS - 회원가입이 완료된 경우
        joinViewModel.joinCompletedEvent.observe(this) {
            JoinCompletedHandler(this).invoke(it)
        }

        joinViewModel.dialogEvent.observe(this) {
            JoinNetworkErrorHandler(this).invoke(Unit)
        }
        joinViewModel.errorEvent.observe(this) {
            dismissLoading()
        }
    }

    //===== LIFE_CYCLE_FINISH =========================================================================


    //===== USER_INTENT_START =========================================================================

    // 최근 로그인 수단을 표시
    fun updateSignInHistoryView(isInitializing: Boolean) {
        // The last entry of the stored list is taken as the most recent vendor. A missing or empty
        // list becomes "", which matches no vendor and takes the hiding branches below.
        val lastSignedInVendor = PreferenceUtils.getStringListPreference(
            this, "SIGN_IN_TYPE_LIST"
        )?.lastOrNull() ?: ""


        // On first entry, the recent marker goes under the last vendor's button. For example, if
        // the last entry equals SignInType.TOSS.value, it is anchored under ivSignInToss. SOLDOUT
        // or any unknown value hides it.
        if (isInitializing) {
            when (lastSignedInVendor) {
                SignInType.SYRALOR.value -> applyQuickSignInButton(
                    viewDataBinding.ivSignInSyralor.id, true
                )
                SignInType.KAKAO.value -> applyQuickSignInButton(
                    viewDataBinding.ivSignInKakao.id, true
                )
                SignInType.TOSS.value -> applyQuickSignInButton(
                    viewDataBinding.ivSignInToss.id, true
                )
                SignInType.APPLE.value -> applyQuickSignInButton(
                    viewDataBinding.ivSignInApple.id, true
                )
                else -> {
                    viewDataBinding.ivSignInHistory.visibility = View.GONE
                }
            }
        } else {
            // After the first entry, the vendor is read from headerTextData rather than from
            // preferences, and an unknown value maps to -1.
            val requestVendor = viewModel.headerTextData.value
            val targetId = when (requestVendor) {
                SignInType.SYRALOR.value -> viewDataBinding.ivSignInSyralor.id
                SignInType.KAKAO.value -> viewDataBinding.ivSignInKakao.id
                SignInType.TOSS.value -> viewDataBinding.ivSignInToss.id
                SignInType.APPLE.value -> viewDataBinding.ivSignInApple.id
                else -> -1
            }

            // The quick marker appears only when there is no stored vendor or the last one was
            // SOLDOUT, and headerTextData names a known vendor. For example, last = SOLDOUT and
            // header = KAKAO puts it under Kakao, while last = APPLE hides it.
            if ((lastSignedInVendor.isNotEmpty() &&
                            lastSignedInVendor != SignInType.SOLDOUT.value) ||
                            targetId == -1
            ) {
                viewDataBinding.ivSignInQuickly.visibility = View.GONE
                return
            }

            applyQuickSignInButton(targetId, false)
        }
    }

    /**
     * Moves one marker view under the target button and shows exactly one of the two markers. With
     * isInitializing true, the recent marker is shown and the quick marker is hidden; with false,
     * the reverse.
     */
    fun applyQuickSignInButton(targetId: Int, isInitializing: Boolean) {
        val targetQuickLoginButton = if (isInitializing) {
            // 초기진입 - 최근 로그인 표시
            viewDataBinding.ivSignInHistory
        } else {
            // 간편 로그인 표시
            viewDataBinding.ivSignInQuickly
        }

        val targetButtonColumnId = targetQuickLoginButton.id

        // 타겟 버튼 아래에 표시를 배치
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            // Cloning the root layout first keeps every other child's current constraints, so only
            // the marker's top, start and end are replaced.
            clone(viewDataBinding.clSignInRoot)
            connect(targetButtonColumnId, ConstraintSet.TOP, targetId, ConstraintSet.BOTTOM)
            // Tying both start and end to the target's start and end centers the marker
            // horizontally under the button. The top is tied to the button's bottom.
            connect(targetButtonColumnId, ConstraintSet.START, targetId, ConstraintSet.START)
            connect(targetButtonColumnId, ConstraintSet.END, targetId, ConstraintSet.END)
            applyTo(viewDataBinding.clSignInRoot)
        }

        viewDataBinding.ivSignInHistory.visibility =
            when (isInitializing) {
                true -> View.VISIBLE
                else -> View.GONE
            }

        viewDataBinding.ivSignInQuickly.visibility =
            when (isInitializing) {
                true -> View.GONE
                else -> View.VISIBLE
            }
    }

    /**
     * The lambda passed to checkNetworkOrShowDialog calls this same method again. The request goes
     * ahead only when the check returns true, and the other request methods below follow the same
     * pattern.
     */
    fun requestMetaData() {
        // 네트워크 미연결시 오류메세지 처리
        if (NetworkManager(this)
                        .checkNetworkOrShowDialog { requestMetaData() }
        ) {
            viewModel.requestMetaData()
        }
    }

    // SOLDOUT 로그인
    internal fun requestSignIn() {
        if (NetworkManager(this)
                        .checkNetworkOrShowDialog { requestSignIn() }
        ) {
            // Loading is shown before the request. It is ended by loadingEvent, by a terminal
            // event observer, or by an error path.
            showLoading()
            viewModel.requestSignIn()
        }
    }

    // SNS 로그인
    fun requestSignInWith(from: String) {
        if (NetworkManager(this)
                        .checkNetworkOrShowDialog { requestSignInWith(from) }
        ) {
            // Toss gets no loading indicator. Every other value shows it, and an unrecognised
            // value dismisses it again in the else branch.
            if (from != SignInType.TOSS.value) {
                // API 호출 시 dialog 처리
                showLoading()
            }

            when (from) {
                SignInType.SYRALOR.value -> {
                    // Syralor first fetches the web sign-in URL, which arrives through
                    // snsLoginUrlEvent. requestSnsLoginUrl runs its own network check again.
                    requestSnsLoginUrl()
                }
                SignInType.KAKAO.value -> {
                    // A failed vendor sign-in routes to handleSnsSignInFailure, which also
                    // dismisses the loading started above.
                    viewModel.viewModelScope.launch {
                        // The vendor flows run in viewModelScope, so they are tied to the
                        // ViewModel's lifetime rather than the current view.
                        signInWithKakaoFlow(this@SignInActivity, from)
                    }
                }
                SignInType.TOSS.value -> {
                    viewModel.viewModelScope.launch {
                        signInWithTossFlow(this@SignInActivity, from)
                    }
                }
                SignInType.APPLE.value -> viewModel.viewModelScope.launch {
                    requestSignInWithApple(from)
                }
                else -> {
                    // finish loading
                    dismissLoading()
                }
            }
        }
    }

    // 무신사 로그인 웹 페이지 URL 요청
    fun requestSnsLoginUrl() {
        // 네트워크 미연결시 오류메세지 처리
        if (NetworkManager(this)
                        .checkNetworkOrShowDialog { requestSnsLoginUrl() }
        ) {
            viewModel.requestSnsLoginUrl()
        }
    }

    // 포커스된 EditText 밖을 터치하면 키패드를 숨긴다
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Keyboard hiding happens only while some view has focus. All other events pass straight
        // through.
        val view = currentFocus

        if (view != null) {
            // Only UP and MOVE can hide the keyboard, so a touch that is still going down never
            // does.
            val isActionNeedHide = (ev?.action == MotionEvent.ACTION_UP)
                    || (ev?.action == MotionEvent.ACTION_MOVE)
            // Focused views whose class belongs to the android.webkit package are excluded, even
            // though only EditText qualifies as well.
            val notNecessary = view.javaClass.name.startsWith("android.webkit.")

            if (isActionNeedHide
                && (view is EditText)
                && notNecessary.not()
            ) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // rawX is in screen coordinates. Subtracting the view's screen x and adding
                // view.left maps it into the parent's coordinates, which is what left and right
                // use. For example, with a screen x of 100, left = 40 and right = 240, a rawX of
                // 350 gives 290, which is outside, so the keyboard hides. A rawX of 150 gives 90,
                // which is inside.
                val x = ev?.rawX?.plus(view.left)?.minus(location[0])
                val y = ev?.rawY?.plus(view.top)?.minus(location[1])

                if (x != null && y != null) {
                    if (x < view.left ||
                        x > view.right ||
                        y < view.top ||
                        y > view.bottom
                    ) { // 다른 View 영역 터치시 키패드 Hide
                        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is hidden against the decor view's application window token
                        // with no flags.
                        inputMethodManager.hideSoftInputFromWindow(
                            window.decorView.applicationWindowToken, 0
                        )
                    }
                }
            }
        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    // 무신사 로그인 성공 - 검증 토큰으로 회원 여부 확인
    private fun handleSyralorAuthentication(data: SyralorLoginWVResponse) {
        // The sign-in type is set on joinViewModel before the member check, so a join that follows
        // uses SYRALOR.
        joinViewModel.setupLoginType(SignInType.SYRALOR.value)

        // Any field missing from data.data is passed as null. The outcome arrives later through
        // events such as signedInEvent, joinSnsEvent or errorEvent.
        viewModel.checkSnsData(
            provider = SignInType.SYRALOR.value,
            adAgree = data.data?.isAdAgree,
            pushAgree = data.data?.isMarketingAgree,
            code = data.data?.code
        )
    }

    private fun handleSyralorAuthenticationFail(data: SyralorLoginWVResponse?) {
        // Every failure records the failure screen view and dismisses loading before the error is
        // inspected.
        TrackingManager(this).trackScreenView("login/fail_m", this::class.java.simpleName)

        dismissLoading()

        // 탈퇴회원인 경우 안내 화면으로 전환
        if (data != null && data.code == 404) {
            val resultData = data.errorData
            val message = resultData?.msg

            if (!message.isNullOrEmpty()) {
                TrackingManager(this).logEvent(null, "FAILED_Withdrawal_Signup_M")

                val intent = Intent(this, SyralorFailActivity::class.java).apply {
                    // SINGLE_TOP reuses an existing SyralorFailActivity instance when it is
                    // already on top of the task, instead of stacking a second one.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("KEY_SYRALOR_FAIL_CERT_URL", message)
                }

                startActivity(intent)
            }
        } else if (data != null) {
            // 서버 정의된 에러코드로 응답이 내려온 경우
            data.errorData?.let { errorData ->
                ResultCodeManager.handleResultCode(data.code, errorData, this)
            }
        }
    }

    /**
     * Sends the SNS sign-up with this device's info after the network check. Success comes back
     * through joinCompletedEvent, and an error only dismisses loading.
     */
    fun requestJoin(from: String?) {
        // 네트워크 미연결시 오류메세지 처리
        if (NetworkManager(this)
                        .checkNetworkOrShowDialog { requestJoin(from) }
        ) {
            showLoading()
            // 회원가입 정보 추가
            joinViewModel.requestJoin(from, DeviceInfo(this))
        }
    }


    //===== EXTENSION_FUNCTION_FINISH =================================================================

    internal fun handleSnsSignInFailure(caller: String) {
        // Only an Apple failure unlinks the account. Every caller gets loading dismissed and the
        // same server-failure toast.
        if (caller == SignInType.APPLE.value) {
            LoginManager.unlinkAccount()
        }

        dismissLoading()

        showCustomToast(getString(R.string.syralor_failed_server))
    }

    // 무신사 계정 찾기 웹페이지 URL 호출
    internal fun requestFindSyralorAccount() {
        // The account lookup URL returns through findAccountEvent, whose observer dismisses this
        // loading and launches the page.
        if (NetworkManager(this)
                .checkNetworkOrShowDialog { requestFindSyralorAccount() }
        ) {
            // API 호출 시 dialog 처리
            showLoading()
            viewModel.requestFindSyralorAccount()
        }
    }


    //===== INNER_CLASS_START =========================================================================

    companion object {

        // 로그인 버튼 로깅 처리 function
        fun trackLoginButtonClick(signInActivity: SignInActivity, a11y:String){
            // The event name is fixed. The a11y argument is the accessibility label of the tapped
            // button, such as the close or Toss label.
            TrackingManager(signInActivity).trackButtonClick("CLICK_Login_button", a11y)
        }

        // 로그인 화면 버튼 클릭 로깅
        fun logLoginItemEvent(itemType: String, a11y:String){
            // Each click is logged as a button item on the login screen. item_type names the
            // vendor and item_name carries the accessibility label.
            AmplitudeManager.logClickEvent( mapOf(
                "screen_name" to "login",
                "item" to "button",
                "item_type" to itemType,
                "item_name" to a11y
            ))
        }

    }

    //===== INNER_CLASS_FINISH ========================================================================
}
