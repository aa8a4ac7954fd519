/*
 * Stand-in for the navigation component (androidx.navigation), which the registry this build reaches does not
 * serve. The controller of one NavHostFragment: its graph (read from an XML resource: destinations are
 * <fragment android:id android:name>, each <action android:id app:destination> under them) and navigate(directions),
 * which replaces the shown destination with the action's one, its arguments handed over, on the back stack.
 */
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import org.xmlpull.v1.XmlPullParser

class NavController internal constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {
    private val destinations = HashMap<Int, String>()
    private val actions = HashMap<Int, Int>()
    private var startDestination = 0

    /** Reads the graph and shows its start destination. */
    fun setGraph(graphResId: Int) {
        val parser = context.resources.getXml(graphResId)
        var destination = 0
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
            when (parser.name) {
                "navigation" -> startDestination = attr(parser, "startDestination")
                "fragment" -> {
                    destination = id
                    destinations[id] = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                }
                "action" -> actions[id] = attr(parser, "destination").takeIf { it != 0 } ?: destination
            }
        }
        parser.close()
        show(startDestination, null, false)
    }

    fun navigate(directions: NavDirections) {
        val target = actions[directions.actionId]
            ?: throw IllegalArgumentException("navigation action ${directions.actionId} is unknown to this graph")
        show(target, directions.arguments, true)
    }

    private fun show(destinationId: Int, args: Bundle?, addToBackStack: Boolean) {
        val className = destinations[destinationId]
            ?: throw IllegalArgumentException("navigation destination $destinationId is unknown to this graph")
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = args
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
            .replace(containerId, fragment).setPrimaryNavigationFragment(fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    // app: attributes of the graph are found by name (their ids are the app's).
    private fun attr(parser: XmlPullParser, name: String): Int {
        val set = parser as android.util.AttributeSet
        for (i in 0 until set.attributeCount) {
            if (set.getAttributeName(i) == name) return set.getAttributeResourceValue(i, 0)
        }
        return 0
    }
}
