package com.syralor.soldout.mypage

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.MarketImageUploadViewModel.UploadFolderType
import com.syralor.soldout.ui.base.compose.ComposeUiState
import com.syralor.soldout.ui.screen.profile.ProfileViewModel
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionType
import com.syralor.soldout.ui.screen.profile.snslink.SnsLinkChangeViewModel
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Editing the public profile through its view models and the app's API client, against the stand-in backend:
 * a photo uploaded, set and deleted; an SNS link set.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        // Blocks on the first emission; jwt!! throws if the answer has no token.
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
    }

    /** A fresh profile view model after its fetch. */
    private fun loaded(): ProfileViewModel = ProfileViewModel(app).also { vm ->
        vm.fetchData()
        // Waits until the fetch has finished with uiState set to Success.
        MainLooper.idleUntil(what = "the profile") { vm.uiState.value == ComposeUiState.Success }
    }

    @Test
    fun profilePhotoUploadedSetThenDeleted() {
        signIn()
        val vm = loaded()
        assertEquals("테스터", vm.profileData.value.nickname)
        // The member starts with no profile photo.
        assertEquals("", vm.profileData.value.profileImageUrl)

        // The file holds only three bytes; the later check relies on its generated name, not on
        // its content.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        vm.requestUploadImageList(arrayListOf(Uri.fromFile(photo)), UploadFolderType.UPLOAD_FROM_PROFILE)
        MainLooper.idleUntil(what = "the new photo") { vm.profileData.value.profileImageUrl.isNotEmpty() }
        assertTrue(vm.profileData.value.profileImageUrl.contains("upload/market/profile/"))
        assertTrue(loaded().profileData.value.profileImageUrl.endsWith(photo.name))
        // Uploading the profile photo leaves the background empty.
        assertEquals("", loaded().profileData.value.profileBackgroundImageUrl)

        vm.requestDeleteProfileImage()
        MainLooper.idleUntil(what = "the deleted photo") { vm.profileData.value.profileImageUrl.isEmpty() }
        assertEquals("", loaded().profileData.value.profileImageUrl)
    }

    @Test
    fun snsLinkSetShowsOnTheProfile() {
        signIn()
        val sns = SnsLinkChangeViewModel(app)
        sns.requestRegisterLink("https://sns.example/tester")
        // The save counts as done when the SNS view model's state turns Success.
        MainLooper.idleUntil(what = "the link saved") { sns.uiStateFlow.value == ComposeUiState.Success }
        // Exactly one description row of type Sns is expected on the reloaded profile.
        val row = loaded().profileData.value.descriptions.single { it.type == ProfileDescriptionType.Sns }
        assertEquals("https://sns.example/tester", row.content)
    }
}
