/*
 * Shows a list of image URLs from the launching intent in a swipeable zoom pager, opens it at the
 * requested position and keeps a one-based page indicator in the ViewModel. onPreCreateView copies
 * the intent extras into the ViewModel, and onCreated reads them back to build the pager. The
 * pager's page-change callback and the adapter's commit callback both refresh the indicator
 * through updatePageIndicator.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityInventoryDetailedImageDetailedBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.ImageZoomAdapter
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedImageDetailedActivity :
    BaseActivity<ActivityInventoryDetailedImageDetailedBinding, InventoryDetailedImageDetailedViewModel>(
        layoutId = R.layout.activity_inventory_detailed_image_detailed,
        viewModelClass = InventoryDetailedImageDetailedViewModel::class
    ) {

    lateinit var requestManager: RequestManager

    override fun onPreCreateView() {
        // 이미지 리스트 설정
        intent.getStringArrayListExtra("KEY_INVENTORY_DETAILED_IMAGE_LIST")?.let { imageList ->
            if (imageList.isNotEmpty()) {
                viewModel.setImageList(imageList)
            }
        }
        // 선택된 position 설정 (기본값 KEY_INVENTORY_DETAILED_IMAGE_DEFAULT_POSITION)
        viewModel.selectedPosition.value = intent.getIntExtra(
            "KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION",
            KEY_INVENTORY_DETAILED_IMAGE_DEFAULT_POSITION
        )
    }

    override fun onCreated() {
        if (viewModel.imageList.value.isNullOrEmpty()) {
            forceLogout()
            return
        }

        // Glide.with(this) ties image loading to this activity's lifecycle. This lateinit field
        // must be set before the adapter below is built from it.
        requestManager = Glide.with(this)

        viewDataBinding.imageZoomBinding.imageView.setSafeOnClickListener { forceLogout() }

        viewDataBinding.imageZoomBinding.viewPager.apply {
            (getChildAt(KEY_INVENTORY_DETAILED_IMAGE_DEFAULT_POSITION) as? RecyclerView)?.overScrollMode =
                View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions are zero-based and the indicator is one-based, so position 2 of 5
                    // images shows page 3.
                    if (position >= 0) {
                        updatePageIndicator(position + 1)
                    }
                }
            })
            adapter = ImageZoomAdapter(requestManager)
            (adapter as? ImageZoomAdapter)?.submitList(
                viewModel.imageList.value?.toList(),
                Runnable {
                    // The commit callback runs once the list is applied, and post moves the jump
                    // to a later UI-thread message. Jumping with smoothScroll false goes straight
                    // to the selected page, for example index 3, without stepping through the
                    // pages in between.
                    post {
                        updatePageIndicator((viewModel.selectedPosition.value ?: KEY_INVENTORY_DETAILED_IMAGE_DEFAULT_POSITION) + 1)
                        setCurrentItem(viewModel.selectedPosition.value ?: KEY_INVENTORY_DETAILED_IMAGE_DEFAULT_POSITION, false)
                    }
                }
            )
        }
    }

    override fun onDataReady() {
    }

    /**
     * 페이지 인디케이터 텍스트 갱신 (page: 1부터 시작)
     */
    fun updatePageIndicator(page: Int) {
        // The total falls back to 0 when no list is set.
        viewModel.pageIndicator.value =
            getString(R.string.string_same_calendar, page, viewModel.imageList.value?.size ?: 0)
    }

    companion object {
        /**
         * The same value is the default selected page and the child index of the pager's
         * RecyclerView.
         */
        private const val KEY_INVENTORY_DETAILED_IMAGE_DEFAULT_POSITION = 0
    }
}
