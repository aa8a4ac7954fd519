/*
 * Supplies default setup and binding for the two-list care images row as interface methods, so a
 * holder gains them by implementing this interface. initList must run before bindImages.
 * bindImages reaches each adapter only through a safe cast on the RecyclerView's adapter, so it
 * silently skips a list whose adapter was never set. Tapping an image opens
 * InventoryDetailedImageDetailedActivity with every image path of that same list and the tapped
 * index.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import android.content.Intent
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImagesBinding
import com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImages
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedPreownedCareImageAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity

interface InventoryDetailedPreownedCareImagesHolderImplement {

    /**
     * 아이템 목록 초기화
     */
    fun initList(binding: ItemInventoryDetailedPreownedCareImagesBinding) = binding.run {
        // Each list gets its own adapter. The click lambda reads that adapter's currentList at tap
        // time, so a tap uses the most recently applied list, not one captured during setup.
        firstList.run {
            val adapter = InventoryDetailedPreownedCareImageAdapter().apply {
                // The bounds check drops taps whose position falls outside the current list, such
                // as a negative index or a stale index after the list shrank.
                onItemClick = { position ->
                    if (position >= 0 && position < currentList.size) {
                        // 상세 이미지 액티비티 호출
                        Intent(context, InventoryDetailedImageDetailedActivity::class.java).apply {
                            // Assigning flags replaces any earlier flags on the Intent, leaving
                            // FLAG_ACTIVITY_CLEAR_TOP as the only one set.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // A null imagePath becomes an empty string, so the extra keeps one
                            // entry per image and the selected index still lines up. For example,
                            // with three images whose second path is null, the extra is [a, "",
                            // c], and tapping position 2 selects c.
                            putExtra(
                                    "KEY_INVENTORY_DETAILED_IMAGE_LIST",
                                    ArrayList(currentList.map { image -> image.imagePath ?: "" })
                            )
                            putExtra(
                                    "KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION",
                                    position
                            )
                        }.also { context.startActivity(it) }
                    }
                }
            }
            // setAdapter is called explicitly because the local val named adapter shadows the
            // RecyclerView's adapter property inside run.
            setAdapter(adapter)
        }

        // Repeats the first list's setup with its own adapter, so taps here open the viewer with
        // this list's paths only.
        secondList.run {
            val adapter = InventoryDetailedPreownedCareImageAdapter().apply {
                onItemClick = { position ->
                    if (position >= 0 && position < currentList.size) {
                        // 상세 이미지 액티비티 호출
                        Intent(context, InventoryDetailedImageDetailedActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra(
                                    "KEY_INVENTORY_DETAILED_IMAGE_LIST",
                                    ArrayList(currentList.map { image -> image.imagePath ?: "" })
                            )
                            putExtra(
                                    "KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION",
                                    position
                            )
                        }.also { context.startActivity(it) }
                    }
                }
            }
            setAdapter(adapter)
        }
    }

    /**
     * 아이템 바인딩
     * @param binding 바인딩 홀더
     * @param images 이미지 목록
     */
    fun bindImages(binding: ItemInventoryDetailedPreownedCareImagesBinding, images: ArrayList<InventoryPreownedCareImages>): Unit = binding.run {
        // Entry 0 feeds the before list and entry 1 feeds the after list. A missing entry clears
        // that list, so a recycled holder does not show old images.
        images.getOrNull(0).let { image ->
            setCareImages(image)
            (firstList.adapter as? InventoryDetailedPreownedCareImageAdapter)?.submitList(image?.images)
        }
        // Entries past index 1 are never read, so a list of three entries shows only the first
        // two.
        images.getOrNull(1).let { image ->
            setPreownedImages(image)
            (secondList.adapter as? InventoryDetailedPreownedCareImageAdapter)?.submitList(image?.images)
        }
    }
}
