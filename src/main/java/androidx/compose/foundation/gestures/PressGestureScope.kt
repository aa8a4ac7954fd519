package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * Receiver scope of a press gesture.
 */
public sealed interface PressGestureScope : Density {
    /**
     * The interface is sealed, so every implementation of this lives in the same module and
     * package.
     */
    public suspend fun A0(): Boolean
}
