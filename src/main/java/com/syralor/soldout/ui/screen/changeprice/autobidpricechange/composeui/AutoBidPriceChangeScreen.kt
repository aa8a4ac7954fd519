/*
 * Draws a bottom-sheet dialog for entering an auto-bid price and sends every user action to
 * AutoBidPriceChangeViewModel. It reads the view model's state each time it recomposes:
 * description, loading and loaded flags, the price text, whether the price is in range, and the
 * error message. The view model's own methods do the price edits: typed text, number-pad keys and
 * clearing. Only backspace is done here, by editing priceInput directly. Every input path is gated
 * on the same isButtonEnabled() and submitting check, and setPriceInRange() runs after each edit
 * so the register button's enabled state stays current.
 */
package com.syralor.soldout.ui.screen.changeprice.autobidpricechange.composeui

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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.buttons.BlackRectangleButton
import com.syralor.soldout.ui.components.buttons.Gray20RectangleButton
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.indicator.toast.CustomToast
import com.syralor.soldout.ui.components.inputs.numberpad.NumberPad
import com.syralor.soldout.ui.components.inputs.numberpad.NumberPadAction
import com.syralor.soldout.ui.components.inputs.textfields.PriceTextField
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.BottomSheetTitleToolbar
import com.syralor.soldout.ui.extensions.toSp
import com.syralor.soldout.ui.screen.changeprice.autobidpricechange.AutoBidPriceChangeViewModel

@Composable
fun AutoBidPriceChangeScreen(viewModel: AutoBidPriceChangeViewModel) {

    // collectAsState subscribes for as long as this composable is in the composition, and any new
    // description recomposes the sheet.
    val desc = viewModel.description.collectAsState()

    // Remembered so the same snackbar host survives recomposition; a new instance would drop a
    // toast that is on screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the current error text, so it restarts whenever the message changes.
    // A restart cancels a snackbar that is still on screen.
    LaunchedEffect(viewModel.errorMessageState.value) {
        val errorMessageState = viewModel.errorMessageState.value
        if (!errorMessageState.isNullOrEmpty()) {
            // showSnackbar suspends until the toast is dismissed or times out, so the reset below
            // runs only after the message has been shown.
            snackbarHostState.showSnackbar(errorMessageState)
            // Writing an empty string hides the message by the isNullOrEmpty check above, so the
            // same error is not shown again on the next recomposition.
            viewModel.errorMessage.value = ""
        }
    }

    CustomScaffold(
        snackbarHost = { CustomToast(snackbarHostState = snackbarHostState) },
        backgroundColor = colorResource(id = R.color.dim)
    ) {
        // Full-screen dimmed backdrop: a tap outside the sheet closes it. indication = null turns
        // off the ripple over the dim area, and the handler is wrapped in onDebounceClick.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDebounceClick {
                        // Only the loading flag blocks closing from the backdrop. The toolbar,
                        // cancel and register paths instead check isButtonEnabled() and
                        // submitting.
                        if (!viewModel.loading.value) {
                            viewModel.finishEvent.refresh()
                        }
                    },
                )
        ) {

            // The lambda { it } returns the sheet's full height as the offset, so it slides up
            // from just below the screen and leaves the same way. Both slides take
            // animationDuration milliseconds.
            AnimatedVisibility(
                visible = viewModel.loaded.value,
                enter = slideInVertically(tween(viewModel.animationDuration)) { it },
                exit = slideOutVertically(tween(viewModel.animationDuration)) { it },
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Anchored to the bottom centre of the full-size Box, so the sheet sits at the
                    // bottom edge whatever its height.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.white), RectangleShape)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onDebounceClick { }
                            )
                    ) {
                        // Toolbar taps signal finishEvent, the same event as a backdrop tap. They
                        // are ignored while isButtonEnabled() is true or a submit is running.
                        BottomSheetTitleToolbar(title = stringResource(id = R.string.auto_bid_setting),
                            onClick = {
                                if (!viewModel.isButtonEnabled() && !viewModel.submitting.value) {
                                    viewModel.finishEvent.refresh()
                                }
                            })

                        // The description block is left out when the text is null or empty. The ?:
                        // "" below only satisfies the non-null parameter type.
                        if (!desc.value.isNullOrEmpty()) {
                            Text(
                                text = desc.value ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = dimensionResource(id = R.dimen.screen_padding_horizontal),
                                        top = 30.dp,
                                        end = dimensionResource(id = R.dimen.screen_padding_horizontal)
                                    ),
                                style = TextStyle(
                                    fontSize = 14.toSp(),
                                    color = colorResource(id = R.color.gray70),
                                    letterSpacing = (-0.01).sp,
                                    lineHeight = 21.toSp(),
                                )
                            )
                        }

                        // Price row: the field takes all width left after the currency label, via
                        // weight(1f).
                        Box(modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = dimensionResource(id = R.dimen.screen_padding_horizontal),
                                        end = dimensionResource(id = R.dimen.screen_padding_horizontal),
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Typed text may hold grouping commas, so they are stripped before
                                // parsing. Example: "1,200,000" becomes "1200000", which parses as
                                // a Long and is passed on.
                                PriceTextField(
                                    modifier = Modifier.weight(1f),
                                    value = viewModel.priceInputState.value,
                                    onValueChange = {
                                        if (!viewModel.isButtonEnabled() && !viewModel.submitting.value) {
                                        val newValue = it.text.replace(",", "")
                                        // Text that is empty or not a valid Long clears the field.
                                        // Non-digits fail the parse, and so does a value too big
                                        // for a Long, such as twenty nines.
                                        if (newValue.isEmpty() || newValue.toLongOrNull() == null) {
                                            viewModel.clearPriceInput()
                                        } else {
                                            // The current input is passed with the cleaned digits.
                                            // setPriceInRange() then recomputes priceInRangeState,
                                            // which drives the register button.
                                            viewModel.updatePriceInput(viewModel.priceInput.value, newValue)
                                            viewModel.setPriceInRange()
                                        }
                                        }
                                    },
                                    hintText = stringResource(id = R.string.auto_bid_price)
                                )
                                // includeFontPadding = false removes the platform's extra top and
                                // bottom font padding, so the label lines up vertically with the
                                // price field.
                                Text(
                                    text = stringResource(id = R.string.auto_bid_won),
                                    modifier = Modifier.padding(start = 2.dp),
                                    style = TextStyle(
                                        fontSize = 20.toSp(),
                                        fontWeight = FontWeight.Bold,
                                        color = colorResource(id = R.color.gray70),
                                        textAlign = TextAlign.End,
                                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    )
                                )
                            }
                        }

                        // A 2dp underline below the price row, inset by the same horizontal screen
                        // padding as the row.
                        Divider(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = R.dimen.screen_padding_horizontal))
                                .fillMaxWidth(),
                            thickness = 2.dp,
                            color = colorResource(id = R.color.gray10)
                        )

                        // Each pad action updates the input, then setPriceInRange() runs once
                        // after the when. This covers every key, including backspace and clear.
                        NumberPad(modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(), onAction = {
                            if (!viewModel.isButtonEnabled() && !viewModel.submitting.value) {
                                // The double-zero key goes through setPriceInput with digit 0 and
                                // the flag true, the same call a single digit uses.
                                when (it) {
                                    is NumberPadAction.Number -> viewModel.setPriceInput(
                                        viewModel.priceInput.value,
                                        it.value
                                    )
                                    is NumberPadAction.DoubleZero -> viewModel.setPriceInput(viewModel.priceInput.value, 0, true)
                                    is NumberPadAction.BackSpace -> {
                                        // Commas are removed after the selection indices are
                                        // applied to the text.
                                        val textState = viewModel.priceInput.value
                                        // An empty field has nothing to delete, so the key does
                                        // nothing and the cursor stays where it is.
                                        if (textState.text.isNotEmpty()) {
                                            // The selection indices refer to the formatted text,
                                            // commas included, so the range is cut before the
                                            // commas are stripped.
                                            val selection = textState.selection
                                            // With a collapsed cursor, delete the character before it
                                            val start = if (selection.start == selection.end) {
                                                (selection.start - 1).coerceAtLeast(0)
                                            } else {
                                                // With a range selected, the whole range is removed
                                                // and the cursor position before it is left alone.
                                                selection.start
                                            }
                                            val end = selection.end

                                            // start and end are both 0 only when a collapsed
                                            // cursor sits at position 0, with nothing before it to
                                            // delete. Example: "1,234" with the cursor at 5 gives
                                            // the range 4..5, which leaves "1,23", then "123".
                                            if (start != 0 || end != 0) {
                                                val newText = textState.text
                                                    .replaceRange(start, end, "")
                                                    .replace(",", "")
                                                    .ifEmpty { "" }
                                                // The cursor is always moved to the end of the new
                                                // text, whatever it was before. This keeps it inside
                                                // the shorter text once commas are gone.
                                                viewModel.priceInput.value = textState
                                                    .copy(
                                                        text = newText,
                                                        selection = TextRange(newText.length)
                                                    )
                                            }
                                        }
                                    }
                                    // The view model resets the field. The range check after the
                                    // when still runs.
                                    NumberPadAction.ClearAll -> viewModel.clearPriceInput()
                                }
                                viewModel.setPriceInRange()
                            }
                        })

                        Divider(
                            thickness = 1.dp,
                            color = colorResource(id = R.color.gray05)
                        )

                        // Action bar: cancel keeps its natural width and register fills the rest,
                        // with 2dp between them.
                        Row(
                            modifier = Modifier
                                .padding(12.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            Gray20RectangleButton(
                                modifier = Modifier.wrapContentWidth(),
                                title = stringResource(id = R.string.auto_bid_cancel),
                                onClick = {
                                    if (!viewModel.isButtonEnabled() && !viewModel.submitting.value) {
                                        // Cancel signals dismissEvent, not finishEvent, under the
                                        // same input guard as the other controls.
                                        viewModel.dismissEvent.refresh()
                                    }
                                })

                            // Register can be pressed only while priceInRangeState is true. The
                            // guard inside onClick also blocks it while isButtonEnabled() is true
                            // or a submit is running.
                            BlackRectangleButton(
                                modifier = Modifier.weight(1f),
                                title = stringResource(id = R.string.auto_bid_register),
                                enable = viewModel.priceInRangeState.value,
                                onClick = {
                                    if (!viewModel.isButtonEnabled() && !viewModel.submitting.value) {
                                        viewModel.saveEvent.refresh()
                                    }
                                })
                        }
                    }
                }
            }

            // Drawn last in the outer Box, so the spinner sits above the sheet at screen centre.
            // It shows while isButtonEnabled() returns true or loading is set.
            CircularLoading(modifier = Modifier.align(Alignment.Center), visible = viewModel.isButtonEnabled() || viewModel.loading.value)
        }
    }
}
