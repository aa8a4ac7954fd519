package com.syralor.soldout.mypage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.profile.ProfileActivity
import com.syralor.soldout.ui.screen.profile.nickname.NicknameChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit profile from its link: the nickname row opens the nickname screen; a checked new nickname is applied and shows. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : StandInTest() {

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** The texts the screen's input fields hold. */
    private fun fields(activity: Activity): List<String> = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    }

    @Test
    fun newNicknameCheckedAppliedAndShown() {
        signedIn()
        val profile = open<ProfileActivity>("msoldoutapp://profile")
        waitFor("the profile") { fields(profile).contains("테스터") }

        tap(profile, app.getString(R.string.common_text_nickname_title))
        val started = shadowOf(profile).nextStartedActivity
        assertEquals("테스터", started.getStringExtra("KEY_CURRENT_NICKNAME"))
        val screen = launch<NicknameChangeActivity>(started)

        type(screen, "새닉네임")
        tap(screen, app.getString(R.string.duplication_check))
        waitFor("the check's answer") { texts(screen).contains("사용 가능한 닉네임입니다.") }
        tap(screen, app.getString(R.string.apply))
        waitFor("the nickname applied") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        shadowOf(profile).receiveResult(started, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        waitFor("the new nickname") { fields(profile).contains("새닉네임") }
        assertTrue(!fields(profile).contains("테스터"))
    }
}
