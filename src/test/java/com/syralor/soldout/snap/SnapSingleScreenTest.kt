package com.syralor.soldout.snap

import android.app.Activity
import android.text.Spanned
import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import android.text.style.ClickableSpan
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.waitFor
import com.google.gson.JsonParser
import com.syralor.soldout.testsupport.StandInTest
import standin.server.State
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import com.syralor.soldout.ui.screen.snap.list.single.SnapSingleActivity
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.ui.screen.report.ReportActivity
import com.syralor.soldout.ui.screen.report.ReportListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** One snap opened by its link (snap_detail/id=): shown, liked and unliked, a hashtag opens the tag's list; from the options sheet the author blocked, another's snap reported. */
@RunWith(RobolectricTestRunner::class)
class SnapSingleScreenTest : StandInTest() {

    /**
     * Each call starts a new SnapSingleActivity; a non-empty author name is the test's sign that
     * the snap's data has arrived and been bound.
     */
    private fun opened(id: String): SnapSingleActivity =
        open<SnapSingleActivity>("msoldoutapp://snap_detail/id=$id").also { screen ->
            waitFor("snap $id shown") { screen.binding.layoutSnapItem.tvUserName.text.isNotEmpty() }
        }

    /**
     * The count is compared as text; the caller at 48 parses it and so expects plain digits.
     */
    private fun likes(screen: SnapSingleActivity) = screen.binding.layoutSnapItem.tvFavoriteCount.text.toString()

    @Test
    fun aSnapIsShownLikedUnlikedAndItsTagOpensTheTagList() {
        signedIn()
        val screen = opened("sn0001")
        val item = screen.binding.layoutSnapItem
        assertEquals("셀러", item.tvUserName.text.toString())
        // With before = 3, the like must show "4" and the unlike "3" again.
        val before = likes(screen).toInt()

        item.ivFavorite.performClick()
        waitFor("the like counted") { likes(screen) == "${before + 1}" }
        pass()
        waitFor("the like kept at the stand-in") { likes(opened("sn0001")) == "${before + 1}" }

        pass()
        // `item` still belongs to the first screen, so the unlike is tapped there, not on the
        // reopened one.
        item.ivFavorite.performClick()
        waitFor("the unlike counted") { likes(screen) == "$before" }
        pass()
        waitFor("the unlike kept at the stand-in") { likes(opened("sn0001")) == "$before" }

        // a hashtag in the text: the snap's tags are matched with \p{Alnum}, which is Unicode on Android but ASCII on
        // the test JVM, so this snap (kept at the stand-in for the test) has an ASCII tag
        server.state.insert("snaps", JsonParser.parseString(
            """{"id_str":"sn0100","source_type":"snap","customer_id":2,"contents":"주말 코디 #ootd","images":["img/snaps/1.png"],
               "tags":["ootd"],"item_ids":[1],"view_count":0,"deleted":0,"created_at":"${State.format(State.now())}"}""").asJsonObject)
        // The tagged snap is inserted only after the like checks, so those checks never see it.
        val tagged = opened("sn0100")
        val title = tagged.binding.layoutSnapItem.tvExpandTitle
        val text = title.text as Spanned
        val start = text.toString().indexOf("#ootd")
        // The span is looked up over the first character of "#ootd"; single() fails if no
        // clickable span, or more than one, covers that character. onClick is called directly
        // instead of simulating a touch.
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(title)
        pass()
        // Robolectric records started intents instead of starting them; this takes the latest one.
        val next = shadowOf(tagged).nextStartedActivity
        assertEquals(SnapHashTagListActivity::class.java.name, next.component?.className)
        // The tag is passed with its leading '#'.
        assertEquals("#ootd", next.getStringExtra("KEY_SNAP_LIST_TAG"))
    }

    @Test
    fun theAuthorIsBlockedFromTheOptionsSheet() {
        signedIn()
        val screen = opened("sn0002")
        screen.binding.layoutSnapItem.itemContent.performClick()
        // The block entry is what this test waits for before tapping, to know the options sheet is
        // showing.
        waitFor("the options of another's snap") { texts(screen).contains(app.getString(R.string.txt_block)) }
        tap(screen, app.getString(R.string.txt_block))
        waitFor("the block question") { texts(screen).contains(app.getString(R.string.m_confirm_1)) }
        tap(screen, app.getString(R.string.m_confirm_1))
        // The block counts as kept once snap_blocks holds a row whose blocked_id is 3.
        waitFor("the block kept at the stand-in") { server.state.table("snap_blocks").any { it.get("blocked_id").asInt == 3 } }
        waitFor("the server's message") { ShadowToast.getTextOfLatestToast() == "바이어님을 차단했습니다. 더 이상 이 사용자의 스냅이 보이지 않습니다." }
        // After a confirmed block, the screen ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun anothersSnapIsReportedFromTheOptionsSheet() {
        signedIn()
        val screen = opened("sn0002")
        screen.binding.layoutSnapItem.itemContent.performClick()
        waitFor("the options of another's snap") { texts(screen).contains(app.getString(R.string.txt_report)) }
        tap(screen, app.getString(R.string.txt_report))
        // The report screen is launched by hand from the recorded intent, since Robolectric does
        // not start it.
        val report = launch<ReportActivity>(shadowOf(screen).nextStartedActivity)
        val reasons = report.supportFragmentManager.fragments.filterIsInstance<ReportListFragment>().first().viewDataBinding.recyclerView
        // Waits until the third reason's row is laid out; before that the holder is null and the
        // click at 102 would fail.
        waitFor("the reasons") { reasons.findViewHolderForAdapterPosition(2) != null }
        pass()
        reasons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The submit button is enabled only once a reason is chosen, and the test waits for that
        // before tapping.
        waitFor("the submit button") { report.viewDataBinding.submitButton.isEnabled }
        pass()
        report.viewDataBinding.submitButton.performClick()
        waitFor("the report kept") { server.state.table("snap_reports").any { it.get("snap_id").asInt == 2 } }
        waitFor("the sheet to close") { com.syralor.soldout.settings.SettingsTestSupport.endAnimations(report); report.isFinishing }
    }

    @Test
    fun aLikeWhileSignedOutOpensSignInAndCountsNothing() {
        // Nobody is signed in here, because the reset before each test clears the in-memory member
        // data.
        val screen = opened("sn0001")
        val before = likes(screen)
        screen.binding.layoutSnapItem.ivFavorite.performClick()
        pass()
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        // The count text must be exactly as it was before the tap.
        assertEquals(before, likes(screen))
    }
}
