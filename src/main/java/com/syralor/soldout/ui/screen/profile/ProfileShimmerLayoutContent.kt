/*
 * Builds the shimmer placeholder for the profile screen inside a ConstraintLayout scope supplied
 * by the caller. Each call resets the scope, creates five refs and attaches this package's
 * constraint lambdas. The result is a ratio-sized top block, a column below it, an icon at the top
 * end, a round avatar centered on the block's bottom edge, and an icon pinned to the avatar's
 * corner.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.shimmer.ShimmerText
import com.syralor.soldout.ui.components.shimmer.shimmerGradient
import com.syralor.soldout.ui.extensions.toSp

// Displays shimmer effect for profile loading
internal class ProfileShimmerLayoutContent(
    private val isLoading: MutableState<Unit>,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val toggleLoading: () -> Unit
) {
    /**
     * Width-to-height ratio of about 1.636 for the top block; aspectRatio gives height = width /
     * ratio, so a 360dp-wide block is 220dp tall.
     */
    private val ratio: Float = (9 / 5.5f)

    @Composable
    operator fun invoke() {
        // A Unit state can only ever hold Unit, so this assignment carries no data and runs on
        // every invocation before the refs are built.
        isLoading.value = Unit
        // Clears refs and constraints left by the previous composition so createRefs below hands
        // out a fresh set each time.
        this.constraintLayoutScope.reset()
        val (guideline, profileImage, squareImage, infoContainer, heightImage) = this.constraintLayoutScope.createRefs()

        with(this.constraintLayoutScope) {
            // Profile block layout
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio)
                    .background(shimmerGradient())
                    .constrainAs(guideline, ConstrainToParentTopStartEnd)
            )

            // The info column hangs below the top block, and the avatar, centered on that block's
            // bottom edge, reaches 42dp into it, so the name's 54dp top padding leaves a 12dp gap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .constrainAs(infoContainer, ConstrainBelowReference(guideline)),
                verticalArrangement = Arrangement.c,
                horizontalAlignment = Alignment.Companion.m
            ) {
                // Name placeholder
                ShimmerText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 54.dp,
                            bottom = 20.dp
                        ),
                    style = TextStyle(
                        fontSize = 22.toSp(),
                        fontWeight = FontWeight.g,
                        lineHeight = 22.toSp(),
                        platformStyle = PlatformTextStyle()
                    )
                )

                // Description block
                repeat(3) {
                    // Each of the three passes adds a description row followed by a 1dp shimmer
                    // divider, so the column ends with a divider.
                    ProfileDescriptionShimmerView()
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(shimmerGradient())
                    )
                }
            }

            // The 24dp top margin from the constraint plus 20dp padding puts the icon 44dp below
            // the parent's top and 20dp from its end.
            Image(
                modifier = Modifier
                    .padding(20.dp)
                    .constrainAs(heightImage, ConstrainTopEndToParent),
                painter = painterResource(R.drawable.ic_threedots_s),
                contentDescription = null
            )

            // Clipping before the white background makes the rectangle-shaped fill render as an
            // 84dp circle, 4dp wider than the inner shimmer circle it frames.
            Box(
                modifier = Modifier
                    .size(84.dp)
                    .clip(CircleShape)
                    .background(
                        color = colorResource(R.color.white),
                        shape = RectangleShape
                    )
                    .constrainAs(profileImage, ConstrainBelowReferenceStart(guideline))
            ) {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                        .align(Alignment.Companion.e)
                        .background(shimmerGradient())
                )
            }

            // Bottom and end are linked to the avatar, so the icon overlaps the avatar's
            // bottom-end corner, inset by the d_1 dimension resource.
            Image(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.d_1))
                    .constrainAs(squareImage, ConstrainBottomEndToReference(profileImage)),
                painter = painterResource(R.drawable.ic_shopping_bag_s),
                contentDescription = null
            )
        }
    }
}
