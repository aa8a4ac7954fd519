package com.syralor.soldout.mypage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the my-page area's tests. */
object MyPageTestSupport {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Signs in through the login route and keeps the token the way the app does (ResultCodeManager.saveLoginInfo). */
    fun signIn(loginId: String = "tester", password: String = "password1!") {
        val response = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody(loginId, password)).blockingFirst()
        check(response.code == 200) { "sign-in failed: ${response.errorData?.msg}" }
        ResultCodeManager.saveLoginInfo(context, response)
    }

    /** Starts [intent]'s activity (resumed). */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A {
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next activity [from] started (for a result or not), started itself. */
    fun <A : Activity> follow(from: Activity): A {
        val shadow = shadowOf(from)
        val started = shadow.peekNextStartedActivityForResult()?.intent ?: shadow.peekNextStartedActivity()
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        return launch(started)
    }

    /** Every TextView under [root] showing [text]. */
    fun findText(root: View, text: CharSequence): List<TextView> {
        val found = ArrayList<TextView>()
        fun walk(v: View) {
            if (v is TextView && v.text?.toString() == text.toString()) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The dialog fragment [activity] shows, once it is up. */
    fun dialog(activity: AppCompatActivity): DialogFragment {
        MainLooper.idleUntil(what = "a dialog") {
            activity.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }
        }
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
    }

    /** Clicks the view of [dialog] that shows [text]. */
    fun clickInDialog(dialog: DialogFragment, text: CharSequence) {
        val view = findText(dialog.requireView(), text).firstOrNull() ?: throw AssertionError("no '$text' in the dialog")
        (view.parent as? View)?.takeIf { !view.hasOnClickListeners() && it.hasOnClickListeners() }?.performClick() ?: view.performClick()
        MainLooper.idleUntil { true }
    }
}
