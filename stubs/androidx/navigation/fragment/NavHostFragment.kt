/*
 * Stand-in for the navigation component's NavHostFragment (androidx.navigation.fragment), which the registry
 * this build reaches does not serve. Placed in a layout (FragmentContainerView android:name) with app:navGraph
 * naming an XML graph; it hosts the graph's destinations as child fragments in its own view.
 */
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

open class NavHostFragment : Fragment() {
    private var graphResId = 0
    private var controller: NavController? = null

    val navController: NavController
        get() = controller ?: throw IllegalStateException("NavController is not available before onViewCreated")

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == "navGraph") graphResId = attrs.getAttributeResourceValue(i, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = this@NavHostFragment.id }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = NavController(requireContext(), childFragmentManager, view.id).also {
            if (savedInstanceState == null && graphResId != 0) it.setGraph(graphResId)
        }
    }
}
