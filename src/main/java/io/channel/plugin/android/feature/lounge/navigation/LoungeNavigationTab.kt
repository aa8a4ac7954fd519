/*
 * A bottom navigation bar built on a TabLayout over a blurred copy of the activity's content.
 * setTabItems builds one item view per screen type, keeps each in a map keyed by that type, and
 * adds a tab wrapping it. Selections go out as positions through the listener, and setPage selects
 * by position from code. Badge and icon-colour updates reach item views only through the map, so
 * they do nothing until setTabItems has run.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabBinding
import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.model.color.ColorSpec

@SuppressLint("ViewConstructor")
internal class LoungeNavigationTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewLoungeNavigationTabBinding>(context, attrs, defStyleAttr) {

    /**
     * Filled only by setTabItems; if a screen type repeats in the list, the later view replaces
     * the earlier one here, so only that view gets badges and colours.
     */
    private val tabItemViews: MutableMap<LoungeScreenType, LoungeNavigationTabItemView> = mutableMapOf()

    init {
        // The context must be an Activity or this cast throws; the blur samples the activity's
        // content root and keeps redrawing as that content changes.
        binding.chViewNavigationBackground
            .setupWith((context as Activity).findViewById<ViewGroup>(android.R.id.content))
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(8f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    override fun initBinding(): ChViewLoungeNavigationTabBinding {
        // Inflated with attachToParent true, so the layout root becomes a child of this view.
        return ChViewLoungeNavigationTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun createTabItem(view: View): TabLayout.Tab {
        return binding.chNavigationTab.newTab()
            .setCustomView(view)
    }

    fun setOnTabPositionSelectedListener(
        onPositionSelect: (tabPosition: Int) -> Unit,
    ) {
        // Each call adds another listener rather than replacing one. Reselection is ignored, so
        // setPage on the tab already selected does not call onPositionSelect, while selecting
        // another tab from code does.
        binding.chNavigationTab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onPositionSelect(tab.position)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            }
        )
    }

    fun setPage(position: Int) {
        // A position with no tab gives null, and nothing is selected.
        binding.chNavigationTab.getTabAt(position)?.select()
    }

    fun setSelectedTabIconColor(selectedIconColor: ColorSpec) {
        // Only views already registered by setTabItems are recoloured, so call this after setting
        // the items.
        tabItemViews.entries.forEach { entry ->
            entry.value.setSelectedIconColor(selectedIconColor)
        }
    }

    fun setTabItems(screenTypes: List<LoungeScreenType>) {
        tabItemViews.clear()
        screenTypes
            .map { LoungeNavigationTabItemView(context, it) }
            .also {
                // The mapped views keep the order of screenTypes; for example, with [Home, Chats],
                // Home gets it[0] and Chats gets it[1].
                screenTypes.forEachIndexed { index, loungeScreenType ->
                    tabItemViews[loungeScreenType] = it[index]
                }
            }
            .map { createTabItem(it) }
            .forEach { binding.chNavigationTab.addTab(it) }
    }

    fun showBadge(alertCount: Int, unreadCount: Int, screenType: LoungeScreenType) {
        // A screen type with no registered view is ignored.
        tabItemViews[screenType]?.showBadge(alertCount, unreadCount)
    }
}
