/*
 * Builds the profile screen inside a ConstraintLayout scope: a cropped background image under a
 * dark gradient, a back icon, the nickname, a column of description rows, and a round profile
 * image with a gear icon on its corner. All seven references are created before any child, so a
 * child can link to one that is emitted later. Positions come from constraint lambdas, not from
 * nesting. Clicks leave through the back, settings and item callbacks, and the profile image and
 * the gear share the settings callback.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.extensions.SmoothTransitionAsyncImage
import com.syralor.soldout.ui.extensions.toSp
import com.syralor.soldout.ui.screen.profile.data.ProfileData
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData

class ProfileViewContentLambda(
    private val contentTracker: MutableState<Any?>,
    private val layoutScope: ConstraintLayoutScope,
    private val onTitleClick: () -> Unit,
    private val profile: ProfileData,
    private val changed: Int,
    private val composer: Composer,
    private val onBackClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onItemClick: (ProfileDescriptionData) -> Unit,
) {
    /**
     * Width-to-height ratio shared by the background image and its shade; a 360 px wide image
     * comes out 220 px tall.
     */
    private val aspectRatio: Float = 1.6363636f

    @Composable
    operator fun invoke() {
        // Runs before any child is emitted, so the tracker is written on every invocation, even
        // when the profile has no descriptions.
        contentTracker.value = Unit

        // the layout scope is reset by ConstraintLayout itself before its content runs

        with(layoutScope) {
            // createRefs can be destructured into up to sixteen references; seven are taken here,
            // one for each child below.
            val (profileBackground, topShade, profileImage, descriptionColumn, backButton, iconImage, nicknameText) =
                createRefs()

            // The background fills the width and takes its height from the ratio, with the solid
            // colour lying behind the cropped image.
            SmoothTransitionAsyncImage(
                Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(R.color.color_2d2d2d),
                        shape = RectangleShape
                    )
                    .aspectRatio(aspectRatio)
                    .constrainAs(profileBackground, ProfileViewParentConstraint),
                profile.profileBackgroundImageUrl,
                scale = ContentScale.Crop
            )

            // The infinite end offset stretches the gradient over the box's full height, fading
            // from 65% black at the top to 30% black at the bottom.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY),
                                colors =
                                    listOf(
                                        Color.Black.copy(alpha = 0.65f),
                                        Color.Black.copy(alpha = 0.3f)
                                    )
                            )
                        )
                        .aspectRatio(aspectRatio)
                        .constrainAs(topShade, ConstrainToParentTopStartEnd)
            )

            // Padding comes before clickable, so the 20 dp margin around the icon does not respond
            // to taps and only the icon area does.
            Image(
                painter = painterResource(id = R.drawable.pin_ic272727_none),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(20.dp)
                        .constrainAs(backButton, ConstrainTopEndToParent)
                        .clickable(
                            onClick = onDebounceClick { onBackClick() }
                        )
            )

            // With fillMaxWidth and 20 dp of padding on each side, a 360 dp wide layout leaves 320
            // dp for the text.
            Text(
                text = profile.nickname,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .constrainAs(nicknameText) {
                            // Sits 7 dp below the background's bottom edge, whatever height the
                            // ratio gave the background.
                            top.linkTo(profileBackground.bottom, margin = 7.dp)
                            centerHorizontallyTo(parent)
                        },
                style =
                    TextStyle(
                        fontSize = 22.toSp(),
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-0.02f).sp,
                        color = colorResource(R.color.color_ffffff),
                        platformStyle = PlatformTextStyle()
                    )
            )

            // Follows directly under the nickname, and its horizontal padding is applied inside
            // the constrained size.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(descriptionColumn) {
                            top.linkTo(nicknameText.bottom)
                            centerHorizontallyTo(parent)
                        }
                        .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each description is followed by a 1 dp divider, so three items give three
                // dividers, including one after the last; an empty list leaves the column empty.
                for (info in profile.descriptions) {
                    // The row's callback argument is passed unchanged to onItemClick.
                    ProfileContentView(info) { onItemClick(it) }
                    HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.color_585858))
                }
            }

            // The border is outermost in the chain, and the clip that follows rounds the
            // background and image to the same circle.
            SmoothTransitionAsyncImage(
                Modifier
                    .size(84.dp)
                    .border(
                        BorderStroke(
                            width = dimensionResource(R.dimen.view_size_1dp),
                            brush = SolidColor(colorResource(R.color.profile_image_background))
                        ),
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .background(colorResource(R.color.profile_image_background), RectangleShape)
                    .constrainAs(profileImage, ConstrainBelowReferenceStart(profileBackground))
                    .clickable(
                        onClick = onDebounceClick { onSettingsClick() }
                    ),
                profile.profileImageUrl,
                painterResource(R.drawable.ic_profile_default),
                ContentScale.Crop
            )

            // Linked to the profile image's bottom-end corner; as with the back icon, the 1 dp
            // resource padding sits outside the clickable area.
            Image(
                painter = painterResource(id = R.drawable.profile_settings_ic61616e_gear),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(dimensionResource(R.dimen.view_size_1dp))
                        .constrainAs(iconImage, ProfileViewIconConstraint(profileImage))
                        .clickable(
                            onClick = onDebounceClick { onSettingsClick() }
                        )
            )
        }
    }
}
