package com.syralor.soldout.shell

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.modal.join.MainJoinBannerPopup
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.ui.screen.main.modal.push.MainPush30DaysSheet
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.int

/**
 * What the main screen shows over itself at launch, from the splash's hand-over: a guest's first run gets the
 * join banner, then the popup banners (a banner opens its link); a member whose marketing push is on is asked
 * again for the marketing consent after 30 days, and the answer is saved on the server (then, with the phone's
 * notifications off, the sheet that opens the phone's notification settings).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchModalsTest : StandInTest() {

    /**
     * Calls ApplicationProvider on each access, so it always returns the Application of the test
     * that is running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Returns null unless the tagged fragment is a DialogFragment whose dialog is actually
     * showing, so polling for non-null waits for display, not just for the fragment being added.
     */
    private fun MainActivity.shown(tag: String): DialogFragment? =
        (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }

    @Test
    fun aGuestsFirstRunShowsTheJoinBannerThenThePopupBannerWhoseTapOpensItsLink() {
        val phone = Phone().start()
        val main = phone.waitFor(MainActivity::class.java)
        // single() fails the test if the join banner is missing or was added more than once.
        val join = main.supportFragmentManager.fragments.filterIsInstance<MainJoinBannerPopup>().single()
        // Searches the dialog's decor view again on every call; it returns null while the dialog
        // or its window does not exist yet.
        fun close() = join.dialog?.window?.decorView?.findText("닫기")
        MainLooper.idleUntil(10_000, "the join banner's buttons (shown once its image loads)") { close()?.isShown == true }
        // The filter keeps only the two button labels, so this checks that both are visible and
        // that 닫기 comes before 회원가입 in the top-to-bottom order of visibleTexts.
        assertEquals(listOf("닫기", "회원가입"), Phone.visibleTexts(main).filter { it == "닫기" || it == "회원가입" })

        MainLooper.pass()
        close()!!.performClick() // no link
        MainLooper.idleUntil(what = "the popup banners") { main.shown("MainBannersSheet") != null }
        // By the time the popup banners show, the first-run flag has been stored.
        assertTrue(PreferenceUtils.getBooleanPreference(app, "IS_DEVICE_ALREADY_LAUNCHED"))

        // the banner's tap opens its link (the coupon list, a member's page: a guest signs in first)
        val sheet = main.shown("MainBannersSheet")!!
        // The sheet's content is Compose, reached through the first RootForTest found depth first
        // under its decor view.
        val root = sheet.dialog!!.window!!.decorView.findCompose()!!
        // Waits up to 5 s until at least one clickable semantics node exists.
        MainLooper.runUntil("the banner composed", 5_000) { root.semanticsOwner.unmergedRootSemanticsNode.clickables().isNotEmpty() }
        // Calls the OnClick action of the first clickable node in tree order directly, with no
        // touch event; action!! fails if the action carries no lambda.
        root.semanticsOwner.unmergedRootSemanticsNode.clickables().first().config[SemanticsActions.OnClick].action!!.invoke()
        // The banner's link needs a member, so a guest lands on sign-in.
        phone.waitFor(SignInActivity::class.java)
    }

    @Test
    fun aMemberAskedAgainAfter30DaysAgreesAndTheConsentIsSaved() {
        val tester = server.state.table("customers").first { it.int("id") == 1 }
        tester.addProperty("is_push_marketing", 1)
        ResultCodeManager.saveLoginInfo(app, ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst())

        val main = Phone().start().waitFor(MainActivity::class.java)
        MainLooper.idleUntil(what = "the 30-day consent sheet") { main.shown("mainPush30daysSheet") != null }
        // the phone's notifications for the app are off
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        MainLooper.pass()
        (main.shown("mainPush30daysSheet") as MainPush30DaysSheet).binding.confirmButton.performClick()

        // Polls the row fetched above, so the check passes once the server writes the consent into
        // that same row object.
        MainLooper.idleUntil(what = "the consent saved") { tester.int("is_privacy_marketing_agree") == 1 }
        // This second sheet appears only because notifications were turned off before the confirm
        // tap.
        MainLooper.idleUntil(what = "the notification settings sheet") { main.shown("mainOSNotificationSettingSheet") != null }
        MainLooper.pass()
        (main.shown("mainOSNotificationSettingSheet") as MainOSNotificationSettingSheet).binding.confirmButton.performClick()
        // nextStartedActivity removes and returns the intent the app started, as recorded by the
        // shadow application.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given text,
     * or null.
     */
    private fun View.findText(text: String): View? = when {
        this is android.widget.TextView && this.text?.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    /**
     * Returns the first Compose root found depth first, or null if the window has none.
     */
    private fun View.findCompose(): RootForTest? = when {
        this is RootForTest -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findCompose() }
        else -> null
    }

    /**
     * Lists, in pre-order over the unmerged tree, every node with an OnClick action, the node
     * itself before its children.
     */
    private fun SemanticsNode.clickables(): List<SemanticsNode> =
        (if (config.getOrNull(SemanticsActions.OnClick) != null) listOf(this) else emptyList()) + children.flatMap { it.clickables() }
}
