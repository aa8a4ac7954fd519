/*
 * Renders a tappable product card: a square, cropped image above a one-line brand name and a
 * two-line item name, all taken from a ProductResponse. The outer Box hands the whole card's taps
 * to onClick through rippleClickable. The two text style functions at the end supply the sizes,
 * weights and gray colors for the two labels.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.ui.components.interactions.rippleClickable
import com.syralor.soldout.ui.extensions.parseColor
import com.syralor.soldout.ui.extensions.toSp
import org.koin.androidx.compose.get

@Composable
internal fun FavoriteRecentItemsProductView(
    item: ProductResponse,
    onClick: () -> Unit,
) {
    // fillMaxWidth lets the card's width come from its parent, and the image's height then follows
    // from that width.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .rippleClickable(onClick),
    ) {
        Column {
            // The ImageLoader is resolved from Koin with get(). If the load fails, the placeholder
            // drawable is drawn instead.
            AsyncImage(
                model = item.imagePath,
                imageLoader = get(),
                error = painterResource(id = R.drawable.img_placeholder),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(
                        color = item.bgColor.parseColor(colorResource(id = R.color.light_gray_22)),
                    ),
                contentDescription = null,
            )
            // A null brand name becomes an empty string, so the label still takes up one line of
            // height.
            Text(
                text = item.brandName ?: "",
                style = titleTextStyle(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.space_4),
                        end = dimensionResource(id = R.dimen.space_3),
                    ),
            )
            // Setting minLines and maxLines both to 2 gives this block a fixed two-line height, so
            // cards with short and long names line up. Longer names end in an ellipsis.
            Text(
                text = item.itemName ?: "",
                style = captionTextStyle(),
                maxLines = 2,
                minLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.space_2),
                        end = dimensionResource(id = R.dimen.space_3),
                    ),
            )
        }
    }
}

/**
 * Bold 11sp gray text with a 12sp line height. includeFontPadding = false removes the extra font
 * padding, so the line height holds exactly.
 */
@Composable
fun titleTextStyle(): TextStyle =
    TextStyle(
        fontSize = 11.toSp(),
        fontWeight = FontWeight.Bold,
        color = colorResource(id = R.color.mon_gray_600),
        lineHeight = 12.toSp(),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

/**
 * Lighter 12sp caption style with a 14sp line height. It also turns off font padding.
 */
@Composable
fun captionTextStyle(): TextStyle =
    TextStyle(
        fontSize = 12.toSp(),
        lineHeight = 14.toSp(),
        color = colorResource(id = R.color.mon_gray_400),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
