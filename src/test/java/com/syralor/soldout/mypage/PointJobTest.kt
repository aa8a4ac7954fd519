package com.syralor.soldout.mypage

import android.app.Activity
import com.syralor.soldout.R
import com.syralor.soldout.mypage.MyPageTestSupport.clickInDialog
import com.syralor.soldout.mypage.MyPageTestSupport.context
import com.syralor.soldout.mypage.MyPageTestSupport.dialog
import com.syralor.soldout.mypage.MyPageTestSupport.follow
import com.syralor.soldout.mypage.MyPageTestSupport.launch
import com.syralor.soldout.mypage.MyPageTestSupport.signIn
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.point.PointListActivity
import com.syralor.soldout.ui.screen.point.register.PointRegisterActivity
import com.syralor.soldout.utils.DeepLinkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Points: the balance and history, then points received by keyword raise the balance. */
@RunWith(RobolectricTestRunner::class)
class PointJobTest : StandInTest() {

    private fun openPoints(): PointListActivity {
        signIn()
        val list = launch<PointListActivity>(DeepLinkManager.resolve(context, "msoldoutapp://point")!!)
        MainLooper.idleUntil(what = "the balance") { list.viewDataBinding.tvPoint.text.toString() == "3,500P" }
        return list
    }

    private fun register(list: PointListActivity, keyword: String): PointRegisterActivity {
        list.viewDataBinding.btnRegister.performClick()
        val register = follow<PointRegisterActivity>(list)
        register.viewDataBinding.customEditText.editText.setText(keyword)
        MainLooper.idleUntil(what = "submit enabled") { register.viewDataBinding.submitButton.isEnabled }
        register.viewDataBinding.submitButton.performClick()
        return register
    }

    @Test
    fun keywordPointsRaiseTheBalance() {
        val list = openPoints()
        MainLooper.idleUntil(what = "the history") { (list.adapter?.itemCount ?: 0) == 3 }

        val register = register(list, "WELCOME2025")
        clickInDialog(dialog(register), context.getString(R.string.each_ok))
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertEquals(true, register.isFinishing)

        val started = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
        MainLooper.idleUntil(what = "the new balance") { list.viewDataBinding.tvPoint.text.toString() == "5,500P" }
        MainLooper.idleUntil(what = "the new history row") { (list.adapter?.itemCount ?: 0) == 4 }
    }

    @Test
    fun aUsedKeywordShowsTheServersMessageInline() {
        val list = openPoints()
        clickInDialog(dialog(register(list, "WELCOME2025")), context.getString(R.string.each_ok))

        val again = register(list, "welcome2025")
        MainLooper.idleUntil(what = "the inline error") { !again.viewModel.errorMessage.value.isNullOrEmpty() }
        assertEquals("이미 포인트를 받은 키워드입니다.", again.viewDataBinding.customEditText.errorView.text.toString())
        assertFalse(again.isFinishing)
    }
}
