/*
 * Renders the profile page. ProfileScreen collects the view model's UI state and profile data, and
 * it shows a shimmer placeholder while loading. Otherwise it shows a pull-to-refresh wrapper
 * around ProfileView, with a title toolbar and one shared image-options bottom sheet layered
 * above. Two local flags record which image the sheet was opened for: ProfileView's two change
 * callbacks set them, and each sheet item passes its option index and the background flag to the
 * view model before clearing both flags. Description edits flow from ProfileView back to
 * updateDescription, and ProfileContentView draws a single clickable title and value row.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.syralor.soldout.R
import com.syralor.soldout.ui.base.compose.ComposeUiState
import com.syralor.soldout.ui.components.bottomsheets.CustomBottomSheet
import com.syralor.soldout.ui.components.interactions.CustomPullToRefreshBox
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.components.shimmer.ShimmerText
import com.syralor.soldout.ui.components.toolbar.TitleToolbar
import com.syralor.soldout.ui.extensions.toSp
import com.syralor.soldout.ui.components.bottomsheets.CustomBottomSheetListItem
import com.syralor.soldout.ui.screen.profile.data.ProfileData
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel
) {
    // Both flows are read as Compose state, so any new emission recomposes the screen and
    // re-evaluates the derived flags below.
    val uiState by viewModel.uiState.collectAsState()
    val profileData by viewModel.profileData.collectAsState()

    // Which image the shared sheet targets; both false means the sheet is hidden. If both were
    // true, isBgSheetShown would decide the target passed to the view model.
    var isBgSheetShown by remember { mutableStateOf(false) }
    var isProfileSheetShown by remember { mutableStateOf(false) }

    // The remember has no keys, but derivedStateOf reads profileData through its State delegate,
    // so it recomputes when the data changes. A null profile and an empty URL both give false.
    val isProfileUrlExisted = remember {
        derivedStateOf {
            !profileData?.profileImageUrl.isNullOrEmpty()
        }
    }

    val isBgUrlExisted = remember {
        derivedStateOf {
            !profileData?.profileBackgroundImageUrl.isNullOrEmpty()
        }
    }

    // True only for the image the open sheet is about. For example, the background sheet with an
    // empty background URL gives false even when an avatar URL exists, so the delete item is
    // hidden.
    val isImageExisted = remember {
        derivedStateOf {
            (isBgSheetShown && isBgUrlExisted.value) || (isProfileSheetShown && isProfileUrlExisted.value)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.colorEEF3FA))
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // content
        if (uiState is ComposeUiState.Loading) {
            // While loading, only the placeholder is shown, with no pull-to-refresh.
            ProfileShimmerView()
        } else {
            // Any state other than Loading shows the content. The refresh indicator spins only for
            // Refreshing, and pulling down calls refresh on the view model.
            CustomPullToRefreshBox(
                isRefreshing = uiState is ComposeUiState.Refreshing,
                state = rememberPullToRefreshState(),
                onRefresh = { viewModel.refresh() },
                modifier = Modifier.fillMaxSize(),
            ) {
                // These are positional lambdas: the first opens the sheet for the background and
                // the second for the profile image. Description edits go straight to
                // updateDescription.
                ProfileView(
                    data = profileData,
                    {
                        isBgSheetShown = true
                    },
                    {
                        isProfileSheetShown = true
                    }
                ) { item ->
                    viewModel.updateDescription(item)
                }
            }
        }

        // title bar
        TitleToolbar(
            title = stringResource(R.string.profile_title),
            backgroundColor = colorResource(R.color.colorEEF3FA),
            onNavClick = { viewModel.onBackClicked() }
        )

        // Clears both flags, which hides the sheet because isShowing is their OR. Each item and
        // the sheet's own dismiss use it.
        fun dismissBottomSheet() {
            isBgSheetShown = false
            isProfileSheetShown = false
        }

        // Declared after the content and toolbar, so within the Box it is drawn on top of both.
        CustomBottomSheet(
            text = "",
            0.dp,
            isShowing = isBgSheetShown || isProfileSheetShown,
            onDismiss = ::dismissBottomSheet
        ) {
            // take a photo, pick from the album, and (only when the image exists) delete it
            CustomBottomSheetListItem(text = stringResource(R.string.string_7f130518)) {
                // The index follows the item order, 0 to 2, and isBgSheetShown tells the view
                // model which image is meant. It must be read before dismissBottomSheet clears it,
                // or every choice would report false.
                viewModel.onImageOptionSelected(0, isBgSheetShown)
                dismissBottomSheet()
            }
            // The divider is drawn only when a delete item follows it.
            CustomBottomSheetListItem(text = stringResource(R.string.string_7f130517), hasDivider = isImageExisted.value) {
                viewModel.onImageOptionSelected(1, isBgSheetShown)
                dismissBottomSheet()
            }
            if (isImageExisted.value) {
                CustomBottomSheetListItem(text = stringResource(R.string.string_7f13050e), hasDivider = false) {
                    viewModel.onImageOptionSelected(2, isBgSheetShown)
                    dismissBottomSheet()
                }
            }
        }
    }
}

/**
 * Placeholder for the Loading state: one shimmer row with the same height as a description row.
 */
@Composable
fun ProfileShimmerView() {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        ProfileDescriptionShimmerView()
    }
}

@Composable
fun ProfileDescriptionShimmerView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The font size and weight match the bold 14sp title in ProfileContentView.
        ShimmerText(
            Modifier
                .fillMaxWidth()
            ,
            textStyle = TextStyle(
                fontSize = 14.toSp(),
                fontWeight = FontWeight.Bold,
                lineHeight = 14.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            rowCount = 0
        )
    }
}

/**
 * Holds no state of its own beyond the scroll position and reports taps only through its
 * callbacks. A null onDescriptionChange means edits are dropped.
 */
@Composable
fun ProfileView(
    data: ProfileData,
    onBgChangeClicked: () -> Unit,
    onProfileChangeClicked: () -> Unit,
    onDescriptionChange: ((ProfileDescriptionData) -> Unit)?
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // the cover (its button opens the background sheet), the nickname, the avatar and its gear
        // (both open the profile sheet), then one row per description, in list order
        ProfileViewContentLambda(
            remember { mutableStateOf<Any?>(Unit) }, this, {}, data, 0, currentComposer,
            onBgChangeClicked, onProfileChangeClicked
        ) { editedData ->
            onDescriptionChange?.invoke(editedData)
        }()
    }
}

/**
 * One description row, with a bold title on the left, the value right-aligned in the remaining
 * width and a trailing arrow. The whole row is the click target.
 */
@Composable
fun ProfileContentView(
    item: ProfileDescriptionData,
    onItemClicked: (ProfileDescriptionData) -> Unit
) {
    // The click shows no ripple because indication is null. It goes through onDebounceClick before
    // reaching onItemClicked with this row's item.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDebounceClick {
                    onItemClicked(item)
                }
            )
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes only its own width and aligns by baseline, and maxLines 1 keeps a long title on
        // one line.
        Text(
            text = item.title,
            modifier = Modifier
                .wrapContentWidth()
                .alignByBaseline()
            ,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(R.color.color0E244B),
                fontSize = 14.toSp(),
                fontWeight = FontWeight.Bold,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        // weight(1f) gives the value all the width between the title and the arrow, and CenterEnd
        // pushes a short value against the arrow. A null content is shown as an empty field.
        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxHeight()
                .padding(start = 10.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // read-only field; editing happens through onItemClicked
            BasicTextField(
                modifier = Modifier
                    .wrapContentWidth(),
                value = item.content ?: "",
                onValueChange = {

                },
                enabled = false,
                readOnly = true,
                maxLines = 1,
                decorationBox = { innerTextField ->
                    innerTextField()
                }
            )
        }
        // A decorative arrow: contentDescription is null, so accessibility services skip it, and
        // it fills the row height after an 8dp gap.
        Image(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 8.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_next),
            contentDescription = null
        )
    }
}
