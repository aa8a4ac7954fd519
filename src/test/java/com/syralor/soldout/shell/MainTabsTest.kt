/*
 * Each test starts a Phone and waits for MainActivity. It then either taps bottom navigation items
 * through tap() or presses back, and checks which page is visible, which tab is selected, and
 * which activity or intent follows. A signed-in member comes from signIn() before the phone
 * starts. The review test also seeds preferences and gives the shadow package manager a store
 * activity before launch.
 */
package com.syralor.soldout.shell

import android.app.Application
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ItemBottomNavigationBinding
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.category.CategoryFragment
import com.syralor.soldout.ui.screen.main.favorite.FavoriteFragment
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.main.mypage.MyPageFragment
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's bottom tabs: each tab shows its page in the container (trade and used goods share the
 * category page), a guest's tap on favourites asks for sign-in instead, and back offers the review prompt.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * blockingFirst waits for the login response, so the saved session exists before any Phone
     * starts.
     */
    private fun signIn() = ResultCodeManager.saveLoginInfo(app, ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst())

    /** The page shown in the tab container. */
    private fun MainActivity.page() = supportFragmentManager.fragments.singleOrNull { it.isVisible && it !is DialogFragment }

    /**
     * Every tap runs MainLooper.pass() first, then clicks the item's root view.
     */
    private fun MainActivity.tap(item: ItemBottomNavigationBinding) {
        MainLooper.pass()
        item.root.performClick()
    }


    @Test
    fun theFiveTabsEachShowTheirPage() {
        signIn()
        val phone = Phone().start()
        val main = phone.waitFor(MainActivity::class.java)
        // After launch the home page is shown.
        assertTrue(main.page() is HomeFragment)

        // The order starts on favourites, so the first tap changes the page. Fifth and fourth both
        // map to CategoryFragment, so at the fourth-tab step the page check passes at once, and
        // only the selection check proves that the tap worked.
        val tabs = listOf(
            main.binding.navItemFirst to FavoriteFragment::class.java,
            main.binding.navItemThird to MyPageFragment::class.java,
            main.binding.navItemFifth to CategoryFragment::class.java,
            main.binding.navItemFourth to CategoryFragment::class.java,
            main.binding.navItemSecond to HomeFragment::class.java,
        )
        for ((item, page) in tabs) {
            main.tap(item)
            // Waits up to 8 s until the expected page is visible and this item is selected.
            MainLooper.runUntil("${page.simpleName} shown for ${item.label.text}", 8_000) { page.isInstance(main.page()) && item.root.isSelected }
            // After each tap, exactly one of the five items is selected.
            assertEquals(1, listOf(main.binding.navItemFirst, main.binding.navItemSecond, main.binding.navItemThird, main.binding.navItemFourth, main.binding.navItemFifth).count { it.root.isSelected })
        }
        // After all taps only one CategoryFragment instance exists, so the two category tabs reuse
        // it.
        assertEquals("trade and used goods share one category page", 1, main.supportFragmentManager.fragments.count { it is CategoryFragment })
    }

    @Test
    fun aGuestTappingFavouritesIsAskedToSignInAndStaysOnHome() {
        val phone = Phone().start()
        val main = phone.waitFor(MainActivity::class.java)
        // Dismisses every dialog fragment left from launch (a guest's first run opens the join
        // banner) before tapping.
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }

        main.tap(main.binding.navItemFirst)

        phone.waitFor(SignInActivity::class.java)
        // The selection stays on the home item (navItemSecond) instead of moving to favourites.
        assertTrue(main.binding.navItemSecond.root.isSelected)
        assertTrue(main.page() is HomeFragment)
    }

    @Test
    fun backOffersTheReviewPromptWhoseGoodAnswerOpensTheStorePage() {
        signIn()
        // the prompt was shown once, six months ago: the next back press offers it again
        PreferenceUtils.putIntPreference(app, "REVIEW_POPUP_COUNT", 1)
        // 180 days is 180 × 24 × 3600 × 1000 = 15,552,000,000 ms. The L makes the product a Long,
        // because as an Int it would overflow past 2,147,483,647.
        PreferenceUtils.putLongPreference(app, "LAST_REVIEW_POPUP_DATE", System.currentTimeMillis() - 180L * 24 * 3600 * 1000)
        // the phone has the store app
        val store = ComponentName("com.android.vending", "com.android.vending.Store")
        // Registers a store activity with a VIEW/https filter so that the app's store intent
        // resolves on this phone.
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val main = Phone().start().waitFor(MainActivity::class.java)

        // Back goes through the dispatcher, the same path a system back press takes.
        main.onBackPressedDispatcher.onBackPressed()
        MainLooper.idleUntil(what = "the review prompt") { main.supportFragmentManager.findFragmentByTag("mainReviewMainPopup")?.isVisible == true }
        // Showing the prompt raised the stored count from 1 to 2.
        assertEquals(2, PreferenceUtils.getIntPreference(app, "REVIEW_POPUP_COUNT"))
        MainLooper.pass()
        (main.supportFragmentManager.findFragmentByTag("mainReviewMainPopup") as com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheet).binding.confirmButton.performClick()

        MainLooper.idleUntil(what = "the second step") { main.supportFragmentManager.findFragmentByTag("mainReviewSubPopup")?.isVisible == true }
        MainLooper.pass()
        (main.supportFragmentManager.findFragmentByTag("mainReviewSubPopup") as com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheet).binding.confirmButton.performClick()
        // peekNextStartedActivity waits for the VIEW intent without removing it; the next line
        // removes it and checks that it targets the store package.
        MainLooper.idleUntil(what = "the store page") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("com.android.vending", shadowOf(app).nextStartedActivity.`package`)
        assertTrue(PreferenceUtils.getBooleanPreference(app, "IS_REVIEW_WRITTEN"))
        // The back press did not close the main screen, because the prompt handled it.
        assertTrue(!main.isFinishing)
    }
}
