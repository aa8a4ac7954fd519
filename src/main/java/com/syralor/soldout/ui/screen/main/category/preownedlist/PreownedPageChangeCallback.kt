package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.viewpager2.widget.ViewPager2

/**
 * 페이지가 변경되었을 때 호출되는 콜백
 * 선택된 탭의 위치를 업데이트
 */
internal class PreownedPageChangeCallback(
    private val fragment: PreownedListFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Returns while the category list is not loaded. A position outside the list throws.
        val selectedPosition = fragment.sharedViewModel.categoryItems.value?.get(position)?.id ?: return
        val viewModel = fragment.sharedViewModel
        fragment.sharedViewModel.categoryItems.value?.get(position)?.let {
                viewModel.selectCategory(it.id) // 선택된 카테고리를 업데이트
                // Check if the selected category is enabled before updating the tab
                if (fragment.sharedViewModel.findTabData(selectedPosition).refreshDelayed) {
                    fragment.sharedViewModel.selectedTabPosition.postValue(selectedPosition)
                }
            }
    }
}
