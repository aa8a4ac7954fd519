/*
 * Pads the view by the system bar insets, and adds the IME inset only while no keyboard animation
 * is running. The same instance must be registered as both the view's insets listener and its
 * animation callback, because imeAnimating is shared between the two roles.
 */
package com.syralor.soldout.utils.keyboard

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsWithKeyboardCallback(flags: Int) :
    WindowInsetsAnimationCompat.Callback(flags),
    OnApplyWindowInsetsListener {

    private var imeAnimating = false
    private var attachedView: View? = null
    private var lastInsets: WindowInsetsCompat? = null

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // The view and insets are stored so onEnd can apply them again later.
        attachedView = v
        lastInsets = insets
        val typesInset = insets.getInsets(
            if (imeAnimating) {
                WindowInsetsCompat.Type.systemBars()
            } else {
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            },
        )
        v.setPadding(typesInset.left, typesInset.top, typesInset.right, typesInset.bottom)

        // Returning CONSUMED stops these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        return insets
    }

    override fun onPrepare(
        animation: WindowInsetsAnimationCompat,
    ) {
        // Both onPrepare and onStart set the flag on any animation whose mask includes the IME.
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
            imeAnimating = true
        }
    }

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat,
    ): WindowInsetsAnimationCompat.BoundsCompat {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
            imeAnimating = true
        }
        return bounds
    }

    override fun onEnd(
        animation: WindowInsetsAnimationCompat,
    ) {
        if (imeAnimating && animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
            imeAnimating = false
            lastInsets?.let {
                // Dispatching again runs onApplyWindowInsets with imeAnimating now false, so the
                // final keyboard height is added to the padding.
                attachedView?.let { view -> ViewCompat.dispatchApplyWindowInsets(view, it) }
            }
        }
    }
}
