package com.syralor.soldout.mypage

import android.app.Activity
import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.point.PointListActivity
import com.syralor.soldout.ui.screen.point.register.PointRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Points from their link: the balance, a keyword received on the register screen, the balance after it. */
@RunWith(RobolectricTestRunner::class)
class PointScreenTest : StandInTest() {

    @Test
    fun keywordPointsRaiseTheShownBalance() {
        signedIn()
        val list = open<PointListActivity>("msoldoutapp://point")
        waitFor("the balance") { texts(list).contains("3,500P") }

        pass()
        list.viewDataBinding.btnRegister.performClick()
        // The same intent object launches the register screen and later serves as the request key
        // in receiveResult, so it is kept in one value.
        val started = shadowOf(list).nextStartedActivity
        val register = launch<PointRegisterActivity>(started)
        register.viewDataBinding.customEditText.editText.setText("WELCOME2025")
        pass()
        register.viewDataBinding.submitButton.performClick()
        // The register screen must show the points-added text before its result code is checked.
        waitFor("the points received") { texts(register).contains(app.getString(R.string.pointregister_point_add_dialog_description)) }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

        // The data intent is null, so the list has to show the new balance without reading
        // anything from the returned intent.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null)
        waitFor("the new balance") { texts(list).contains("5,500P") }
    }
}
