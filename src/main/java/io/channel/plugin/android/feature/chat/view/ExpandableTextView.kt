/*
 * Animates a text view between a line-limited collapsed height and its full text height. expand
 * and collapse each measure both heights and drive layoutParams.height through a 250 ms
 * ValueAnimator. When the animation ends they restore wrap content and flip isExpanded.
 * isAnimating and isExpanded gate both calls, so a call made mid-animation or in the wrong state
 * is dropped and its callback never runs.
 */
package io.channel.plugin.android.feature.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import com.dordavel.channel.plugin.android.view.textview.ChTextView

class ExpandableTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ChTextView(context, attrs, defStyleAttr) {

  companion object {
    private const val AnimatingDuration = 250L
  }

  var isExpanded = false
    private set

  private var isAnimating = false
  private var collapsedHeight = 0
  /**
   * Kotlin runs property initializers after the superclass constructor, so this captures the line
   * limit the view had when built, attributes included; collapse restores it after expand lifted
   * it.
   */
  private val collapsedMaxLines = maxLines

  private val expandInterpolator: Interpolator = AccelerateDecelerateInterpolator()
  private val collapseInterpolator: Interpolator = AccelerateDecelerateInterpolator()

  /**
   * Re-measures at the current width with no height bound and returns the result, so it reflects
   * whatever maxLines is set at that moment; the call overwrites measuredHeight, so any old height
   * must be read first.
   */
  private val currentMeasuredHeight: Int get() {
    measure(
      MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    )

    return measuredHeight
  }

  fun collapse(onAnimationEnd: () -> Unit = {}) {
    if (isAnimating || !isExpanded) return

    isAnimating = true
    // Read before the measurement below replaces measuredHeight with the collapsed height.
    val expandedHeight = measuredHeight
    maxLines = collapsedMaxLines
    collapsedHeight = currentMeasuredHeight
    // The limit is lifted again so every line stays drawn while the height shrinks; the collapsed
    // limit comes back only in onAnimationEnd.
    maxLines = Int.MAX_VALUE
    ValueAnimator.ofInt(expandedHeight, collapsedHeight).apply {
      addUpdateListener {
        layoutParams = layoutParams.apply {
          height = it.animatedValue as Int
        }
      }
      addListener(object: Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
          maxLines = collapsedMaxLines
          layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
          isExpanded = false
          isAnimating = false
          onAnimationEnd()
        }
      })

      interpolator = collapseInterpolator
      duration = AnimatingDuration
      start()
    }
  }

  fun expand(onAnimationEnd: () -> Unit = {}) {
    if (isAnimating || isExpanded) return

    isAnimating = true
    // Measured while maxLines is still the collapsed limit; the second measurement in ofInt runs
    // after the limit is lifted and gives the full height, for example 60 px for 3 lines animating
    // to 200 px.
    collapsedHeight = currentMeasuredHeight

    maxLines = Int.MAX_VALUE

    ValueAnimator.ofInt(collapsedHeight, currentMeasuredHeight).apply {
      addUpdateListener {
        // Height is set in pixels on every frame and returns to wrap content after the
        // animation.
        layoutParams = layoutParams.apply {
          height = it.animatedValue as Int
        }
      }
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
          layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
          isExpanded = true
          isAnimating = false
          onAnimationEnd()
        }
      })

      interpolator = expandInterpolator
      duration = AnimatingDuration
      start()
    }
  }
}
