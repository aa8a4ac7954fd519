/*
 * Routes results from launched screens back into the snap register screen: types 0 and 1 carry an
 * image list that rebuilds the view model's items, and any other type carries a related product
 * that is toggled. After each view model update, the callback pushes the refreshed list straight
 * into the visible row holder it finds by adapter position (0 for photos, 2 for products). The
 * view model therefore has to be updated before the holder lookup. If that row is not attached or
 * is not of the expected holder type, the safe cast yields null and only the view model changes.
 */
package com.syralor.soldout.ui.screen.snap.register

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterPhotoHolder
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterProductHolder
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.getParcelableExtraCompat

/**
 * description : 스냅 등록 Activity onActivityResult 콜백
 *
 */
class SnapRegisterResultCallback(
    private val activity: SnapRegisterActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    /**
     * The type given at construction, not anything inside the result, selects the branch; a result
     * code other than RESULT_OK leaves both the view model and the list untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == RESULT_OK) {
                    val imageDataList =
                        result.data?.getParcelableArrayListExtraCompat("KEY_IMAGE_LIST", SnapImageData::class.java)

                    // The rebuild has to finish before photoItems is read below, because the
                    // holder receives that list together with its last index; for example, three
                    // photo items pass index 2.
                    activity.viewModel.buildItemList(imageDataList as ArrayList<SnapImageData>)

                    (activity.viewDataBinding.rvSnapRegisterList.findViewHolderForAdapterPosition(0) as? SnapRegisterPhotoHolder)?.submitPhotos(
                        activity.viewModel.photoItems,
                        activity.viewModel.photoItems.size - 1
                    )
                }
            }
            // Handled the same way as type 0: the image list extra is read and row 0 is refreshed
            // from photoItems.
            1 -> {
                if (result.resultCode == RESULT_OK) {
                    val imageDataList =
                        result.data?.getParcelableArrayListExtraCompat("KEY_IMAGE_LIST", SnapImageData::class.java)

                    activity.viewModel.buildItemList(imageDataList as ArrayList<SnapImageData>)

                    (activity.viewDataBinding.rvSnapRegisterList.findViewHolderForAdapterPosition(0) as? SnapRegisterPhotoHolder)?.submitPhotos(
                        activity.viewModel.photoItems,
                        activity.viewModel.photoItems.size - 1
                    )
                }
            }
            else -> {
                // The two extras are checked independently, so one result can select one product
                // and unselect another; toggleProduct gets false as its second argument for a
                // selection and true for an unselection.
                if (result.resultCode == RESULT_OK) {
                    // 선택
                    result.data?.getParcelableExtraCompat("KEY_SNAP_REGISTER_RELATED_PRODUCT_SELECTED", SnapProductSearchItem::class.java)?.let {
                        activity.viewModel.toggleProduct(
                            it,
                            false
                        )
                    }
                    (activity.viewDataBinding.rvSnapRegisterList.findViewHolderForAdapterPosition(
                        2
                    ) as? SnapRegisterProductHolder)?.submitProducts(
                        activity.viewModel.productItems,
                        activity.viewModel.productItems.size - 1
                    )

                    // 선택 해제
                    result.data?.getParcelableExtraCompat("KEY_SNAP_REGISTER_RELATED_PRODUCT_UNSELECTED", SnapProductSearchItem::class.java)?.let {
                        // The product holder at position 2 is refreshed after each of the two
                        // steps, with productItems and size - 1, even when that extra was absent.
                        activity.viewModel.toggleProduct(
                            it,
                            true
                        )
                    }
                    (activity.viewDataBinding.rvSnapRegisterList.findViewHolderForAdapterPosition(
                        2
                    ) as? SnapRegisterProductHolder)?.submitProducts(
                        activity.viewModel.productItems,
                        activity.viewModel.productItems.size - 1
                    )
                }
            }
        }
    }
}
