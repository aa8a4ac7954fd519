/*
 * Data binding adapters that let layout XML set text, visibility, colors, images and sizes on
 * views through custom attributes. Each adapter reads only its view and its bound values, plus app
 * resources and, for one count adapter, the stored login flag. None keep state between calls. Many
 * attributes are thin aliases that forward to one core adapter, so changing a core function such
 * as setVisible, setTextOrHide, setDiscountRate, setReleasePrice or the Glide loadImage changes
 * every alias with it. Images load asynchronously through Coil or Glide, and the given placeholder
 * is also used as the error image.
 */
package com.syralor.soldout.ui.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.transition.ViewAnimationFactory
import com.syralor.soldout.R
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.OnSingleClickListener
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.formatWon
import com.syralor.soldout.utils.isTrue
import java.text.DecimalFormat

/**
 * 수량 포맷 적용
 */
@BindingAdapter("formattedCount")
fun setFormattedCount(view: TextView, integer: Int?) {
    // The "#,###" pattern groups thousands, so 1234 becomes "1,234".
    val formatter = DecimalFormat("#,###")

    // A null count throws at the !! below, and runCatching turns that into an empty string, so
    // null shows nothing instead of crashing.
    val formattedCount = kotlin.runCatching {
        when {
            // Zero and negative counts both show "0". Above 9999 the number is replaced by the
            // capped-count string resource, so 12000 shows that resource text instead of digits.
            integer!! < 1 -> "0"
            integer > 9999 -> view.context.resources.getString(R.string.str_text_count_limit_400)
            else -> formatter.format(integer).toString()
        }
    }.getOrNull() ?: ""

    view.run {
        text = formattedCount
        // A "0" result hides the view, while the empty result from a null count leaves the view
        // visible with no text.
        visibility = if (null != true && formattedCount == "0") View.GONE else View.VISIBLE
    }
}

/**
 * 상품명 + 옵션명 표시
 */
@BindingAdapter(requireAll = false, value = ["korProdName", "engProdName", "optionName"])
fun bindProductInfo(
    view: TextView,
    korProdName: String?,
    engProdName: String?,
    optionName: String?
) {
    // check is true only when all three parts are null or empty; then no text is set and the view
    // is hidden at the end.
    val check = korProdName.isNullOrEmpty() && engProdName.isNullOrEmpty() && optionName.isNullOrEmpty()
    if (!check) {
        // Example: Korean "신발", English "Shoe" and option "270" build "신발 | 270". The English name
        // is dropped whenever a Korean name exists.
        val builder = StringBuilder()

        // 한글명 또는 영문명 추가 (한글명이 우선)
        if (!korProdName.isNullOrEmpty()) {
            builder.append(korProdName)
        } else if (!engProdName.isNullOrEmpty()) {
            builder.append(engProdName)
        }

        // 한글명 또는 영문명이 있고 옵션명이 있으면 구분자 추가
        if ((!korProdName.isNullOrEmpty() || !engProdName.isNullOrEmpty()) && !optionName.isNullOrEmpty()) {
            builder.append(" | ")
        }

        // 옵션명 추가
        if (!optionName.isNullOrEmpty()) {
            builder.append(optionName)
        }
        // Span setup is wrapped so that any failure falls back to the plain, unstyled built
        // string.
        runCatching {
            val spannableString = SpannableStringBuilder(builder)

            // 상품명 부분에 Bold 적용
            if (!korProdName.isNullOrEmpty()) {
                // Bold runs from 0 over the Korean name's length, which matches the prefix
                // appended above.
                val korStart = 0
                val korEnd = korProdName.length
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    korStart,
                    korEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }else if (!engProdName.isNullOrEmpty()) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    engProdName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 구분자 " | " 부분에 회색 색상 적용
            val separatorStart = builder.indexOf(" | ")
            // The separator is only appended after a name, so its index is positive when present
            // and -1 when absent.
            if (separatorStart > 0) {
                // 3 is the length of " | ", so the gray span covers both spaces as well as the
                // bar.
                val separatorEnd = separatorStart + 3
                spannableString.setSpan(
                    ForegroundColorSpan(view.context.getColor(R.color.mds_gray_text_400)),
                    separatorStart,
                    separatorEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            view.text = spannableString
        }.onFailure {
            view.text = builder
        }

    }
    // Visibility is set whether or not text was built, so an all-empty binding hides the view and
    // keeps its old text.
    view.visibility = if (check) View.GONE else View.VISIBLE
}

/**
 * 등급 표시 아이콘
 */
@BindingAdapter("gradeIcon")
fun setGradeIcon(view: ImageView, gradeCode: Int?, postTypeCode: Int?) {
    // Like gradeBadge and gradeIconSmall, a null gradeCode hides the view.
    val drawableRes = when (gradeCode) {
        // Code 1 maps to the basic icon. Code 2 maps to one of two official icons, chosen by
        // postTypeCode.isTrue(). Any other value, including null, maps to no icon.
        1 -> R.drawable.ic_grade_basic
        2 -> {
            if (postTypeCode.isTrue()) {
                R.drawable.ic_grade_official_new
            } else {
                R.drawable.ic_grade_official
            }
        }
        else -> null
    }

    view.visibility = if (drawableRes != null) View.VISIBLE else View.GONE
    // Passing 0 when no icon applies clears the previous image, in addition to the GONE state set
    // above.
    view.setImageResource(drawableRes ?: 0)
}

/**
 * 등급 표시 아이콘
 */
@BindingAdapter("gradeBadge")
fun setGradeBadge(view: ImageView, gradeCode: Int?, postTypeCode: Int?) {
    // This uses the same code mapping as gradeIcon but with the badge drawables; only the image
    // set differs from gradeIconSmall.
    val drawableRes = when (gradeCode) {
        1 -> R.drawable.ic_grade_b_verified
        2 -> {
            if (postTypeCode.isTrue()) {
                R.drawable.ic_grade_b_official_new_20
            } else {
                R.drawable.ic_grade_b_official_20
            }
        }
        else -> null
    }

    view.visibility = if (drawableRes != null) View.VISIBLE else View.GONE
    view.setImageResource(drawableRes ?: 0)
}

/**
 * 등급 표시 아이콘
 */
@BindingAdapter("gradeIconSmall")
fun setGradeIconSmall(view: ImageView, gradeCode: Int?, postTypeCode: Int?) {
    // This uses the same mapping with the 12-size badge drawables.
    val drawableRes = when (gradeCode) {
        1 -> R.drawable.ic_grade_b_verified_12
        2 -> {
            if (postTypeCode.isTrue()) {
                R.drawable.ic_grade_b_official_new_12
            } else {
                R.drawable.ic_grade_b_official_12
            }
        }
        else -> null
    }

    view.visibility = if (drawableRes != null) View.VISIBLE else View.GONE
    view.setImageResource(drawableRes ?: 0)
}

/**
 * 배경색 설정
 */
@BindingAdapter("setBackgroundColorHex")
fun setBackgroundColorHex(view: ImageView, colorHex: String?) {
    // getColor with a null theme resolves mds_gray_bg, which is handed to parseColorOrDefault as
    // its default value.
    val color = CommonUtils.parseColorOrDefault(view.context.resources.getColor(R.color.mds_gray_bg, null), colorHex)
    view.setBackgroundColor(color)
}

/**
 * 이미지 로드 함수
 * @param view 이미지를 표시할 ImageView
 * @param imageUrl 로드할 이미지 URL
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["loadImage", "loadImagePlaceHolder"], requireAll = false)
fun loadImage(view: ImageView, imageUrl: String?, placeholder: Drawable?) {
    // The bound placeholder, or ic_empty_image when none is bound, is used for both the loading
    // and the error state.
    val right = placeholder ?: ContextCompat.getDrawable(view.context, R.drawable.ic_empty_image)
    val bp: Bitmap? = null

    val transformations = arrayListOf<Transformation>()
    fun addTransform(transform: Transformation?) {
        transform?.run {
            transformations.add(this)
        }
    }

    addTransform(bp?.run {
        CircleCropTransformation()
    })

    // The request is enqueued on the context's Coil image loader and this function returns at
    // once; the image is drawn later through ImageViewTarget. A null imageUrl is still enqueued as
    // the data.
    view.context.imageLoader.enqueue(ImageRequest.Builder(view.context).apply {
        data(imageUrl)
        target(ImageViewTarget(view))
        placeholder(right)
        error(right)
        transformations(transformations)
    }.build())
}

/**
 * 999보다 큰 수는 축약 포맷으로 표시
 */
@BindingAdapter("setCompactNumber")
fun setCompactNumber(textView: TextView, number: Int?) {
    if(true == true) {
        val maxValue = 999
        // A null number shows nothing. Only values above 999 are passed to formatNumberCapped, and 999
        // or less is shown as is.
        val displayText = if (number == null) "" else if (number > maxValue) {
            number.toString().formatNumberCapped(emptyIfZero = false)
        } else {
            number.toString()
        }
        // The text is replaced on every call, so a later null clears any number shown before.
        textView.text = displayText
    }
}

@BindingAdapter("setCompactCountLabel")
fun setCompactCountLabel(textView: TextView, count: Int?) {
    if(true == true) {
        // A null count is formatted as 0 instead of blanking or hiding the label.
        val safeCount = count ?: 0
        val formattedCount = safeCount.toString().formatNumberCapped(emptyIfZero = false)
        // The formatted count is inserted into the item_description_review string as its format
        // argument.
        textView.text = textView.resources.getString(R.string.item_description_review, formattedCount)
    }
}

/**
 * Restyles whatever text the view holds when this runs. It copies the text and clears every span,
 * then adds bold when style is 1 and underline when isUnderline is 1. A foreground color is always
 * applied.
 */
@BindingAdapter("textStyle", "textColorHex")
fun applyTextStyle(textView: TextView, style: Int, isUnderline: Int, colorHex: String?) {
    val currentTextSpannable = SpannableString(textView.text)
    // 기존 스팬 모두 제거
    currentTextSpannable.getSpans(0, currentTextSpannable.length, Any::class.java).forEach {
        currentTextSpannable.removeSpan(it)
    }

    // Only the value 1 turns bold on; any other style value leaves the text regular.
    if (style == 1) {
        currentTextSpannable.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            0,
            currentTextSpannable.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (isUnderline == 1 ) {
        currentTextSpannable.setSpan(
            UnderlineSpan(),
            0,
            currentTextSpannable.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Hex 색상 적용 (Hex 색상이 null이면 mds_gray_text_900 적용)
    val hexColor = CommonUtils.parseColorOrDefault(
        ContextCompat.getColor(textView.context, R.color.mds_gray_text_900),
        colorHex
    )
    // The color span covers the full length, so partial colors from the original text do not
    // survive.
    currentTextSpannable.setSpan(
        ForegroundColorSpan(hexColor),
        0,
        currentTextSpannable.length,
        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    textView.text = currentTextSpannable
}

@BindingAdapter("selectedTextStyle", "selectedState")
fun setTextColorForState(textView: TextView, selectedTextStyle: Int, selectedState: Boolean) {
    // When selectedTextStyle is 1, the color is the main theme color if selected and dark gray
    // text otherwise. Any other style value uses mid gray whatever selectedState is.
    val colorRes = if (selectedTextStyle == 1) {
        if (selectedState) R.color.mds_theme_main_500 else R.color.mds_gray_text_900
    } else {
        R.color.mds_gray_text_600
    }
    val color = ContextCompat.getColor(textView.context, colorRes)
    textView.setTextColor(color)
}

/**
 * 이미지의 가로 세로 사이즈 파라미터 생성
 * ex) 크기가 꽉 채워져 표시되어야 하는 이미지 요청시 width, height 필수
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["loadResizedImage", "loadResizedImagePlaceHolder","loadResizedImageWidth","loadResizedImageHeight"], requireAll = false)
fun loadResizedImage(view: ImageView, loadResizedImage: Any?, loadResizedImagePlaceHolder: Drawable?, loadResizedImageWidth: Float?, loadResizedImageHeight: Float?) {

    // As in loadImage, one drawable serves as both placeholder and error image.
    val right = loadResizedImagePlaceHolder ?: ContextCompat.getDrawable(view.context, R.drawable.ic_empty_image)

    // Only String inputs are used as URLs; any other type becomes null and goes to Glide as a null
    // model.
    val url = (loadResizedImage as? String)
    // Float sizes are truncated, so 99.7 becomes 99. Missing sizes become 0 and skip resizing.
    val width = loadResizedImageWidth?.toInt() ?: 0
    val height = loadResizedImageHeight?.toInt() ?: 0

    // Resizing needs a non-empty URL and both sizes positive; otherwise the URL is loaded
    // unchanged.
    val resizedUrl = when {
        !url.isNullOrEmpty() && width > 0 && height > 0 -> {
            // resize/(width * 2)x(height * 2)
            val resizeParam = "resize/${width * 2}x${height * 2}"
            // Each literal "()" in the URL is replaced by the resize path at twice the given size.
            // For width 100 and height 50 that path is "resize/200x100". A URL without "()" is
            // left as is.
            url.replace("()", resizeParam)
        }

        else -> url
    }

    // Glide is tied to the view's context and fades the image in with the platform fade_in
    // animation once it loads.
    Glide
        .with(view.context)
        .load(resizedUrl)
        .placeholder(right)
        .error(right)
        .transition(GenericTransitionOptions<Drawable>().transition(ViewAnimationFactory<Drawable>(android.R.anim.fade_in)))
        .into(view)

}


/**
 * DataBinding 사용 시 XML에서 바로 높이를 설정
 */
@BindingAdapter(value = ["setViewHeight"], requireAll = false)
fun View.setViewHeight(setViewHeight: Int?) {

    // Null, zero and negative heights leave the layout unchanged, so the height from XML stays in
    // effect.
    val viewHeight = setViewHeight ?: 0
    if (viewHeight > 0) {
        layoutParams?.apply {
            height = viewHeight
            // Assigning the params back through setLayoutParams makes the view lay out again with
            // the new height. A view with no params yet is skipped by the ?. above.
            layoutParams = this
        }
    }
}

@BindingAdapter(value = ["setWidth"], requireAll = false)
fun View.setWidth(setWidth: Int?) {
    // Width follows the same rule as setViewHeight: only positive values are applied.
    val viewWidth = setWidth ?: 0
    if (viewWidth > 0) {
        layoutParams?.apply {
            width = viewWidth
            layoutParams = this
        }
    }
}

/**
 * TextView에 HTML 형식의 텍스트를 설정
 */
@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, htmlText: String?) {
    val text = htmlText ?: ""
    // Null becomes an empty string. FROM_HTML_MODE_LEGACY separates block elements such as
    // paragraphs with blank lines.
    textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * true일 때 안 보이게하는 Invisible 함수
 */
@BindingAdapter("invisible")
fun View.setInvisible(invisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * 로그인 상태에 따라 카운트 텍스트를 설정
 */
@BindingAdapter("loginGatedCount")
fun setLoginGatedCount(textView: TextView, displayCount: Int?, isLoginRequired: Boolean?, isFormatted: Boolean?) {
    // When login is not required (false or null), the text is not touched at all.
    if (isLoginRequired == true) {
        // The login flag is read from preferences on every bind, so a rebind after login or logout
        // picks up the change.
        if (PreferenceUtils.getBooleanPreference(textView.context, "IS_LOGIN")) { // 로그인 상태
            textView.text = if (isFormatted == true) {
                // A null displayCount is shown as 0.
                val formatted = (displayCount ?: 0).toString().formatNumberCapped(emptyIfZero = false)
                textView.resources.getString(R.string.str_text_interaction_count, formatted)
            } else {
                (displayCount ?: 0).toString()
            }
        } else { // 비로그인 상태
            // Logged-out users see the empty string resource instead of a count.
            textView.text = textView.resources.getString(R.string.empty)
        }
    }
}

/**
 * 클릭리스너 중복 클릭 방지
 */
@BindingAdapter("safeOnClick")
fun View.setSafeOnClickListener(listener: View.OnClickListener?) {
    // A null listener leaves any listener already set on the view in place.
    listener?.run {
        // The bound listener is wrapped in OnSingleClickListener with a 500L argument, and the
        // wrapper calls it with the clicked view.
        setOnClickListener(OnSingleClickListener(500L) {
            // Listener를 실행
            listener.onClick(it)
        })
    }
}

@BindingAdapter("textColorHex")
fun setTextColorHex(textView: TextView, colorHex: String?, @ColorInt defaultColor: Int? ) {
    // When no defaultColor is bound, the view's current text color is the fallback, so the color
    // the view already has is kept as the default.
    val hexColor = CommonUtils.parseColorOrDefault(defaultColor ?: textView.currentTextColor, colorHex)
    textView.setTextColor(hexColor)
}

@BindingAdapter("boldStyle")
fun setBoldStyle(textView: TextView, isBold: Boolean?) {
    // Null changes nothing. True keeps the current typeface family and adds bold. False resets to
    // the default typeface, which drops any custom font family.
    isBold?.let {
        if (it) {
            textView.setTypeface(textView.typeface, android.graphics.Typeface.BOLD)
        } else {
            textView.setTypeface(null, android.graphics.Typeface.NORMAL)
        }
    }
}

@BindingAdapter("textOrDefault")
fun setTextOrDefault(textView: TextView, text: String?) {
    // Null and empty both fall back to the empty string resource.
    textView.text = if (text.isNullOrEmpty()) textView.resources.getString(R.string.empty) else text
}

@BindingAdapter("strikeText")
fun setStrikeText(textView: TextView, text: String?) {
    // The strike-through flag is OR-ed in and never cleared here, so the view keeps it for any
    // later text.
    textView.paintFlags = textView.paintFlags or STRIKE_THRU_TEXT_FLAG
    textView.text = text
}

@BindingAdapter(value = ["textOrHide"])
fun TextView.setTextOrHide(text: String?) {
    // The GONE branch leaves the old text in place; only visibility changes.
    when {
        !text.isNullOrEmpty() -> {
            this.text = text
            this.visibility = View.VISIBLE
        }
        else -> this.visibility = View.GONE
    }
}

@BindingAdapter(value = ["visibleOrGone"])
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 표시 여부 (false, null이면 GONE)
 */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean?) {
    // Null counts as false.
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * visibleIf and bindVisible are aliases that follow the same null-as-false rule.
 */
@BindingAdapter("visibleIf")
fun setVisibleIf(view: View, visible: Boolean?) = setVisible(view, visible)

@BindingAdapter("bindVisible")
fun bindVisible(view: View, visible: Boolean?) = setVisible(view, visible)

/**
 * 이미지 로드 (width, height가 있으면 그 크기로 요청)
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["loadImage", "loadImagePlaceHolder", "loadImageWidth", "loadImageHeight"], requireAll = false)
fun loadImage(view: ImageView, imageUrl: String?, placeholder: Drawable?, width: Float?, height: Float?) {
    // The placeholder doubles as the error drawable, with ic_empty_image used when none is bound.
    val right = placeholder ?: ContextCompat.getDrawable(view.context, R.drawable.ic_empty_image)
    val request = Glide.with(view.context).load(imageUrl).placeholder(right).error(right)
    val w = width?.toInt() ?: 0
    // Sizes are truncated to Int, and override is applied only when both are positive. For
    // example, 120.5 by 80 requests 120x80 pixels, while a missing height loads without an
    // explicit size.
    val h = height?.toInt() ?: 0
    (if (w > 0 && h > 0) request.override(w, h) else request).into(view)
}

/**
 * This and the next five adapters forward to the Glide loadImage. imgUrl, thumbnail and
 * backgroundImage pass no placeholder or size.
 */
@BindingAdapter(value = ["loadImageWithPlaceholder", "placeholder", "width", "height"], requireAll = false)
fun loadImageWithPlaceholder(view: ImageView, imageUrl: String?, placeholder: Drawable?, width: Float?, height: Float?) =
    loadImage(view, imageUrl, placeholder, width, height)

@BindingAdapter(value = ["titleItem", "titleItemPlaceHolder", "titleItemWidth", "titleItemHeight"], requireAll = false)
fun titleItem(view: ImageView, imageUrl: String?, placeholder: Drawable?, width: Float?, height: Float?) =
    loadImage(view, imageUrl, placeholder, width, height)

@BindingAdapter("imgUrl")
fun imgUrl(view: ImageView, imageUrl: String?) = loadImage(view, imageUrl, null, null, null)

@BindingAdapter("thumbnail")
fun setThumbnail(view: ImageView, imageUrl: String?) = loadImage(view, imageUrl, null, null, null)

@BindingAdapter("backgroundImage")
fun setBackgroundImage(view: ImageView, imageUrl: String?) = loadImage(view, imageUrl, null, null, null)

/**
 * 리사이즈 이미지 + 모서리 라운드
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["loadResizedImageRounded", "placeHolder", "width", "height"], requireAll = false)
fun loadResizedImageRounded(view: ImageView, imageUrl: Any?, placeholder: Drawable?, width: Float?, height: Float?) {
    val right = placeholder ?: ContextCompat.getDrawable(view.context, R.drawable.ic_empty_image)
    // The corner radius is 8dp converted to pixels, so on a density of 3 it is 24 px.
    val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics).toInt()
    // Non-String image values become a null model, as in loadResizedImage. Unlike that adapter,
    // the URL is not rewritten and only override sets the size.
    val request = Glide.with(view.context).load(imageUrl as? String).placeholder(right).error(right).transform(RoundedCorners(radius))
    val w = width?.toInt() ?: 0
    // Sizes follow the same truncation and both-positive rule as loadImage.
    val h = height?.toInt() ?: 0
    (if (w > 0 && h > 0) request.override(w, h) else request).into(view)
}

/**
 * 배경색 (hex)
 */
@BindingAdapter("bgColor")
fun setBgColor(view: ImageView, colorHex: String?) = setBackgroundColorHex(view, colorHex)

/**
 * These background color attributes all forward to setBackgroundColorHex and share its gray
 * default.
 */
@BindingAdapter("bindBackgroundColor")
fun bindBackgroundColor(view: ImageView, colorHex: String?) = setBackgroundColorHex(view, colorHex)

@BindingAdapter("backgroundColorHex")
fun setBackgroundColor(view: ImageView, colorHex: String?) = setBackgroundColorHex(view, colorHex)

@BindingAdapter("imageBackground")
fun setImageBackground(view: ImageView, colorHex: String?) = setBackgroundColorHex(view, colorHex)

@BindingAdapter("brandBackgroundColor")
fun setBrandBackgroundColor(view: ImageView, colorHex: String?) = setBackgroundColorHex(view, colorHex)

/**
 * 이미지 scaleType 이름 적용 (fitCenter, centerCrop, centerInside ...)
 */
@BindingAdapter("imageStyle")
fun applyImageStyle(view: ImageView, style: String?) {
    // Names are compared without underscores and ignoring case, so "centerCrop" and "CENTER_CROP"
    // both match ScaleType.CENTER_CROP.
    val type = ImageView.ScaleType.values().firstOrNull {
        it.name.replace("_", "").equals(style?.replace("_", ""), ignoreCase = true)
    }
    // An unknown or null name leaves the current scale type unchanged.
    if (type != null) view.scaleType = type
}

/**
 * imageAttribute is an alias with the same name matching.
 */
@BindingAdapter("imageAttribute")
fun applyImageAttribute(view: ImageView, attribute: String?) = applyImageStyle(view, attribute)

@BindingAdapter("selectedStyle")
fun applySelectedStyle(textView: TextView, selected: Boolean) {
    // Selection state and weight change together. False resets to the default typeface, not just
    // the weight.
    textView.isSelected = selected
    textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("highlighted")
fun setHighlighted(textView: TextView, highlighted: Boolean) = applySelectedStyle(textView, highlighted)

/**
 * 다른 텍스트가 비어 있으면 비활성 상태로 표시
 */
@BindingAdapter("textState")
fun applyTextState(textView: TextView, anyTextEmpty: Boolean) {
    // The flag is inverted: true, meaning some text is empty, disables the view.
    textView.isEnabled = !anyTextEmpty
}

@BindingAdapter("bindText")
fun bindText(textView: TextView, text: String?) {
    // Null clears the text.
    textView.text = text
}

@BindingAdapter("setText")
fun setText(textView: TextView, text: String?) = bindText(textView, text)

@BindingAdapter("coloredText", "textColor")
fun setColoredText(textView: TextView, text: String?, @ColorInt color: Int) {
    // color is an already resolved color int, not a resource id.
    textView.text = text
    textView.setTextColor(color)
}

/**
 * These four attributes all use setTextOrHide, so null or empty text hides the view.
 */
@BindingAdapter("badgeText")
fun bindBadgeText(textView: TextView, text: String?) = textView.setTextOrHide(text)

@BindingAdapter("deliveryText")
fun setDeliveryText(textView: TextView, text: String?) = textView.setTextOrHide(text)

@BindingAdapter("option")
fun setOption(textView: TextView, text: String?) = textView.setTextOrHide(text)

@BindingAdapter("optionalText")
fun setOptionalText(textView: TextView, text: String?) = textView.setTextOrHide(text)

/**
 * 할인율: 숫자에 %를 붙이고, 없거나 0이면 숨김
 */
@BindingAdapter("discountRate")
fun setDiscountRate(textView: TextView, rate: String?) {
    // The input is trimmed first, so "  " counts as empty.
    val value = rate?.trim().orEmpty()
    // A value of "0" or "0%" hides the view; trimEnd strips every trailing %.
    if (value.isEmpty() || value.trimEnd('%') == "0") {
        textView.visibility = View.GONE
    } else {
        // A missing % is appended, so "15" shows "15%" and "15%" stays as is.
        textView.text = if (value.endsWith("%")) value else "$value%"
        textView.visibility = View.VISIBLE
    }
}

/**
 * These are aliases of setDiscountRate with the same hide-on-zero rule.
 */
@BindingAdapter("bindDiscountRate")
fun bindDiscountRate(textView: TextView, rate: String?) = setDiscountRate(textView, rate)

@BindingAdapter("discountRateText")
fun setDiscountRateText(textView: TextView, rate: String?) = setDiscountRate(textView, rate)

/**
 * 가격 (원 단위)
 */
@BindingAdapter("priceText")
fun setPriceText(textView: TextView, price: Any?) {
    // Any value is turned into a string before formatWon, and null shows nothing.
    textView.text = price?.toString()?.formatWon().orEmpty()
}

@BindingAdapter("bindPriceText")
fun bindPriceText(textView: TextView, price: String?) = setPriceText(textView, price)

@BindingAdapter("displayPrice")
fun setDisplayPrice(textView: TextView, price: String?) = setPriceText(textView, price)

/**
 * 발매가/시세: 원 단위 + 취소선, 없으면 숨김
 */
@BindingAdapter("releasePrice")
fun setReleasePrice(textView: TextView, price: String?) {
    // An empty formatWon result or a null price hides the view; otherwise the text is struck
    // through.
    val text = price?.formatWon().orEmpty()
    if (text.isEmpty()) {
        textView.visibility = View.GONE
    } else {
        // setStrikeText adds the strike-through flag and sets the formatted text.
        setStrikeText(textView, text)
        textView.visibility = View.VISIBLE
    }
}

/**
 * These three attributes are aliases of setReleasePrice.
 */
@BindingAdapter("bindReleasePrice")
fun bindReleasePrice(textView: TextView, price: String?) = setReleasePrice(textView, price)

@BindingAdapter("releasePriceText")
fun setReleasePriceText(textView: TextView, price: String?) = setReleasePrice(textView, price)

@BindingAdapter("marketPrice")
fun setMarketPrice(textView: TextView, price: String?) = setReleasePrice(textView, price)

@BindingAdapter("numberText")
fun setNumberText(textView: TextView, number: Int?) {
    // Null shows nothing. Otherwise thousands are grouped, so 1234567 shows "1,234,567".
    textView.text = number?.let { DecimalFormat("#,###").format(it) }.orEmpty()
}

/**
 * This forwards to setGradeBadge, so gradeCode and postTypeCode follow the badge mapping.
 */
@BindingAdapter("productGradeBadge", "withCareBadge")
fun setProductGradeBadge(view: ImageView, gradeCode: Int?, postTypeCode: Int?) = setGradeBadge(view, gradeCode, postTypeCode)

/**
 * 알 수 없는 상품이면 마스크 표시
 */
@BindingAdapter("unknownItem", "productGrade")
fun setStatusImage(view: ImageView, unknownItem: Int?, productGrade: Int?) {
    // Only unknownItem decides visibility, tested through isTrue.
    view.visibility = if (unknownItem.isTrue()) View.VISIBLE else View.GONE
}

/**
 * These forward to setWidth and setViewHeight, so only positive sizes are applied.
 */
@BindingAdapter("layoutWidth")
fun setLayoutWidth(view: View, width: Int?) = view.setWidth(width)

@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Int?) = view.setViewHeight(height)

/**
 * 목록 위치에 따른 이미지 크기: 정사각형으로 맞춤
 */
@BindingAdapter("imageSize")
fun bindImageSize(view: ImageView, position: Int?) {
    // Bounds follow the drawable's aspect and the image is center-cropped; both are set on every
    // bind.
    view.adjustViewBounds = true
    view.scaleType = ImageView.ScaleType.CENTER_CROP
}

/**
 * 목록 위치에 따른 이미지 여백: 첫 번째 항목은 시작 여백 없음
 */
@BindingAdapter("imageMargin")
fun bindImageMargin(view: ImageView, position: Int?) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // The 8dp margin is converted to pixels on each call. Only views whose params are
        // MarginLayoutParams are changed.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics).toInt()
        // Position 0 or null gets no start margin, and any later position gets 8dp.
        it.marginStart = if (position == null || position == 0) 0 else margin
        // Reassigning the params makes the view lay out again with the new margin.
        view.layoutParams = it
    }
}

@BindingAdapter("onClick")
fun setClickListener(listener: View.OnClickListener?, view: View) {
    // Passing null clears the view's click listener.
    view.setOnClickListener(listener)
}

@BindingAdapter("bindOnClick")
fun bindOnClickListener(listener: View.OnClickListener?, view: View) = setClickListener(listener, view)
