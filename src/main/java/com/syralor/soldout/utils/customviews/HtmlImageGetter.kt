package com.syralor.soldout.utils.customviews

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Images of an HTML text (Html.fromHtml): each <img> gets an empty drawable at once; the picture is
 * loaded with [requestManager] in [scope], scaled to the width of [textView], and the text is set again
 * so that it shows. A picture that fails to load stays empty.
 */
class HtmlImageGetter(
    private val scope: CoroutineScope,
    private val resources: Resources,
    private val requestManager: RequestManager,
    private val textView: TextView
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = ImageHolder()
        if (source.isNullOrEmpty()) return holder
        scope.launch(Dispatchers.IO) {
            val bitmap = runCatching { requestManager.asBitmap().load(source).submit().get() }.getOrNull() ?: return@launch
            withContext(Dispatchers.Main) {
                val image = BitmapDrawable(resources, bitmap)
                val available = textView.width - textView.paddingLeft - textView.paddingRight
                val scale = if (available > 0 && bitmap.width > available) available.toFloat() / bitmap.width else 1f
                val w = (bitmap.width * scale).toInt()
                val h = (bitmap.height * scale).toInt()
                image.setBounds(0, 0, w, h)
                holder.image = image
                holder.setBounds(0, 0, w, h)
                textView.text = textView.text
            }
        }
        return holder
    }

    /** Stands in the text for an image until it has loaded. */
    private class ImageHolder : Drawable() {
        var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
