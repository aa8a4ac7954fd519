/*
 * Checks the my-page features in two ways. Some tests drive view models such as MyPageViewModel,
 * PointListViewModel and the coupon view models directly and observe their LiveData. Others launch
 * MainActivity on the mypage tab through Phone or TradeApp and press rows in MyPageFragment's
 * list. Deep links are both resolved with DeepLinkManager and started. Where the server needs a
 * member, sign-in comes first, and the point and coupon checks compare balances and lists before
 * and after a second, refused use of the same keyword or code.
 */
package com.syralor.soldout.mypage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.api.common.PointApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.coupon.items.CouponListViewModel
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListItemData
import com.syralor.soldout.ui.screen.coupon.register.CouponRegisterViewModel
import com.syralor.soldout.ui.screen.main.mypage.MyPageViewModel
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryBuyData
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData
import com.syralor.soldout.ui.screen.point.PointListActivity
import com.syralor.soldout.ui.screen.point.PointListViewModel
import com.syralor.soldout.ui.screen.point.register.PointRegisterActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.screen.main.mypage.MyPageFragment
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFooterData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPagePreownedData
import com.syralor.soldout.ui.screen.customersupport.CustomerSupportActivity
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageSnapListData
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageSnapListHolder
import com.syralor.soldout.ui.screen.notice.NoticeActivity
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The my-page jobs through their screens' view models and the app's API client, against the stand-in backend:
 * the dashboard, points by keyword, coupons by code; and the links that open the screens.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        // Logs in through LoginApi as tester and blocks for the first emission; the !! throws if
        // the response has no JWT.
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        // Stored under JWT and IS_LOGIN, so signIn has to run before any view model or screen that
        // needs a member.
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
        PreferenceUtils.putBooleanPreference(app, "IS_LOGIN", true)
    }

    @Test
    fun linksOpenCouponAndPointScreensAfterSignIn() {
        // resolve returns the intent without starting it; the coupon intent carries
        // KEY_NEED_SIGN_IN set to true, so the sign-in requirement travels with the intent.
        val coupons = DeepLinkManager.resolve(app, "msoldoutapp://coupon")!!
        assertEquals(CouponListActivity::class.java.name, coupons.component?.className)
        assertTrue(coupons.getBooleanExtra("KEY_NEED_SIGN_IN", false))
        assertEquals(PointListActivity::class.java.name, DeepLinkManager.resolve(app, "msoldoutapp://point")?.component?.className)
        // The keyword in the path reaches the register screen as the KEY_POINT_REGISTER_KEYWORD
        // extra.
        val register = DeepLinkManager.resolve(app, "msoldoutapp://point/keyword=WELCOME2025")!!
        assertEquals(PointRegisterActivity::class.java.name, register.component?.className)
        assertEquals("WELCOME2025", register.getStringExtra("KEY_POINT_REGISTER_KEYWORD"))
    }

    /** A member's my page tab, from the link that names it: the profile card with the member's points and coupons. */
    @Test
    fun myPageTabShowsTheMembersDashboard() {
        signIn()
        val phone = Phone().start("msoldoutapp://main/tab=mypage")
        val main = phone.waitFor(MainActivity::class.java)
        // phone.follow() is called on every check before the texts are read; the wait has a limit
        // of 10_000 and needs both the member's name and the 3,500P balance.
        MainLooper.runUntil("the member's dashboard", 10_000, shows = { Phone.visibleTexts(main) }) {
            phone.follow()
            Phone.visibleTexts(main).containsAll(listOf("테스터", "3,500P"))
        }
        // The link's tab=mypage ends with the third nav item selected.
        assertTrue(main.binding.navItemThird.root.isSelected)
    }

    /** A member's my page tab: the snaps row's "all" opens my snaps; a server menu row opens its link. */
    @Test
    fun theSnapsRowListsMySnapsAndAMenuRowOpensItsLink() {
        val app = TradeApp().signIn()
        val main = app.phone.start("msoldoutapp://main/tab=mypage").waitFor(MainActivity::class.java)
        var page: MyPageFragment? = null
        // The fragment is looked up inside the condition because it attaches after MainActivity;
        // seeing the member's name shows that the data has arrived.
        app.runUntil("the dashboard") { page = Phone.fragments(main).filterIsInstance<MyPageFragment>().firstOrNull(); page != null && Phone.visibleTexts(main).contains("테스터") }
        val list = page!!.binding.rvMyPage
        fun rowOf(type: Class<*>): View {
            // indexOfFirst gives -1 if no row of that type is in currentList. The list is scrolled
            // first so that the holder at that position gets bound.
            val at = (list.adapter as MyPageAdapter).currentList.indexOfFirst { type.isInstance(it) }
            list.scrollToPosition(at)
            var row: View? = null
            app.runUntil("row $at") { row = list.findViewHolderForAdapterPosition(at)?.itemView; row != null }
            return row!!
        }

        // thirdLayout on the snaps holder is the row's "all" entry.
        val snaps = (list.findContainingViewHolder(rowOf(MyPageSnapListData::class.java)) as MyPageSnapListHolder).binding
        app.press(snaps.thirdLayout)
        val mine = app.top<SnapTargetListActivity>()
        // Only the ids of SnapListItemData entries are compared, ignoring other item types;
        // tester's snaps must be exactly sn0003.
        app.runUntil("my snaps") { mine.sharedViewModel.itemsLiveData.value.orEmpty().filterIsInstance<SnapListItemData>().map { it.data?.id } == listOf("sn0003") }
        // Finishing the snaps screen returns to MainActivity before the menu row is used.
        mine.finish()
        app.top<MainActivity>()

        // The platform match is case-insensitive containment and can return more than one view, so
        // the first TextView among them is taken.
        val menu = ArrayList<View>().also { rowOf(MyPageFeatureListData::class.java).findViewsWithText(it, "공지사항", View.FIND_VIEWS_WITH_TEXT) }
        var tappable = menu.first { it is TextView }
        // Climbs to the first clickable ancestor, because the click handling can sit on the row
        // rather than on the label.
        while (!tappable.isClickable) tappable = tappable.parent as View
        app.press(tappable)
        app.top<NoticeActivity>()
    }

    /** A member's my page rows open what they name: 채팅 상담 the customer-support hub, 중고 거래 the used-goods tab, 관심 상품 the favourites tab. */
    @Test
    fun myPageRowsOpenTheScreensTheyName() {
        val app = TradeApp().signIn()
        val main = app.phone.start("msoldoutapp://main/tab=mypage").waitFor(MainActivity::class.java)
        fun rowOf(type: Class<*>): View {
            var shown: RecyclerView? = null
            app.runUntil("the dashboard's ${type.simpleName}") {
                // Only a visible MyPageFragment counts, and the wait lasts until the wanted data
                // type is in its currentList, since the list fills in after the tab shows.
                shown = Phone.fragments(main).filterIsInstance<MyPageFragment>().firstOrNull { it.isVisible }?.binding?.rvMyPage
                (shown?.adapter as? MyPageAdapter)?.currentList.orEmpty().any { type.isInstance(it) }
            }
            val list = shown!!
            val at = (list.adapter as MyPageAdapter).currentList.indexOfFirst { type.isInstance(it) }
            list.scrollToPosition(at)
            var row: View? = null
            app.runUntil("row $at") { row = list.findViewHolderForAdapterPosition(at)?.itemView; row != null }
            return row!!
        }
        fun tap(row: View, text: String) {
            var tappable = ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it is TextView }
            while (!tappable.isClickable) tappable = tappable.parent as View
            app.press(tappable)
        }

        // The footer's chat entry opens CustomerSupportActivity, which is finished at once to
        // return to main.
        tap(rowOf(MyPageFooterData::class.java), "채팅 상담")
        app.top<CustomerSupportActivity>().finish()
        app.top<MainActivity>()

        // The used-goods row switches MainActivity's tab instead of starting an activity, which
        // selects navItemFourth.
        app.press(rowOf(MyPagePreownedData::class.java))
        app.runUntil("the used-goods tab") { main.binding.navItemFourth.root.isSelected }

        // Goes back to the my-page tab first, because rowOf only accepts a visible MyPageFragment.
        app.press(main.binding.navItemThird.root)
        tap(rowOf(MyPageFeatureListData::class.java), "관심 상품")
        // The favourites entry switches to the first nav item.
        app.runUntil("the favourites tab") { main.binding.navItemFirst.root.isSelected }
    }

    @Test
    fun guestDashboardHasTheProfileCardSignedOut() {
        // This test has no signIn call.
        val vm = MyPageViewModel(app)
        var loaded = false
        // observeForever keeps the LiveData active without a lifecycle owner, and any emission
        // marks the load as done.
        vm.loadCompleted.observeForever { loaded = true }
        vm.loadMyPage(false)
        MainLooper.idleUntil(what = "the guest my page") { loaded }
        assertFalse(vm.items!!.filterIsInstance<MyPageProfileData>().single().isLoggedIn)
        // A guest page has exactly one profile item, which is logged out, and no buy-history item.
        assertTrue(vm.items!!.filterIsInstance<MyPageHistoryBuyData>().isEmpty())
    }

    @Test
    fun pointsCreditedOncePerKeyword() {
        signIn()
        // Each call builds a fresh PointListViewModel and waits for its rows, so every balance
        // comes from a new request.
        fun balance(): String? {
            val vm = PointListViewModel(app)
            var rows = false
            vm.pointItems.observeForever { rows = true }
            vm.requestPointList()
            MainLooper.idleUntil(what = "the point history") { rows }
            return vm.pointLabel.value
        }
        assertEquals("3,500P", balance())

        // what the register screen sends; its failures come back as the server's message (code 510)
        val api = ApiService.getRetrofit().create(PointApi::class.java)
        // Crediting WELCOME2025 reports 2,000P, which moves the balance from 3,500P to 5,500P.
        assertEquals("2,000P", api.receivePointByKeyword(keyword = "WELCOME2025").blockingFirst().data?.point)
        assertEquals("5,500P", balance())

        // null to null marks an unexpected success; a failure is decoded by ResultCodeManager into
        // its code and message.
        fun refusal(keyword: String): Pair<Int?, String?> = try {
            api.receivePointByKeyword(keyword = keyword).blockingFirst()
            null to null
        } catch (e: Throwable) {
            ResultCodeManager.parseHttpError(e).let { it?.code to it?.errorData?.msg }
        }
        assertEquals(510 to "이미 포인트를 받은 키워드입니다.", refusal("WELCOME2025"))
        assertEquals(510 to "사용 기간이 지난 키워드입니다.", refusal("EXPIRED"))
        // Neither refusal changes the balance, so it stays at 5,500P.
        assertEquals("5,500P", balance())
    }

    @Test
    fun couponRegisteredByCodeIsListedOnce() {
        signIn()
        val register = CouponRegisterViewModel(app)
        var message: String? = null
        var error: androidx.core.util.Pair<Int?, ErrorData?>? = null
        // Both observers are attached before the request so that neither event is missed.
        register.couponRegisteredEvent.observeForever { message = it }
        register.errorEvent.observeForever { error = it }
        // SAVE5000 is set once here, and the second request at the end sends the same code again.
        register.titleLiveData.value = "SAVE5000"
        register.requestRegisterCoupon()
        MainLooper.idleUntil(what = "the registered coupon") { message != null }
        assertEquals("5,000원 할인 쿠폰이 등록되었습니다.", message)

        val list = CouponListViewModel(app)
        var listed = false
        list.listEvent.observeForever { listed = true }
        list.requestList()
        MainLooper.idleUntil(what = "the coupon box") { listed }
        // The box now counts two coupons, the registered one and the one already held, listed in
        // that order.
        assertEquals(2, list.totalCount)
        assertEquals(listOf("5,000원 할인", "신규 회원 수수료 할인"),
            list.items.filterIsInstance<CouponListItemData>().map { it.data?.displayName })

        // Sending SAVE5000 again from the same view model is refused with code 510.
        register.requestRegisterCoupon()
        MainLooper.idleUntil(what = "the duplicate refused") { error != null }
        assertEquals(510, error!!.first)
        assertEquals("이미 등록된 쿠폰입니다.", error!!.second?.msg)
    }
}
