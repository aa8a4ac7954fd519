package com.syralor.soldout.shell

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.review.ReviewActivity
import com.syralor.soldout.ui.screen.review.main.ReviewMainFragment
import com.syralor.soldout.ui.screen.review.sub.ReviewSubFragment
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app review screen from its link: the main sheet asks how the app does, its answer leads (through the
 * screen's navigation graph) to the sub sheet, whose button opens the store page (a good answer) or, for a
 * member, fetches the member's info from the server for the feedback mail (any other answer).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewScreenTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun phoneHas(component: ComponentName, filter: IntentFilter) {
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, filter)
    }

    /** Opens the review link, answers the main sheet with [good] and returns the sub sheet once it shows. */
    private fun answer(good: Boolean): Pair<ReviewActivity, ReviewSubFragment> {
        val review = Phone().start("msoldoutapp://review").waitFor(ReviewActivity::class.java)
        fun shown() = review.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull()
        MainLooper.runUntil("the main sheet", 5_000, { shown() }) { (shown() as? ReviewMainFragment)?.isResumed == true }
        val main = shown() as ReviewMainFragment
        MainLooper.pass()
        (if (good) main.binding.firstButton else main.binding.secondButton).performClick()
        MainLooper.runUntil("the sub sheet", 5_000, { shown() }) { (shown() as? ReviewSubFragment)?.isResumed == true }
        return review to shown() as ReviewSubFragment
    }

    @Test
    fun aGoodAnswerLeadsToTheStorePage() {
        phoneHas(ComponentName("com.android.vending", "com.android.vending.Store"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val (review, sub) = answer(good = true)
        assertEquals(true, sub.viewModel.fineBtnSelected.value)

        MainLooper.pass()
        sub.binding.secondButton.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        assertTrue(PreferenceUtils.getBooleanPreference(app, "IS_REVIEW_WRITTEN"))
        MainLooper.runUntil("the screen to close", 5_000) { review.isFinishing }
    }

    @Test
    fun anotherAnswerFromAMemberSendsFeedbackWithTheMembersIdFromTheServer() {
        ResultCodeManager.saveLoginInfo(app, ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst())
        phoneHas(ComponentName("com.example.mail", "com.example.mail.Compose"),
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val (review, sub) = answer(good = false)

        MainLooper.pass()
        sub.binding.secondButton.performClick()
        MainLooper.runUntil("the feedback mail", 5_000) { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_SENDTO }
        val mail = shadowOf(app).nextStartedActivity
        // the server's customer id of the member (its login id)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("아이디: tester"))
        MainLooper.runUntil("the screen to close", 5_000) { review.isFinishing }
    }
}
