/*
 * Implements many single-method callback interfaces in one class, where b is the object the
 * callback acts on and a is an integer tag that picks a branch when one method serves several
 * purposes. Each method casts b to the type its branch expects, then either forwards to a method
 * on that type or does the work inline, as the result, refresh and accessibility handlers do. Only
 * then(Task), onActivityResult, b, execute, handle and onRefresh switch on a; the other methods
 * ignore it. The caller must pair each tag with a target of the matching type, because a mismatch
 * shows up only as a ClassCastException when the method runs.
 */
package androidx.compose.foundation.text.input.internal

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braze.Braze
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.AuthErrorResponse
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.util.KakaoJson
import com.syralor.soldout.SoldoutApplication
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.contents.ContentsActivity
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeActivity
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeViewModel
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterActivity
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterViewModel
import com.syralor.soldout.ui.screen.faq.FAQActivity
import com.syralor.soldout.ui.screen.faq.FAQViewModel
import com.syralor.soldout.ui.screen.inquiry.detailed.InquiryDetailedActivity
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsFragment
import com.syralor.soldout.ui.screen.main.home.blackbox.HomeGnbBlackboxFragment
import com.syralor.soldout.ui.screen.main.home.drop.HomeGnbDropFragment
import com.syralor.soldout.ui.screen.penalty.PenaltyActivity
import com.syralor.soldout.ui.screen.point.PointListActivity
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.rx.functions.Action5
import io.channel.plugin.android.feature.chat.binder.ChatTitleBinder
import io.channel.plugin.android.model.api.Channel
import java.util.concurrent.CountDownLatch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Shared callback: [a] selects which callback body runs, [b] holds its target.
 */
class TargetCallbackDispatcher(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : TextFieldState.NotifyImeListener,
    CorePixelDp,
    ReadOnlyProperty<Any?, Any?>,
    Action5<Channel, Map<*, *>, Collection<*>, Map<*, *>, Language>,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>,
    Transformer<SessionEvent, Any?>,
    ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Ignores a; b must be a fetch response, which is passed on together with the fetched
     * container.
     */
    override fun then(configContainer: ConfigContainer): Task<ConfigFetchHandler.FetchResponse> =
        ConfigFetchHandler.b(b as ConfigFetchHandler.FetchResponse, configContainer)

    /**
     * Tag 12 expects a session reporting coordinator and tag 13 a CountDownLatch. Every other tag,
     * not just one value, falls through to treating b as a Task.
     */
    override fun then(task: Task<Any?>): Any? =
        when (a) {
            12 -> SessionReportingCoordinator.b(b as SessionReportingCoordinator, task)
            13 -> Utils.b(b as CountDownLatch, task)
            else -> FirebaseRemoteConfig.d(b as Task<*>, task)
        }

    /**
     * Tags 17, 19, 21, 22 and 28 each expect a particular screen as b; any other tag treats b as
     * the point list screen.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (a) {
            // Handles the KakaoTalk login result. A result with no data, or a canceled one,
            // reports a Cancelled client error; RESULT_OK is parsed from the extras; any other
            // code throws.
            17 -> {
                val activity = b as TalkAuthCodeActivity
                val bundle = Bundle()
                val data = result.data
                if (data != null) {
                    val resultCode = result.resultCode
                    if (resultCode != Activity.RESULT_CANCELED) {
                        if (resultCode != Activity.RESULT_OK) {
                            // A code such as RESULT_FIRST_USER throws IllegalArgumentException
                            // here, instead of being reported through activity.i.
                            throw IllegalArgumentException()
                        }
                        val extras = data.extras
                        // RESULT_OK with no extras bundle reports an Unknown client error rather
                        // than a cancel.
                        if (extras == null) {
                            activity.i(ClientError(ClientErrorCause.Unknown, "No result from KakaoTalk."))
                            return
                        }
                        // The key names for the error and its description are read from the
                        // activity, not fixed in this method.
                        val error = extras.getString(activity.d)
                        val errorDescription = extras.getString(activity.e)
                        // access_denied is reported the same way as a user cancel. Any other
                        // non-null error becomes an AuthError, handled below.
                        if (error == "access_denied") {
                            activity.i(ClientError(ClientErrorCause.Cancelled))
                            return
                        }
                        if (error != null) {
                            // The cause is parsed from the error string and falls back to Unknown
                            // when parsing yields null. A missing description is replaced with
                            // fixed text, so AuthErrorResponse never receives null.
                            val cause = KakaoJson.a(error, AuthErrorCause::class.java) ?: AuthErrorCause.Unknown
                            activity.i(
                                AuthError(
                                    302,
                                    cause,
                                    AuthErrorResponse(error, errorDescription ?: "no error description"),
                                ),
                            )
                            return
                        }
                        // With no error, the redirect URL extra is parsed into a Uri under key.url
                        // and sent back with RESULT_OK. Finishing with a zero transition closes
                        // the activity without animation.
                        bundle.putParcelable(
                            "key.url",
                            Uri.parse(extras.getString("com.kakao.sdk.talk.redirectUrl")),
                        )
                        activity.b.send(Activity.RESULT_OK, bundle)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                        return
                    }
                }
                // No data or canceled result.
                activity.i(ClientError(ClientErrorCause.Cancelled))
            }
            // A successful login updates the login state, reloads data and refreshes the UI, in
            // that order. Any other result sets loginCanceled before onLoginCanceled is called.
            19 -> {
                val activity = b as BaseActivity<*, *>
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.updateLoginState()
                    activity.reloadData()
                    activity.refreshUi()
                } else {
                    activity.loginCanceled = true
                    activity.onLoginCanceled()
                }
            }
            // Copies the invoice number and company code from the QR scanner extras, then submits
            // the change. A missing company code becomes an empty string, while a missing invoice
            // is stored as null.
            21 -> {
                val activity = b as DeliveryConvenienceChangeActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val invoiceNumber = (activity.viewModel as DeliveryConvenienceChangeViewModel).invoiceNumber
                    val data = result.data
                    invoiceNumber.value = data?.getStringExtra("KEY_DELIVERY_QR_SCANNER_RESULT_INVOICE")
                    (activity.viewModel as DeliveryConvenienceChangeViewModel)
                        .updateCompanyCode(data?.getStringExtra("KEY_DELIVERY_QR_SCANNER_RESULT_COMPANY_CODE") ?: "")
                    (activity.viewModel as DeliveryConvenienceChangeViewModel).submitChange()
                }
            }
            // Reads the same extras as tag 21 but only updates the view model; unlike tag 21, it
            // submits nothing.
            22 -> {
                val activity = b as DeliveryConvenienceRegisterActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val invoiceNumber = (activity.viewModel as DeliveryConvenienceRegisterViewModel).invoiceNumber
                    val data = result.data
                    invoiceNumber.value = data?.getStringExtra("KEY_DELIVERY_QR_SCANNER_RESULT_INVOICE")
                    (activity.viewModel as DeliveryConvenienceRegisterViewModel)
                        .updateCompanyCode(data?.getStringExtra("KEY_DELIVERY_QR_SCANNER_RESULT_COMPANY_CODE") ?: "")
                }
            }
            // Non-OK results are ignored here and in the default branch, which leave the screen as
            // it was.
            28 -> {
                val activity = b as PenaltyActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.refresh()
                }
            }
            else -> {
                val activity = b as PointListActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // The point list screen passes RESULT_OK on to its own caller before
                    // refreshing.
                    activity.setResult(Activity.RESULT_OK)
                    activity.refresh()
                }
            }
        }
    }

    /**
     * Ignores a and forwards the event to the logger held in b.
     */
    override fun apply(event: SessionEvent): Any? = EventGDTLogger.a(b as EventGDTLogger, event)

    /**
     * Scales f by a density. Tag 1 delegates to x1 on b. Any other tag multiplies f by the density
     * reached through the State's k, so a density of 2.0 turns 8f into 16f.
     */
    override fun b(f: Float): Float =
        when (a) {
            1 -> (b as Density).x1(f)
            else -> (b as State).k.density * f
        }

    // Toggles the bottom sheet between its collapsed, half-expanded and expanded states.
    override fun c(view: View): Boolean {
        val handleView = b as BottomSheetDragHandleView
        if (!handleView.c) {
            return false
        }
        val behavior = handleView.a
        val canHalfExpand = !behavior.b
        // From collapsed, the sheet goes to half-expanded when canHalfExpand is true and to
        // expanded otherwise. From expanded, it goes to half-expanded or collapsed. From any other
        // state, such as half-expanded, handleView.d chooses expanded over collapsed.
        val targetState = when (behavior.M) {
            BottomSheetBehavior.STATE_COLLAPSED ->
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_EXPANDED ->
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            else ->
                if (handleView.d) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        behavior.c(targetState)
        // Returns true whenever a target state was applied; only the early return above reports
        // false.
        return true
    }

    override fun call(
        channel: Channel,
        firstMap: Map<*, *>,
        collection: Collection<*>,
        secondMap: Map<*, *>,
        language: Language,
    ) {
        // Ignores a and passes b and every argument through unchanged.
        ChatTitleBinder.a(b as ChatTitleBinder, channel, firstMap, collection, secondMap, language)
    }

    /**
     * Tags 5 and 6 return whatever their store call returns, while tag 7 and the default run only
     * for their side effects and return null.
     */
    override fun execute(): Any? =
        when (a) {
            5 -> (b as ClientHealthMetricsStore).d()
            6 -> (b as EventStore).e()
            7 -> {
                (b as Uploader).i.a()
                null
            }
            else -> {
                val workInitializer = b as WorkInitializer
                // Walks every transport context from b.k() and passes each to c.a together with
                // the constant 1; an empty collection does nothing.
                for (context in workInitializer.b.k() as Iterable<TransportContext>) {
                    workInitializer.c.a(context, 1)
                }
                null
            }
        }

    /**
     * Ignores a and delegates the property read, passing b first.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        androidx.lifecycle.viewmodel.compose.b(b, thisRef, property)

    /**
     * Tag 10 goes to the native component proxy; any other tag treats b as a remote config
     * listener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (a) {
            10 -> CrashlyticsNativeComponentDeferredProxy.b(b as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(b as CrashlyticsRemoteConfigListener, provider)
        }
    }

    // Registers the new push token with Braze once the token task succeeds.
    override fun onComplete(task: Task<Any?>) {
        val application = b as SoldoutApplication
        // A failed task registers nothing, so any earlier token stays as it was; a successful task
        // whose result is null passes null on to Braze.
        if (task.isSuccessful) {
            val applicationContext = application.applicationContext
            Braze.getInstance(applicationContext).registeredPushToken = task.result as String?
        }
    }

    /**
     * Tag 20 and tags 24 to 26 each call one refresh method on their screen; tag 25 loads items
     * with false. Any tag not listed treats b as the drop fragment.
     */
    override fun onRefresh() {
        when (a) {
            20 -> (b as ContentsActivity).refresh()
            23 -> {
                val activity = b as FAQActivity
                (activity.viewModel as FAQViewModel).keyword.value = ""
                activity.refresh()
            }
            24 -> (b as InquiryDetailedActivity).refresh()
            25 -> (b as FavoriteNewItemsFragment).loadItems(false)
            26 -> (b as HomeGnbBlackboxFragment).refresh()
            else -> (b as HomeGnbDropFragment).refresh()
        }
    }
}
