/*
 * Formats snap list rows: a timestamp becomes a relative or dated label, a count becomes a grouped
 * or capped label, and words equal to "#" plus a tag become colored ClickableSpans.
 * getTitleWithHighLight, also reached through highlightMatches, builds the spans.
 * TitleLinkMovementMethodOverride, set as a TextView's touch listener, runs the span under a
 * finger on release. getWriterName relies on isDeletedWriter, and updateAnimationState sets a
 * Lottie view's direction or frame from a status.
 */
package com.syralor.soldout.ui.screen.snap.list.base.extenstions

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.snap.SnapListItemWriter
import com.syralor.soldout.utils.alnumRegax
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class SnapListExtensions {
    companion object {
        /**
         * 날짜를 일정한 형식으로 변환해 보여 줍니다.
         */
        fun formatRelativeTime(resources: Resources, itemDateStr: String?): String {
            if (itemDateStr.isNullOrEmpty()) {
                return ""
            }

            // Input must follow this pattern and is read in the default time zone; anything else
            // throws ParseException and yields an empty label.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            try {
                val itemDate = sdf.parse(itemDateStr)
                itemDate?.let {
                    val current = Date()
                    // The gap is absolute, so a time ahead of now is measured the same way as one
                    // behind it.
                    val diff = max(current.time, it.time) - min(current.time, it.time)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)

                    // Branches test whole units in order, and the return inside let leaves the
                    // function. 500 ms gives 0 seconds and the BEFORE_YET text. 90,000 ms gives 90
                    // seconds and 1 minute, so the minutes text with 1. 30 hours passes every unit
                    // check and reaches the date branches.
                    return when {
                        seconds < 1 -> resources.getString(R.string.X_SECONDS_BEFORE_YET)
                        seconds < 60 -> resources.getString(R.string.X_SECONDS_BEFORE, seconds)
                        minutes < 60 -> resources.getString(R.string.X_MINUTES_BEFORE, minutes)
                        hours < 24 -> resources.getString(R.string.X_HOURS_BEFORE, hours)

                        // Past a day only the date shows, without the year when it matches the
                        // current year.
                        SimpleDateFormat("yyyy", Locale.getDefault()).let { yearFormat ->
                            yearFormat.format(it.time) == yearFormat.format(current.time)
                        } -> SimpleDateFormat("MM.dd", Locale.getDefault()).format(it.time)
                        else -> SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(it.time)
                    }
                }
            } catch (ignored: ParseException) {
            }

            return ""
        }

        /**
         * 숫자를 일정한 형식으로 변환해 보여 줍니다.
         */
        fun formatCount(resources: Resources, count: Int): String {
            // Grouping uses the default locale's separator, e.g. 1234 becomes 1,234 with comma
            // grouping; counts below 1 show nothing and counts above 9999 show a fixed string.
            val formatter = DecimalFormat("#,###")

            if (count < 1) {
                return ""
            } else {
                if (count > 9999) {
                    return resources.getString(R.string.X_OVER_MAX_COUNT)
                }

                return formatter.format(count)
            }
        }

        /** The list screens' form of getTitleWithHighLight: the snap's text and its tags. */
        fun highlightMatches(context: Context, contentText: String?, tagList: ArrayList<String>?, callback: ((String) -> Unit)?): SpannableStringBuilder =
            getTitleWithHighLight(context, contentText, tagList?.let { ArrayList<String?>(it) }, callback)

        /**
         * 특정 문자열 내 텍스트(#을 포함한 Hash Tag 기호)와 일치하는 부분을 검색해 색상과 이벤트를 변경해 반환합니다.
         */
        fun getTitleWithHighLight(
            context: Context,
            text: String?,
            list: ArrayList<String?>?,
            callback: ((String) -> Unit)?
        ): SpannableStringBuilder {
            // The builder holds the whole text (empty for null), so with no tags the caller gets
            // the plain text back.
            val ssb = SpannableStringBuilder(text ?: "")

            if (text.isNullOrEmpty()) {
                return ssb
            }

            if (list.isNullOrEmpty()) {
                return ssb
            }

            // Only matches of alnumRegax(true) whose text equals "#" plus a tag, ignoring case,
            // get a span.
            val regex = alnumRegax(true)
            val matches = regex.findAll(text, 0)

            for (matchResult in matches) {
                val inputStr = matchResult.value

                // 최대 61자까지만 비교합니다.
                val textCharacterSequence: CharSequence = when {
                    // Only the first 61 characters are compared: a 70-character match is tested,
                    // and spanned, as its first 61.
                    inputStr.length > 61 -> inputStr.subSequence(0, 61)
                    else -> inputStr
                }

                for (item in list) {
                    if ("#".plus(item).equals(textCharacterSequence.toString(), true)) {
                        val textToReplace = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The callback gets the text as written in the content, with its
                                // "#" and any 61-character cut, not the tag from the list.
                                callback?.invoke(textCharacterSequence.toString())
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = context.resources.getColor(R.color.sns_hash_text, null)
                                ds.isUnderlineText = false
                            }
                        }

                        ssb.setSpan(
                            textToReplace,
                            matchResult.range.first,
                            matchResult.range.first + textCharacterSequence.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // One span per match: the first equal tag wins.
                        break
                    }
                }
            }

            return ssb
        }

        /**
         * 작성자 탈퇴 상태 시 별도 텍스트를 제공한다.
         */
        fun getWriterName(
            context: Context,
            writer: SnapListItemWriter?,
            adminAccount: String?
        ): String {
            return when {
                // The SYRALOR label is used only when adminAccount equals "SYRALOR" ignoring case;
                // a null adminAccount falls to the normal label.
                isDeletedWriter((writer)) -> when (adminAccount?.compareTo("SYRALOR", true)) {
                    0 -> context.getString(R.string.DELETED_WRITER_SYRALOR)
                    else -> context.getString(R.string.DELETED_WRITER_NORMAL)
                }
                !writer?.nickName.isNullOrEmpty() -> writer?.nickName ?: ""
                else -> ""
            }
        }

        /**
         * 작성자가 탈퇴했는지 여부를 검사합니다.
         */
        fun isDeletedWriter(writer: SnapListItemWriter?): Boolean {
            // A writer counts as deleted when it is null, its nickname is null or empty, or its
            // status code is "99" ignoring case.
            return writer?.nickName.isNullOrEmpty() ||
                    writer?.customerStatusCode?.compareTo("99", true) == 0
        }

        /**
         * LOTTIE 애니메이션 상태를 변경합니다.
         */
        fun updateAnimationState(
            lottie: LottieAnimationView,
            status: String?,
            selected: Boolean
        ) {
            // When selected, the animation plays forward for status "Y" and backward otherwise,
            // null included; the speed's sign is fixed first so playAnimation runs in that
            // direction.
            if (selected) {
                if (status?.compareTo("Y", true) == 0) {
                    // 정방향으로 재생되도록 속도 부호를 맞춥니다.
                    if (lottie.speed < 0) {
                        lottie.speed = -lottie.speed
                    }
                    lottie.playAnimation()
                } else {
                    // 역방향으로 재생되도록 속도 부호를 맞춥니다.
                    if (lottie.speed > 0) {
                        lottie.speed = -lottie.speed
                    }
                    lottie.playAnimation()
                }
            } else {
                // When unselected, nothing plays and the view jumps to frame 12 for "Y" or frame 0
                // otherwise.
                lottie.setFrame(if (status?.compareTo("Y", true) == 0) 12 else 0)
            }
        }
    }

    /**
     * 터치된 위치가 텍스트 영역 안의 ClickableSpan 위인지 감지하고, 손을 뗐을 때 해당 Span의 클릭을 실행합니다.
     */
    class TitleLinkMovementMethodOverride : View.OnTouchListener {
        /**
         * A down or up landing on laid-out text is consumed whether or not a span is there; other
         * events, and touches beside the text, go on to the view.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val textView = (v as? TextView) ?: return false
            val spanned = (textView.text as? Spanned) ?: return false

            if (event != null && (event.action == ACTION_UP || event.action == ACTION_DOWN)) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Padding is removed and scroll is added to get layout coordinates for the line
                // and offset lookups.
                x -= textView.totalPaddingStart
                y -= textView.totalPaddingTop

                x += textView.scrollX
                y += textView.scrollY

                val line = textView.layout.getLineForVertical(y)
                val off = textView.layout.getOffsetForHorizontal(line, x.toFloat())
                val width = textView.layout.getLineWidth(line)

                // On an ellipsized line, a touch past its visible end is rejected.
                val status = off < textView.layout.getLineEnd(line) ||
                        textView.layout.getEllipsisCount(line) <= 0

                // Requiring x under the line width stops taps in the blank space right of a short
                // line from hitting its last character.
                if (x.toFloat() < width && status) {
                    val res = spanned.getSpans(off, off, ClickableSpan::class.java)

                    // Only a release clicks, and only the first span covering the offset.
                    if (event.action == ACTION_UP) {
                        res.firstOrNull()?.onClick(textView)
                    }

                    return true
                }
            }

            return false
        }
    }
}
