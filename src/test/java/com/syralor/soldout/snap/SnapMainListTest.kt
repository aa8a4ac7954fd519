/*
 * Opens the snap feed link in a fresh Phone and exercises the grid, the expanded feed and the
 * register button through the AccountScreens helpers. feed clears CommonUtils.lastSyncTime, starts
 * the link and waits until a known snap's text shows in the grid. The member test taps that snap,
 * waits for the expanded mode at the tapped position, likes it and checks the like at the server,
 * then goes back to the grid and opens the register screen. The guest test opens the register
 * screen, which offers sign-in and leads to SignInActivity.
 */
package com.syralor.soldout.snap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.databinding.ItemSnapExpandBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.SnapExpandFragment
import com.syralor.soldout.ui.screen.snap.list.main.SnapMainListActivity
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.utils.CommonUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int

/** The snap feed opened by its link (snap): the grid of snaps, a snap opens the expanded feed at it, the register button. */
@RunWith(RobolectricTestRunner::class)
class SnapMainListTest : StandInTest() {

    private fun feed(phone: Phone): SnapMainListActivity {
        // This is a global, so it is reset before every start to keep a value left by an earlier
        // test from carrying over.
        CommonUtils.lastSyncTime = 0L
        val screen = phone.start("msoldoutapp://snap").waitFor(SnapMainListActivity::class.java)
        waitFor("the snaps in the grid") { texts(screen).contains("오늘의 착용 #트레일런 #러닝") }
        return screen
    }

    /**
     * Collects the text of every TextView in the tree, depth-first with parents before children;
     * views that are neither text nor groups contribute nothing.
     */
    private fun textsIn(view: View): List<String> =
        ((view as? TextView)?.text?.toString()?.let { listOf(it) } ?: emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsIn(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theGridOpensTheFeedAtTheTappedSnapWhereItIsLiked() {
        // Signed in before the feed opens, so the like is kept under customer 1.
        signedIn()
        val phone = Phone()
        val screen = feed(phone)

        tap(screen, "오늘의 착용 #트레일런 #러닝")
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SnapExpandFragment>().single().viewDataBinding.recyclerView
        // the feed opens at the tapped snap: the third newest, by 셀러
        val row = { list.findViewHolderForAdapterPosition(screen.sharedViewModel.selectedPosition)?.itemView }
        // All three conditions must hold together: the expanded mode is active, the selection sits
        // at position 2, and that bound row shows the seller text.
        waitFor("the feed at that snap") { screen.isModeActive(1) && screen.sharedViewModel.selectedPosition == 2 && row()?.let { "셀러" in textsIn(it) } == true }

        pass()
        // Both non-null assertions fail the test if the row is not bound or has no data binding.
        DataBindingUtil.getBinding<ItemSnapExpandBinding>(row()!!)!!.ivFavorite.performClick()
        // Expects a favorite row for customer 1 and snap 1.
        waitFor("the like kept at the stand-in") { server.state.table("snap_favorites").any { it.int("customer_id") == 1 && it.int("snap_id") == 1 } }

        // Back from the expanded feed returns to the grid inside the same activity instead of
        // closing it, which is why the wait is on mode 0.
        screen.onBackPressedDispatcher.onBackPressed()
        waitFor("the grid again") { screen.isModeActive(0) }
        tap(screen, app.getString(R.string.snap_register_title_regist))
        phone.waitFor(SnapRegisterActivity::class.java)
    }

    @Test
    fun theRegisterButtonAsksAGuestToSignIn() {
        val phone = Phone()
        val screen = feed(phone)

        tap(screen, app.getString(R.string.snap_register_title_regist))
        val form = phone.waitFor(SnapRegisterActivity::class.java)
        // A guest still reaches the register screen, but it shows the login action, which the test
        // taps.
        waitFor("the sign-in question") { texts(form).contains(app.getString(R.string.login)) }
        tap(form, app.getString(R.string.login))
        phone.waitFor(SignInActivity::class.java)
    }
}
