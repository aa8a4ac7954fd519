/*
 * Packs many single-method callback interfaces from Compose, Material, Firebase, Coil, AppsFlyer
 * and a channel plugin into one class, which picks its behaviour by the integer a fixed at
 * construction. Some overrides switch on a and forward to a static helper, with an else branch
 * taking every unmatched value; others ignore a entirely. The instance holds no mutable state of
 * its own, but onDeepLinking writes shared fields in CommonUtils. A caller must build the instance
 * with the a value that matches the interface it will invoke, because an unexpected value falls to
 * the else branch, whose cast can then fail at runtime.
 */
package androidx.compose.animation.core

import android.content.Context
import android.text.Editable

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import coil.EventListener

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.syralor.soldout.SoldoutApplication
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeUTM
import com.dordavel.channel.plugin.android.ChannelActionHandler
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.model.repo.PluginRepo
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.rx.functions.Action1

/**
 * The single immutable field a is the only selector, so one instance behaves the same way on every
 * call and a different behaviour needs a separate instance.
 */
class CallbackDispatcher(@JvmField val a: Int) :
    Easing, 
    DoubleFunction, 
    TextInclusionStrategy, 
    VisualTransformation, 
    EventListener.Factory, 
    TransportScheduleCallback,
    ShapeAppearanceModel.CornerSizeUnaryOperator, 
    TextInputLayout.LengthCounter, 
    LibraryVersionComponent.VersionExtractor<Any?>, 
    ComponentRegistrarProcessor, 
    Deferred.DeferredHandler<Any?>, 
    Transformer<Any?, Any?>, 
    Continuation<Any?, Any?>, 
    SuccessContinuation<Any?, Any?>, 
    DeepLinkListener,
    Action1<Any?>,
    Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun then(value: Any?): Task<Any?> {
        // Any a other than 23 or 24 lands on f, which expects a FetchResponse, so a
        // ConfigContainer passed with the wrong a throws ClassCastException.
        return when (a) {
            23 -> FirebaseRemoteConfig.c(value as ConfigContainer)
            24 -> FirebaseRemoteConfig.e(value as ConfigFetchHandler.FetchResponse)
            else -> FirebaseRemoteConfig.f(value as ConfigFetchHandler.FetchResponse)
        } as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        return when (a) {
            19 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }

    override fun a(cornerSize: CornerSize): CornerSize {
        val isNewerVersion = MaskableFrameLayout.d
        // Only absolute sizes are wrapped, and the wrapper is built from the same stored value;
        // relative or other sizes come back as the same object.
        return if (cornerSize is AbsoluteCornerSize) {
            ClampedCornerSize(cornerSize.a)
        } else {
            cornerSize
        }
    }

    override fun apply(t: Any?): Any? {
        // Every branch casts t, so the a value must match the runtime type of t or the cast throws
        // ClassCastException.
        return when (a) {
            18 -> DataTransportCrashlyticsReportSender.a(t as CrashlyticsReport)
            21 -> (t as MessagingClientEventExtension).toByteArray()
            22 -> (t as PerfMetric).toByteArray()
            28 -> (t as PluginRepo).user
            else -> (t as User).popUpChatId
        }
    }

    override fun b(s: Editable?): Int {
        val states = TextInputLayout.L0
        // A null Editable counts as length 0 instead of failing.
        return s?.length ?: 0
    }

    override fun c(e: Exception?) {}

    override fun call(t: Any?) {
        ChannelActionHandler.c(t as SocketStatus)
    }

    override fun d(text: AnnotatedString): TransformedText {
        return TransformedText(text, OffsetMapping.Identity)
    }

    override fun e(rect: Rect, other: Rect): Boolean {
        // The result depends only on whether a is 5; every other value takes the second branch,
        // which swaps the roles of the two rects.
        return if (a == 5) {
            rect.j(other)
        } else {
            other.a(rect.c())
        }
    }

    override fun extract(o: Any?): String {
        val context = o as Context
        // All four branches share the Context cast above, so a non-Context argument fails before
        // the switch whatever a is.
        return when (a) {
            12 -> FirebaseCommonRegistrar.c(context)
            13 -> FirebaseCommonRegistrar.b(context)
            14 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    override fun f(value: Float): Float {
        when (a) {
            0 -> {
                // Ease-out bounce curve
                val easingFunctions = EasingFunctionsKt.a
                
                // The four parabolic segments share the factor 7.5625 and end at the thresholds 1,
                // 2, 2.5 and 2.75 over 2.75. For value 0.2, below 0.3636, the result is 7.5625 ×
                // 0.04 = 0.3025. For value 1.0, v = 1 − 0.9545 = 0.04545, so 7.5625 × 0.002066 +
                // 0.984375 ≈ 1.0, which makes the curve end at 1.
                return if (value < 1f / 2.75f) {
                    7.5625f * value * value
                } else if (value < 2f / 2.75f) {
                    val v = value - (1.5f / 2.75f)
                    7.5625f * v * v + 0.75f
                } else if (value < 2.5f / 2.75f) {
                    val v = value - (2.25f / 2.75f)
                    7.5625f * v * v + 0.9375f
                } else {
                    val v = value - (2.625f / 2.75f)
                    7.5625f * v * v + 0.984375f
                }
            }
            else -> {
                // Linear: the input is returned unchanged
                val easing = EasingKt.a
                // Every a other than 0 takes this branch, including the values that other
                // interfaces on this class use.
                return value
            }
        }
    }

    override fun g(value: Double): Double {
        when (a) {
            2 -> {
                // sRGB transfer: linear to encoded
                val colorSpaceValues = ColorSpaces.a
                // The curve is applied to the magnitude and the sign is restored afterwards, so it
                // is odd-symmetric: for example, −0.5 yields the negative of the result for 0.5.
                val x = if (value < 0.0) -value else value
                // Below the threshold a linear segment is used in place of the power curve.
                val res = if (x >= 0.0031308049535603718) {
                    (Math.pow(x, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    x / 0.07739938080495357
                }
                return Math.copySign(res, value)
            }
            3 -> {
                // sRGB transfer: encoded to linear
                val colorSpaceValues = ColorSpaces.a
                val x = if (value < 0.0) -value else value
                // The encoded-to-linear threshold 0.04045 is compared against the encoded value,
                // while the branch above compares against a linear-domain value.
                val res = if (x >= 0.04045) {
                    Math.pow(0.9478672985781991 * x + 0.05213270142180095, 2.4)
                } else {
                    0.07739938080495357 * x
                }
                return Math.copySign(res, value)
            }
        }
        // Any a other than 2 or 3 returns the input unchanged.
        return value
    }

    override fun handle(provider: Provider<Any?>) {}

    override fun onDeepLinking(result: DeepLinkResult) {
        val isAppLaunched = SoldoutApplication.initialState
        
        // Results with any status other than FOUND leave the CommonUtils fields untouched, so
        // earlier values remain.
        if (result.getStatus() == DeepLinkResult.Status.FOUND) {
            val utmSource = result.getDeepLink().getStringValue("utm_source")
            val utmMedium = result.getDeepLink().getStringValue("utm_medium")
            val utmCampaign = result.getDeepLink().getStringValue("utm_campaign")
            val utmContent = result.getDeepLink().getStringValue("utm_content")
            val utmTerm = result.getDeepLink().getStringValue("utm_term")

            // The UTM object is rebuilt on every found result, overwriting the previous one even
            // when some fields are null.
            CommonUtils.amplitudeUtm = AmplitudeUTM(utmSource, utmMedium, utmCampaign, utmContent, utmTerm)

            // The link is taken from the first non-empty source: the deep link value, then af_dp,
            // then link. If all three are empty, pendingDeepLink is set to null, which clears any
            // earlier pending link.
            val pendingLink = if (!result.getDeepLink().getDeepLinkValue().isNullOrEmpty()) {
                // The non-null assertion holds because the isNullOrEmpty check on the line above
                // has just passed.
                result.getDeepLink().getDeepLinkValue()!!
            } else if (!result.getDeepLink().getStringValue("af_dp").isNullOrEmpty()) {
                result.getDeepLink().getStringValue("af_dp")
            } else if (!result.getDeepLink().getStringValue("link").isNullOrEmpty()) {
                result.getDeepLink().getStringValue("link")
            } else {
                null
            }
            CommonUtils.pendingDeepLink = pendingLink
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        // Returns the registrar's list as-is, without filtering or copying it.
        return registrar.getComponents()
    }
}
