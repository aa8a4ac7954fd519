/*
 * Shows a brand-picking bottom sheet for the product request form, laid over a full-screen tap
 * layer. Taps outside the sheet and the title's confirm button both call
 * viewModel.onDismiss(null). A brand chosen in BrandFilterListView is passed to onDismiss instead.
 * The sheet slides up from the bottom while the view model's isReady flag is true and slides down
 * when it turns false, and both slides use the view model's animationDuration.
 */
package com.syralor.soldout.ui.screen.productrequestform.brand

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syralor.soldout.R
import com.syralor.soldout.ui.extensions.toSp
import com.syralor.soldout.ui.screen.productfilter.brand.BrandFilterListView
import com.syralor.soldout.utils.DeviceInfo
import kotlin.math.roundToInt

/**
 * com.syralor.soldout.ui.screen.productrequestform.brand
 *
 * 상품 요청 폼 - 브랜드 추가하기 바텀 시트
 */
@Composable
fun ProductRequestFormBrandBottomSheetScreen(
    viewModel: ProductRequestFormBrandBottomSheetViewModel
) {
    val context = LocalContext.current
    // Collected with lifecycle awareness, so updates are only taken while the lifecycle is at
    // least STARTED; this flag alone decides whether the sheet is shown.
    val isReady by viewModel.isReady.collectAsStateWithLifecycle()

    // Remembered so the same source survives recomposition; with indication = null the full-screen
    // tap area shows no ripple.
    val backgroundInteractionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = backgroundInteractionSource,
                indication = null
            ) {
                // A tap anywhere outside the sheet closes it with no brand chosen.
                viewModel.onDismiss(null)
            }
    ) {
        // An offset lambda returning the full height starts the enter slide just below the bottom
        // edge and ends the exit slide there.
        AnimatedVisibility(
            visible = isReady,
            enter = slideInVertically(
                initialOffsetY = { it },
                animationSpec = tween(durationMillis = viewModel.animationDuration)
            ),
            exit = slideOutVertically(
                targetOffsetY = { it },
                animationSpec = tween(durationMillis = viewModel.animationDuration)
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Five sixths of the screen height without the status bar, so 1800 px gives 1800 -
                // 300 = 1500 px. A remember with no keys computes this once while this block stays
                // composed, so later screen size changes do not resize the sheet.
                val sheetHeightPx = remember {
                    val screenHeight = DeviceInfo(context).getScreenHeight(isFullScreen = true, includeStatusBar = false)
                    (screenHeight - (screenHeight / 6f)).roundToInt()
                }

                // Shared by the title and the list; a null value leaves the title blank and the
                // list with no data.
                val selectedBrandState = viewModel.selectedBrand.collectAsStateWithLifecycle()

                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Converts the pixel height with the current density, so 1500 px at density 3
                    // becomes 500 dp.
                    val columnHeight = with(LocalDensity.current) {
                        sheetHeightPx.toDp()
                    }

                    val columnInteractionSource = remember { MutableInteractionSource() }

                    // Anchored to the bottom of the full-size box. Its own clickable consumes taps
                    // on the sheet, so empty sheet areas do not reach the outer dismiss handler.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(columnHeight)
                            .background(colorResource(id = R.color.white), RectangleShape)
                            .clickable(
                                interactionSource = columnInteractionSource,
                                indication = null
                            ) {
                                // column 클릭 이벤트 차단
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The confirm button closes with null, the same result as tapping outside
                        // the sheet.
                        ProductRequestFormBrandBottomSheetTitle(
                            brandName = selectedBrandState.value?.title,
                            onClose = {
                                viewModel.onDismiss(null)
                            }
                        )

                        // The list allows multiple selection, but only the first item of the
                        // result is forwarded; a null or empty result becomes null.
                        BrandFilterListView(
                            data = selectedBrandState.value,
                            multiSelect = true
                        ) { result ->
                            viewModel.onDismiss(result?.firstOrNull())
                        }
                    }
                }
            }
        }
    }
}

/**
 * title layout
 */
@Composable
fun ProductRequestFormBrandBottomSheetTitle(
    brandName: String?,
    onClose: () -> Unit
) {

    // Lets the confirm button be clickable without a ripple, and is kept across recompositions.
    val confirmInteractionSource = remember { MutableInteractionSource() }

    // The title row is the shared title bar height plus 10 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.default_main_title_bar_height) + 10.dp)
    ) {

        // A null brand name shows an empty string, so the row keeps its height.
        Text(
            text = brandName ?: "",
            modifier = Modifier
                .align(Alignment.Center),
            style = TextStyle(
                color = colorResource(id = R.color.black),
                fontSize = 16.toSp(),
                lineHeight = 16.toSp(),
                fontWeight = FontWeight.Bold,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        // The 10 dp end padding here plus the text's own 10 dp padding widen the tap target around
        // the confirm label.
        Box(
            modifier = Modifier
                .padding(end = 10.dp)
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = confirmInteractionSource,
                    indication = null
                ) {
                    // Only signals the caller, which decides what result the sheet closes with.
                    onClose.invoke()
                }
        ) {
            Text(
                text = stringResource(id = R.string.default_label_confirm),
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.Center),
                style = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 14.toSp(),
                    lineHeight = 16.toSp(),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
