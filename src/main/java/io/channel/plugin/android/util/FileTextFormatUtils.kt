/*
 * Builds the alt-text message for a list of files. The resource key depends on the file count and
 * on whether every file is a video or every file is an image.
 */
package io.channel.plugin.android.util

import android.content.Context
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.util.ResUtils

internal object FileTextFormatUtils {
    fun formatPlainTextMessage(context: Context, files: List<File>): String {
        val oneFile = files.size == 1
        val isAllVideo = files.all { it.isVideo() }
        val isAllImage = files.all { it.isImage() }
        // Video is checked before image, so a file that counts as both gets the video text. An
        // empty list is not oneFile and all() is true for it, so it picks the "videos" key.
        var text = ResUtils.getString(
            context,
            when {
                oneFile && isAllVideo -> "ch.popup.alt_text.video"
                oneFile && isAllImage -> "ch.popup.alt_text.image"
                oneFile -> "ch.popup.alt_text.file"
                !oneFile && isAllVideo -> "ch.popup.alt_text.videos"
                !oneFile && isAllImage -> "ch.popup.alt_text.images"
                else -> "ch.popup.alt_text.files"
            }
        )
        // Plural texts get the file count filled in, for example 3 images gives
        // String.format(text, 3). Single-file texts are used unchanged.
        text = when {
            oneFile -> text
            else -> String.format(text, files.size)
        }
        return text
    }
}
