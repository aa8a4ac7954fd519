package com.syralor.soldout.utils.customviews

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Images of an HTML text (an <img> in a notice body): each starts as an empty placeholder and is loaded with Glide
 * in [scope]; once loaded it is drawn at the text view's width (keeping its ratio) and the text is laid out again.
 */
class HtmlImageGetter(
    private val scope: CoroutineScope,
    private val resources: Resources,
    private val glide: RequestManager,
    private val textView: TextView,
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        if (source.isNullOrEmpty()) return holder
        scope.launch {
            val drawable = runCatching { withContext(Dispatchers.IO) { glide.asDrawable().load(source).submit().get() } }.getOrNull()
                ?: return@launch
            val width = textView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            val height = if (drawable.intrinsicWidth > 0) drawable.intrinsicHeight * width / drawable.intrinsicWidth else drawable.intrinsicHeight
            drawable.setBounds(0, 0, width, height)
            holder.addLevel(1, 1, drawable)
            holder.setBounds(0, 0, width, height)
            holder.level = 1
            textView.text = textView.text
        }
        return holder
    }
}
