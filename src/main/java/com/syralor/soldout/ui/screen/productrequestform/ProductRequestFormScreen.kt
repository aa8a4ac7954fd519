/*
 * Builds the product request form screen in Compose. The screen reads every field value from flows
 * on the view model and sends each edit, selection, image change and the final request back
 * through view-model callbacks. A fixed top bar and a bottom request button surround a vertically
 * scrolling column of titled fields. The column ends with a fixed-height image list whose add tile
 * disappears once the view model's image limit is reached. Shared helpers supply the horizontal
 * padding and the two text styles, so fields, hints and titles line up.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.extensions.toSp
import kotlinx.coroutines.launch

@Composable
fun ProductRequestFormScreen(
    viewModel: ProductRequestFormViewModel,
) {
    // One focus manager serves the background tap, the request button and the image callbacks, so
    // each of them can dismiss the keyboard in the same way.
    val focusManager = LocalFocusManager.current
    // Each flow is collected as Compose state, so any change the view model emits recomposes the
    // fields that read it.
    val selectedBrandState = viewModel.selectedBrandFlow.collectAsState()
    val nameInputState = viewModel.nameInputFlow.collectAsState()
    val colorInputState = viewModel.colorInputFlow.collectAsState()
    val sizeInputState = viewModel.sizeInputFlow.collectAsState()
    val quantityInputState = viewModel.quantityInputFlow.collectAsState()
    val memoInputState = viewModel.memoInputFlow.collectAsState()
    val urlInputState = viewModel.urlInputFlow.collectAsState()
    val brandListState = viewModel.brandListFlow.collectAsState()

    val scrollState = rememberScrollState()

    // True as soon as the column has scrolled by even one pixel. For example, scrollState.value 0
    // hides the divider under the top bar, while 1 shows it.
    val isScrolled by remember {
        derivedStateOf { scrollState.value > 0 }
    }

    // Its negation is passed as isError to the brand selection field, which then shows the hint
    // and the lighter border.
    val isSelected by remember {
        derivedStateOf { selectedBrandState.value != null }
    }

    // Mirrors the two fields marked required below. A brand set with the name "  " gives
    // isNotBlank() false, so the button stays grey and does not respond to taps.
    val isRequestButtonEnabled by remember {
        derivedStateOf {
            selectedBrandState.value != null && nameInputState.value.isNotBlank()
        }
    }

    // The list state is passed down to the image list, so the effect below can scroll that list
    // from here.
    val lazyListState = rememberLazyListState()
    // The effect below is keyed on this value, so it restarts only when the number of images
    // changes, not on every new list instance.
    val itemCount by remember {
        derivedStateOf {
            brandListState.value.size
        }
    }
    // Holds the count seen on the previous run of the effect and survives recomposition. Comparing
    // against it is how growth is told apart from shrinking.
    val itemsState = remember { mutableIntStateOf(0) }

    val scope = rememberCoroutineScope()

    // Scrolls to the last item when the list has grown
    LaunchedEffect(itemCount) {
        // Scrolls only on growth. Going from 2 to 3 images scrolls to index 3, which is the add
        // tile's slot when it is shown. Going from 3 to 2 only records the new count. Because the
        // stored value starts at 0, a list that is first non-empty also scrolls.
        if (itemCount > itemsState.intValue) {
            // The animation runs in the screen's coroutine scope rather than the effect's own, so
            // it is not tied to this effect run when itemCount changes again.
            scope.launch {
                lazyListState.animateScrollToItem(itemCount)
            }
        }
        // Updated on every run, including shrinking, so a 3 → 2 → 3 sequence scrolls again on the
        // second growth.
        itemsState.intValue = itemCount
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            // A tap that no child handles clears focus, which takes focus off any text field in
            // the form.
            detectTapGestures(onTap = { focusManager.clearFocus() })
        }) {
        // 상단 & 하단 고정, 중앙 스크롤
        CustomScaffold(
            topBar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ) {
                    // The back icon is aligned to the start and the title to the centre of the
                    // same full-width box, so the title stays centred whatever the icon's width.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(contentPadding())
                            .padding(vertical = 14.dp),
                    ) {
                        // Only the icon itself is clickable, and it hands navigation to the view
                        // model.
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .clickable { viewModel.onBackClick() },
                            contentDescription = null,
                        )
                        Text(
                            text = stringResource(R.string.product_request_title),
                            modifier = Modifier.align(Alignment.Center),
                            style = fieldTextStyle(),
                        )
                    }
                    // The divider is added only while the content is scrolled, separating the bar
                    // from text that has moved beneath it.
                    if (isScrolled) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colorResource(R.color.gray_ebebeb))
                        )
                    }
                }
            },
            bottomBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(
                                if (isRequestButtonEnabled) R.color.black_0b0c10 else R.color.gray_d1d1d1
                            )
                        )
                        .clickable(enabled = isRequestButtonEnabled) {
                            // Focus is cleared before the request so that no text field keeps
                            // focus while the view model handles it.
                            focusManager.clearFocus()
                            viewModel.requestProduct()
                        }
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.product_request),
                        color = Color.White,
                    )
                }
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .then(contentPadding()),
                ) {
                    // Each field is a title followed by its input. Only brand and name pass
                    // isRequired, matching the condition that enables the request button.
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_brand),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                        isRequired = true,
                    )
                    // When no brand is selected the value falls back to an empty string. A tap is
                    // handed to the view model instead of opening an editor here.
                    ProductRequestFormSelectionField(
                        hint = stringResource(R.string.product_brand_input_placeholder),
                        value = selectedBrandState.value?.getDisplayName().orEmpty(),
                        isError = !isSelected,
                        modifier = Modifier,
                        onClick = { viewModel.onBrandSelectClick() },
                    )
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_name),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                        isRequired = true,
                    )
                    // Name, colour, size, quantity and URL use the single-line editor, whose Next
                    // key moves focus to the field below.
                    ProductRequestFormEditField(
                        hint = stringResource(R.string.product_name_hint),
                        value = nameInputState.value,
                        modifier = Modifier,
                        onValueChange = { viewModel.onNameInput(it) },
                    )
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_color),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                    )
                    ProductRequestFormEditField(
                        hint = stringResource(R.string.product_color_hint),
                        value = colorInputState.value,
                        modifier = Modifier,
                        onValueChange = { viewModel.onColorInput(it) },
                    )
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_size),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                    )
                    ProductRequestFormEditField(
                        hint = stringResource(R.string.product_size_hint),
                        value = sizeInputState.value,
                        modifier = Modifier,
                        onValueChange = { viewModel.onSizeInput(it) },
                    )
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_count),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                    )
                    ProductRequestFormEditField(
                        hint = stringResource(R.string.product_count_hint),
                        value = quantityInputState.value,
                        modifier = Modifier,
                        onValueChange = { viewModel.onQuantityInput(it) },
                    )
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_memo),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                    )
                    // The memo is the only field with singleLine false, giving it a fixed height
                    // and a keyboard action that does not jump to the next field.
                    ProductRequestFormEditField(
                        hint = stringResource(R.string.product_memo_hint),
                        value = memoInputState.value,
                        modifier = Modifier,
                        singleLine = false,
                        onValueChange = { viewModel.onMemoInput(it) },
                    )
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_url),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                    )
                    ProductRequestFormEditField(
                        hint = stringResource(R.string.product_url_hint),
                        value = urlInputState.value,
                        modifier = Modifier,
                        onValueChange = { viewModel.onUrlInput(it) },
                    )
                    ProductRequestFormFieldTitle(
                        title = stringResource(R.string.product_image),
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                    )
                    // The lazy list sits inside a vertically scrolling column, so it needs the
                    // fixed 200dp height, since a lazy list cannot be measured with unbounded
                    // height. Removal reports the item's index, and the limit comes from
                    // maxImageCount.
                    ProductRequestFormImageListView(
                        imageList = brandListState.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        lazyListState = lazyListState,
                        maxCount = viewModel.maxImageCount,
                        onImageRemove = { viewModel.removeImage(it) },
                        onAddImage = { viewModel.addImage() },
                    )
                    // The first part of the note is a fixed string resource and the second part is
                    // this value.
                    ProductRequestFormAddImageDescriptionView(
                        value = stringResource(R.string.product_addImg_description2),
                        modifier = Modifier.padding(top = 8.dp, bottom = 20.dp),
                    )
                }
            }
        )
    }
}

@Composable
fun ProductRequestFormAddImageDescriptionView(value: String, modifier: Modifier) {
    // The second text fills the rest of the row after a 4dp gap, so a long value wraps under
    // itself rather than under the first text.
    Row(modifier = modifier) {
        Text(
            text = stringResource(R.string.product_addImg_description1),
            style = descriptionTextStyle(),
        )
        Text(
            text = value,
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxWidth(),
            style = descriptionTextStyle(),
        )
    }
}

/**
 * Draws the add-image tile: a grey fill, a 1dp border and a tappable icon.
 */
@Composable
fun ProductRequestFormAddImageView(modifier: Modifier, onClick: () -> Unit) {
    val backgroundColor = colorResource(R.color.gray_ebebeb)
    val borderColor = colorResource(R.color.gray_d1d1d1)
    Box(
        modifier = modifier
            .drawBehind {
                // The border is drawn as four filled strips, each one border width thick. At a
                // density of 2 that width is 2px, so the right strip starts at width − 2 and the
                // bottom strip at height − 2. The fill is drawn first so the strips sit on top of
                // it.
                val borderWidth = 1.dp.toPx()
                drawRect(
                    color = backgroundColor,
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width, size.height),
                )
                drawRect(
                    color = borderColor,
                    topLeft = Offset(0f, 0f),
                    size = Size(borderWidth, size.height),
                )
                drawRect(
                    color = borderColor,
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width, borderWidth),
                )
                drawRect(
                    color = borderColor,
                    topLeft = Offset(size.width - borderWidth, 0f),
                    size = Size(borderWidth, size.height),
                )
                drawRect(
                    color = borderColor,
                    topLeft = Offset(0f, size.height - borderWidth),
                    size = Size(size.width, borderWidth),
                )
            },
    ) {
        // Padding comes before clickable, so only the icon inside the 30dp inset responds to taps,
        // not the whole tile. In the 80dp tile that leaves at most 20dp for the icon.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bigimage),
            modifier = Modifier
                .padding(30.dp)
                .clickable(
                    onClick = onClick,
                ),
            contentDescription = null,
        )
    }
}

@Composable
fun ProductRequestFormImageListView(
    imageList: List<Uri>,
    modifier: Modifier,
    lazyListState: LazyListState,
    maxCount: Int,
    onImageRemove: (Int) -> Unit,
    onAddImage: () -> Unit,
) {
    // Clearing focus before either callback removes focus from any text field before the image
    // list changes.
    val focusManager = LocalFocusManager.current

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
    ) {
        // Each thumbnail captures its index from this composition. After a removal the list
        // recomposes, so the remaining items get fresh indices.
        itemsIndexed(imageList) { index, uri ->
            ProductRequestFormImageView(
                modifier = Modifier,
                uri = uri,
                onRemove = {
                    focusManager.clearFocus()
                    onImageRemove(index)
                },
            )
        }
        // The add tile is appended only while there is room. With maxCount 5, four images show the
        // tile and five hide it.
        if (imageList.size < maxCount) {
            item {
                ProductRequestFormAddImageView(
                    modifier = Modifier.size(80.dp),
                    onClick = {
                        focusManager.clearFocus()
                        onAddImage()
                    },
                )
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductRequestFormImageView(modifier: Modifier, uri: Uri, onRemove: () -> Unit) {
    Box(
        modifier = modifier,
    ) {
        // Glide loads the URI into an 80dp square, and Crop fills the square without distorting
        // the image.
        GlideImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            contentScale = ContentScale.Crop
        )
        // The remove icon is declared after the image, so it draws on top of it in the top-end
        // corner.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_xcircle),
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.TopEnd)
                .clickable(
                    onClick = onRemove,
                ),
            contentDescription = null,
        )
    }
}

@Composable
fun ProductRequestFormFieldTitle(title: String, modifier: Modifier, isRequired: Boolean = false) {
    // The title span uses the grey colour. When isRequired is set, a space and the red marker
    // string follow, each in its own pushed style, and pop() closes the style before the next part
    // is added.
    val annotatedString = buildAnnotatedString {
        pushStyle(SpanStyle(color = colorResource(R.color.gray_595959)))
        append(title)
        pop()
        if (isRequired) {
            append(" ")
            pushStyle(SpanStyle(color = colorResource(R.color.red_ff3b30)))
            append(stringResource(R.string.product_required_point))
            pop()
        }
    }
    Text(
        annotatedString,
        modifier = modifier,
        color = Color.Black,
        fontSize = 14.toSp(),
        fontWeight = FontWeight.Bold,
        style = TextStyle(
            platformStyle = PlatformTextStyle(),
        )
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductRequestFormEditField(
    hint: String,
    value: String,
    modifier: Modifier,
    singleLine: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // Each field remembers its own requester, so a field can ask its scrolling parent to scroll it
    // into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // imePadding and the requester are applied to every field, so the focused field can be kept
    // clear of the on-screen keyboard.
    val fieldModifier = modifier
        .fillMaxWidth()
        .imePadding()
        .bringIntoViewRequester(bringIntoViewRequester)
    // Multi-line fields get a fixed height
    val sizedModifier = if (!singleLine) fieldModifier.height(180.dp) else fieldModifier
    // Every edit is forwarded first, then a scroll request is launched, since bringIntoView
    // suspends. This keeps the field visible while typing grows or moves it. Single-line fields
    // show a Next action that moves focus down, while multi-line fields use the default action.
    BasicTextField(
        onValueChange = {
            onValueChange(it)
            scope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        },
        value = value,
        decorationBox = @Composable { innerTextField ->
            val borderWidth = 1.dp
            // Multi-line fields align content to the top so text starts at the top of the 180dp
            // box. Single-line fields centre it vertically.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = borderWidth,
                        brush = SolidColor(colorResource(R.color.black_0b0c10)),
                        shape = RectangleShape,
                    )
                    .then(contentPadding())
                    .padding(vertical = 18.dp),
                contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart,
            ) {
                // The hint is drawn only while the value is empty, stacked in the same box under
                // the inner text field.
                if (value.isEmpty()) {
                    Text(
                        text = hint,
                        style = fieldTextStyle(),
                    )
                }
                innerTextField()
            }
        },
        modifier = sizedModifier,
        textStyle = fieldTextStyle(),
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions(
            imeAction = if (singleLine) ImeAction.Next else ImeAction.Default,
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
    )
}

@Composable
fun ProductRequestFormSelectionField(
    hint: String,
    value: String,
    isError: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The selection field only displays a value. Choosing happens through onClick, which is
    // handled outside this composable.
    val focusManager = LocalFocusManager.current
    val borderWidth = 1.dp
    // isError selects the lighter grey border. The screen passes true while no brand is selected.
    val borderColor = if (isError) {
        colorResource(R.color.gray_ebebeb)
    } else {
        colorResource(R.color.gray_595959)
    }
    // The field is disabled and read-only and ignores value changes, so it never takes text input.
    // Taps reach it only through the clickable modifier below, which has no ripple indication.
    BasicTextField(
        onValueChange = {},
        value = value,
        enabled = false,
        readOnly = true,
        singleLine = true,
        decorationBox = @Composable { innerTextField ->
            Box(
                contentAlignment = Alignment.CenterStart,
            ) {
                // Whether the hint shows depends on isError, not on the value being empty. A
                // selected brand whose display name is empty shows neither hint nor text.
                if (isError) {
                    Text(
                        text = hint,
                        style = fieldTextStyle(),
                    )
                }
                innerTextField()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = borderWidth,
                brush = SolidColor(borderColor),
                shape = RectangleShape,
            )
            .background(
                color = colorResource(R.color.transparent),
                shape = RectangleShape,
            )
            .padding(horizontal = 16.dp, vertical = 18.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDebounceClick {
                    // The caller's handler runs first, and focus is cleared only afterwards.
                    onClick()
                    focusManager.clearFocus()
                },
            ),
        textStyle = fieldTextStyle(),
    )
}

/**
 * Returns start and end padding taken from the default_padding dimension. The top bar, the form
 * column and each editor's decoration box all use it, so their content lines up.
 */
@Composable
fun contentPadding(): Modifier {
    val horizontalPadding = dimensionResource(R.dimen.default_padding)
    return Modifier.Companion.padding(
        start = horizontalPadding,
        end = horizontalPadding,
    )
}

@Composable
fun fieldTextStyle(): TextStyle {
    val platformStyle = PlatformTextStyle()
    val fontSize = 14.toSp()
    val letterSpacing = (-0.02).sp
    return TextStyle(
        platformStyle = platformStyle,
        fontSize = fontSize,
        color = colorResource(R.color.gray_595959),
        letterSpacing = letterSpacing
    )
}

@Composable
fun descriptionTextStyle(): TextStyle {
    val color = colorResource(R.color.gray_808080)
    return TextStyle(
        platformStyle = PlatformTextStyle(),
        fontSize = 12.toSp(),
        lineHeight = 16.toSp(),
        letterSpacing = (-0.02).sp,
        color = color,
    )
}
