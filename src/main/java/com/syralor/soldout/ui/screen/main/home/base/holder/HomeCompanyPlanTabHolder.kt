/*
 * Shows a row of plan-type tabs, rebuilt from HomeCompanyPlanTypeTabData on each bind, and reports
 * taps through clickListener. Two listeners cooperate: one added once in init only switches text
 * styles, while tabSelectedListener, detached while bind rebuilds tabs and restores the selection,
 * turns user selections into clickListener calls. The chosen index is written back into the bound
 * data object, so a later bind of the same data reselects that tab.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeCompanyPlanTabBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData

@StabilityInferred(parameters = 0)
class HomeCompanyPlanTabHolder(
    override val binding: ItemHomeCompanyPlanTabBinding,
    var clickListener: (HomePlanTypeTabUnitData, tabIndex: Int) -> Unit,
) : BaseViewHolder<HomeBaseData>(binding) {

    companion object {
        const val defaultTabPosition = 0

        /**
         * Only tabs whose custom view is a TextView are styled; null tabs and other views are
         * ignored.
         */
        fun setTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
            (tab?.customView as? TextView)?.run {
                if (isSelected) {
                    setTextAppearance(R.style.big_title2_tabtext_150_s)
                } else {
                    setTextAppearance(R.style.big_sub_title6_tabtext_95)
                }
            }
        }
    }

    init {
        // Attached for the holder's lifetime and never removed, so it also restyles tabs selected
        // programmatically during bind.
        binding.tabLayout.apply {
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { setTabTextStyle(it, true) }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let { setTabTextStyle(it, false) }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tab?.let { setTabTextStyle(it, true) }
                    }
                }
            )
        }
    }

    private var planTypeTabData: HomeCompanyPlanTypeTabData? = null

    /**
     * Stores the index in the bound data first, then posts the callback so it runs after the tab
     * layout finishes the current selection; the index is read again at that time, falling back to
     * 0 when no data is bound.
     */
    private val onTabClick: (HomePlanTypeTabUnitData, Int) -> Unit = { item: HomePlanTypeTabUnitData, index: Int ->
        planTypeTabData?.selectedTabIndex = index
        binding.tabLayout.post {
            clickListener(item, planTypeTabData?.selectedTabIndex ?: defaultTabPosition)
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val selectedUnit: HomePlanTypeTabUnitData =
                    planTypeTabData?.getAnchorAt(index = it.position) ?: return
                onTabClick(selectedUnit, it.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Tapping the already selected tab also calls clickListener, just as a new selection does.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                val selectedUnit: HomePlanTypeTabUnitData =
                    planTypeTabData?.getAnchorAt(index = it.position) ?: return
                onTabClick(selectedUnit, it.position)
            }
        }
    }

    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // Hard cast: binding any other HomeBaseData type throws ClassCastException.
        planTypeTabData = data as HomeCompanyPlanTypeTabData
        binding.tabLayout.apply {
            // Detached first so removing tabs, adding tabs and restoring the selection never reach
            // clickListener.
            removeOnTabSelectedListener(tabSelectedListener)
            removeAllTabs()
            planTypeTabData?.anchors?.forEachIndexed { index, planTypeTabUnitData ->
                if (planTypeTabUnitData.title != null) {
                    val textView = TextView(this@HomeCompanyPlanTabHolder.context)
                    textView.text = planTypeTabUnitData.title
                    textView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    textView.maxLines = 1
                    textView.ellipsize = TextUtils.TruncateAt.END
                    textView.gravity = Gravity.CENTER

                    val tab = this.newTab().apply {
                        customView = textView
                    }
                    setTabTextStyle(tab = tab, isSelected = false)
                    addTab(tab)
                }
            }
            // Restores the stored index, or 0 if there is none; getTabAt returns null past the
            // last tab, and then nothing is selected here.
            val selectTab = getTabAt(planTypeTabData?.selectedTabIndex ?: defaultTabPosition)
            selectTab?.select()
            // Re-attached only after the selection is restored, so only later user taps trigger
            // clickListener.
            addOnTabSelectedListener(tabSelectedListener)
        }
    }

}
