/*
 * Shared default methods for holders showing a pre-owned product's image strip and description.
 * setupList must run first, because bindPreownedProduct finds the image adapter by a safe cast and
 * skips the images if none is set. Tapping an image opens a full-screen image activity with the
 * whole path list and the tapped position.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import android.content.Intent
import androidx.core.view.isVisible
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductBinding
import com.syralor.soldout.domain.model.inventory.InventoryPreownedProduct
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedPreownedProductImageAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity

/**
 * 중고 상품 정보(이미지 목록, 설명)를 그리는 공통 로직 인터페이스 (Implement)
 */
interface InventoryDetailedProductInfoHolderImplement {

    fun bindPreownedProduct(binding: ItemInventoryDetailedPreownedProductBinding, product: InventoryPreownedProduct) {
        with(binding) {
            // 1. 이미지 바인딩
            val imagePaths = product.imagePaths
            // With null or empty paths the strip is only hidden; the adapter keeps the list it
            // last received.
            recyclerView.isVisible = !imagePaths.isNullOrEmpty()

            if (!imagePaths.isNullOrEmpty()) {
                val imageAdapter = recyclerView.adapter as? InventoryDetailedPreownedProductImageAdapter
                imageAdapter?.submitList(imagePaths)
            }

            // 2. 텍스트 바인딩
            val description = product.productDescription
            // Same rule for the description: an empty one hides the view without resetting its
            // text.
            titleText.isVisible = !description.isNullOrEmpty()
            if (!description.isNullOrEmpty()) {
                titleText.text = description
            }
        }
    }

    /**
     * 리사이클러뷰 초기 설정
     */
    fun setupList(binding: ItemInventoryDetailedPreownedProductBinding) = with(binding) {
        recyclerView.adapter = InventoryDetailedPreownedProductImageAdapter().apply {
            // Taps at negative or out-of-range positions are ignored, such as one from a list that
            // shrank after the view was bound.
            onItemClick = { position ->
                if (
                    currentList.isNotEmpty()
                    && position >= 0
                    && position < currentList.size
                ) {
                    val intent = Intent(recyclerView.context, InventoryDetailedImageDetailedActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // Null paths become empty strings so the extra keeps one entry per item
                        // and the position still matches: with three images, tapping the third
                        // sends three strings and position 2.
                        putExtra(
                            "KEY_INVENTORY_DETAILED_IMAGE_LIST",
                            ArrayList(currentList.map { it.imagePath.orEmpty() })
                        )
                        putExtra("KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION", position)
                    }
                    recyclerView.context.startActivity(intent)
                }
            }
        }
    }
}
