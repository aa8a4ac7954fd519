/*
 * Static helpers shared by many screens, all on one companion object. They keep the sign-in
 * history, build styled and clickable text from plain strings and server benefit data, open mail,
 * store and settings screens, log the user out, and show loading or notice dialogs. The mail and
 * store launchers first check for a handling app or catch ActivityNotFoundException, and fall back
 * to showCommonDialog when nothing can take the intent. The benefit text builders get their
 * colours from server codes through parseColorOrDefault.
 */
package com.syralor.soldout.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.common.BenefitResponse
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.CustomLoading
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.utils.PreferenceUtils.Companion.getStringListPreference
import com.syralor.soldout.utils.PreferenceUtils.Companion.getStringPreference
import com.syralor.soldout.utils.PreferenceUtils.Companion.putStringListPreference
import com.syralor.soldout.utils.PreferenceUtils.Companion.removePreference
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeUTM
import com.syralor.soldout.utils.manager.LoginManager
import com.dordavel.channel.plugin.android.ChannelIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CommonUtils {

    companion object {
        /**
         * Plain mutable fields on the companion, so every caller in the process shares one copy,
         * and they return to these start values only when the process restarts.
         */
        var isEnabled = false
        var lastSyncTime = 0L
        var pendingDeepLink: String? = null
        var amplitudeUtm: AmplitudeUTM? = null

        /**
         * Keeps the saved sign-in types most recent first without repeats: after saving A and then
         * B the list is [B, A], and saving A again gives [A, B].
         */
        fun saveSignInType(context: Context, signInType: String) {
            val signInTypeList = mutableListOf<String>()
            getStringListPreference(context, "SIGN_IN_TYPE_LIST")?.let {
                signInTypeList.addAll(it)
            }

            // remove drops only the first match, which is enough because this method never adds a
            // second copy.
            if (signInTypeList.contains(signInType)) {
                signInTypeList.remove(signInType)
            }

            signInTypeList.add(0, signInType)
            putStringListPreference(context, "SIGN_IN_TYPE_LIST", ArrayList(signInTypeList))
        }

        /**
         * Makes only the first occurrence of clickText clickable, underlined and coloured; when
         * clickText is absent indexOf gives -1 and nothing is set. Taps only reach the span if the
         * TextView showing the text uses a movement method such as LinkMovementMethod.
         */
        fun addSpan(
            context: Context,
            targetText : SpannableString,
            clickText: String,
            onClickAction: () -> Unit
        ) {
            // Example: in "Agree to Terms" with clickText "Terms", startIont is 9 and endInt is
            // 14, so all three spans cover exactly "Terms".
            val startIont = targetText.indexOf(clickText)
            val endInt = startIont + clickText.length
            if (startIont >= 0 && endInt >= clickText.length) {
                targetText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            view.invalidate()
                            onClickAction()
                        }
                    },
                    startIont, endInt,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                targetText.setSpan(
                    UnderlineSpan(),
                    startIont, endInt,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                targetText.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_00e09a)),
                    startIont, endInt,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * [type] is where the inquiry starts (2 a server error dialog, 4 customer support with the
         * member's id, 6 no member id); [deviceInfo] is the server's device note for the error.
         * Both go into the mail body so support can tell the inquiries apart.
         */
        fun sendEmailInquiry(type: Int, context: Context, userId: String? = null, deviceInfo: String? = null, emailAddress: String? = null) {
            // The body holds the app version, OS version and type, then a separator, then the
            // optional id and device note, and it ends with an empty question heading for the user
            // to fill in.
            var body = "soldout version: ${DeviceInfo(context).getAppVersionName()}\nAndroid ${DeviceInfo(context).getOsVersion()}" +
                    "\ntype: $type" +
                    "\n======================================"

            if (!userId.isNullOrEmpty()) {
                body += "\n아이디: $userId"
            }
            if (!deviceInfo.isNullOrEmpty()) {
                body += "\n$deviceInfo"
            }

            body += "\n문의사항:\n"

            // An explicit address wins; otherwise the one saved under EMAIL_QA_ADDRESS is used,
            // and a fixed support address when that is empty.
            val emailAddressList = if (!emailAddress.isNullOrEmpty()) {
                arrayOf(emailAddress)
            } else {
                val emailAddress = getStringPreference(context, "EMAIL_QA_ADDRESS")
                arrayOf(emailAddress.ifEmpty { "support@shop.example" })
            }
            // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps; recipients,
            // subject and body go in as extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, emailAddressList)
                putExtra(Intent.EXTRA_SUBJECT, "[고객지원] 이메일문의")
                putExtra(Intent.EXTRA_TEXT, body)
            }

            // resolveActivity returns null when no mail app is installed, so the dialog is shown
            // instead of letting startActivity throw.
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            } else {
                showCommonDialog(context)
            }


        }

        /**
         * A null number is shown as "0". The won-formatted text is built first, and a bold
         * StyleSpan is then set starting where its run of digits, dots and commas begins.
         */
        fun formatBoldNumber(number: Int?) : SpannableString {
            val formatText = (number ?: "0").toString().formatWon()
            // Stripping every other character leaves the numeric part; if that part is not one
            // unbroken run in the text, contains fails and no bold is applied.
            val char = formatText.replace("[^0-9.,]".toRegex(), "")
            val spannableString = SpannableString(formatText)
            if (formatText.contains(char)) {
                val startIndex = formatText.indexOf(char)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    char.length,
                    0
                )
            }

            return spannableString
        }

        /**
         * The button of the 412 system dialog (an app update is required): the app's page in the
         * store. SystemDialog closes the app right after.
         */
        fun handleSystemDialogAction(context: Context) {
            // The market: scheme opens the store app directly, and NEW_TASK lets a non-Activity
            // context start it.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // Without a store app the same page is opened over https in any app that handles
                // the link, and the common dialog is shown if none does.
                val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (fallbackIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(fallbackIntent)
                } else {
                    showCommonDialog(context)
                }
            }
        }

        /**
         * Clears the local session: notifications, the analytics user id, the chat plugin, cached
         * user info and the login preferences. It then posts LoginStateEvent(false), and calls
         * LoginManager.signOutByProvider only when isGoogleLogout is set. The event is posted
         * after the keys are removed, so anything reacting to it finds them gone.
         */
        fun logout(context: Context, isGoogleLogout: Boolean) {
            // 클로즈 알림 제거
            val mNotificationManager = NotificationManagerCompat.from(context)
            mNotificationManager.cancelAll()

            // 유저 아이디 제거
            FirebaseAnalytics.getInstance(context).setUserId(null)
            // 상담 플러그인 제거
            ChannelIO.shutdown()

            // 유저정보 초기화
            UserInfoManager.reset()

            removePreference(context, "JWT")
            removePreference(context, "IS_LOGIN")
            removePreference(context, "IS_NOTIFICATION_BADGE_ENABLED")
            removePreference(context, "IS_FIRST_RUN_AFTER_SIGN_UP")

            // EventBus로 플레그만 전달
            EventBus.getDefault().post(LoginStateEvent(false))

            if (isGoogleLogout) {
                LoginManager.signOutByProvider(null)
            }
        }

        /**
         * Fetches the advertising id off the main thread, because the Play services call blocks,
         * and reports it through callback once: the id, or "" when the id is null or the lookup
         * throws. The callback runs on a Dispatchers.Default thread, so UI work inside it must
         * switch threads.
         */
        fun getAdvertisingIdInfo(context: Context, callback: (String) -> Unit) {
            CoroutineScope(Dispatchers.Default).launch {
                val info = runCatching {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                }.onSuccess { info ->
                    callback(info.id ?: "")
                }

                if (info.isFailure) {
                    callback("")
                }
            }
        }

        /** The label of a sale's shipping button: convenience-store parcel or courier. */
        fun getDeliveryButtonText(context: Context, isConvenience: Boolean): String =
            context.getString(if (isConvenience) R.string.delivery_button_convenience else R.string.delivery_button_general)

        /**
         * Turns a server colour string into a colour int, e.g. "#FF0000" gives 0xFFFF0000; a null
         * or empty code, or one that toColorInt rejects, returns defaultColor as given.
         */
        fun parseColorOrDefault(@ColorRes defaultColor: Int, colorCode: String?): Int {
            if (colorCode.isNullOrEmpty()) return defaultColor

            return try {
                colorCode.toColorInt()
            } catch (e: Exception) {
                defaultColor
            }
        }

        /**
         * Joins the benefit's text pieces in order into one string and styles each piece over its
         * own range. Every piece gets its colour, pieces with a deep link become clickable, and
         * pieces flagged isUnderBar are underlined. A null or empty list gives an empty builder,
         * and pieces whose plainText is null are skipped.
         */
        fun getBenefitStyledText(
            benefitInfo: BenefitResponse?,
            onLinkClick: ((deepLink: String?, plainText: String) -> Unit)?
        ): SpannableStringBuilder {
            val spannable = SpannableStringBuilder()
            spannable.clearSpans()

            benefitInfo?.text?.takeIf { it.isNotEmpty() }?.forEach { textResponse ->
                val plainTextValue = textResponse.plainText ?: return@forEach

                // Ranges come from the length before and after appending: the pieces "Get " and
                // "50%" cover 0..4 and 4..7.
                val spanStartIndex = spannable.length
                spannable.append(plainTextValue)
                val spanEndIndex = spannable.length

                // 링크 전용 ClickableSpan
                if (!textResponse.deepLink.isNullOrEmpty()) {
                    spannable.setSpan(
                        object : ClickableSpan() {
                            // spannable.toString() is read at tap time, when every piece has been
                            // appended, so the callback gets the whole joined text rather than
                            // this piece alone.
                            override fun onClick(widget: View) {
                                // 클릭 시 deepLink 와 전체 텍스트 전달
                                onLinkClick?.invoke(textResponse.deepLink, spannable.toString())
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)

                                // 기본 밑줄 제거
                                ds.isUnderlineText = false
                                ds.color = parseColorOrDefault(R.color.color_1e9ce1, textResponse.textColor)
                            }
                        },
                        spanStartIndex,
                        spanEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The colour is set on every piece, linked or not, so plain pieces also take
                // textColor or the default.
                spannable.setSpan(
                    ForegroundColorSpan(parseColorOrDefault(R.color.color_1e9ce1, textResponse.textColor)),
                    spanStartIndex,
                    spanEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 밑줄이 필요하다고 지정되어 있으면 언더라인 스팬 적용
                if (textResponse.isUnderBar) {
                    // underBar의 범위는 plainText가 공백으로 시작하는 경우만 시작index를 +1해준다.
                    val underBarSpalay = UnderlineSpan()
                    // For " more" appended at 10..15 the underline covers 11..15 and leaves the
                    // leading space plain; the !! holds because null pieces were skipped above.
                    val underBarSpanStartIndex = if (textResponse.plainText!!.startsWith(" ")) spanStartIndex + 1 else spanStartIndex

                    spannable.setSpan(
                        underBarSpalay,
                        underBarSpanStartIndex,
                        spanEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            return spannable
        }

        // The benefit's "more" link text, clickable through BenefitMoreClickableSpan; empty without a link.
        fun getBenefitMoreStyledText(
            benefitInfo: BenefitResponse?,
            onLinkClick: ((deepLink: String?) -> Unit)?
        ): SpannableStringBuilder {
            val text = benefitInfo?.link?.text ?: return SpannableStringBuilder()
            return SpannableStringBuilder(text).apply {
                setSpan(BenefitMoreClickableSpan(onLinkClick, benefitInfo), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Splits the title at its first line break, making the first line bold and the rest larger
         * and black. Example: "Title\nBody" gives splitIndex 5, so bold covers "Title" (0..5) and
         * size and colour cover "\nBody" (5..10), the break included. Text without a break comes
         * back unstyled.
         */
        fun buildTwoLineTitle(context: Context, isMarketPush: Boolean): SpannableString {
            val stringRes = if (isMarketPush) R.string.ads_push_market_title else R.string.ads_push_popup_title
            val text = context.getString(stringRes)
            val spannable = SpannableString(text)

            // "\n" 기준으로 나누기
            val splitIndex = text.indexOf("\n")
            if (splitIndex < 0) return spannable

            // 뒷부분 (크기, 색상)
            spannable.setSpan(
                AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.spm_size_bullk24)),
                splitIndex, spannable.length,
                0
            )
            spannable.setSpan(
                ForegroundColorSpan(context.getResources().getColor(R.color.black, null)),
                splitIndex, spannable.length,
                0
            )

            // 앞부분 (볼드)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0, splitIndex,
                0
            )

            return spannable
        }

        // 설정값 이동
        fun openNotificationSettings(context: Context) {
            // Analytics 전송
            TrackingManager(context).logEvent(null,
                "click_os_push_modal_agree"
            )

            // The analytics event is logged before the screen opens. NEW_TASK lets a non-Activity
            // context start it, and EXTRA_APP_PACKAGE tells the settings screen which app's
            // notifications to show.
            val intent = Intent();
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName);
            context.startActivity(intent)
        }

        // Play 스토어로 이동
        fun openPlayStore(context: Context) {
            // setPackage restricts the intent to the Play Store app. If that app is missing,
            // startActivity throws, the same page is tried in any app that handles the link, and
            // the common dialog is the last resort.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                setPackage("com.android.vending")
            }

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                }
                if (fallbackIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(fallbackIntent)
                } else {
                    showCommonDialog(context)
                }
            }
        }

        fun openMailLink(context: Context, link: String) {
            // link is used as the whole SENDTO URI, so it must be a mailto: link carrying its own
            // address and fields; with no mail app the common dialog is shown.
            val emailIntent = Intent(Intent.ACTION_SENDTO, link.toUri())
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            } else {
                showCommonDialog(context)
            }
        }

        /**
         * Shows and returns a loading dialog that neither back presses nor outside taps can
         * dismiss, so the caller must keep the result and dismiss it.
         */
        fun showLoading(context: Context): CustomLoading {
            val marketLoading = CustomLoading(context, R.style.LoadingDialogTheme)
            marketLoading.setCancelable(false)
            marketLoading.setCanceledOnTouchOutside(false)
            // requestWindowFeature has to come before setContentView, or the framework throws.
            marketLoading.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // 상태 바를 투명 처리
            val window = marketLoading.window
            window!!.statusBarColor = Color.TRANSPARENT

            marketLoading.setContentView(R.layout.dialog_loading)
            marketLoading.show()

            return marketLoading
        }

        /**
         * Shows the market-close notice with only a title and an OK button; if no FragmentManager
         * is found for context, nothing is shown.
         */
        fun showMarketCloseNoticeDialog(context: Context) {
            val title = context.getString(R.string.market_close_notice_title)
            val positive = context.getString(R.string.str_ok)
            val dlg = CommonDialog.newInstance(title, "", "", null, positive, null, {})

            val fragmentManager = ResultCodeManager.findFragmentManager(context)
            fragmentManager?.let { fm ->
                // 이미 추가되어 있다면 스킵
                if (!dlg.isAdded) {
                    dlg.show(fm, dlg.tag)
                }
            }
        }

        /**
         * The fallback for mail and store intents that no app can handle: a one-button dialog with
         * the inquiry description, silently skipped when no FragmentManager is found.
         */
        fun showCommonDialog(context: Context) {
            val title = context.getString(R.string.cs_dialog_inquiry_description)
            val positive = context.getString(R.string.str_ok)
            val commonDialog = CommonDialog.newInstance(title, "", "", null, positive, null, null)

            val fragmentManager = ResultCodeManager.findFragmentManager(context)
            fragmentManager?.let { fm ->
                // 이미 추가되어 있다면 스킵
                if (!commonDialog.isAdded) {
                    commonDialog.show(fm, commonDialog.tag)
                }
            }
        }

    }
}
