/*
 * Three composable text inputs built on BasicTextField, each drawing its own background, hint and
 * optional trailing control in a decorationBox that shows the hint only while the text is empty
 * and then places innerTextField on top of it. PasswordTextField and PriceTextField are fully
 * controlled: the caller owns the value and gets every edit back through onValueChange.
 * PasswordTextField masks its text and reports eye-icon taps through onTrailingIconClick.
 * PriceTextField shows its TextFieldValue through CurrencyTransformation inside a text-input
 * interceptor. TextFieldWithButton instead keeps its own TextFieldValue, seeded from inputText,
 * and reports edits as plain strings, while its button hands the current text to onButtonClick.
 */
package com.syralor.soldout.ui.components.inputs.textfields

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.inputs.visualtransformations.CurrencyTransformation
import com.syralor.soldout.ui.components.inputs.visualtransformations.PasswordVisualTransformation
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.extensions.toSp
import kotlinx.coroutines.awaitCancellation

/**
 * Single-line masked password input; the caller decides what the eye icon does, since
 * onTrailingIconClick receives no arguments.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier,
    password: String,
    placeholder: String?,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions,
    onTrailingIconClick: () -> Unit,
) {
    // One style serves both the field and the placeholder, so the hint renders at the same 14-unit
    // size in the same position as the typed text.
    val textStyle = TextStyle(
        color = colorResource(R.color.el_high),
        fontSize = 14.toSp(),
        platformStyle = PlatformTextStyle(),
    )

    // The field below reserves 20dp at its end, so typed characters never run under the eye icon
    // that is aligned to CenterEnd in this same Box.
    Box(
        modifier = modifier
            .background(
                color = colorResource(R.color.bg_min),
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BasicTextField(
            value = password,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(end = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically),
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = keyboardActions,
            maxLines = 1,
            visualTransformation = PasswordVisualTransformation(),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // A null placeholder falls back to an empty string, so nothing visible is
                    // drawn.
                    if (password.isEmpty()) {
                        Text(
                            text = placeholder ?: "",
                            modifier = Modifier.align(alignment = Alignment.CenterStart),
                            color = colorResource(R.color.el_low),
                            style = textStyle
                        )
                    }
                    // Drawn after the placeholder, so the text field sits above the hint in the
                    // Box.
                    innerTextField()
                }
            }
        )
        // The icon exists only while there is text, so an empty field has no eye icon to tap. The
        // click has no ripple because indication is null, and the handler is wrapped in
        // onDebounceClick.
        if (password.isNotEmpty()) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_password_eye),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDebounceClick { onTrailingIconClick() }
                    )
            )
        }
    }
}

/**
 * Right-aligned, bold currency input. It takes a TextFieldValue, so the caller controls the cursor
 * and selection as well as the text.
 */
@Composable
fun PriceTextField(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    hintText: String
) {
    val textStyle = TextStyle(
        color = colorResource(R.color.el_high),
        fontSize = 22.toSp(),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.End,
        platformStyle = PlatformTextStyle(),
    )
    // Never hands over to the platform input method, so no soft keyboard is started
    InterceptPlatformTextInput(
        object : PlatformTextInputInterceptor {
            // awaitCancellation suspends until the input session is cancelled and ends only by
            // throwing, which matches the Nothing return type. nextHandler is never used.
            override suspend fun interceptStartInputMethod(
                request: PlatformTextInputMethodRequest,
                nextHandler: PlatformTextInputSession
            ): Nothing {
                awaitCancellation()
            }
        }
    ) {
        // The height is fixed at 53dp, and the hint below uses the same height with vertical
        // centering, so the hint and the value sit on the same line.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth()
                .height(53.dp),
            textStyle = textStyle,
            singleLine = true,
            visualTransformation = CurrencyTransformation(),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // This checks the raw text, not the text shown through CurrencyTransformation,
                    // so the hint disappears as soon as the value holds any character.
                    if (value.text.isEmpty()) {
                        Text(
                            text = hintText,
                            modifier = Modifier
                                .height(53.dp)
                                .wrapContentHeight(align = Alignment.CenterVertically),
                            color = colorResource(R.color.el_gray),
                            style = textStyle
                        )
                    }
                    // Placed after the hint, and the Box aligns both to CenterEnd to match the End
                    // text alignment.
                    innerTextField()
                }
            },
        )
    }
}

/**
 * The text state is remembered without a key, so inputText only seeds the first composition. For
 * example, if the field is first composed with "abc" and the caller later passes "", the field
 * keeps showing "abc".
 */
@Composable
fun TextFieldWithButton(
    modifier: Modifier,
    inputText: String,
    placeholder: String?,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    buttonText: String?,
    showButton: Boolean = true,
    clearable: Boolean = false,
    onButtonClick: ((String) -> Unit)?
) {
    // The selection starts as a collapsed range at the text length, placing the cursor after the
    // last character. For "abc", that is offset 3.
    val valueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = inputText,
                selection = TextRange(inputText.length)
            )
        )
    }
    val textStyle = TextStyle(
        color = colorResource(R.color.el_high),
        fontSize = 14.toSp(),
        lineHeight = 14.toSp(),
        platformStyle = PlatformTextStyle(),
    )

    // The local state is updated before the callback, so the field keeps its own cursor and
    // selection. Only the plain string is passed on.
    BasicTextField(
        value = valueState.value,
        onValueChange = {
            valueState.value = it
            onValueChange(it.text)
        },
        modifier = modifier
            .then(
                Modifier
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    )
            ),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.input_text_field_height))
                    .background(
                        color = colorResource(R.color.bg_min),
                        shape = RectangleShape
                    )
                    .padding(start = 16.dp, end = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the input all the width the button leaves. alignByBaseline on
                // both children lines up the 14-unit input text with the 12-unit button label.
                Box(
                    modifier = Modifier
                        .alignByBaseline()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This reads the local state rather than inputText, so the placeholder follows
                    // what is actually in the field.
                    if (valueState.value.text.isEmpty()) {
                        Text(
                            text = placeholder ?: "",
                            style = TextStyle(
                                color = colorResource(R.color.el_low),
                                fontSize = 14.toSp(),
                                lineHeight = 14.toSp(),
                                platformStyle = PlatformTextStyle(),
                            )
                        )
                    }
                    innerTextField()
                }

                // The button is shown only when it is enabled and has a non-empty label. The
                // isNullOrEmpty check also lets buttonText be used as a non-null String in the
                // Text below.
                if (showButton && !buttonText.isNullOrEmpty()) {
                    // This is remembered inside the branch, so hiding and re-showing the button
                    // creates a new interaction source.
                    val source = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = 8.dp)
                            .background(
                                color = colorResource(R.color.bt_bg_action_min),
                                shape = RectangleShape
                            )
                            .clickable(
                                interactionSource = source,
                                indication = null,
                                onClick = onDebounceClick {
                                    // When clearable is false, a tap on an empty field is dropped.
                                    // When clearable is true, the tap always forwards, even with
                                    // "". For example, with clearable = false and the text "ab",
                                    // onButtonClick receives "ab"; with empty text, nothing
                                    // happens.
                                    if (clearable || valueState.value.text.isEmpty().not()) {
                                        onButtonClick?.invoke(valueState.value.text)
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label color follows the same rule as the click handler: it is el_low
                        // exactly when a tap would be ignored, and el_high otherwise.
                        val textColor =
                            if (!clearable && valueState.value.text.isEmpty()) {
                                colorResource(R.color.el_low)
                            } else {
                                colorResource(R.color.el_high)
                            }
                        Text(
                            text = buttonText,
                            modifier = Modifier.padding(
                                horizontal = 12.dp,
                                vertical = 8.dp
                            ),
                            style = TextStyle(
                                color = textColor,
                                fontSize = 12.toSp(),
                                fontWeight = FontWeight.Bold,
                                lineHeight = 12.toSp(),
                                platformStyle = PlatformTextStyle(),
                            )
                        )
                    }
                }
            }
        },
    )
}
