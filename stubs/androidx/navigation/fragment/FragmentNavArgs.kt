/*
 * Stand-in for the navigation component's fragment extensions (androidx.navigation.fragment), which the registry
 * this build reaches does not serve: findNavController() and the navArgs() delegate.
 */
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavController

/** The controller of the NavHostFragment this fragment is shown in. */
fun Fragment.findNavController(): NavController {
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is NavHostFragment) return parent.navController
        parent = parent.parentFragment
    }
    throw IllegalStateException("Fragment $this is not shown in a NavHostFragment")
}

/** The fragment's arguments read once, on first use, through the Args class's static fromBundle(Bundle). */
inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = lazy(LazyThreadSafetyMode.NONE) {
    val bundle = arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    Args::class.java.getMethod("fromBundle", Bundle::class.java).invoke(null, bundle) as Args
}
