/*
 * An Animation.AnimationListener whose start and repeat callbacks do nothing; only onAnimationEnd
 * has a body.
 */
package com.syralor.soldout.utils

import android.view.animation.Animation

class ButtonVisibilityAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        throw NullPointerException()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
