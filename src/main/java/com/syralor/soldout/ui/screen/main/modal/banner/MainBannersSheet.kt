/*
 * Shows a bottom sheet of popup banners held in the shared companion field, as one tappable image
 * or, when there are two or more, a looping auto-scrolling pager with a bar indicator.
 * onCreateView hosts a Compose tree that closes the sheet at once when the list is empty.
 * Otherwise it logs a screen view and draws sheetScreen, which picks between the single image and
 * bannerCarousel. The cancelled and bannerClicked flags, set by the lifecycle and the click
 * handlers, decide which close event onDismiss logs. The close icon also writes the dismissal time
 * and turns the popup preference off.
 */
package com.syralor.soldout.ui.screen.main.modal.banner

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.InitPopupBannerItem
import com.syralor.soldout.domain.model.common.InitPopupBannerResponse
import com.syralor.soldout.ui.components.interactions.noRippleClickable
import com.syralor.soldout.ui.components.surface.CustomSurface
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext

class MainBannersSheet : BottomSheetDialogFragment() {
    /**
     * Called from both onStart and onStop, so the same callback fires when the sheet becomes
     * visible and again when it stops.
     */
    var visibilityCallback: (() -> Unit)? = null
    /**
     * Set only by onCancel, which runs for a tap outside or back, not for dismiss(); onDismiss
     * uses it to log "area"/"ignore" instead of "icon"/"close".
     */
    private var cancelled = false
    /**
     * Set before dismiss() in either banner tap handler so onDismiss skips its close or ignore
     * event and only the banner click is logged.
     */
    private var bannerClicked = false

    override fun onCancel(dialog: DialogInterface) {
        cancelled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CustomSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 19.dp, topEnd = 19.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                ) {
                    // Keyed on Unit, so this runs once when the content first composes. An empty
                    // or null list closes the sheet with state loss allowed instead of logging a
                    // view.
                    LaunchedEffect(Unit) {
                        if (popupBannerResponse?.list.isNullOrEmpty()) {
                            dismissAllowingStateLoss()
                        } else {
                            AmplitudeManager.logScreenView("popup", null)
                        }
                    }

                    sheetScreen(popupBannerResponse)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static response when the view goes away. A later sheet whose response is not
        // set again finds it null and dismisses itself.
        popupBannerResponse = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Exactly one of three cases is logged per close: a banner tap (nothing here), a cancel
        // (area/ignore) or the close icon or another dismiss (icon/close).
        if (!bannerClicked) {
            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "popup",
                    "item" to if (cancelled) "area" else "icon",
                    "item_type" to if (cancelled) "ignore" else "close"
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        visibilityCallback?.invoke()
    }

    override fun onStop() {
        super.onStop()
        visibilityCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BannerSheetShowListener())
        }
    }

    @Composable
    private fun bannerCarousel(
        images: List<InitPopupBannerItem>,
        intervalMillis: Long
    ) {
        val context = LocalContext.current
        // Start near the middle of the virtual page range so the carousel can loop in both directions
        val initialPage = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % images.size
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { Int.MAX_VALUE }
        )
        // Written only by the interaction collector below; the auto-scroll effect is keyed on it
        // so it restarts when a drag ends.
        val isDragged = remember { mutableStateOf(false) }

        // Auto-scroll while the user is not dragging
        LaunchedEffect(isDragged.value) {
            // When a drag starts, the key change cancels the running loop and this run exits at
            // once. When the drag stops, a new run waits the full 3 seconds before advancing
            // again.
            if (isDragged.value) return@LaunchedEffect

            delay(3000)
            while (true) {
                // Moves one virtual page forward from wherever the pager is, including after a
                // manual swipe. The index wraps through the modulo below rather than by scrolling
                // back.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                delay(3000)
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 1,
                userScrollEnabled = images.size > 1
            ) { page ->
                val actualIndex = page % images.size
                // The modulo keeps actualIndex in range, so item is non-null here. getOrNull only
                // guards the lookup.
                val item = images.getOrNull(actualIndex)
                val imageUrl = item?.image?.fullPath

                AsyncImage(
                    model = imageUrl,
                    imageLoader = remember { GlobalContext.get().get<ImageLoader>() },
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable {
                            DeepLinkManager.handleDeepLink(context, item?.deepLink)
                            // Also reported as banner_order, one-based, from the wrapped index of
                            // the tapped page.
                            bannerClicked = true
                            dismiss()
                            AmplitudeManager.logClickEvent(
                                mapOf(
                                    "screen_name" to "popup",
                                    "item" to "banner",
                                    "item_type" to "popup_banner",
                                    "item_name" to item?.title,
                                    "banner_order" to actualIndex + 1
                                )
                            )
                        }
                )
            }

            bannerIndicator(
                count = images.size,
                selected = pagerState.currentPage % images.size,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp)
            )
        }

        // Maps drag start to true and drag stop or cancel to false. Other interactions are
        // ignored.
        LaunchedEffect(pagerState.interactionSource) {
            pagerState.interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is DragInteraction.Start -> isDragged.value = true
                    is DragInteraction.Stop, is DragInteraction.Cancel -> isDragged.value = false
                }
            }
        }
    }

    @Composable
    private fun bannerIndicator(count: Int, selected: Int, modifier: Modifier) {
        val selectedBorderColor = colorResource(id = R.color.color_111111)
        val unselectedBorderColor = colorResource(id = R.color.color_35d936)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One 12 by 2 dp bar per banner. Only the bar whose index equals selected gets the
            // white fill and the selected border colour.
            repeat(count) { index ->
                val isSelected = index == selected
                val backgroundColor = if (isSelected) colorResource(id = R.color.white) else colorResource(id = R.color.color_dadce2)

                Box(
                    modifier = Modifier
                        .size(width = 12.dp, height = 2.dp)
                        .background(backgroundColor, shape = RectangleShape)
                        .drawBehind {
                            val strokeWidth = 1.dp.toPx()
                            val borderColor = if (isSelected) selectedBorderColor else unselectedBorderColor

                            // A stroke is centred on its rectangle's edge, so growing the
                            // rectangle by half a stroke on every side puts the whole border just
                            // outside the bar. For a 12 by 2 bar with a 1 stroke, the rect spans
                            // -0.5 to 12.5 and the border covers -1 to 0 and 12 to 13.
                            val extendedXOffset = Offset(-strokeWidth / 2, -strokeWidth / 2)
                            val extendedSize = Size(
                                size.width + strokeWidth,
                                size.height + strokeWidth
                            )
                            drawRect(
                                color = borderColor,
                                topLeft = extendedXOffset,
                                size = extendedSize,
                                style = Stroke(width = strokeWidth)
                            )
                        }
                )
            }
        }
    }

    @Composable
    private fun sheetScreen(response: InitPopupBannerResponse?) {
        val context = LocalContext.current
        // Only the first banner's image sets the box shape for every page. For example, 1080 by
        // 720 gives 1.5, while a missing or non-positive size, or no image at all, uses the
        // fallback constant.
        val ratio = response?.list?.firstOrNull()?.image?.let {
            val fallbackRatio = 1.5254238f
            val width = it.width ?: 0
            val height = it.height ?: 0

            if (width > 0 && height > 0) width.toFloat() / height.toFloat() else fallbackRatio
        } ?: 1.5254238f

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio)
        ) {
            // A single banner or an empty list takes the plain image branch. With no item, the
            // image model and deep link are null.
            if ((response?.list?.size ?: 0) > 1) {
                // intervalMillis is passed as 0 but the carousel's timing comes from its own
                // 3-second delays.
                bannerCarousel(response?.list ?: emptyList(), 0L)
            } else {
                val item = response?.list?.firstOrNull()
                AsyncImage(
                    model = item?.image?.fullPath,
                    imageLoader = remember { GlobalContext.get().get<ImageLoader>() },
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable {
                            DeepLinkManager.handleDeepLink(context, item?.deepLink)
                            bannerClicked = true
                            dismiss()
                            AmplitudeManager.logClickEvent(
                                mapOf(
                                    "screen_name" to "popup",
                                    "item" to "banner",
                                    "item_type" to "popup_banner",
                                    "item_name" to item?.title,
                                    "banner_order" to 1
                                )
                            )
                        }
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_popup_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(20.dp)
                    .noRippleClickable {
                        // Stores the close time in the "Soldout" preferences and sets
                        // SHOW_POPUP_BANNER to false. Because this closes through dismiss() and
                        // not cancel, onDismiss logs "icon"/"close".
                        val currentTime = System.currentTimeMillis()
                        val sharedPreferences = context.getSharedPreferences(
                            "Soldout",
                            Context.MODE_PRIVATE
                        )
                        val editor = sharedPreferences.edit()
                        editor.putLong("TIME_SET_POPUP_BANNER", currentTime)
                        editor.apply()
                        PreferenceUtils.putBooleanPreference(
                            context,
                            "SHOW_POPUP_BANNER",
                            false
                        )
                        dismiss()
                    }
            )
        }
    }

    companion object {
        /**
         * Static, so it is shared by every instance. It is read when the content composes and
         * cleared in onDestroyView.
         */
        var popupBannerResponse: InitPopupBannerResponse? = null
    }
}
