package com.syralor.soldout.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.View
import androidx.core.view.doOnLayout
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.text.HtmlCompat
import androidx.core.util.PatternsCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.syralor.soldout.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.BreakIterator
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Every non-digit is dropped, so "-1,234" gives 1234. Input with no digits, or more digits than a
 * Long holds, gives null.
 */
fun String.digitsToLong(): Long? = replace("[^0-9]".toRegex(), "").toLongOrNull()

/**
 * Only the text before the first '.' counts, so "12,345.67" gives "12,345". The value is capped at
 * limit, so with the default "9999999999" gives "2,147,483,647".
 */
fun String.formatNumberCapped(
    emptyIfZero: Boolean = true,
    limit: Long = Int.MAX_VALUE.toLong(),
): String {
    val firstSegment =
        if (trim().contains(".")) {
            trim().split("\\.".toRegex(), limit = 2).first()
        } else {
            trim()
        }
    val numericString = firstSegment.replace("[^0-9]".toRegex(), "")

    if (!numericString.isNullOrEmpty()) {
        // Only the exact string "0" is blanked when emptyIfZero is set; "00" still formats as "0".
        if (!emptyIfZero || numericString.length != 1 || numericString != "0") {
            // More than 19 digits overflow Long, and toLong throws NumberFormatException.
            val longValue = numericString.toLong()
            val useLong = if (longValue <= limit) longValue else limit
            return DecimalFormat("###,###").format(useLong)
        }
    }

    return ""
}

/**
 * Same as formatNumberCapped with the Int.MAX_VALUE cap, plus the 원 suffix. "0" gives "0원", and
 * input without digits gives "".
 */
fun String.formatWon(): String {
    var wonString = ""
    val headToken =
        if (trim().contains(".")) {
            trim().split("\\.".toRegex(), limit = 2).first()
        } else {
            trim()
        }
    headToken.replace("[^0-9]".toRegex(), "").let { cleanString ->
        if (!cleanString.isNullOrEmpty()) {
            cleanString.toLong().let {
                val useLong = if (it <= Int.MAX_VALUE.toLong()) it else Int.MAX_VALUE.toLong()
                wonString = DecimalFormat("###,###").format(useLong) + "원"
            }
        }
    }

    return wonString
}

/**
 * Returns 0 when no digits remain or when the digits overflow Int.
 */
fun String.digitsToInt(): Int = replace("[^0-9]".toRegex(), "").toIntOrNull() ?: 0

fun Int.signPrefix(): String =
    when {
        this > 0 -> "+"
        this < 0 -> "-"
        else -> ""
    }

/**
 * Splits the amount into groups of four digits labelled 만, 억 and 조, and drops zero groups.
 * Example: 123456789 groups as 1|2345|6789 and gives "1억2,345만6,789원"; 100000000 gives "1억원".
 */
fun String.formatKoreanCurrency(): String {
    var resultValue = ""
    // "#,####" puts a separator every four digits, and the split below relies on it.
    val decimalFormat = DecimalFormat("#,####")
    val positionStrings = arrayOf("", "만", "억", "조")

    val currency =
        replace("[^0-9]".toRegex(), "").toIntOrNull()?.let {
            decimalFormat.format(it)
                .split(",".toRegex())
                .toTypedArray()
        } ?: emptyArray()
    var unitIndex = 0
    // Walks from the lowest group upward so that unitIndex matches each group's unit.
    var position = (currency.size - 1)
    while (position >= 0) {
        val value = currency[position].toLongOrNull() ?: return ""
        val formatValue = DecimalFormat("#,###").format(value)

        if (value > 0) {
            resultValue = formatValue + positionStrings[unitIndex] + resultValue
        }
        unitIndex++
        position--
    }

    // Zero yields "" rather than "0원".
    return if (resultValue.length > 0) resultValue + "원" else ""
}

fun setBottomNavigationItemClickListener(
    onSafeClick: () -> Unit,
    view: View?,
) {
    view?.apply {
        val clickListener: (View) -> Unit = { onSafeClick() }
        setOnClickListener(OnSingleClickListener(500, clickListener))
        // Haptic feedback runs once, when the listener is attached, not on each click.
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}

fun setSafeOnClickListener(
    action: () -> Unit,
    view: View?,
) {
    view?.apply {
        val clickListener: (View) -> Unit = { action() }
        setOnClickListener(OnSingleClickListener(500, clickListener))
    }
}

/**
 * The view form of setSafeOnClickListener: a click runs [onClick] at most once per 500 ms, and only
 * while the view's activity is resumed (OnSingleClickListener).
 */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(500, onClick))
}

fun View.setSafeOnClickListener(listener: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(500) { listener.onClick(it) })
}

/**
 * Back presses go to [mBackKeyAction] while [owner] (default: this activity) is alive; a null action
 * just swallows them. A callback added later takes precedence over earlier ones.
 */
fun AppCompatActivity.addBackKeyCallback(owner: LifecycleOwner? = this, mBackKeyAction: (() -> Unit)? = null) {
    onBackPressedDispatcher.addCallback(owner ?: this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            mBackKeyAction?.invoke()
        }
    })
}

/** A label shown after cut-off text, e.g. "... more". */
fun String.toDisplayLabel(): String = "... $this"

fun AppCompatActivity.isResumed(): Boolean = lifecycle.currentState == Lifecycle.State.RESUMED

/**
 * animated true shows the view and false hides it. Each path acts only when the view is not
 * already in that state.
 */
fun View.setVisibleWithAnimation(
    context: Context,
    animated: Boolean,
    animationId: Int? = null,
) {
    if (animated) {
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
            startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    animationId
                        ?: R.anim.item_anim_in,
                ),
            )
        }
    } else {
        if (visibility == View.VISIBLE) {
            startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    animationId
                        ?: R.anim.item_anim_out,
                ),
            )
            // GONE is set right after the out-animation starts, not when it ends.
            visibility = View.GONE
        }
    }
}

fun Context.showSoftKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Guideline.setGuidelineStart(start: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.guideBegin = start
    layoutParams = params
}

fun Guideline.setGuidelineEnd(end: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.guideEnd = end
    layoutParams = params
}

fun AppCompatActivity.hideKeyboardFromActivity() {
    // When nothing has focus, a new View built on this activity is passed instead.
    hideKeyboard(currentFocus ?: View(this))
}

fun AppCompatActivity.onBackKeyPressed(function: (() -> Unit)?) {
    // This activity is registered as the owner, so the dispatcher drops the callback on destroy.
    // The callback stays enabled, so back is always consumed here, and a null function does
    // nothing.
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val scope = this@onBackKeyPressed

                // Ignores back events that arrive after destruction.
                if (scope.lifecycle.currentState == Lifecycle.State.DESTROYED) return

                function?.invoke()
            }
        },
    )
}

// 연속으로 1씩 증가하는 문자가 4개 이상 이어지면 true
fun hasSequentialCharacters(pw: String): Boolean {
    var previous = '\u0000'
    var sequenceCount = 0
    for (current in pw) {
        if (current.code == previous.code + 1) {
            // Three +1 steps mean four characters, so "xabcd" returns true at 'd'. Descending runs
            // such as "dcba" never count.
            if (++sequenceCount >= 3) return true
        } else {
            sequenceCount = 0
        }
        previous = current
    }
    return false
}

/**
 * Only 1 is true; null and every other value are false.
 */
fun Int?.isTrue(): Boolean = this == 1

/**
 * Needs at least two characters from Latin letters, Hangul syllables 가 to 힣 and space. A name made
 * only of spaces also matches.
 */
fun isValidName(name: String): Boolean = Regex("^[a-zA-Z\uac00-\ud7a3 ]{2,}\$").matches(name)

/**
 * Needs 8 to 20 characters, with at least one digit, one Latin letter and one of the listed
 * symbols.
 */
fun isValidPassword(pw: String): Boolean =
    Regex("^(?=.*\\d{1,20})(?=.*[~`!@#\$%\\^&*()-+=?]{1,20})(?=.*[a-zA-Z]{1,20}).{8,20}\$").matches(pw)

/**
 * True when the list cannot scroll up any further, including when all content fits.
 */
fun RecyclerView.isAtTop(): Boolean = !canScrollVertically(-1)

/** Runs [action] once this view has been laid out (at once when it already is and no layout is pending). */
fun View.runAfterLayout(action: () -> Unit) = doOnLayout { action() }

/** Shows or hides a list's to-top button; [onShown] runs once it is set. */
fun View.setTopButtonVisible(context: Context, visible: Boolean, onShown: (() -> Unit)?) {
    visibility = if (visible) View.VISIBLE else View.GONE
    onShown?.invoke()
}

fun RecyclerView.scrollToTop(headerCount: Int = 0) {
    // Stops any fling first, or the list would keep moving after the jump.
    stopScroll()
    when (val lm = layoutManager) {
        is LinearLayoutManager -> lm.scrollToPositionWithOffset(headerCount, headerCount)
        is GridLayoutManager -> lm.scrollToPositionWithOffset(headerCount, headerCount)
        is StaggeredGridLayoutManager -> lm.scrollToPositionWithOffset(headerCount, headerCount)
        else -> {
            scrollToPosition(headerCount)
        }
    }
}

/**
 * With isPost, the restore waits until work already queued on the view has run, such as a pending
 * layout after new adapter data.
 */
fun RecyclerView.restoreScrollState(
    recyclerViewStage: Parcelable,
    isPost: Boolean,
) {
    if (isPost) {
        post { layoutManager?.onRestoreInstanceState(recyclerViewStage) }
    } else {
        layoutManager?.onRestoreInstanceState(recyclerViewStage)
    }
}

fun SnapHelper.findSnappedPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION

    // Returns NO_POSITION when there is no layout manager or no view to snap to.
    return findSnapView(layoutManager)?.let(layoutManager::getPosition) ?: RecyclerView.NO_POSITION
}

/**
 * Non-breaking spaces keep TextView from wrapping the line at these spaces.
 */
fun String.replaceSpacesWithNbsp(): String = this.replace(" ", "\u00A0")

fun RecyclerView.clearItemDecorations() {
    if (itemDecorationCount > 0) {
        // Removes from the last index down so the earlier indices stay valid.
        for (i in itemDecorationCount - 1 downTo 0) {
            removeItemDecorationAt(i)
        }
    }
}

/**
 * Reports the space below the item at position - 1. Example: a list height of 1000 and an item
 * bottom of 600 give 400. If that item isn't laid out, the full height is reported.
 */
fun getItemBottomOffSet(
    list: RecyclerView,
    position: Int,
    function: (Int) -> Unit,
) {
    val rvHeight = list.height
    val holder = list.findViewHolderForAdapterPosition(position - 1)
    function(rvHeight - (holder?.itemView?.bottom ?: 0))
}

fun AppCompatTextView.setHtmlText(txt: String) {
    text = HtmlCompat.fromHtml(txt, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun AppCompatTextView.setTextWithLinkClick(
    text: String,
    onLinkClick: (String) -> Unit,
) {
    val spannableText = SpannableString(text)
    val matcher =
        PatternsCompat.WEB_URL.matcher(
            spannableText,
        )
    while (matcher.find()) {
        val url = spannableText.toString().substring(matcher.start(), matcher.end())
        val urlSpan =
            object : URLSpan(text) {
                override fun onClick(widget: View) {
                    onLinkClick(url)
                }
            }
        spannableText.setSpan(urlSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannableText
    // LinkMovementMethod is needed for clicks to reach the spans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setHighlightText(
    keyword: String?,
    color: Int?,
) {
    // Nothing happens for empty text or an empty keyword.
    if (text.isNullOrEmpty() || keyword.isNullOrEmpty()) return

    var remainText = text.toString()
    val spannable = SpannableString(remainText)
    var index = 0
    var offset = 0
    while (index != -1 && remainText.isNotEmpty()) {
        // Matching ignores case and uses Locale.ROOT, so it doesn't vary with the device language.
        val found = remainText.lowercase(Locale.ROOT).indexOf(keyword.lowercase(Locale.ROOT))
        index = if (found >= 0) found else -1
        val end = keyword.length + index
        if (index != -1) {
            // color must be non-null whenever a match exists.
            spannable.setSpan(ForegroundColorSpan(color!!), offset + index, offset + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            remainText = remainText.substring(end, remainText.length)
            // offset maps positions in remainText back to the full text. Example: "abcabc" with
            // "bc" highlights 1..3, leaves "abc" with offset 3, then highlights 4..6.
            offset += end
        }
    }
    // A transparent highlight color means a selection shows no tint.
    highlightColor = 0
    text = spannable
}

fun ShimmerFrameLayout.setVisibilityWithFade(
    visible: Boolean,
    immediately: Boolean = false,
) {
    if (visible) {
        if (immediately) {
            visibility = View.VISIBLE
            startShimmer()
        } else {
            fadeIn(endAction = {
                alpha = 1f
                startShimmer()
            })
        }
    } else if (immediately) {
        stopShimmer()
        visibility = View.GONE
        // Alpha is reset to 1 so that a later show without a fade is fully opaque.
        alpha = 1f
    } else {
        fadeOut(onAnimationEnd = { visibility = View.GONE })
    }
}

/**
 * visible moves the view to translationYOffset and hidden returns it to 0. Returns the running
 * animator, to pass back on the next call, or null when not animated.
 */
fun View.animateTranslationY(
    visible: Boolean,
    animated: Boolean,
    translationYOffset: Float,
    animator: ViewPropertyAnimator? = null,
): ViewPropertyAnimator? {
    // Cancels the caller's previous animator so two translations don't race.
    animator?.cancel()

    val animate =
        if (animated) {
            this.animate().also {
                it
                    .translationY(
                        if (visible) translationYOffset else 0f,
                    ).setDuration(200L)
            }
        } else {
            this.translationY = if (visible) translationYOffset else 0f
            null
        }
    return animate
}

fun View.slideVertical(
    visible: Boolean,
    animated: Boolean,
    animator: ViewPropertyAnimator? = null,
): ViewPropertyAnimator? = this.animateTranslationY(visible, animated, resources.getDimension(R.dimen.default_bottom_menu_height), animator)

/**
 * Uses the system display metrics, not a Context's, so per-context density overrides are ignored.
 * At density 2.75, 10 dp gives 27.5, rounded to 28.
 */
fun Int.dpToPx(): Int =
    TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics,
        ).roundToInt()

/** dp to px as a plain function (screens call dpToPx(25)). */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun Int.dpToPxFloat(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics,
    )

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Counts BreakIterator character boundaries, so a surrogate pair counts as one, not two chars.
 */
fun String.macroCount(): Int {
    val iterator = BreakIterator
        .getCharacterInstance().apply {
            setText(this@macroCount)
        }

    var cnt = 0
    while (iterator.next() != BreakIterator.DONE) cnt++

    return cnt
}

/**
 * Cuts to at most maxSize characters as counted by BreakIterator, so "abcde" with maxSize 3 gives
 * "abc". Text that fits is returned as the same object.
 */
fun CharSequence.macroCount(maxSize: Int): CharSequence {
    val breakIterator = BreakIterator.getCharacterInstance().apply { setText(this@macroCount.toString()) }
    var stopPoint = breakIterator.first()
    var charCount = 0

    while (true) {
        val next = breakIterator.next()

        if (next == BreakIterator.DONE) {
            return this
        } else if (++charCount > maxSize) {
            return subSequence(0, stopPoint).toString()
        } else {
            stopPoint = next
        }
    }
}

fun alnumRegax(isHashTag: Boolean): Regex =
    if (isHashTag) {
        Regex("#(\\p{Alnum})+")
    } else {
        Regex("\\p{Alnum}+")
    }

/**
 * tag serves as the animation-state flag and overwrites anything else stored there.
 */
fun ShimmerFrameLayout.setShimmerVisibility(
    visibility: Int,
    animated: Boolean = true,
    onDone: (() -> Unit)? = null,
) {
    // A show request on a view that is already visible and fully opaque skips the fade.
    if (visibility == View.VISIBLE) {
        // 보일 때
        if (animated && (this.visibility != View.VISIBLE || this.alpha != 1f)) {
            // A repeat call during a fade in the same direction is ignored, and its onDone never
            // runs.
            if (this.tag != AnimationTag.FADE_IN) {
                this.tag = AnimationTag.FADE_IN
                startShimmer()
                // fadeIn resets alpha to 0 first, so the fade restarts from transparent.
                fadeIn(endAction = {
                    this.tag = AnimationTag.NONE
                    this.alpha = 1f
                    post {
                        onDone?.invoke()
                    }
                })
            }
        } else {
            startShimmer()
            this.tag = AnimationTag.NONE
            this.visibility = View.VISIBLE
            this.alpha = 1f
            // onDone is posted so it runs after the current visibility change has been handled.
            post {
                onDone?.invoke()
            }
        }
    } else {
        // 사라질 때 (GONE or INVISIBLE)
        if (animated) {
            if (this.tag != AnimationTag.FADE_OUT) {
                this.tag = AnimationTag.FADE_OUT
                // fadeOut sets GONE, then the end action applies the requested visibility, so
                // INVISIBLE is kept.
                this.fadeOut(onAnimationEnd = {
                    this.tag = AnimationTag.NONE
                    stopShimmer()
                    this.visibility = visibility
                    this.alpha = 1f
                    post {
                        onDone?.invoke()
                    }
                })
            }
        } else {
            this.tag = AnimationTag.NONE
            this.alpha = 1f
            this.visibility = visibility
            stopShimmer()
            post {
                onDone?.invoke()
            }
        }
    }
}

/**
 * Same state rules as setShimmerVisibility, for any view; the view's tag is overwritten.
 */
fun View.setFadeVisibility(
    visibility: Int,
    animated: Boolean = true,
    onDone: (() -> Unit)? = null,
) {
    if (visibility == View.VISIBLE) {
        // 보일 때
        if (animated && (this.visibility != View.VISIBLE || this.alpha != 1f)) {
            if (this.tag != AnimationTag.FADE_IN) {
                this.tag = AnimationTag.FADE_IN
                fadeIn(endAction = {
                    this.tag = AnimationTag.NONE
                    this.alpha = 1f
                    post {
                        onDone?.invoke()
                    }
                })
            }
        } else {
            this.tag = AnimationTag.NONE
            this.visibility = View.VISIBLE
            this.alpha = 1f
            post {
                onDone?.invoke()
            }
        }
    } else {
        // 사라질 때 (GONE or INVISIBLE)
        if (animated) {
            if (this.tag != AnimationTag.FADE_OUT) {
                this.tag = AnimationTag.FADE_OUT
                this.fadeOut(onAnimationEnd = {
                    this.tag = AnimationTag.NONE
                    this.visibility = visibility
                    this.alpha = 1f
                    post {
                        onDone?.invoke()
                    }
                })
            }
        } else {
            this.tag = AnimationTag.NONE
            this.visibility = visibility
            this.alpha = 1f
            post {
                onDone?.invoke()
            }
        }
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = bottomMargin
    // Reassigning layoutParams triggers a new layout pass.
    this.layoutParams = layoutParams
}

fun View.setTopMargin(topMargin: Int) {
    val lp = (layoutParams as ViewGroup.MarginLayoutParams)
    lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin)
}

fun View.setPaddingEnd(padding: Int) {
    // Skipping unchanged padding avoids a needless relayout.
    if (this.paddingEnd == padding) return
    this.setPadding(
        this.paddingStart,
        this.paddingTop,
        padding,
        this.paddingBottom,
    )
}

/**
 * On older API levels a reflection write is tried. Any failure is ignored, and the cursor stays as
 * it was.
 */
fun EditText.setCursorDrawable(drawable: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setTextCursorDrawable(drawable)
    } else {
        // Reflection to set cursor drawable for pre-API 29
        try {
            val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            field.set(this, drawable)
        } catch (e: Exception) {
        }
    }
}

fun View.setPaddingTop(padding: Int) {
    if (this.paddingTop == padding) return
    this.setPadding(
        this.paddingStart,
        padding,
        this.paddingEnd,
        this.paddingBottom,
    )
}

fun View.setPaddingStartDimen(paddingStartDp: Int) {
    if (this.paddingStart == paddingStartDp) return
    this.setPadding(
        this.context.resources.getDimensionPixelSize(paddingStartDp),
        this.paddingTop,
        this.paddingEnd,
        this.paddingBottom,
    )
}

/**
 * visibility changes only when the 200 ms fade finishes. If the fade is cancelled, the end action
 * doesn't run.
 */
fun View.fadeOut(
    newVisibility: Int = View.GONE,
    onAnimationEnd: (() -> Unit)? = null,
) {
    animate()
        .alpha(0f)
        .setDuration(200L)
        .withEndAction {
            visibility = newVisibility
            onAnimationEnd?.invoke()
        }
}

fun View.fadeIn(
    newVisibility: Int = View.VISIBLE,
    endAction: (() -> Unit)? = null,
) {
    // Starts from fully transparent even if the view was already showing.
    alpha = 0f
    visibility = newVisibility
    animate()
        .alpha(1f)
        .setDuration(150L)
        .withEndAction { endAction?.invoke() }
}

/**
 * A width or height of 0 means wrap content; other values are in dp. The popup closes itself after
 * 3000 ms.
 */
fun View.showPopupWindow(displayNone: (dismiss: () -> Unit) -> PopupWindowInfo) {
    val popupInfoBuilder: (() -> Unit) -> PopupWindowInfo = { dismiss -> displayNone(dismiss) }
    var popupWindow: PopupWindow? = null

    // dismiss reads popupWindow when it is called, so calling it before the window is assigned
    // does nothing.
    val makePopupClosure = {
        fun dismiss() = popupWindow?.dismiss()

        val popupInfo = popupInfoBuilder(::dismiss)
        val width = if (popupInfo.width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else popupInfo.width.dpToPx()
        val height = if (popupInfo.height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else popupInfo.height.dpToPx()
        val window =
            PopupWindow(
                popupInfo.contentView,
                width,
                height,
                true,
            )
        window.showAsDropDown(this, popupInfo.x, popupInfo.y)

        postDelayed({ dismiss() }, 3000L)
        popupWindow = window
    }
    makePopupClosure()
}

/**
 * The size comes from the system display metrics, not from a particular window.
 */
fun getScreenSize(): Point {
    val point = Point()
    val displayMetrics = Resources.getSystem().displayMetrics
    point.x = displayMetrics.widthPixels
    point.y = displayMetrics.heightPixels
    return point
}

fun Context.getPicturesSubFolder(
    rootFolderName: String,
    createIfNotExist: Boolean,
): File? {
    // Returns null when shared storage is unavailable.
    val picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
    val rootFolder = File("${picturesDir.path}/$rootFolderName")
    if (!rootFolder.exists()) {
        return if (createIfNotExist) {
            rootFolder.mkdirs()
            rootFolder
        } else {
            null
        }
    }
    return rootFolder
}

/**
 * createTempFile appends random digits, giving "<prefix>_yyyyMMdd_HHmmss_<digits>.jpg", so two
 * calls in the same second get distinct names. Its IOException is not caught here.
 */
fun Context.createImageFile(
    prefix: String,
    rootFolderName: String,
): File? {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val storageDir = getPicturesSubFolder(rootFolderName, true) ?: return null
    if (!storageDir.exists()) {
        storageDir.mkdirs()
    }
    return File.createTempFile("${prefix}_${timeStamp}_", ".jpg", storageDir)
}

/**
 * Only the three rotation values map to degrees. Any other value, a missing stream or a read error
 * gives 0.
 */
fun Uri.getRotationDegrees(resolver: ContentResolver): Int {
    var degrees = 0
    try {
        resolver.openInputStream(this)?.use { stream ->
            when (ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_180 -> degrees = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> degrees = 90
                ExifInterface.ORIENTATION_ROTATE_270 -> degrees = 270
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: Exception) {
        // 회전 정보를 읽지 못하면 0도로 처리
    }
    return degrees
}

// 디코딩할 픽셀 수가 5,242,880 이하가 되도록 2의 배수로 샘플링 크기를 구함
fun calculateInSampleSize(
    options: BitmapFactory.Options,
    cropRect: Rect?,
    imageRect: RectF?,
): Int {
    // Example: 4000 x 3000 is 12,000,000 pixels, so the size doubles to 2, giving 2000 x 1500 =
    // 3,000,000. Each side is divided before multiplying.
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1
    if (cropRect != null && imageRect != null) {
        // scale converts displayed image coordinates to bitmap pixels; both the crop and the image
        // offset are divided by it.
        val scale = imageRect.width() / width
        val scaledRect =
            Rect(
                (cropRect.left / scale).toInt(),
                (cropRect.top / scale).toInt(),
                (cropRect.right / scale).toInt(),
                (cropRect.bottom / scale).toInt(),
            )
        val offsetX = (imageRect.left / scale).toInt()
        val offsetY = (imageRect.top / scale).toInt()
        scaledRect.left -= offsetX
        scaledRect.top -= offsetY
        scaledRect.right -= offsetX
        // Right and bottom are clamped to the bitmap; left and top are not.
        scaledRect.bottom = min(scaledRect.bottom - offsetY, height)
        scaledRect.right = min(scaledRect.right, width)
        while (scaledRect.width() / inSampleSize * (scaledRect.height() / inSampleSize) > 5_242_880.0) {
            inSampleSize *= 2
        }
        return inSampleSize
    }
    while (width / inSampleSize * (height / inSampleSize) > 5_242_880.0) {
        inSampleSize *= 2
    }
    return inSampleSize
}

fun Uri.decodeRotatedBitmap(
    resolver: ContentResolver,
    degrees: Int,
): Bitmap? {
    // A negative degrees value reads the rotation from the file; 0 or more is used as given.
    val rotation = if (degrees < 0) getRotationDegrees(resolver).toFloat() else degrees.toFloat()
    val options = BitmapFactory.Options()
    // The first pass reads only the dimensions. The stream is opened again below because the first
    // one has been consumed.
    options.inJustDecodeBounds = true
    try {
        BitmapFactory.decodeStream(resolver.openInputStream(this), null, options)
    } catch (e: Exception) {
        return null
    }
    options.inSampleSize = calculateInSampleSize(options, null, null)
    options.inJustDecodeBounds = false
    val stream =
        try {
            resolver.openInputStream(this)
        } catch (e: Exception) {
            return null
        }
    var bitmap =
        try {
            BitmapFactory.decodeStream(stream, null, options)
        } catch (e: IllegalArgumentException) {
            return null
        } ?: return null
    val matrix = Matrix()
    if (rotation > 0f) {
        matrix.postRotate(rotation)
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // createBitmap may return the source itself, so the source is recycled only when a new
        // bitmap comes back.
        if (rotated != bitmap) {
            bitmap.recycle()
        }
        bitmap = rotated
    }
    return bitmap
}

/**
 * Writes JPEG at quality 100 and replaces any existing file. IO errors are only logged, so the
 * file may be missing or partial.
 */
fun Bitmap.saveToFile(file: File) {
    if (file.exists()) {
        file.delete()
    }
    try {
        val stream: OutputStream = FileOutputStream(file)
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

fun File.sizeInMb(): Double {
    val length = length()
    // A missing or empty file gives 0.0. 1048576 is 1024 x 1024, so 3145728 bytes gives 3.0.
    if (length > 0L) {
        return length / 1048576.0
    }
    return 0.0
}

fun Uri.toImageFile(
    context: Context,
    prefix: String,
    rootFolderName: String,
): File? {
    // The rotation is read once here and passed along, so decodeRotatedBitmap doesn't read it
    // again.
    val degrees = getRotationDegrees(context.contentResolver)
    val bitmap = decodeRotatedBitmap(context.contentResolver, degrees)
    if (bitmap != null) {
        val file = context.createImageFile(prefix, rootFolderName) ?: return null
        bitmap.saveToFile(file)
        // An empty file counts as a failure and yields null; the empty file stays on disk.
        if (file.sizeInMb() > 0.0) {
            return file
        }
    }
    return null
}

fun formatDateToDot(date: String): String =
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        inputFormat.parse(date)?.let { outputFormat.format(it) } ?: date
    } catch (e: ParseException) {
        e.printStackTrace()
        date
    }

fun Context.getRemainingTimeMillis(
    endDate: String,
    currentDate: String,
): Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date = format.parse(endDate)
    val currentTimeMillis =
        if (Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 0) == 1 || currentDate.isEmpty()) {
            System.currentTimeMillis()
        } else {
            format.parse(currentDate).time
        }
    // Negative once endDate has passed. A malformed date throws ParseException to the caller.
    return (date?.time ?: currentTimeMillis) - currentTimeMillis
}

fun getKeyCode(
    key: String,
    isDelete: Boolean,
): Int =
    if (isDelete) {
        // isDelete takes priority over key.
        KeyEvent.KEYCODE_DEL
    } else {
        // Any key other than "1" to "9" maps to KEYCODE_0.
        when (key) {
            "1" -> KeyEvent.KEYCODE_1
            "2" -> KeyEvent.KEYCODE_2
            "3" -> KeyEvent.KEYCODE_3
            "4" -> KeyEvent.KEYCODE_4
            "5" -> KeyEvent.KEYCODE_5
            "6" -> KeyEvent.KEYCODE_6
            "7" -> KeyEvent.KEYCODE_7
            "8" -> KeyEvent.KEYCODE_8
            "9" -> KeyEvent.KEYCODE_9
            else -> KeyEvent.KEYCODE_0
        }
    }

fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(
    key: String,
    clazz: Class<T>,
): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(key)
    }

fun <T> Intent.getParcelableExtraCompat(
    key: String,
    clazz: Class<T>,
): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }

/**
 * A zero bound means open-ended: a min of 0 shows only the max text, and a max of 0 only the min
 * text. Equal non-zero bounds return the single min text.
 */
fun formatPriceRange(
    context: Context,
    minPrice: Int,
    maxPrice: Int,
): String {
    var priceRangeText = minPrice.toString().formatKoreanCurrency()
    var maxPriceText = maxPrice.toString().formatKoreanCurrency()

    if (minPrice == 0) {
        priceRangeText =
            if (maxPriceText.length > 0) {
                context.resources.getString(2131952885, maxPriceText)
            } else {
                context.resources.getString(2131952884, maxPrice.toString().formatNumberCapped())
            }
    } else if (maxPrice == 0) {
        priceRangeText =
            if (priceRangeText.length > 0) {
                context.resources.getString(2131952883, priceRangeText)
            } else {
                context.resources.getString(2131952882, minPrice.toString().formatNumberCapped())
            }
    } else if (minPrice != maxPrice) {
        if (priceRangeText.length == 0) {
            priceRangeText =
                context.resources.getString(
                    R.string.product_filter_price_range_format_between,
                    minPrice.toString().formatNumberCapped(),
                )
        }
        if (maxPriceText.length == 0) {
            maxPriceText =
                context.resources.getString(
                    R.string.product_filter_price_range_format_between,
                    maxPrice.toString().formatNumberCapped(),
                )
        }
        priceRangeText = "$priceRangeText ~ $maxPriceText"
    }
    return priceRangeText
}

/**
 * Strips all spans, then colors the whole text when optionCount is 0, otherwise only the part
 * before the first '/'.
 */
fun AppCompatTextView.setColoredCountText(
    resources: Resources,
    optionCount: Int,
    totalProductCount: Int,
    optionZeroTextColor: Int,
    totalProductCountTextColor: Int,
) {
    val format = DecimalFormat("###,###")
    text =
        resources.getString(
            R.string.size_selection_total_option_count_format,
            format.format(optionCount),
            format.format(totalProductCount),
        )
    var ssb = SpannableString.valueOf(text)
    val spans =
        ssb.getSpans(
            0,
            ssb.length,
            Any::class.java,
        )
    spans.forEach {
        ssb.removeSpan(it)
    }
    if (optionCount == 0) {
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(optionZeroTextColor, null)),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } else {
        // The formatted string must contain '/' when optionCount is non-zero, or subSequence gets
        // an end of -1 and throws.
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(totalProductCountTextColor, null)),
            0,
            text.subSequence(0, text.indexOf("/")).toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    setText(ssb, TextView.BufferType.SPANNABLE)
}

/** A popup screen over the one below it: the window is full size, its background [background] (see-through when null). */
fun AppCompatActivity.setupWindow(background: android.graphics.drawable.Drawable?) {
    window.setBackgroundDrawable(background ?: android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
    window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
}

/** The "more" label put after a cut text: an ellipsis, a space, then the label. */
fun String.formatMoreText(): String = "\u2026 $this"
