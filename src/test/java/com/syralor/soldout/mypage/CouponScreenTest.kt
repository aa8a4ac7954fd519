/*
 * Drives the coupon box and the register screen through the shared account-screen helpers, from
 * the coupon link through a code registration and back to the box. The box is opened first. The
 * register screen is launched from the intent the box's title tap started, and later the box is
 * handed RESULT_OK for that same intent so it reloads. pass() is called before each performClick.
 */
package com.syralor.soldout.mypage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.coupon.register.CouponRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Coupons from their link: the box with its recommendations, a code registered on the register screen (an empty one refused), the box after it, with the register screen's notice rows. */
@RunWith(RobolectricTestRunner::class)
class CouponScreenTest : StandInTest() {

    /**
     * Depth-first search for the first EditText, checking the view itself first; it is used to
     * reach the input field inside searchView.
     */
    private fun editText(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    @Test
    fun aRegisteredCodeIsListedInTheBox() {
        signedIn()
        val box = open<CouponListActivity>("msoldoutapp://coupon")
        waitFor("the coupon box") { texts(box).contains("신규 회원 수수료 할인") }
        // under the coupons, the recommendations: the sneakers like the one the member viewed last
        waitFor("the recommendations") { texts(box).contains("케스트럴 코트 로우 포레스트") }
        // Before registration, the box must not list the discount that the code will add.
        assertFalse(texts(box).contains("5,000원 할인"))

        pass()
        // The toolbar title opens the register screen; its intent is kept so that the result can
        // be delivered for it later.
        box.viewDataBinding.toolbarBinding.titleView.performClick()
        val started = shadowOf(box).nextStartedActivity
        val register = launch<CouponRegisterActivity>(started)
        // the stand-in's notice: its title, then each of its lines
        waitFor("the notice rows") {
            texts(register).containsAll(listOf("쿠폰 등록 안내", "쿠폰 코드는 대소문자를 구분하지 않습니다.", "쿠폰은 계정당 한 번만 등록할 수 있습니다.",
                "사용 기간이 지난 쿠폰은 등록할 수 없습니다."))
        }

        pass()
        // btnClear is the submit action; with no code entered, it shows the message_insert_coupon
        // prompt instead of registering.
        register.viewDataBinding.btnClear.performClick()
        waitFor("the empty code's prompt") { texts(register).contains(app.getString(R.string.message_insert_coupon)) }
        // Dismisses the prompt with its confirm button so that the code can be typed.
        tap(register, app.getString(R.string.confirm))

        editText(register.viewDataBinding.searchView)!!.setText("SAVE5000")
        pass()
        register.viewDataBinding.btnClear.performClick()
        waitFor("the registered coupon") { texts(register).contains("5,000원 할인 쿠폰이 등록되었습니다.") }
        // After a successful registration, the register screen sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

        // The result is delivered to the box by hand for the kept intent, and that delivery is
        // what the box's reload is waited on after.
        shadowOf(box).receiveResult(started, Activity.RESULT_OK, null)
        waitFor("the new coupon in the box") { texts(box).contains("5,000원 할인") }
    }
}
