/*
 * Builds a two-page search result screen: a ViewPager2 holds two item-list fragments, each given
 * its source type name in its arguments. The pager is linked to a TabLayout whose custom tab views
 * show a logo that switches between a normal and a selected drawable. An activity-scoped shared
 * view model carries the page state. A tap on the top bar posts the current page's source type to
 * it, and each refreshEvent decides again from the last scroll event whether the top bar is shown.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.resultlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentSnapProductSearchResultListBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListSourceType
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items.SnapProductSearchResultListItemsFragment
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibleWithAnimation

/**
 * Hosts two pages in a fixed order: index 0 is SOLDOUT and index 1 is SYRALOR.
 */
class SnapProductSearchResultListFragment : BaseFragment<FragmentSnapProductSearchResultListBinding, SnapProductSearchResultListViewModel>(R.layout.fragment_snap_product_search_result_list, SnapProductSearchResultListViewModel::class) {

    /**
     * Scoped to the activity, so this fragment and anything else in the same activity that asks
     * for this type get one instance.
     */
    private val sharedViewModel: SnapProductSearchResultListSharedViewModel by activityViewModels()

    override fun onInitialize() {

    }

    override fun initView() {

        // Glide 요청 관리자를 프래그먼트에 연결
        Glide.with(this)

        // Clicking the top bar publishes the current page's source type. Page 1 maps to SYRALOR
        // and every other page maps to SOLDOUT.
        viewDataBinding.layoutCommonTop.root.setSafeOnClickListener {
            // postValue delivers on the main thread later, so if several taps come before
            // delivery, observers see only the last value.
            sharedViewModel.sourceType.postValue(
                when(viewDataBinding.viewPager.currentItem) {
                    1 -> {
                        SnapListSourceType.SYRALOR.name
                    }
                    else -> {
                        SnapListSourceType.SOLDOUT.name
                    }
                }
            )
        }

        viewDataBinding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 gets the SYRALOR icon and every other position gets the SOLDOUT icon,
                // which matches the order of listFragments.
                tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_tab_logo)?.apply {
                    setImageResource(when(tab.position) {
                        1 -> {
                            R.drawable.ic_product_search_result_tab_syralor_selected
                        }
                        else -> {
                            R.drawable.ic_product_search_result_tab_soldout_selected
                        }
                    })
                }
            }

            // Restores the same normal drawable that the mediator set for this position from
            // listFragmentTabIc.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_tab_logo)?.apply {
                    setImageResource(when(tab.position) {
                        1 -> {
                            R.drawable.ic_product_search_result_tab_syralor_normal
                        }
                        else -> {
                            R.drawable.ic_product_search_result_tab_soldout_normal
                        }
                    })
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Built once per initView and handed out by index, so index 0 carries SOLDOUT and index 1
        // carries SYRALOR under the same argument key.
        val listFragments = arrayOf(
            SnapProductSearchResultListItemsFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_SNAP_PRODUCT_SEARCH_RESULT_TYPE", SnapListSourceType.SOLDOUT.name)
                }
            },
            SnapProductSearchResultListItemsFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_SNAP_PRODUCT_SEARCH_RESULT_TYPE", SnapListSourceType.SYRALOR.name)
                }
            }
        )

        // Indices must line up with listFragments and with the position checks in the tab
        // listener.
        val listFragmentTabIc = arrayOf(
            R.drawable.ic_product_search_result_tab_soldout_normal,
            R.drawable.ic_product_search_result_tab_syralor_normal
        )

        viewDataBinding.viewPager.apply {
            adapter = object: FragmentStateAdapter(this@SnapProductSearchResultListFragment) {
                override fun getItemCount(): Int = listFragments.size

                // Returns the pre-built instance for that index rather than a new fragment.
                override fun createFragment(position: Int): Fragment = listFragments[position]
            }
            // Stops the pager from saving and restoring its own state, so a recreated view starts
            // from the newly built fragments.
            isSaveEnabled = false
        }

        // Runs for each position when attached, inflating the custom tab view with that position's
        // normal icon; selection changes then swap it through the listener above.
        TabLayoutMediator(viewDataBinding.tabLayout, viewDataBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.customView = View.inflate(this@SnapProductSearchResultListFragment.requireContext(), R.layout.custom_tab_layout, null).apply {
                findViewById<AppCompatImageView>(R.id.iv_tab_logo).setImageResource(listFragmentTabIc[position])
            }
        }.attach()
    }

    override fun observeData() {
        sharedViewModel.refreshEvent.observe(this) {
            // Skipped when the fragment has no context, so no animation is started while it is
            // detached.
            context?.let { context ->
                viewDataBinding.layoutCommonTop.root.setVisibleWithAnimation(
                    context,
                    sharedViewModel.scrollEvent.value?.status == ListScrollStatus.NONE
                    && (sharedViewModel.scrollEvent.value?.isTopArrived != true)
                )
            }
        }
    }
}
