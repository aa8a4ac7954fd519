/*
 * Progress bar that, when inflated with attributes, replaces its progress drawable and its
 * progress and background tint lists with themed values resolved from those same attributes.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import io.channel.plugin.android.model.resource.DrawableResourceId

internal class ChProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ProgressBar(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // The drawable is replaced only for a DrawableResourceId, while either tint accepts any
        // ResourceId kind and uses its resId.
        attrs?.let {
            (getThemedResourceIdFrom(attrs, android.R.attr.progressDrawable) as?
                DrawableResourceId)?.let {
                progressDrawable = getThemedDrawable(it.resId)
            }

            getThemedResourceIdFrom(attrs, android.R.attr.progressTint)?.let {
                progressTintList = getThemedStateColorList(it.resId)
            }

            getThemedResourceIdFrom(attrs, android.R.attr.progressBackgroundTint)?.let {
                progressBackgroundTintList = getThemedStateColorList(it.resId)
            }
        }
    }
}
