/*
 * Compose screen for editing a profile comment. Text collected from viewModel.contentFlow is shown
 * in CommentView, and every edit it reports is written to viewModel.contentState, while
 * CommentCountView shows the current length against viewModel.maxLength. The edit button refreshes
 * requestEvent and the toolbar's back action refreshes finishEvent. CommentView keeps its own
 * TextFieldValue, seeded once from the first input, cuts input at the limit and scrolls the cursor
 * into view after each layout. Any press inside the column clears focus.
 */
package com.syralor.soldout.ui.screen.profile.comment

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.buttons.BottomBlackRectangleButton
import com.syralor.soldout.ui.components.toolbar.TitleToolbar
import com.syralor.soldout.ui.extensions.toSp
import kotlinx.coroutines.launch

@Composable
internal fun CommentChangeScreen(
    viewModel: CommentChangeViewModel
) {
    val content by viewModel.contentFlow.collectAsState()
    val focusManager = LocalFocusManager.current

    // Reading the collected content inside derivedStateOf subscribes to it, so the count follows
    // each change without a remember key.
    val commentCount by remember { derivedStateOf { content.length } }
    val isButtonEnabled by remember {
        // Enabled only for a real, non-empty change: if contentInput.value is "hello", then
        // "hello" or "" disables the button and "hello!" enables it.
        derivedStateOf { content != viewModel.contentInput.value && content.isNotEmpty() }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // onPress fires at the start of every press, including presses that land on the
                // text field.
                detectTapGestures(onPress = {
                    focusManager.clearFocus()
                })
            }

    ) {
        TitleToolbar(
            title = stringResource(id = R.string.comment_change_comment_title),
            onNavClick = { viewModel.finishEvent.refresh() }
        )
        CommentView(
            inputText = content,
            limit = viewModel.maxLength,
            modifier = Modifier.weight(1f)
        ) {
            // Writes only when the text differs from the flow's current value, so a change that
            // only moves the cursor or selection produces no write.
            if (it != viewModel.contentFlow.value) {
                viewModel.contentState.value = it
            }
        }
        CommentCountView(
            commentCount,
            viewModel.maxLength,
            Modifier.padding(
                end = 20.dp,
                bottom = 20.dp
            )
        )
        BottomBlackRectangleButton(
            title = stringResource(id = R.string.edit),
            enable = isButtonEnabled,
        ) {
            focusManager.clearFocus()
            // Focus is cleared first, so the field loses focus before the request event fires.
            viewModel.requestEvent.refresh()
        }
    }
}

@Composable
fun CommentCountView(
    count: Int,
    limit: Int,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count and the limit are two separate Text items placed together at the end of the
        // row, so they can use different colors.
        Text(
            text = count.toString(),
            color = colorResource(id = R.color.for_content_text),
            fontSize = 14.toSp(),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // The limit is passed as a format argument to the string resource, which supplies the
        // surrounding text.
        Text(
            text = stringResource(id = R.string.comment_change_max_count, limit),
            color = colorResource(id = R.color.for_content_count),
            fontSize = 14.toSp(),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

@Composable
fun CommentView(
    inputText: String,
    limit: Int,
    modifier: Modifier,
    onValueChange: (text: String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Remembered without a key, so later inputText values do not reset the field. After the first
    // composition, this state decides what the field shows.
    val textFieldState = remember { mutableStateOf(TextFieldValue(inputText)) }

    BasicTextField(
        value = textFieldState.value,
        onValueChange = { input ->
            // Input beyond the limit is cut off; failures are ignored
            runCatching {
                // Example with limit 10: a paste that brings the text to 13 characters, with the
                // cursor at 13, keeps the first 10 characters and puts the cursor at 10. If the
                // cursor was at 4, the input's selection is kept unchanged.
                textFieldState.value = if (input.text.length > limit) {
                    val text = input.text.substring(0, limit)
                    val selection = if (input.selection.end >= limit) {
                        TextRange(limit, limit)
                    } else {
                        input.selection
                    }
                    TextFieldValue(text, selection)
                } else {
                    input
                }
                // The value reported upward has already been cut, so the caller never receives
                // more than limit characters.
                onValueChange(textFieldState.value.text)
            }
        },
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp)
            .verticalScroll(scrollState)
            .bringIntoViewRequester(bringIntoViewRequester),
        textStyle = TextStyle(
            color = colorResource(id = R.color.for_content_text),
            fontSize = 14.toSp(),
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        onTextLayout = { layoutResult ->
            // Keeps the cursor visible while typing
            val cursorRect = layoutResult.getCursorRect(textFieldState.value.selection.end)
            coroutineScope.launch {
                // Asks the scrolling parent to scroll the cursor rectangle into view. Without
                // this, the cursor can move below the visible area of the vertically scrolling
                // field.
                bringIntoViewRequester.bringIntoView(cursorRect)
            }
        },
        decorationBox = { innerTextField ->
            if (textFieldState.value.text.isEmpty()) {
                // The placeholder is drawn before innerTextField, so it appears behind the cursor,
                // and only while the text is empty.
                Text(
                    text = stringResource(id = R.string.comment_change_placeholder),
                    color = colorResource(id = R.color.for_content_count),
                    style = TextStyle(
                        fontSize = 14.toSp(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )
            }
            innerTextField()
        }
    )
}
