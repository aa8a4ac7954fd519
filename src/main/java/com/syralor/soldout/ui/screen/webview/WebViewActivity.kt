/*
 * Hosts a web page in a WebView and connects it to native features. onCreate reads the launch
 * extras (url, open style, header flag), sets up cookies, settings and the two clients, registers
 * WebInterface under the JavaScript name Print, and loads the url with the headers from
 * buildHeaders. Page calls pass through WebInterface, which posts them to the main thread and
 * forwards them to a JavaScriptListener only while an allowed page is shown. Activity results come
 * back through launchers that are registered as fields. Shared state ties the bridge, the Chrome
 * client and back handling together: pushSystemBackTarget, popupDialog, filePathCallback and the
 * loading dialog. onPause stores the login flag, and onResume reloads the page when that flag has
 * changed since.
 */
package com.syralor.soldout.ui.screen.webview

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityWebviewBinding
import com.syralor.soldout.databinding.LayoutCommonToolbarBinding
import com.syralor.soldout.domain.model.common.webview.SyralorLoginWVResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CancelableLoading
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.SyralorLoginForResult
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.createImageFile
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.manager.UrlValidator
import com.syralor.soldout.utils.setSafeOnClickListener
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class WebViewActivity : BaseActivity<ActivityWebviewBinding, WebViewModel>(
    R.layout.activity_webview,
    WebViewModel::class
), SyralorLoginForResult {

    /**
     * All launchers are created as field initializers, that is during construction, which meets
     * the AndroidX rule that registerForActivityResult must be called before the activity reaches
     * STARTED. Each one passes the activity and its own index, 0 to 9, to a separate
     * WebViewResultCallback. fileChooserLauncher is number 5 and is the only one launched in this
     * class, from openImagePicker.
     */
    val addressAddLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 0))
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 1))
    val loginCheckLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 2))
    val callbackWebViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 3))
    val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 4))

    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        WebViewResultCallback(this, 5))

    val snapRegisterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 6))
    val snapListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 7))
    val changePriceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 8))
    val preownedChangePriceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebViewResultCallback(this, 9))

    /**
     * Handles the result of the login flow started through registerLauncher. On success the
     * returned code goes to requestIsMySns with type SYRALOR, which keeps the loading dialog up
     * while the check runs. Failure and cancellation both take the loading dialog down and show
     * the same unknown-error toast.
     */
    val syralorLoginForResult = registerLauncher(this, { response: SyralorLoginWVResponse ->
        // 성공
        requestIsMySns("SYRALOR", code = response.data?.code
        )
    }, {
        // 실패
        dismissLoading()
        showCustomToast(getString(R.string.unknown_error))
    }, {
        // 취소
        dismissLoading()
        showCustomToast(getString(R.string.unknown_error))
    })

    /**
     * Does nothing if showLoading has never created the dialog or if it is already hidden, so the
     * page-finished callbacks and onDestroy can call it any number of times.
     */
    override fun dismissLoading() {
        webViewLoading?.let {
            if(it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Assigned in onCreate from the toolbar binding; onReceivedTitle writes page titles into it.
     */
    private lateinit var headerTitleView: AppCompatTextView
    /**
     * Read from the KEY_NATIVE_HEADER_SUPPORTED extra, where the default 1 means true; when false
     * the native toolbar is hidden.
     */
    var nativeHeaderSupported: Boolean = false
    /**
     * Consumed once by handleBackPress, which passes it to the page's pushSystemBack function and
     * then empties it.
     */
    var pushSystemBackTarget: String? = null
    /**
     * Taken from the KEY_IS_CALLBACK_WEBVIEW extra, default false.
     */
    var isCallbackWebView: Boolean = false
    var pendingTitle : String? = null
    /**
     * Assigned in onCreate; only one branch of handleBackPress checks ::webView.isInitialized
     * before using it.
     */
    lateinit var webView: WebView
    /**
     * Created lazily by showLoading on first use and reused after that.
     */
    private var webViewLoading: CancelableLoading? = null
    /**
     * The WebView's pending file-chooser callback; onShowFileChooser answers any earlier one with
     * null before storing a new one.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Absolute path of the file made for a camera shot in openImagePicker; it keeps its last value
     * when file creation fails.
     */
    var cameraImagePath: String? = null
    private lateinit var headerView: LayoutCommonToolbarBinding
    /**
     * Full-screen dialog that holds a popup WebView from onCreateWindow. It keeps pointing at the
     * last popup after that popup is dismissed, so handleBackPress tests isShowing.
     */
    var popupDialog: Dialog? = null

    /**
     * Start address from the KEY_URL extra. It stays null when the extra is missing, and then
     * neither onCreate nor onResume loads anything.
     */
    var url:String? = null

    companion object

    /**
     * 시스템 백버튼 동작 처리.
     *   1. 팝업(Dialog)이 열려 있으면 팝업을 닫고 반환.
     *   2. 푸시 시스템 백버튼 처리가 필요한 경우 JS로 pushSystemBack 호출.
     *   3. WebView 히스토리가 있으면 뒤로 이동.
     * 그 외에는 액티비티 종료.
     */
    fun handleBackPress() {
        // Branches are tested in order, so an open popup comes before the page's own back
        // handling, and that comes before history. Example: with pushSystemBackTarget = "cart",
        // the first press runs pushSystemBack('cart') and clears the target. The next press, with
        // no popup open, steps back in history or finishes the activity.
        when {
            popupDialog?.isShowing == true -> {
                popupDialog?.dismiss()
            }
            !pushSystemBackTarget.isNullOrEmpty() -> {
                // If webView is not yet initialized this branch still matches, and the press does
                // nothing.
                if (::webView.isInitialized) {
                    webView.evaluateJavascript(
                        "pushSystemBack('${pushSystemBackTarget}')", null)
                    // Cleared to an empty string, which isNullOrEmpty treats like null, so only
                    // one press per target goes to the page.
                    pushSystemBackTarget = ""
                }
            }
            webView.canGoBack() -> {
                webView.goBack()
            }
            else -> finish()
        }
    }

    /**
     * 메인 화면(홈 탭)으로 이동하고 현재 화면을 종료.
     */
    fun goToMain() {
        // MainActivity 화면으로 복귀하는 Intent 생성
        val intent = Intent().setClassName(this, "com.syralor.soldout.ui.screen.main.MainActivity")

        // MainActivity 위에 쌓인 액티비티 제거
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        // 어떤 하단 탭을 보여줄지 Extra로 전달
        intent.putExtra("KEY_MAIN_BOTTOM_POSITION_TAG", "KEY_BOTTOM_TAG_HOME")

        // MainActivity 시작
        startActivity(intent)

        // 현재 WebViewActivity 종료
        finish()
    }

    /**
     * 로그아웃 API 요청 함수
     */
    fun requestLogout() {
        // The logout request runs only when checkNetworkOrShowDialog returns true. The function
        // reference lets the network dialog repeat this same call.
        if (NetworkManager(this).checkNetworkOrShowDialog(::requestLogout)) {
            // The Android id from PreferenceUtils is sent with the request; the answer arrives
            // through logoutResult, which onDataReady observes.
            viewModel.logout(PreferenceUtils.getAndroidId(this))
        }
    }

    /**
     * Loading 표시 후 SNS 로그인 URL을 서버에서 조회
     */
    fun requestSnsLoginUrl() {

        //인터넷 네트워크 체크후 없으면 재시도함수 호출
        if (NetworkManager(this).checkNetworkOrShowDialog(::requestSnsLoginUrl)) {
            // Loading is shown only after the network check passes; the URL arrives through
            // snsLoginUrl, which onDataReady observes.
            showLoading()
            viewModel.requestSnsLoginUrl()
        }
    }

    /* 회원탈퇴 API 요청 함수 */
    fun requestWithdrawal(encodedCustomerId: String?) {
        //인터넷 네트워크 체크후 없으면 재시도함수 호출
        if (NetworkManager(this).checkNetworkOrShowDialog({ requestWithdrawal(encodedCustomerId) })) {
            // The START_Withdrawal event is logged only when the request is actually sent, not on
            // an offline attempt.
            TrackingManager(this).logEvent(null, "START_Withdrawal")
            viewModel.requestWithdrawal(encodedCustomerId)
        }
    }

    /**
     * SNS 계정이 본인 계정인지 확인 요청
     */
    fun requestIsMySns(
        snsType: String,
        accessToken: String? = null,
        idToken: String? = null,
        code: String? = null,
        state: String? = null
    ) {
        //인터넷 네트워크 체크후 없으면 재시도함수 호출
        if (NetworkManager(this).checkNetworkOrShowDialog({ requestIsMySns(snsType, accessToken, idToken, code, state) })) {
            // The retry lambda captures all five arguments, so a retry after reconnecting repeats
            // the same check. The result arrives through snsMineResult.
            showLoading()
            viewModel.checkSnsIsMine(snsType, accessToken, idToken, code, state)
        }
    }

    /**
     * 공통 확인 다이얼로그 표시
     */
    fun showConfirmDialog() {
        val title = getString(R.string.confirm)
        val ok = getString(R.string.ok)
        // Built with only a title and an OK label; the other slots are null and the last flag is
        // false.
        val dialog = CommonDialog.newInstance(title, null, null, null, ok, null, null, false)
        if (!dialog.isAdded) dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * 화면이 RESUMED 상태일 때만 실행하고,
     * 아니면 아무 작업도 하지 않음.
     */
    private fun hideKeyboardIfResumed() {
        if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
            CommonUtils.showMarketCloseNoticeDialog(this)
        }
    }

    fun hideKeyboard() {
        hideKeyboardFromActivity()
    }

    /** A page asks for the OS notification setting (Print.callOsPushAgreeDialog): the app's notification settings open. */
    fun showOSNotificationSettingSheet() {
        // OsNotificationSheetAction receives the activity and is run at once.
        OsNotificationSheetAction(this).invoke()
    }

    /** A page asks to withdraw the membership (Print.goWithdraw): confirmed here, then requested. */
    fun showWithdrawConfirmDialog(encodedCustomerId: String?) {
        // Cancel does nothing, through WithdrawDialogNoOpAction. OK hands the encoded id to
        // WithdrawDialogConfirmAction, so this method never sends a withdrawal request itself.
        val dialog = CommonDialog.newInstance(
            title = getString(R.string.webview_withdraw_confirm_title),
            description = getString(R.string.webview_withdraw_confirm_message),
            negative = getString(R.string.cancel),
            positive = getString(R.string.ok),
            onNegativeClick = WithdrawDialogNoOpAction,
            onPositiveClick = WithdrawDialogConfirmAction(this, encodedCustomerId),
        )
        // The fixed tag names the dialog in the fragment manager.
        if (!dialog.isAdded) dialog.show(supportFragmentManager, "WithdrawConfirmDialog")
    }

    /**
     * Handler contract for page calls. WebInterface calls these methods only on the main thread
     * and only while an allowed page is shown. Methods with a json parameter receive the page's
     * raw string unparsed; the others get no argument, even where the page passed one. In onCreate
     * the implementation is a WebViewJavaScriptBridge built with the WebView and this activity.
     */
    interface JavaScriptListener {
        fun onProductPullUp(json: String?)
        fun onPerformHaptic()
        fun onFindAddress(json: String?)
        fun onCopyMarketProduct()
        fun onGetInFlowSearchKeyword(json: String?)
        fun onSendAuth(json: String?)
        fun onCallOsPushAgreeDialog()
        fun onShareText(json: String?)
        fun onCallInFlowPath()
        fun onOpenWebView(json: String?)
        fun onRunDeeplink(json: String?)
        fun onGetWebDialogInfo()
        fun onUpdateInFlowPath(json: String?)
        fun onCallReport(json: String?)
        fun onPostMessage(json: String?)
        fun onOpenLogin()

        fun onSendPolicyAgree(json: String?)
        fun onSetCurrentScreen(json: String?)
        fun onCallBlock(json: String?)
        fun onOpenedModal(json: String?)
        fun onUpdateFavoriteList(json: String?)
        fun onSendAnalyticsEvent(json: String?)
        fun onOpenLoginWithCallback()
        fun onCloseBeforeScreen()
        fun onOpenSnap(json: String?)
        fun onTerminateApp()
        fun onSnapRegister(json: String?)
        fun onOpenSnsLogin(json: String?)
        fun onGoWithdraw(json: String?)
        fun onLogout()
        fun onEditMarketProduct()
        fun onRunRefresh()
        fun onOpenChangePriceModal(json: String?)
        fun onShowToast(json: String?)
        fun onSaveBrazeComplete(json: String?)
        fun onAddAddress()
        fun onGetPreviousScreen()
        fun onSaveAmplitudeEvent(json: String?)
        fun onIsShowWebview(json: String?)
        fun onSendJwt(json: String?)
        fun onClose()
        fun onIsAgreePushNoti(json: String?)
    }

    @Keep
    class WebInterface(private val webView: WebView, private val listener: JavaScriptListener) {

        /** Runs a page's call on the main thread, only while the page shown comes from the app's own web hosts. */
        private fun postForOwnPage(call: () -> Unit) {
            // The url is read inside post because WebView methods must be called on the UI thread.
            // It is read when the task runs, so a call queued just before navigation to another
            // site is dropped. A dropped call returns nothing to the page.
            webView.post { if (UrlValidator.isAllowedUrl(webView.url.orEmpty())) call() }
        }

        @JavascriptInterface
        fun findAddress(msg: String) {
            postForOwnPage { listener.onFindAddress(msg) }
        }

        @JavascriptInterface
        fun productPullUp(jsonStr: String?) {
            postForOwnPage { listener.onProductPullUp(jsonStr) }
        }

        @JavascriptInterface
        fun performHaptic(jsonStr: String?) {
            // The page's argument is ignored, since onPerformHaptic takes none.
            postForOwnPage { listener.onPerformHaptic() }
        }

        @JavascriptInterface
        fun sendAUTH(listAddInfo: String?) {
            postForOwnPage { listener.onSendAuth(listAddInfo) }
        }

        @JavascriptInterface
        fun shareText(jsonStr: String?) {
            postForOwnPage { listener.onShareText(jsonStr) }
        }

        @JavascriptInterface
        fun openWebView(jsonStr: String?) {
            postForOwnPage { listener.onOpenWebView(jsonStr) }
        }

        @JavascriptInterface
        fun callReport(jsonStr: String?) {
            postForOwnPage { listener.onCallReport(jsonStr) }
        }

        @JavascriptInterface
        fun getWebDialogInfo(jsonStr: String?) {
            // jsonStr is dropped; the listener is only told that the page asked.
            postForOwnPage { listener.onGetWebDialogInfo() }
        }

        @JavascriptInterface
        fun runDeeplink(jsonStr: String?) {
            postForOwnPage { listener.onRunDeeplink(jsonStr) }
        }

        @JavascriptInterface
        fun callBlock(jsonStr: String?) {
            postForOwnPage { listener.onCallBlock(jsonStr) }
        }

        @JavascriptInterface
        fun updateInFlowPath(jsonStr: String?) {
            postForOwnPage { listener.onUpdateInFlowPath(jsonStr) }
        }

        @JavascriptInterface
        fun callInFlowPath(jsonStr: String?) {
            postForOwnPage { listener.onCallInFlowPath() }
        }

        @JavascriptInterface
        fun getInFlowSearchKeyword(jsonStr: String?) {
            postForOwnPage { listener.onGetInFlowSearchKeyword(jsonStr) }
        }

        @JavascriptInterface
        fun callOsPushAgreeDialog(jsonStr: String?) {
            postForOwnPage { listener.onCallOsPushAgreeDialog() }
        }

        @JavascriptInterface
        fun goWithdraw(encodedCustomerId: String?) {
            // Unlike most calls, the value is named as the encoded customer id and is passed
            // through unchanged.
            postForOwnPage { listener.onGoWithdraw(encodedCustomerId) }
        }

        @JavascriptInterface
        fun logout(jsonStr: String?) {
            postForOwnPage { listener.onLogout() }
        }

        @JavascriptInterface
        fun isAgreePushNoti(jsonStr: String?) {
            postForOwnPage { listener.onIsAgreePushNoti(jsonStr) }
        }

        @JavascriptInterface
        fun postMessage(msg: String) {
            // findAddress and postMessage declare a non-null String; every other method here
            // accepts null.
            postForOwnPage { listener.onPostMessage(msg) }
        }

        @JavascriptInterface
        fun copyMarketProduct(jsonStr: String?) {
            postForOwnPage { listener.onCopyMarketProduct() }
        }

        @JavascriptInterface
        fun terminateApp(jsonStr: String?) {
            postForOwnPage { listener.onTerminateApp() }
        }

        @JavascriptInterface
        fun sendPolicyAgree(jsonStr: String?) {
            postForOwnPage { listener.onSendPolicyAgree(jsonStr) }
        }

        @JavascriptInterface
        fun setCurrentScreen(screenName: String?) {
            postForOwnPage { listener.onSetCurrentScreen(screenName) }
        }

        @JavascriptInterface
        fun getPreviousScreen(json: String?) {
            postForOwnPage { listener.onGetPreviousScreen() }
        }

        @JavascriptInterface
        fun closeBeforeScreen(json: String?) {
            postForOwnPage { listener.onCloseBeforeScreen() }
        }

        @JavascriptInterface
        fun openLogin(jsonStr: String?) {
            postForOwnPage { listener.onOpenLogin() }
        }

        @JavascriptInterface
        fun openLoginWithCallback(jsonStr: String?) {
            postForOwnPage { listener.onOpenLoginWithCallback() }
        }

        @JavascriptInterface
        fun isShowWebview(jsonStr: String?) {
            postForOwnPage { listener.onIsShowWebview(jsonStr) }
        }

        @JavascriptInterface
        fun saveBrazeComplete(jsonStr: String?) {
            postForOwnPage { listener.onSaveBrazeComplete(jsonStr) }
        }

        @JavascriptInterface
        fun saveAmplitudeEvent(jsonStr: String?) {
            postForOwnPage { listener.onSaveAmplitudeEvent(jsonStr) }
        }

        @JavascriptInterface
        fun sendJWT(jsonStr: String?) {
            postForOwnPage { listener.onSendJwt(jsonStr) }
        }

        @JavascriptInterface
        fun showToast(jsonStr: String?) {
            postForOwnPage { listener.onShowToast(jsonStr) }
        }

        @JavascriptInterface
        fun openChangePriceModal(jsonStr: String?) {
            postForOwnPage { listener.onOpenChangePriceModal(jsonStr) }
        }

        @JavascriptInterface
        fun openSnsLogin(jsonStr: String?) {
            postForOwnPage { listener.onOpenSnsLogin(jsonStr) }
        }

        @JavascriptInterface
        fun snapRegister(jsonStr: String?) {
            postForOwnPage { listener.onSnapRegister(jsonStr) }
        }

        @JavascriptInterface
        fun openSnap(jsonStr: String?) {
            postForOwnPage { listener.onOpenSnap(jsonStr) }
        }

        @JavascriptInterface
        fun addAddress(jsonStr: String?) {
            postForOwnPage { listener.onAddAddress() }
        }

        @JavascriptInterface
        fun updateFavoriteList(jsonStr: String?) {
            postForOwnPage { listener.onUpdateFavoriteList(jsonStr) }
        }

        @JavascriptInterface
        fun editMarketProduct(jsonStr: String?) {
            postForOwnPage { listener.onEditMarketProduct() }
        }

        @JavascriptInterface
        fun runRefresh(jsonStr: String?) {
            postForOwnPage { listener.onRunRefresh() }
        }

        @JavascriptInterface
        fun close(jsonStr: String?) {
            postForOwnPage { listener.onClose() }
        }

        @JavascriptInterface
        fun openedModal(jsonStr: String?) {
            postForOwnPage { listener.onOpenedModal(jsonStr) }
        }

        @JavascriptInterface
        fun sendAnalyticsEvent(jsonStr: String?) {
            postForOwnPage { listener.onSendAnalyticsEvent(jsonStr) }
        }
    }

    /**
     * Both base-class hooks are left empty; this screen does all of its setup in onCreate.
     */
    override fun onPreCreateView() {
    }

    override fun onCreated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // KEY_OPEN_STYLE defaults to 1. The value 1 selects the slide-up entry with a close
        // button; any other value, such as 0, selects slide-from-right with a back button. Both
        // keep the previous screen in place with modal_hold.
        useAltTransition =
            intent.getIntExtra("KEY_OPEN_STYLE", 1) == 1
        // When skipTransition is true, no enter animation is applied here.
        if(!skipTransition) {
            // 열림방식(모달 or 슬라이드)에 따라 트랜지션 적용
            if (useAltTransition) {
                applyEnterTransition(R.anim.slide_up,R.anim.modal_hold)
            } else {
                applyEnterTransition(R.anim.slide_from_right,R.anim.modal_hold)
            }
        }

        nativeHeaderSupported = (intent.getIntExtra("KEY_NATIVE_HEADER_SUPPORTED", 1) == 1)

        if (intent.hasExtra("KEY_URL")) {
            url = intent.getStringExtra("KEY_URL")
        }

        isCallbackWebView = intent.getBooleanExtra("KEY_IS_CALLBACK_WEBVIEW", false)

        headerView = viewDataBinding.toolbar
        //헤더 (title , button)
        headerTitleView = viewDataBinding.toolbar.titleView

        webView = viewDataBinding.webView
        // Exactly one of back and close is visible. Back goes through handleBackPress, while close
        // finishes at once, skipping popups, page handlers and history.
        viewDataBinding.toolbar.backButton.visibility = if(useAltTransition) View.GONE else View.VISIBLE
        viewDataBinding.toolbar.closeButton.visibility = if(useAltTransition) View.VISIBLE else View.GONE

        viewDataBinding.toolbar.closeButton.setImageResource(R.drawable.close_dark)
        viewDataBinding.toolbar.backButton.setSafeOnClickListener { handleBackPress() }
        viewDataBinding.toolbar.closeButton.setSafeOnClickListener { finish() }

        // Hiding the header root also hides its back and close buttons, which leaves only the
        // system back key.
        headerView.root.visibility = if (nativeHeaderSupported) View.VISIBLE else View.GONE

        webView.apply {

            // Cookie 설정
            CookieManager.getInstance().apply {
                // CookieManager is a process-wide singleton, so accepting cookies here affects
                // every WebView in the app; third-party cookies are enabled only for this WebView.
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
            }

            // WebSettings 설정
            settings.apply {
                javaScriptEnabled = true
                // Multiple-window support, together with letting scripts open windows, makes
                // window.open and target=_blank reach WebViewChromeClientClass.onCreateWindow
                // instead of loading in place.
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
                // Compatibility mode lets an HTTPS page load some HTTP subresources, such as
                // images, instead of blocking all of them.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                domStorageEnabled = true

                // User-Agent 설정
                val appVersion = DeviceInfo(this@WebViewActivity).getAppVersionName().ifEmpty { "5.12.2" }
                // The app's tag is appended to the default user agent: the default string, a
                // space, then soldout/ plus the version name. When getAppVersionName returns an
                // empty string, the literal fallback version is used.
                userAgentString = "$userAgentString soldout/$appVersion"

                setSupportZoom(true)
                builtInZoomControls = true
                // Pinch zoom stays on while the on-screen zoom buttons are hidden.
                displayZoomControls = false
            }

            // 클라이언트 설정
            webViewClient = WebViewClientClass()
            // The Chrome client handles popups, full-screen video, titles and file choosing.
            // Inside this apply, this is the WebView itself, so the bridge below receives the
            // WebView and the activity. The page reaches WebInterface as window.Print.
            webChromeClient = WebViewChromeClientClass()

            // Bridge 등록
           addJavascriptInterface(
                WebInterface(
                    webView,
                    WebViewJavaScriptBridge(this, this@WebViewActivity)
                ), "Print"
            )
        }

        // The system back key goes through the same handleBackPress as the toolbar back button.
        addBackKeyCallback(this) { handleBackPress() }
        if (!url.isNullOrEmpty()) {
            // The headers are sent only with this first request; WebView does not add them to
            // later navigations or subresources.
            val extraHeaders = buildHeaders()
            // loadUrl with headers
            showLoading()
            // The loading dialog shown just before stays up until WebViewClientClass sees progress
            // 100. Cancelling it with back finishes the activity.
            webView.loadUrl(url.toString(), extraHeaders)
            webView.settings.textZoom = 100
        }
    }

    /**
     * Dismisses the loading dialog once the page is done, and routes non-web URLs to other apps.
     */
    inner class WebViewClientClass : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            view?.let {
                // onLoadResource may see progress 100 before onPageFinished arrives. Checking in
                // both lets whichever comes first take the dialog down, and dismissLoading ignores
                // the second call.
                if (it.progress == 100) {
                    dismissLoading()
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.let {
                if (it.progress == 100) {
                    dismissLoading()
                }
            }
        }

        /**
         * Returning true tells WebView the URL was handled here and must not be loaded; false lets
         * WebView load it itself. Only navigations come here, not subresource requests.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()

            when {

                //전화번호 인텐트 연결
                url.startsWith("tel:") -> {
                    // tel: links open the dialer with the number filled in, without placing a
                    // call. If no app handles ACTION_DIAL, a common dialog is shown instead.
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    if (intent.resolveActivity(this@WebViewActivity.packageManager) != null) {
                        this@WebViewActivity.startActivity(intent)
                    } else {
                        CommonUtils.showCommonDialog(this@WebViewActivity)
                    }
                    return true
                }

                //메일 인텐트 연결
                url.startsWith("mailto:") -> {
                    // mailto: links go to CommonUtils.openMailLink with the full URL.
                    CommonUtils.openMailLink(this@WebViewActivity, url)
                    return true
                }

                // The app's own deep-link scheme and its link hosts go to DeepLinkManager. The
                // host tests use contains, so a match anywhere in the URL string counts.
                url.startsWith("msoldoutapp") ||
                url.contains("link.soldout.co.kr") ||
                url.contains("msoldout.page.link") -> {
                    DeepLinkManager.handleDeepLink(this@WebViewActivity, url)
                    return true
                }

                else -> {
                    return when {
                        //메일,전화번호를 제외한 인텐트 new.ver
                        url.isNotEmpty() && !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("javascript:") -> {
                            val navIntent: Intent = try {
                                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            } catch (e: URISyntaxException) {
                                // An unparsable URL returns false, which leaves WebView to try to
                                // load it.
                                return false
                            }

                            navIntent.dataString.let {
                                // Without a data string nothing is started, and false is returned.
                                if(!it.isNullOrEmpty()) {
                                    val uri: Uri = Uri.parse(navIntent.dataString)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    try {
                                        this@WebViewActivity.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        //커스텀 url 처리
                                        if (url.startsWith("intent:")) {
                                            // For intent: URLs, the fallback is the store page of
                                            // the package named inside the URL.
                                            try {
                                                val packKage: String? = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getPackage()
                                                val intent = Intent(Intent.ACTION_VIEW)
                                                intent.setData(Uri.parse("market://details?id=$packKage"))
                                                this@WebViewActivity.startActivity(intent)
                                            } catch (e1: URISyntaxException) {
                                                e1.printStackTrace()
                                                return false
                                            }
                                        } else {
                                            // This one scheme falls back to the store page of a
                                            // fixed package.
                                            if (url.startsWith("ispmobile:")) {
                                                try {
                                                    val intent = Intent(Intent.ACTION_VIEW)
                                                    intent.setData(Uri.parse("market://details?id=kvp.jjy.MispAndroid320"))
                                                    this@WebViewActivity.startActivity(intent)
                                                } catch (e1: Exception) {
                                                    e1.printStackTrace()
                                                    return false
                                                }
                                            } else {
                                                try {
                                                    // Any other scheme is retried with the raw URL. If
                                                    // that also finds no app, the common dialog is shown
                                                    // and false is returned.
                                                    val uri = Uri.parse(url)
                                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                                    this@WebViewActivity.startActivity(intent)
                                                } catch (e2: ActivityNotFoundException) {
                                                    //아무반응 없음 > 팝업처리
                                                    CommonUtils.showCommonDialog(this@WebViewActivity)
                                                    return false
                                                }
                                            }
                                        }
                                    }
                                    // true is reached after any launch or store fallback that did
                                    // not throw, so WebView does not load the URL.
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                        else -> false
                    }
                }
            }

        }

    }

    /**
     * Handles popup windows, HTML5 full-screen video, page titles and file choosing. The four
     * fields hold what onShowCustomView changes so that onHideCustomView can undo it. They belong
     * to this client instance, and onCreate installs one.
     */
    inner class WebViewChromeClientClass : WebChromeClient() {

        private var customView: View? = null
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        private var savedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        /**
         * Written in onShowCustomView before the bars are hidden, and put back in
         * onHideCustomView.
         */
        private var savedSystemBars: Int = 0

        /**
         * Runs for window.open or target=_blank because onCreate enabled multiple windows. The new
         * WebView fills a translucent full-screen dialog. It has none of the main WebView's
         * bridge, headers or URL routing, but it shares the process-wide cookies.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // 1) 새 webView 생성
            val newWebView = WebView(this@WebViewActivity).apply {
                // WebView 기본 설정 (JS와 팝업 허용)
                settings.apply {
                    javaScriptEnabled = true
                    setSupportMultipleWindows(true)
                    javaScriptCanOpenWindowsAutomatically = true
                }
            }

            // 2) WebView를 다이얼로그로 감싸기
            val dialog = Dialog(this@WebViewActivity, R.style.Theme_SOLDOUT_TRANSLUCENT).apply {
                // requestWindowFeature must come before setContentView, or Android throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(newWebView)
                // Width and height are set after setContentView so that the dialog window covers
                // the whole screen.
                window?.attributes = window?.attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }


            // 3) Activity에도 보관 (필요시 닫기 위해)
            this@WebViewActivity.popupDialog = dialog

            // 4) 팝업 WebView용 WebChromeClient (window.close() 시 팝업 닫기)
            newWebView.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    super.onCloseWindow(window)
                    // Dismissing here runs the dismiss listener below, which destroys the popup
                    // WebView.
                    popupDialog?.dismiss()
                }
            }

            // 5) 팝업 WebView용 WebViewClient
            newWebView.webViewClient = object : WebViewClient() {
            }

            // 6) Dialog 닫힐 때 새 WebView 정리
            dialog.setOnDismissListener {
                // The empty WebViewClient above keeps the popup's own navigations inside it
                // instead of opening a browser. The popup WebView is destroyed on every dismissal,
                // whether it comes from window.close(), a back press or the dialog itself.
                newWebView.destroy()
            }

            // 7) Dialog 띄우기
            popupDialog?.show()

            // 8) 부모 WebView에 새 WebView 전달
            val transport = resultMsg?.obj as WebView.WebViewTransport
            // WebViewTransport carries the new WebView back to the engine; after sendToTarget, the
            // opened page loads into it. Returning true tells WebView that a window was created.
            transport.webView = newWebView
            resultMsg?.sendToTarget()

            return true
        }

        /**
         * Called when a page element, usually a video, asks for full screen. Order matters: the
         * orientation and system-bar behavior are saved before they are changed, and the callback
         * is stored last so that onHideCustomView can report the exit to WebView.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            // 1) 이미 커스텀 뷰가 표시 중이면 숨기고 종료
            if (customView != null) {
                onHideCustomView()
                return
            }

            // 2) 현재 화면 방향 저장
            savedOrientation = requestedOrientation

            // 3) 전달받은 비디오(또는 커스텀) View 추가
            customView = view
            // decorView is cast with as?, so if the decor is not a FrameLayout the view is simply
            // not added.
            val decor = window.decorView as? FrameLayout
            decor?.addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            // 4) 상태바를 검은색으로 변경
            window.statusBarColor = Color.BLACK
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightStatusBars = false
            // A refused orientation request is caught and logged, and the rest of the setup still
            // runs.
            try { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE } catch (e: Exception) { e.printStackTrace() }
            window.decorView.setBackgroundColor(Color.BLACK)
            // 5) 디스플레이 컷아웃 영역 보정 계산 (폴더블/힌지 기기는 제외)
            val screenWidth = DeviceInfo(this@WebViewActivity).screenWidth
            // A device counts as foldable only when all three conditions hold: API 30 or higher, a
            // hinge-angle sensor, and a screen wider than 600 dp. Example: at density 2.75, 600 dp
            // is 1650 px, so an 1800 px wide screen with a hinge sensor counts as foldable and
            // gets no cutout padding.
            val isFoldable = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) &&
                    packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE) &&
                    (screenWidth > 600.dpToPx())

            // displayCutout is null when there is no cutout, which gives 0. With bounding rects
            // and no fold, the top safe inset is used.
            val safePaddingTop = window.decorView.rootWindowInsets.displayCutout?.let { cutout ->
                if (cutout.boundingRects.isNotEmpty() && !isFoldable )
                    cutout.safeInsetTop
                else 0
            } ?: 0


            // The top inset becomes left padding. After the turn to standard landscape, the
            // device's former top edge and its cutout lie on the left, so the video is moved clear
            // of them.
            window.decorView.setPadding(
                /* left= */safePaddingTop,
                /* top= */  0,
                /* right= */ 0,
                /* bottom= */ 0
            )

            // 6) 동영상 재생 중 시스템 바를 잠시 숨김
            WindowInsetsControllerCompat(window, window.decorView).apply {
                // The old behavior is read before hide runs and before the swipe-to-show behavior
                // is set, so it can be restored later.
                savedSystemBars = systemBarsBehavior
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

            // 7) 전체화면 모드로 전환
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // 8) 동영상 종료 후 콜백 호출을 위해 저장
            customViewCallback = callback
        }

        /**
         * Undoes onShowCustomView. The status bar and decor return to fixed white and light-icon
         * values, not to values read before full screen, and the decor padding is reset to zero on
         * every side.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            // 1) 기존 커스텀 뷰 제거
            val decor = window.decorView as? FrameLayout

            decor?.removeView(customView)
            customView = null

            // 2) 시스템 바 복원
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.show(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = savedSystemBars
            window.statusBarColor =  Color.WHITE
            controller.isAppearanceLightStatusBars = true
            WindowCompat.setDecorFitsSystemWindows(window, true)

            window.decorView.setBackgroundColor(Color.WHITE)
            window.decorView.setPadding(
                /* left= */ 0,
                /* top= */  0,
                /* right= */ 0,
                /* bottom= */ 0
            )

            // 3) 커스텀 뷰 종료 콜백 호출
            customViewCallback?.onCustomViewHidden()
            // onCustomViewHidden tells WebView the full-screen view is gone, and the callback is
            // then cleared so it is called only once. The orientation goes back to
            // savedOrientation, which starts as portrait.
            customViewCallback = null
            // 4) 화면 방향 복원
            requestedOrientation = savedOrientation
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A title is shown only if it is non-empty, does not start with https and does not
            // contain the site's domain; otherwise the header keeps its previous text. Example:
            // "Order details" is shown, while a bare https address is skipped.
            title?.let {
                // URL이거나 도메인만 있는 경우는 무시
                if (it.isNotEmpty() && !it.startsWith("https") && !it.contains("soldout.co.kr")) {
                    headerTitleView.text = it
                }
            }
        }

        /**
         * 파일 선택 호출.
         * 권한 확인 후 이미지 선택 화면을 띄움.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Only one chooser can be pending at a time, so an earlier callback that was never
            // answered is completed with null first, and the page is not left waiting on it.
            this@WebViewActivity.filePathCallback?.onReceiveValue(null)
            this@WebViewActivity.filePathCallback = filePathCallback

            // openImagePickerWithPermissionCheck is generated by PermissionsDispatcher from
            // @RuntimePermissions. It calls openImagePicker when CAMERA is granted and otherwise
            // asks for the permission. Returning true means the stored callback will be answered
            // later, so WebView does not show its own chooser.
            this@WebViewActivity.openImagePickerWithPermissionCheck()
            return true
        }
    }

    override fun onDestroy() {
        // The WebView is emptied and paused before destroy, which must be the last call on it. All
        // of this happens before super.onDestroy, while the activity still exists.
        webView.apply {
            removeAllViews()
            clearHistory()
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroy()
        }
        // The loading dialog is dismissed here as well, so its window is not left attached to a
        // destroyed activity.
        dismissLoading()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // A snapshot of the login flag is stored on each pause. onResume compares it with the
        // current flag to detect a login or logout made on another screen.
        viewModel.isLoggedIn.value = PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun openImagePicker() {
        // 카메라 촬영 intent를 앨범 선택 chooser에 첨부

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera intent gets an output file only when a camera app resolves and
        // createImageFile succeeds. An IOException is swallowed, and the camera intent is then
        // sent without EXTRA_OUTPUT.
        if (cameraIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                val file = createImageFile("MarketSellReceipt", "market_sell_recept")
                if (file != null) {
                    cameraImagePath = file.absolutePath
                    photoFile = file
                }
            } catch (e: IOException) {
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.syralor.soldout.provider",
                    photoFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        }

        // On API 30 and above, the gallery uses ACTION_PICK on the media store, with multi-select
        // and four image MIME types. On API 29 and below, it uses ACTION_GET_CONTENT with any
        // image type.
        val galleryIntent = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK).apply {
                type = "vnd.android.cursor.dir/image"
                data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png", "image/bmp", "image/heic")
                )
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(Intent.CATEGORY_OPENABLE, true)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }

        val chooser = Intent.createChooser(galleryIntent, getString(R.string.select_image))
        // EXTRA_INITIAL_INTENTS adds the camera as an extra choice, listed ahead of the gallery
        // apps in the chooser.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
        // The result returns through fileChooserLauncher, index 5.
        fileChooserLauncher.launch(chooser)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onImagePickerPermissionDenied() {
        showCustomToast(getString(R.string.alarm_permission_denial_message))
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onImagePickerNeverAskAgain() {
        showCustomToast(getString(R.string.alarm_permission_denial_message))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the two-argument extension that PermissionsDispatcher generates. It routes
        // the grant result to openImagePicker, onImagePickerPermissionDenied or
        // onImagePickerNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The page notification is skipped on the first onResume, which follows onCreate, so
     * callbackCurrentScreenAppeared() runs only when the user returns to this screen.
     */
    private var firstResume = true
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            webView.evaluateJavascript("callbackCurrentScreenAppeared()", null)
        } else
            firstResume = false

        // isLoggedIn is null until the first onPause stores a value, so the first resume never
        // reloads. Example: the screen pauses with false, the user logs in elsewhere, and IS_LOGIN
        // becomes true. The values differ, so the page reloads with headers that carry the new
        // token.
        viewModel.isLoggedIn.value?.let { logon ->
            val isLoginStatus = logon != PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")
            if (isLoginStatus) {
                if (!url.isNullOrEmpty()) {
                    showLoading()
                    // The page currently shown is reloaded instead of the start url, so the user
                    // stays where they were.
                    if (!webView.url.isNullOrEmpty()) {
                        val headers = buildHeaders()
                        // the member's token goes only to the app's own web hosts: the page may have left them
                        if (!UrlValidator.isAllowedUrl(webView.url!!)) headers.remove("authorization")
                        webView.loadUrl(webView.url!!, headers)
                    } else {
                        // With no current page, the start url is loaded with the full headers.
                        url?.let { url -> webView.loadUrl(url, buildHeaders()) }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // WebView.onResume and onPause are paired with onStart and onStop, so the WebView is
        // paused whenever the screen is not visible.
        webView.onResume()
    }

    override fun onStop() {
        webView.onPause()
        super.onStop()
    }

    override fun onDataReady() {
        viewModel.apply {
            // Each event builds a new observer object with the activity and runs it at once. The
            // observers are bound to this activity's lifecycle.
            errorEvent.observe(this@WebViewActivity) { WebViewErrorEventObserver(this@WebViewActivity).invoke(it) }
            dialogEvent.observe(this@WebViewActivity) { WebViewNetworkErrorObserver(this@WebViewActivity).invoke(Unit) }
            withdrawalResult.observe(this@WebViewActivity) { WithdrawalResultObserver(this@WebViewActivity).invoke(it) }
            logoutResult.observe(this@WebViewActivity) { LogoutResultObserver(this@WebViewActivity).invoke(Unit) }
            snsMineResult.observe(this@WebViewActivity) { SnsMineResultObserver(this@WebViewActivity).invoke(it) }
            // The Kotlin pair from snsLoginUrl is converted to an androidx Pair for the observer.
            snsLoginUrl.observe(this@WebViewActivity) { SnsLoginUrlResultObserver(this@WebViewActivity).invoke(androidx.core.util.Pair(it.first, it.second)) }
        }
    }

    override fun showLoading() {
        if (webViewLoading == null) {
            // Cancelling the loading dialog with back finishes the whole activity; touches outside
            // it are ignored.
            val onCancelAction: () -> Unit = { finish() }
            webViewLoading = CancelableLoading(this, R.style.Theme_SOLDOUT_LOADING).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                // requestWindowFeature is called before setContentView, as Android requires.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window!!.setBackgroundDrawableResource(R.color.transparent)
                setContentView(R.layout.dialog_loading_webview)
                setOnCancelListener { onCancelAction() }
            }
        }

        // Showing is skipped when the dialog is already visible, so repeated calls do not stack
        // dialogs.
        if (webViewLoading != null && !webViewLoading!!.isShowing) {
            webViewLoading?.apply { show() }
        }
    }

    /**
     * Returns a new map on each call, so onResume can remove authorization from its copy without
     * affecting any other. The values are read from preferences at call time, so a reload after
     * login carries the current JWT. These headers go only with the loadUrl request they are
     * passed to.
     */
    fun buildHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()

        // Add the authorization header
        headers["authorization"] = PreferenceUtils.getStringPreference(this, "JWT")

        // Add additional headers (soldapp and deviceid)
        headers["soldapp"] = PreferenceUtils.getStringPreference(this, "APP_INFO")
        headers["deviceid"] = PreferenceUtils.getAndroidId(this)

        return headers
    }
}
