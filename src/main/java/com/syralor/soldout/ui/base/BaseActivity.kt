/*
 * Base class for screens built on either a data-binding layout or Compose content, with a view
 * model resolved through Koin. onCreate forces light mode, portrait orientation and optional
 * keyboard resize, and restores the user fields held in UserInfoManager from saved state. It then
 * sets the content and runs observeData. After that it either runs onCreated, onDataReady and
 * onResumeData in that order, or sends the user to sign-in first and runs them only on a
 * successful result. onSaveInstanceState writes the same user fields back under matching keys.
 */
package com.syralor.soldout.ui.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.syralor.soldout.BR
import com.syralor.soldout.R
import com.syralor.soldout.utils.PhotoManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.analytics.screenname.ScreenNameInterface
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.customviews.customtoast.CustomToast
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import kotlin.reflect.KClass

/**
 * A layoutId of -1 means there is no data-binding layout, so composeContent is used; if that is
 * null too, the activity finishes. useAltTransition picks the scale animations over the slide
 * ones, and skipTransition turns off both the entering and the finishing animation.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(
    val layoutId: Int = -1,
    viewModelClass: KClass<VM>,
    var useAltTransition: Boolean = false,
    var skipTransition: Boolean = false,
    // 로그인 필요한 화면일경우 true
    var needSignIn: Boolean = false,
    val composeContent: @Composable ((viewModel: VM) -> Unit)? = null,
    // 키보드가 올라오면 화면 크기를 줄일 경우 true
    val isAdjustResize: Boolean = false
) : AppCompatActivity(), BaseInterface, ScreenNameInterface {

    /**
     * Set only when layoutId is not -1. On Compose screens it stays uninitialized, and reading it
     * there throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: B

    // The screens read their layout's binding under either name.
    val binding: B get() = viewDataBinding

    // Resolved on first use: Koin reads the view-model store, which exists only once the activity is attached.
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) { viewModelForClass(clazz = viewModelClass).value }

    @JvmField
    var loadingDialog: CustomLoading? = null

    /**
     * Kept so that finish can dismiss a toast that is still on screen.
     */
    var toast: CustomToast? = null

    // SignInActivity의 결과값을 받아오기 위한 변수
    private val signInLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // RESULT_OK runs the same three hooks, in the same order, that onCreate held back
                // while sign-in was pending.
                onCreated()
                onDataReady()
                onResumeData()
            } else if (result.resultCode == RESULT_CANCELED) {
                // Cancelling sign-in closes this screen; any other result code leaves it open with
                // none of the hooks run.
                finish()
            }
        }

    /**
     * Runs after the window and transition setup but before the content is set, so neither the
     * views nor viewDataBinding exist yet.
     */
    open fun onPreCreateView() {}

    /** Media permission request whose result goes to one of the three callbacks (PhotoManager.handlePermissionResult). */
    fun registerForActivityResult(
        contract: ActivityResultContracts.RequestMultiplePermissions,
        onSuccessCallback: () -> Unit,
        onDeniedCallback: () -> Unit,
        onPermanentDeniedCallback: () -> Unit
    ) = registerForActivityResult(contract) { permissions ->
        PhotoManager.handlePermissionResult(
            this, permissions, onSuccessCallback, onSuccessCallback, onPermanentDeniedCallback, onDeniedCallback
        )
    }

    /**
     * 초기화 메소드
     */
    open fun onCreated() {}

    open fun onDataReady() {}

    /**
     * Called once, right after onDataReady, from onCreate or the sign-in result; nothing here
     * calls it from onResume.
     */
    open fun onResumeData() {}

    /** Screens observe their view model here; it runs once the content is set, before onCreated. */
    open fun observeData() {}

    /**
     * Any dialog still referenced is dismissed before a new one is shown, so repeated calls don't
     * leave an older dialog on screen with no reference to it.
     */
    open fun showLoading() {
        dismissLoading()
        loadingDialog = CommonUtils.showLoading(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Forces light mode for the whole app each time a screen starts, whatever the system
        // setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        if (isAdjustResize) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // 화면 고정
        try {
            // An IllegalStateException from the orientation request is swallowed, so the screen
            // still starts without the portrait lock.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (_: IllegalStateException) {
        }

        // 비정상 종료시 기존 저장된 값을 모두 재사용 하기 위함
        val loginId = UserInfoManager.loginId
        // The bundle is non-null only when the activity is recreated from saved state. Login id,
        // name, nickname, phone and email are restored only when the current value is null or
        // empty; for example, a saved nickname is ignored if UserInfoManager already holds one.
        // Every other key overwrites the current value whenever it is present, even with null,
        // because onSaveInstanceState always puts every key.
        bundle?.let {
            if (it.containsKey("KEY_LOGIN_ID") && (loginId == null || loginId.isEmpty())) {
                UserInfoManager.loginId = it.getString("KEY_LOGIN_ID")
            }
            if (it.containsKey("KEY_NAME") && (UserInfoManager.name.isNullOrEmpty())) {
                UserInfoManager.name = it.getString("KEY_NAME")
            }
            if (it.containsKey("KEY_NICKNAME") && (UserInfoManager.nickname.isNullOrEmpty())) {
                UserInfoManager.nickname = it.getString("KEY_NICKNAME")
            }
            if (it.containsKey("KEY_PHONE") && (UserInfoManager.phone.isNullOrEmpty())) {
                UserInfoManager.phone = it.getString("KEY_PHONE")
            }
            if (it.containsKey("KEY_EMAIL") && (UserInfoManager.email.isNullOrEmpty())) {
                UserInfoManager.email = it.getString("KEY_EMAIL")
            }
            if (it.containsKey("KEY_AUTH")) {
                UserInfoManager.auth = it.getBoolean("KEY_AUTH")
            }
            if (it.containsKey("KEY_SNAP_TERMS_AGREEMENT")) {
                UserInfoManager.snapTermsAgreement =
                    it.getBoolean("KEY_SNAP_TERMS_AGREEMENT")
            }
            if (it.containsKey("KEY_IS_PRIVATE_MARKETING_AGREE")) {
                UserInfoManager.privateMarketingAgree =
                    it.getBoolean("KEY_IS_PRIVATE_MARKETING_AGREE")
            }
            if (it.containsKey("KEY_IS_AD_AGREE")) {
                UserInfoManager.adAgree = it.getBoolean("KEY_IS_AD_AGREE")
            }
            if (it.containsKey("KEY_CUSTOMER_ID")) {
                UserInfoManager.customerId = it.getString("KEY_CUSTOMER_ID")
            }
            if (it.containsKey("KEY_GENDER")) {
                UserInfoManager.gender = it.getString("KEY_GENDER")
            }
            if (it.containsKey("KEY_AGE")) {
                UserInfoManager.age = it.getString("KEY_AGE")
            }
            if (it.containsKey("KEY_JOIN_DATE")) {
                UserInfoManager.joinDate = it.getString("KEY_JOIN_DATE")
            }
            if (it.containsKey("KEY_LAST_VISIT_DATE")) {
                UserInfoManager.lastVisitDate = it.getString("KEY_LAST_VISIT_DATE")
            }
            if (it.containsKey("KEY_BIRTH_DATE")) {
                UserInfoManager.birthDate = it.getString("KEY_BIRTH_DATE")
            }
            if (it.containsKey("KEY_MASKING_NAME")) {
                UserInfoManager.maskingName = it.getString("KEY_MASKING_NAME")
            }
        }
        with(intent) {
            if (hasExtra("KEY_NEED_SIGN_IN")) {
                // The intent extra overrides the constructor's needSignIn; without the extra, the
                // constructor value stays.
                needSignIn = getBooleanExtra("KEY_NEED_SIGN_IN", needSignIn)
            }
        }

        // The hold animation keeps the previous screen still while this one scales or slides in.
        if (!skipTransition) {
            if (useAltTransition) {
                applyEnterTransition(R.anim.scale_to_origin_size, R.anim.hold)
            } else {
                applyEnterTransition(R.anim.slide_right_to_origin, R.anim.hold)
            }
        }

        // Back press ends in forceLogout, which by default only dismisses loading, hides the
        // keyboard and finishes. Registered before the hooks run, so a back handler a screen adds
        // in them comes later and takes precedence.
        addBackKeyCallback(this) {
            forceLogout()
        }

        onPreCreateView()
        // When both are given, the layout takes precedence over composeContent.
        if (layoutId != -1) {
            viewDataBinding = DataBindingUtil.setContentView<B>(this, layoutId)
            // NOTE. DataBinding을 통해 viewModel을 설정
            viewDataBinding.setLifecycleOwner(this)
            // Reading viewModel here first resolves the lazy Koin lookup, then binds the result to
            // the layout's viewModel variable.
            viewDataBinding.setVariable(BR.viewModel, viewModel)
            // Evaluates the bindings immediately instead of on the next frame, so the first frame
            // already shows view-model values.
            viewDataBinding.executePendingBindings()

        } else if (composeContent != null) {
            setContent {

                composeContent.invoke(viewModel)
            }
        } else {
            // finish only schedules closing; observeData and the hooks below still run on this
            // instance.
            finish()
        }

        // Runs before the sign-in check, so observers are attached even while sign-in is pending.
        observeData()

        // The lifecycle hooks are deferred until signInLauncher reports back. SignInActivity is
        // started by class name with FLAG_ACTIVITY_CLEAR_TOP.
        if (needSignIn && !PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")) {
            val intent = Intent().setClassName(this, "com.syralor.soldout.ui.screen.login.signin.SignInActivity")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            signInLauncher.launch(intent)
        } else {
            onCreated()
            onDataReady()
            onResumeData()
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Dismisses a toast still on screen, then picks the closing animation using the same flags
     * that chose the entering one.
     */
    override fun finish() {
        toast?.dismiss()
        super.finish()

        if (!skipTransition) {
            if (useAltTransition) {
                applyExitTransition(R.anim.hold, R.anim.scale_to_gallery_item)
            } else {
                applyExitTransition(R.anim.hold, R.anim.slide_out_to_right)
            }
        }
    }

    /**
     * On API 34 and up this uses overrideActivityTransition with the close type; older versions
     * fall back to overridePendingTransition with the same resources.
     */
    fun applyExitTransition(enterAnim: Int, exitAnim: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim
            )
        } else {
            overridePendingTransition(enterAnim, exitAnim)
        }
    }

    /**
     * Uses the same version split as applyExitTransition, registered as the open transition.
     */
    fun applyEnterTransition(enterAnim: Int, exitAnim: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim
            )
        } else {
            overridePendingTransition(enterAnim, exitAnim)
        }
    }

    /**
     * cancel is called only on a dialog that is showing, and loadingDialog keeps its reference
     * afterwards.
     */
    open fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.cancel()
            }
        }
    }

    /**
     * Dismisses a dialog left showing, so its window is not left attached to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.takeIf {
            it.isShowing
        }?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Reports this activity to ScreenNameManager with no screen name each time it leaves the
        // foreground.
        trackScreen(this, null)
    }

    /**
     * Every key written here must match one read in onCreate. Null strings are stored too, so the
     * key is still present on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 비정상 종료시 클래스가 날아가는 경우 Activity가 destroy되는 시점에 클래스에 참조가능
        outState.putString("KEY_LOGIN_ID", UserInfoManager.loginId)
        outState.putString("KEY_NAME", UserInfoManager.name)
        outState.putString("KEY_NICKNAME", UserInfoManager.nickname)
        outState.putString("KEY_PHONE", UserInfoManager.phone)
        outState.putString("KEY_EMAIL", UserInfoManager.email)
        outState.putBoolean("KEY_AUTH", UserInfoManager.auth)
        outState.putBoolean("KEY_SNAP_TERMS_AGREEMENT", UserInfoManager.snapTermsAgreement)
        outState.putBoolean("KEY_IS_PRIVATE_MARKETING_AGREE", UserInfoManager.privateMarketingAgree)
        outState.putBoolean("KEY_IS_AD_AGREE", UserInfoManager.adAgree)
        outState.putString("KEY_CUSTOMER_ID", UserInfoManager.customerId)
        outState.putString("KEY_GENDER", UserInfoManager.gender)
        outState.putString("KEY_AGE", UserInfoManager.age)
        outState.putString("KEY_JOIN_DATE", UserInfoManager.joinDate)
        outState.putString("KEY_LAST_VISIT_DATE", UserInfoManager.lastVisitDate)
        outState.putString("KEY_BIRTH_DATE", UserInfoManager.birthDate)
        outState.putString("KEY_MASKING_NAME", UserInfoManager.maskingName)
        super.onSaveInstanceState(outState)
    }

    /*
    * 강제 로그아웃
    */
    open fun forceLogout() {
        // By default this only cleans up and closes the screen; it is open, so subclasses can add
        // to it.
        dismissLoading()
        hideKeyboardFromActivity()

        finish()
    }

    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentVisible(fragment, screenName)
    }

    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentHidden(fragment, screenName)
    }

    fun trackScreen(activity: Activity, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.trackActivityScreen(activity, screenName)
    }

    /**
     * replace removes the fragments already in the container. commitAllowingStateLoss lets this
     * run after state is saved, but the change can then be lost when the activity is restored.
     */
    fun addFragment(containerId: Int, fragment: BaseFragment<*, *>) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, null)
            .commitAllowingStateLoss()
    }

    fun showFragment(containerId: Int, targetFragment: BaseFragment<*, *>, fade: Boolean, tag: String?) {
        // A fragment already added under this tag is not added again.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return

        val transaction = supportFragmentManager.beginTransaction()

        // Sets the slide resources for enter, exit, pop enter and pop exit.
        if (fade) {
            transaction.setCustomAnimations(
                com.syralor.soldout.R.anim.slide_right_to_origin, com.syralor.soldout.R.anim.slide_out_to_right,
                com.syralor.soldout.R.anim.slide_right_to_origin, com.syralor.soldout.R.anim.slide_out_to_right
            )

        }
        // add keeps the fragments below in place, and the back-stack entry lets back remove this
        // one. commit throws if the state has already been saved.
        transaction.add(containerId, targetFragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun showPlainToast(txt: String) {
        Toast.makeText(this, txt, Toast.LENGTH_SHORT).show()
    }


    /**
     * Shows nothing on Compose screens, where viewDataBinding is never set. The toast is kept so
     * that finish can dismiss it.
     */
    fun showCustomToast(txt: String) {
        if (::viewDataBinding.isInitialized) {
            toast = CustomToast.create(
                viewDataBinding.root,
                txt
            ).centerLayout().apply {
                show()
            }
        }
    }


}
