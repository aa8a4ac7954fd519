/*
 * Turns adapter clicks and events into actions on the fragment: URL and link taps depend on the
 * stored IS_LOGIN flag, and a signed-out user is sent to SignInActivity. Selection and range
 * changes go straight to the fragment, and a refresh request stops the list's parent from
 * intercepting touches. For a link tap, the handler checks the clicked item's type and its
 * favoriteList. From these it either shows size options or calls requestFavoriteSizes with zero or
 * one size id.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.isTrue

class ExhibitItemListener(
    private val fragment: HomeGnbExhibitFragment,
    private val recyclerView: RecyclerView,
) : HomeGnbExhibitAdapter.ItemListener {

    /**
     * Opens the URL through openUrl only when IS_LOGIN is true; otherwise it starts sign-in and
     * the URL is dropped.
     */
    override fun onUrlClick(url: String) {
        with(recyclerView) {
            if (context == null) return
            if (PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
                openUrl(fragment, url)
            } else {
                val intent = Intent(context, SignInActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing SignInActivity in the task forward
                // and finishes the activities above it, instead of stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        }
    }

    override fun onItemSelected(
        index: Int,
        itemId: String,
        selected: Boolean,
    ) {
        // selectItem takes the item id before the index, the reverse of this callback's parameter
        // order.
        selectItem(fragment, itemId, index, selected)
    }

    override fun onRefreshRequested() {
        // Keeps the list's parent from taking over the touch stream, the same call the gesture
        // listener makes for vertical scrolls.
        fragment.binding.itemList.parent
            .requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Only HomeSectionDataItem and HomePromotionPlanGroupItem are handled. Any other type does
     * nothing even for a logged-in user, and so does a null favoriteList outside the pre-owned
     * case.
     */
    override fun onLinkClick(
        item: Any,
        url: String,
    ) {
        with(recyclerView) {
            if (context == null) return
            if (PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
                item.apply {
                    if (item is HomeSectionDataItem) {
                        // Pre-owned items (isPreOwned == 1) skip the size list and always request
                        // with an empty list, whatever favoriteList holds.
                        if (item.isPreOwned == 1) {
                            requestFavoriteSizes(
                                fragment = fragment,
                                item = item,
                                favoriteList = arrayListOf(),
                                linkUrl = url,
                            )
                        } else {
                            item.favoriteList?.let { favoriteList ->
                                if (favoriteList.size > 1) {
                                    // With more than one size the user has to pick one, so the
                                    // click is logged as click_like_list_button and the whole list
                                    // goes to showSizeOptions.
                                    TrackingManager(context).logEventWithParams(
                                        name = "click_like_list_button",
                                        params =
                                            hashMapOf(
                                                "area_name" to fragment.getString(R.string.area_name),
                                                "item_id" to item.id.toString(),
                                                "item_name" to item.displayItemName,
                                            ),
                                    )

                                    showSizeOptions(
                                        fragment = fragment,
                                        item = item,
                                        favoriteList = favoriteList,
                                        linkUrl = url,
                                    )
                                } else if (item.badge?.isFavorite.isTrue()) {
                                    // A single-entry or empty size list on an item whose badge
                                    // reports a favorite requests with an empty list rather than a
                                    // size id.
                                    requestFavoriteSizes(
                                        fragment = fragment,
                                        item = item,
                                        favoriteList = arrayListOf(),
                                        linkUrl = url,
                                    )
                                } else {
                                    val index = 0
                                    // Otherwise the first entry's sizeOptionId is used: one entry
                                    // with sizeOptionId 12 calls requestFavoriteSizes with [12].
                                    // An empty list or a null id gives a null sizeId, so nothing
                                    // is requested.
                                    val sizeId = favoriteList.getOrNull(index)?.sizeOptionId
                                    sizeId?.let {
                                        requestFavoriteSizes(
                                            fragment = fragment,
                                            item = item,
                                            favoriteList = arrayListOf(it),
                                            linkUrl = url,
                                        )
                                    }
                                }
                            }
                        }
                    } else if (item is HomePromotionPlanGroupItem) {
                        // Same decision as for section items but without the pre-owned check; the
                        // logged item_name comes from displayName instead of displayItemName.
                        item.favoriteList?.let { favoriteList ->
                            if (favoriteList.size > 1) {
                                TrackingManager(context).logEventWithParams(
                                    name = "click_like_list_button",
                                    params =
                                        hashMapOf(
                                            "area_name" to fragment.getString(R.string.area_name),
                                            "item_id" to item.id.toString(),
                                            "item_name" to item.displayName,
                                        ),
                                )
                                showSizeOptions(
                                    fragment = fragment,
                                    item = item,
                                    favoriteList = favoriteList,
                                    linkUrl = url,
                                )
                            } else {
                                // Compares with true directly, so a null badge or null isFavorite
                                // falls through to the first-size case.
                                if (item.badge?.isFavorite == true) {
                                    requestFavoriteSizes(
                                        fragment = fragment,
                                        item = item,
                                        favoriteList = arrayListOf(),
                                        linkUrl = url,
                                    )
                                } else {
                                    val index = 0
                                    val sizeId = favoriteList.getOrNull(index)?.sizeOptionId
                                    sizeId?.let {
                                        requestFavoriteSizes(
                                            fragment = fragment,
                                            item = item,
                                            favoriteList = arrayListOf(it),
                                            linkUrl = url,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val intent = Intent(context, SignInActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        }
    }

    /**
     * Passes start and end unchanged to the fragment's handleRangeChanged.
     */
    override fun onRangeChanged(
        start: Long,
        end: Long,
    ) {
        fragment.handleRangeChanged(start, end)
    }
}
