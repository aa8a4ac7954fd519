/*
 * Builds a brand filter panel with a search box and two toggle labels on top and a scrollable,
 * selectable brand list below. BrandFilter keeps its own copies of the text and label state for
 * display and passes changes up through callbacks. BrandFilterListView holds the keyword and
 * ordering flags and derives the shown list by filtering the brand items on either name,
 * optionally sorting by seq. A click on a row goes from BrandListItem through BrandList back to
 * BrandFilterListView, which changes the items' selected flags and reports them through onSelect.
 * highlightMatch marks the first case-insensitive match of the keyword inside each displayed name.
 */
package com.syralor.soldout.ui.screen.productfilter.brand

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.ProductFilterBrandData
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.extensions.toSp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Search row plus two labels whose bold styling follows local visibleAll and visibleSelected; it
 * renders nothing from the brand data and reports text changes, the sort tap and the delete tap to
 * the caller.
 */
@Composable
fun BrandFilter(
    onKeywordChanged: (String) -> Unit,
    onOpen: () -> Unit,
    onClear: () -> Unit
) {
    // Local copy of the text shown in the field; the parent only learns about it through
    // onKeywordChanged, so both must be updated together as the field and clear icon do.
    var keyword by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // visibleAll and visibleSelected start as true and false and are always set to opposite values
    // by the two clicks, so exactly one label is bold at a time.
    var visibleAll by remember { mutableStateOf(true) }
    var visibleSelected by remember { mutableStateOf(false) }
    var brandInteraction = remember { MutableInteractionSource() }
    // Local styling flags are flipped before the caller's callback runs; the click handler comes
    // from onDebounceClick rather than being passed to clickable directly.
    val openClick = onDebounceClick {
        visibleAll = true
        visibleSelected = false
        onOpen()
    }
    // Mirror of openClick: makes the delete label bold and the sort label normal, then calls
    // onClear.
    val clearClick = onDebounceClick {
        visibleAll = false
        visibleSelected = true
        onClear()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp),
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    color = colorResource(id = R.color.soldout_color_input_default),
                    shape = RectangleShape
                )
                .border(
                    1.dp,
                    colorResource(id = R.color.soldout_color_input_border_focused),
                    RectangleShape
                ),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 8.dp
                    )
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.soldout_color_icon),
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                // The placeholder below shares this Box, so it is drawn over the field's area
                // while the text is empty; ImeAction.Done only drops focus and does not submit
                // anything.
                BasicTextField(
                    value = keyword,
                    onValueChange = {
                        keyword = it
                        onKeywordChanged(it)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.soldout_color_text_headline),
                        fontSize = 14.toSp(),
                        lineHeight = 14.toSp(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                    maxLines = 1
                )
                // Placeholder appears only for an empty keyword and disappears as soon as the
                // first character is typed.
                if (keyword.isEmpty()) {
                    Text(
                        text = stringResource(R.string.soldout_common_search),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = colorResource(id = R.color.soldout_color_text_placeholder),
                            fontSize = 14.toSp(),
                            lineHeight = 14.toSp(),
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            }
            // Clear icon is shown only while there is text, so it cannot fire on an already empty
            // field.
            if (keyword.isNotEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_x_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 16.dp
                        )
                        .align(Alignment.CenterVertically)
                        .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
                            // The state is cleared first, so the following callback reads and
                            // sends the empty string.
                            keyword = ""
                            onKeywordChanged(keyword)
                        }
                )
            }
        }
        // Right-aligned pair of text labels separated by a 13 dp vertical divider; neither label
        // shows a ripple because indication is null.
        Row(
            modifier = Modifier.align(Alignment.End)
        ) {
            Box(
                modifier = Modifier.clickable(
                    interactionSource = brandInteraction,
                    indication = null,
                    onClick = openClick
                ).padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 8.dp,
                    bottom = 10.dp
                ),
            ) {
                Text(
                    text = stringResource(R.string.soldout_common_sort),
                    style = TextStyle(
                        color = if (visibleAll) colorResource(id = R.color.soldout_color_text_headline) else colorResource(
                            id = R.color.soldout_color_text_subtitle
                        ),
                        fontSize = 12.toSp(),
                        fontWeight = if (visibleAll) FontWeight.Bold else FontWeight.Normal,
                        lineHeight = 13.toSp(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }

            Divider(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .width(1.dp)
                    .height(13.dp),
                thickness = 1.dp,
                color = colorResource(id = R.color.soldout_color_divider)
            )

            // Uses a freshly remembered interaction source, unlike the sort label which uses
            // brandInteraction from above.
            Box(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = clearClick
                ).padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 8.dp,
                    bottom = 10.dp
                ),
            ) {
                Text(
                    text = stringResource(R.string.soldout_common_delete),
                    style = TextStyle(
                        color = if (visibleSelected) colorResource(id = R.color.soldout_color_text_headline) else colorResource(
                            id = R.color.soldout_color_text_subtitle
                        ),
                        fontSize = 12.toSp(),
                        fontWeight = if (visibleSelected) FontWeight.Bold else FontWeight.Normal,
                        lineHeight = 13.toSp(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}

/**
 * Stateful screen that turns data into a filtered, ordered SnapshotStateList, feeds it to
 * BrandList and answers row clicks; a null data yields an empty list and the empty-state view
 * showing data?.msg, or nothing if that is null too.
 */
@Composable
fun BrandFilterListView(
    data: ProductFilterBrandData?,
    multiSelect: Boolean,
    onSelect: (List<ProductFilterBrandItem>?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.soldout_color_divider),
                shape = RectangleShape
            )
    ) {
        // This scope is cancelled when the composable leaves composition, which also cancels the
        // delayed onSelect launched below.
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        var keyword by remember { mutableStateOf("") }
        var visibleAll by remember { mutableStateOf(true) }
        var visibleSelected by remember { mutableStateOf(false) }
        var listState = rememberLazyListState()
        // remember has no key here, so the brand items are read from data on first composition and
        // the same list is used for filtering and selection afterwards.
        val brands = remember { data?.list ?: ArrayList() }
        // Rebuilt whenever any key changes; visibleSelected is flipped after every row click only
        // so that this block runs again and the rows pick up the changed selected flags.
        val brandList = remember(
            keyword,
            visibleAll,
            visibleSelected,
        ) {
            mutableStateListOf<ProductFilterBrandItem>().apply {
                // Case-insensitive substring match on either name; a null name never matches.
                // Example: keyword "ad" keeps an item whose nameEng is "Adidas" even if its
                // nameKor has no match.
                val filtered = if (keyword.isNotEmpty())
                    brands.filter { it.nameKor?.contains(keyword, true) == true || it.nameEng?.contains(keyword, true) == true }
                else brands
                // visibleAll true sorts the filtered items by ascending seq; false keeps the order
                // of data.list. An empty keyword skips filtering entirely.
                addAll(if (visibleAll) filtered.sortedBy { it.seq } else filtered)
            }
        }
        // Jumps to the top only when the keyword or ordering changes; visibleSelected is not a
        // key, so selecting a row does not reset the scroll position.
        LaunchedEffect(key1 = keyword, key2 = visibleAll) { listState.scrollToItem(0) }
        // The sort tap turns seq ordering on and the delete tap turns it off; both also drop
        // keyboard focus from the search field.
        BrandFilter(
            onKeywordChanged = {
                keyword = it
            },
            onOpen = {
                visibleAll = true
                focusManager.clearFocus()
            },
            onClear = {
                visibleAll = false
                focusManager.clearFocus()
            }
        )
        // After either branch of the click handler runs, visibleSelected is toggled so that
        // brandList is recomputed with the new selection.
        BrandList(
            listState = listState,
            brandList = brandList,
            emptyMessage = data?.msg,
            inputKeyword = keyword,
            onItemClick = { brand ->
                if (!multiSelect) {
                    // With multiSelect false, a click flips the clicked item's flag, and the list
                    // of all currently selected items in the shown list is reported; items hidden
                    // by the keyword are not included.
                    brandList.find { it.brandId == brand.brandId }?.selected = !brand.selected
                    onSelect(brandList.filter { it.selected })
                } else {
                    // With multiSelect true, the whole unfiltered list is walked so that the
                    // clicked brand becomes the only selected item, even among rows hidden by the
                    // current keyword.
                    brands.forEach {
                        if (it.brandId == brand.brandId) {
                            it.selected = true
                        } else {
                            if (it.selected) it.selected = false
                        }
                    }
                    // Only the clicked brand is reported, after 100 ms; if the screen leaves
                    // composition first, delay is cancelled and onSelect is never called.
                    scope.launch {
                        delay(100L)
                        onSelect(arrayListOf(brand))
                    }
                }
                visibleSelected = !visibleSelected
            }
        )
    }
}

/**
 * Shows the lazy list when brandList has items and the empty-state message otherwise; listState
 * comes from the caller so it can scroll the list back to the top.
 */
@Composable
fun BrandList(
    listState: LazyListState,
    brandList: SnapshotStateList<ProductFilterBrandItem>,
    emptyMessage: String?,
    inputKeyword: String,
    onItemClick: (ProductFilterBrandItem) -> Unit
) {
    Box {
        if (brandList.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // Items have no explicit key, so rows are matched by position when the list is
                // rebuilt.
                items(brandList) {
                    BrandListItem(
                        brand = it,
                        inputKeyword = inputKeyword,
                        onClick = onItemClick
                    )
                }
            }
        } else {
            BrandListEmpty(
                message = emptyMessage
            )
        }
    }
}

/**
 * Full-size box whose text is shifted down by a custom layout; a null message renders an empty
 * text.
 */
@Composable
fun BrandListEmpty(
    message: String?
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = message ?: "",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 10.dp)
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // push the message down by a fifth of the available height
                    val offsetY = (constraints.maxHeight * 0.20f).roundToInt()
                    // The reported size stays the text's own size while the placement is shifted,
                    // so the text is drawn below its measured slot. Example: maxHeight 1000 px
                    // gives offsetY 200, so the text starts 200 px from the top.
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, offsetY)
                    }
                },
            style = TextStyle(
                color = colorResource(id = R.color.soldout_color_text_headline),
                fontSize = 16.toSp(),
                fontWeight = FontWeight.Medium,
                lineHeight = 16.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * One 50 dp row: English name, Korean name, and a check icon when selected, with a bottom line
 * drawn behind the content; a tap passes this row's brand to onClick.
 */
@Composable
fun BrandListItem(
    brand: ProductFilterBrandItem,
    inputKeyword: String,
    onClick: (ProductFilterBrandItem) -> Unit
) {
    // The divider color is resolved here, outside drawBehind, because the draw block is not
    // composable and cannot call LocalContext.
    val dividerColor = Color(ContextCompat.getColor(LocalContext.current, R.color.soldout_color_line))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 20.dp)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ) {
                onClick(brand)
            }
            .drawBehind {
                val divider = 1.dp.toPx()
                // The stroke is centered on yPosition, so offsetting by half its width keeps it
                // inside the row. Example: height 100 px with a 2 px divider gives y 99, covering
                // pixels 98 to 100.
                val yPosition = size.height - divider / 2
                drawLine(
                    dividerColor,
                    Offset(0f, yPosition),
                    Offset(size.width, yPosition),
                    strokeWidth = divider
                )
            },
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
        ) {
            // The English name is bold when selected, and its highlighted part is bold too; a null
            // name shows as empty text.
            Text(
                text = (brand.nameEng ?: "").highlightMatch(
                    inputKeyword,
                    brand.selected
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(id = R.color.soldout_color_text_title),
                    fontSize = 14.toSp(),
                    fontWeight = if (brand.selected) FontWeight.Bold else FontWeight.Normal,
                    lineHeight = 14.toSp(),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // The highlight in the Korean name is never bold; only its color changes with
            // selection. weight(1f) lets it take the remaining width and be cut off with an
            // ellipsis first.
            Text(
                text = (brand.nameKor ?: "").highlightMatch(
                    inputKeyword,
                    false
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(start = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (brand.selected) colorResource(id = R.color.soldout_color_text_headline) else colorResource(
                        id = R.color.soldout_color_text_subtitle
                    ),
                    fontSize = 11.toSp(),
                    lineHeight = 11.toSp(),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
        // The check icon occupies space only for selected rows, which narrows the name area in
        // those rows.
        if (brand.selected)
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                tint = colorResource(id = R.color.soldout_color_icon)
            )
    }
}

/**
 * Returns an AnnotatedString for the receiver, styling only the first case-insensitive match of
 * highlightText. Inside the builder, this is the builder, so the receiver string is reached
 * through this@highlightMatch.
 */
@Composable
fun String.highlightMatch(
    highlightText: String,
    bold: Boolean
) = buildAnnotatedString {
    runCatching {
        // Example: "Nike" with highlightText "ik" gives startIndex 1 and endIndex 3, producing
        // plain "N", styled "ik" and plain "e".
        val startIndex = this@highlightMatch.indexOf(highlightText, ignoreCase = true)
        val endIndex = startIndex + highlightText.length
        // An empty highlightText matches at index 0 with endIndex 0, so the styled span is empty
        // and the whole string is appended plain; no match gives -1 and the else branch.
        if (startIndex > -1 && startIndex <= endIndex) {
            // The three appends cover 0 until startIndex, startIndex until endIndex, and endIndex
            // to the end, so together they rebuild the full string with no overlap.
            append(this@highlightMatch, 0, startIndex)
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.soldout_color_text_selected_info),
                    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
                )
            ) {
                append(this@highlightMatch, startIndex, endIndex)
            }
            append(this@highlightMatch, endIndex, this@highlightMatch.length)
        } else {
            append(this@highlightMatch)
        }
    }.onFailure {
        // If any step inside runCatching throws, the whole receiver string is appended without
        // styling.
        append(this@highlightMatch)
    }
}
