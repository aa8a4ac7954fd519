package com.syralor.soldout.mypage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.snap.list.single.SnapSingleViewModel
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One snap through the single-snap view model and the app's API client, against the stand-in backend: like and
 * unlike, block the author, delete one's own snap (another's is refused with the server's message).
 */
@RunWith(RobolectricTestRunner::class)
class SnapSingleJobsTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
    }

    /**
     * The id must be set before requestInfo, which loads the snap it names.
     */
    private fun opened(id: String): SnapSingleViewModel = SnapSingleViewModel(app).also { vm ->
        vm.selectedSnapId = id
        var loaded = false
        // Any emission counts as loaded; the observer is never removed.
        vm.infoLoaded.observeForever { loaded = true }
        vm.requestInfo()
        MainLooper.idleUntil(what = "snap $id") { loaded }
    }

    @Test
    fun likedThenUnliked() {
        signIn()
        val vm = opened("sn0001")
        // The count before the like is taken as the baseline; the snap starts not liked
        // (favoriteYn "N").
        val before = vm.itemData.value!!.data!!.favoriteCount
        assertEquals("N", vm.itemData.value!!.data!!.favoriteYn)

        // changed counts favoriteChanged emissions: 1 after the like and 2 after the unlike.
        var changed = 0
        vm.favoriteChanged.observeForever { changed++ }
        vm.setFavorite()
        MainLooper.idleUntil(what = "the like") { changed == 1 }
        // A fresh load must show the like stored: favoriteYn "Y" and the count one higher.
        opened("sn0001").itemData.value!!.data!!.let {
            assertEquals("Y", it.favoriteYn)
            assertEquals(before + 1, it.favoriteCount)
        }

        vm.deleteFavorite()
        MainLooper.idleUntil(what = "the unlike") { changed == 2 }
        // After the unlike, a reload shows the count back at the baseline.
        assertEquals(before, opened("sn0001").itemData.value!!.data!!.favoriteCount)
    }

    @Test
    fun authorBlockedAndOwnSnapDeleted() {
        signIn()
        val other = opened("sn0002")
        var blocked: String? = null
        other.blockMessage.observeForever { blocked = it }
        other.requestUserBlock()
        MainLooper.idleUntil(what = "the block") { blocked != null }
        // The block message names the other member and says their snaps will no longer show.
        assertEquals("바이어님을 차단했습니다. 더 이상 이 사용자의 스냅이 보이지 않습니다.", blocked)

        var refused: androidx.core.util.Pair<Int?, ErrorData?>? = null
        other.errorEvent.observeForever { refused = it }
        // Deleting another member's snap is refused; the error arrives as an errorEvent pair whose
        // second part carries the server's message.
        other.requestDelete()
        MainLooper.idleUntil(what = "the refused delete") { refused != null }
        assertEquals("본인이 작성한 스냅만 삭제할 수 있습니다.", refused!!.second?.msg)

        // sn0003 is the signed-in member's own snap, so this delete succeeds.
        val mine = opened("sn0003")
        var deleted: String? = null
        mine.deleteMessage.observeForever { deleted = it }
        mine.requestDelete()
        MainLooper.idleUntil(what = "the delete") { deleted != null }
        assertEquals("스냅이 삭제되었습니다.", deleted)
    }
}
