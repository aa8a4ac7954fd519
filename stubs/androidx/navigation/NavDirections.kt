/*
 * Stand-in for the navigation component (androidx.navigation), which the registry this build reaches does not
 * serve. Only what the app's review screen calls: a direction names an action id and carries its arguments.
 */
package androidx.navigation

import android.os.Bundle

interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}

/** Marker of a destination's generated argument class (read by [androidx.navigation.fragment.navArgs]). */
interface NavArgs
