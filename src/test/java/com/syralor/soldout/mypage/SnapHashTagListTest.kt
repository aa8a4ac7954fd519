package com.syralor.soldout.mypage

import android.content.Intent
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.databinding.ItemSnapHashtagListBinding
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A hashtag's snaps, opened the way a snap's tag opens them (KEY_SNAP_LIST_TAG), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SnapHashTagListTest : StandInTest() {

    private fun open(tag: String): SnapHashTagListActivity {
        // Set before every launch, including the second open in the like test.
        CommonUtils.lastSyncTime = 0L
        return launch(Intent(app, SnapHashTagListActivity::class.java).putExtra("KEY_SNAP_LIST_TAG", tag))
    }

    private fun row(screen: SnapHashTagListActivity, position: Int): ItemSnapHashtagListBinding {
        pass()
        // Both !! throw if the row at that position is not laid out or has no binding.
        return androidx.databinding.DataBindingUtil.getBinding(screen.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    @Test
    fun aTagShowsItsSnapsAndALikeIsCounted() {
        signedIn()
        val screen = open("러닝")
        waitFor("the tag's snap") { texts(screen).contains("셀러") }
        // Only the snap carrying this tag shows; the other member's snap does not.
        assertFalse(texts(screen).contains("바이어"))
        // The toolbar title is the tag with a leading #.
        assertEquals("#러닝", screen.binding.toolbar.titleView.text.toString())

        // The expected count is the shown count plus one, read before the tap; for example, 4
        // becomes "5".
        val liked = (row(screen, 0).favoriteCountText.text.toString().toInt() + 1).toString()
        row(screen, 0).lottieAnimationView.performClick()
        waitFor("the like counted on the row") { row(screen, 0).favoriteCountText.text.toString() == liked }
        val again = open("러닝")
        waitFor("the like kept at the stand-in") { texts(again).contains("셀러") && row(again, 0).favoriteCountText.text.toString() == liked }
    }

    @Test
    fun aLikeWhileSignedOutOpensSignIn() {
        val screen = open("러닝")
        waitFor("the tag's snap") { texts(screen).contains("셀러") }
        row(screen, 0).lottieAnimationView.performClick()
        pass()
        // With no signed-in member, the like tap starts SignInActivity.
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
