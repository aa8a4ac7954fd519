/*
 * Routes callbacks from result launchers, tab mediators, swipe-to-refresh layouts and chat plugin
 * interfaces to screen-specific code by casting the held target to the type each branch expects.
 * onActivityResult, onRefresh, apply and call branch on kind. onConfigureTab, onTabChanged,
 * accept, applyPackageRepo and onComplete ignore kind and use the target directly. Nothing is
 * shared between calls beyond the two constructor values. A kind paired with a target of a
 * different type fails with ClassCastException when the callback fires, not when the object is
 * built.
 */
package com.syralor.soldout.ui.screen.preowned.search

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.databinding.ActivityBankAccountManagementBinding
import com.syralor.soldout.databinding.ActivityProductFilterBinding
import com.syralor.soldout.databinding.ItemProductFilterTabBinding
import com.syralor.soldout.domain.model.common.BankListItem
import com.syralor.soldout.domain.model.common.webview.AddressWVResponse
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.ProductFilterViewModel
import com.syralor.soldout.ui.screen.release.ReleaseActivity
import com.syralor.soldout.ui.screen.release.ReleaseViewModel
import com.syralor.soldout.ui.screen.setting.SettingActivity
import com.syralor.soldout.ui.screen.setting.SettingViewModel
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.SnsAccountActivity
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddActivity
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddViewModel
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.BankAccountManagementActivity
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.BankAccountManagementViewModel
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingActivity
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.RestockNotificationListActivity
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.selection.SnapImageSelectionActivity
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.SnapExpandFragment
import com.syralor.soldout.ui.screen.snap.list.main.collapse.SnapMainListCollapseFragment
import com.syralor.soldout.ui.screen.snap.list.target.collapse.SnapTargetListCollapseFragment
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items.SnapProductSearchResultListItemsFragment
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.dordavel.channel.plugin.android.activity.chat.dialog.OnReactionsTabChangeListener
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.chat.model.UploadCountProgress
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.SupportBotButtonView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.UserMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UploadStateHolder
import com.dordavel.channel.plugin.android.base.AbstractPresenter
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.deserializer.MessageDeserializer
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.LifecycleController
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton
import com.dordavel.channel.plugin.android.network.RestSubscriber
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.push.ChannelPushClient
import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.util.HeightProcessor
import com.dordavel.channel.plugin.android.util.TimeUtils
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dordavel.rx.Emitter
import com.dordavel.rx.functions.Action1
import io.channel.plugin.android.model.color.BubbleColorSet
import io.channel.plugin.android.view.base.ChProgressBar

/**
 * 여러 콜백 인터페이스를 하나의 클래스로 구현하는 디스패처.
 *
 * [kind]는 이 중 어떤 콜백 동작이 실행될지 결정합니다.
 *
 * @property target 콜백이 위임할 대상 객체(Activity, Fragment, View, Presenter 등).
 * @property kind 실행할 콜백 종류를 식별하는 정수 코드.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    SwipeRefreshLayout.OnRefreshListener,
    OnReactionsTabChangeListener,
    Action1<Any?>,
    Function<Any?, Any?>,
    Consumer<Any?>,
    BootCallback {

    /**
     * Every branch first casts result to ActivityResult. Kinds 0, 3, 5, 6, 7 and 8 each have their
     * own branch, and any other kind falls through to the image-selection handling. Most branches
     * do nothing unless resultCode is RESULT_OK.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the launcher delivers anything other than an
                // ActivityResult.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let { d ->
                        if (d.getBooleanExtra("KEY_RESULT_FOR_SCREEN_CLOSE", false)) {
                            with(target as PreownedSearchActivity) {
                                // The flag is set before finish(), so it already reads true while
                                // the activity is finishing.
                                isClosingByResult = true
                                finish()
                            }
                        }
                    }
                }
            }

            3 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = target as SettingActivity
                    ((activity.viewModel) as SettingViewModel).run {
                        // Reads the login state again from preferences, because the screen that
                        // just returned may have changed it, then requests the URLs again with
                        // true.
                        isLogin = PreferenceUtils.getBooleanPreference(getContext(), "IS_LOGIN")
                        (activity as SettingActivity).requestUrls(true)
                    }
                }
            }

            5 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = target as AddressAddActivity
                    // If the returned intent is null, addressWVResponse is null. Every check below
                    // then fails, no field is written, and updateSubmitEnabled still runs.
                    val addressWVResponse: AddressWVResponse? = activityResult.data?.let {
                        getParcelableExtraCompat(it, "KEY_ADDRESS_RESPONSE", AddressWVResponse::class.java)
                    }

                    // Each field is written only when it is non-empty, so blank values keep what
                    // the form already held. For example, an empty zipcode with addr set changes
                    // only baseAddress.
                    if (!addressWVResponse?.zipcode.isNullOrEmpty()) {
                        (activity.viewModel as AddressAddViewModel).entranceCode.value = addressWVResponse?.zipcode
                    }

                    if (!addressWVResponse?.addr.isNullOrEmpty()) {
                        (activity.viewModel as AddressAddViewModel).baseAddress.value = addressWVResponse?.addr
                    }

                    // The returned detailAddr is stored in deliveryMemo.
                    if (!addressWVResponse?.detailAddr.isNullOrEmpty()) {
                        (activity.viewModel as AddressAddViewModel).deliveryMemo.value = addressWVResponse?.detailAddr
                    }

                    (activity.viewModel as AddressAddViewModel).updateSubmitEnabled()
                }
            }

            // The list is reloaded only on RESULT_OK, but showBottomSheet runs after every result,
            // including a cancelled one.
            6 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (target as AddressEachOrderActivity).requestList()
                }
                (target as AddressEachOrderActivity).showBottomSheet()
            }

            7 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = target as BankAccountManagementActivity
                    val bankListItem = activityResult.data?.let {
                        getParcelableExtraCompat(
                            it,
                            "KEY_SELECTED_BANK_ITEM",
                            BankListItem::class.java
                        )
                    }

                    bankListItem?.let { item ->
                        val viewModel = activity.viewModel as BankAccountManagementViewModel
                        // Choosing the bank that is already current does nothing: no id update, no
                        // text change and no submit-state refresh.
                        if (item.id != viewModel.currentBankId.value) {
                            viewModel.selectedBankId.value = item.id
                            // selectedBankId and currentBankId both receive the new id, so picking
                            // the same bank again afterwards is skipped by the check above.
                            viewModel.currentBankId.value = item.id
                            (activity.viewDataBinding as ActivityBankAccountManagementBinding).bankInput.setText(item.name)
                            (activity.viewModel as BankAccountManagementViewModel).updateSubmitEnabled()
                        }
                    }
                }
            }

            // The push setting list is reloaded only when the launched screen reports RESULT_OK.
            8 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (target as PushSettingActivity).requestList()
                }
            }

            else -> {
                // Handles every kind not listed above, for example 1 or 2.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = target as SnapImageSelectionActivity
                    // The cast requires a non-null list. The list is passed back under the same
                    // key it arrived with.
                    val parcelableArrayListExtra = activityResult.data?.let {
                        getParcelableArrayListExtraCompat(it, "KEY_IMAGE_LIST", SnapImageData::class.java)
                    } as ArrayList<SnapImageData>

                    val resultIntent = Intent().apply {
                        putExtra("KEY_IMAGE_LIST", parcelableArrayListExtra)
                    }
                    // Forwards the selection as this activity's own OK result and closes it, so
                    // the caller receives the images directly.
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
        }
    }

    /**
     * TabLayoutMediator calls this for each tab position. The tab title and selected state come
     * from the filter at that index in allFilters.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as ProductFilterActivity
        val inflater = LayoutInflater.from(activity)
        val binding = activity.viewDataBinding as ActivityProductFilterBinding
        val itemView = ItemProductFilterTabBinding.inflate(inflater, binding.tabLayout, false)
        // getOrNull returns null for a position beyond the filter list. The tab then gets an empty
        // title and isFilterApplied is called with -1.
        val filter = (activity.viewModel as ProductFilterViewModel).allFilters.getOrNull(position)
        itemView.title = filter?.title ?: ""
        itemView.isSelected = (activity.viewModel as ProductFilterViewModel).isFilterApplied(filter?.seq ?: -1)
        // 현재 선택된 탭과 나머지 탭에 서로 다른 텍스트 스타일 적용
        val style = if (position == (activity.viewDataBinding as ActivityProductFilterBinding).viewPager.currentItem) {
            2132018382
        } else {
            2132017713
        }

        // The appearance is applied only when the tab is configured and depends on the pager page
        // that is current at that moment.
        itemView.titleView.setTextAppearance(style)
        // Replaces the tab's default view with the inflated layout.
        tab.customView = itemView.root
    }

    /**
     * Called by SwipeRefreshLayout when the user pulls to refresh. kind selects which screen
     * reloads.
     */
    override fun onRefresh() {
        when (kind) {
            2 -> {
                val activity = target as ReleaseActivity
                // Only the first pull sets loading to true. The flag is cleared so that later
                // pulls skip this step and only request products.
                if ((activity.viewModel as ReleaseViewModel).isFirstRefresh) {
                    (activity.viewModel as ReleaseViewModel).isFirstRefresh = false
                    (activity.viewModel as ReleaseViewModel).loading.value = true
                }

                activity.requestProducts()
            }

            // Passes true to requestLinkList.
            4 -> {
                (target as SnsAccountActivity).requestLinkList(true)
            }

            // Passes false to loadList.
            9 -> {
                (target as RestockNotificationListActivity).loadList(false)
            }

            // On refresh, the expand fragment resets its list.
            11 -> {
                (target as SnapExpandFragment).resetList()
            }

            12 -> {
                val fragment = target as SnapMainListCollapseFragment
                // activity is null when the fragment is detached. setResult is then skipped, but
                // the metadata request still runs.
                fragment.activity?.run { setResult(Activity.RESULT_OK) }
                fragment.requestMetaData()
            }

            13 -> {
                val fragment = target as SnapTargetListCollapseFragment
                fragment.activity?.run { setResult(Activity.RESULT_OK) }
                // The cursor and page index are reset before requestFirstList, so the request
                // starts from the first page instead of continuing from the last cursor.
                with(fragment.sharedViewModel) {
                    nextCursor.value = null
                    pageIndex = 0
                }
                fragment.requestFirstList()
            }

            else -> {
                (target as SnapProductSearchResultListItemsFragment).requestFirstList()
            }
        }
    }

    /**
     * Forwards the selected reactions tab position to ReactionsDialog.g, with the target cast to
     * ReactionsDialog.
     */
    override fun onTabChanged(position: Int) {
        ReactionsDialog.g(target as ReactionsDialog, position)
    }

    /**
     * The incoming value must be an ActionType. It is passed to Action.a together with the target
     * cast to RestSubscriber.
     */
    override fun accept(actionType: Any?) {
        val type = actionType as ActionType
        Action.a(target as RestSubscriber, type)
    }

    /**
     * Kind 22 passes the Message target and the SupportBotButton argument to
     * MessageDeserializer.a. Any other kind looks up the calling code for a region string through
     * PhoneNumberUtil, which returns 0 for a region it does not know.
     */
    override fun apply(arg: Any?): Any? {
        return when (kind) {
            22 -> MessageDeserializer.a(target as Message, arg as SupportBotButton)
            else -> (target as PhoneNumberUtil).getCountryCodeForRegion(arg as String)
        }
    }

    /**
     * Each kind casts target and arg to one fixed pair of types and forwards them. Any kind not
     * listed goes to TimeUtils.a with an Int.
     */
    override fun call(arg: Any?) {
        when (kind) {
            16 -> SupportBotButtonView.a(target as SupportBotButtonView, arg as BubbleColorSet)
            17 -> UserMessageTextView.c(target as UserMessageTextView, arg as BubbleColorSet)
            18 -> {
                // The unboxing cast throws if arg is null or not an Int.
                val arg0 = arg as Int
                (target as ChProgressBar).setProgress(arg0)
            }

            19 -> UploadStateHolder.f(target as UploadStateHolder, arg as UploadCountProgress)
            20 -> (target as AbstractPresenter).handleAction(arg as ActionType)
            21 -> BezierButton.c(target as BezierButton, arg as Language)
            25 -> LifecycleController.b(target as LifecycleController, arg as Long)
            27 -> HeightProcessor.a(target as HeightProcessor, arg as Emitter<*>)
            else -> TimeUtils.a(target as TimeUtils.OnWaitSuccessListener, arg as Int)
        }
    }

    /**
     * Not part of any implemented interface and ignores kind. It passes the BootConfig target and
     * the PackageRepo argument to Api.a and returns that result.
     */
    fun applyPackageRepo(arg: Any?): Any? {
        val bootConfig = target as BootConfig
        val packageRepo = arg as PackageRepo
        return Api.a(bootConfig, packageRepo)
    }

    /**
     * Ignores kind. The target must be an Activity, and it is passed with the boot status and the
     * user, which may be null, to ChannelPushClient.a.
     */
    override fun onComplete(status: BootStatus, user: User?) {
        ChannelPushClient.a(target as Activity, status, user)
    }
}
