/*
 * Renders a screen for editing a link value held by SnsLinkChangeViewModel and saving it. The
 * screen collects uiStateFlow and linkStateFlow, shows the collected link in a text field, and
 * writes every edit back to viewModel.linkState. Two derived flags decide whether saving is
 * allowed and whether the field is clearable. Saving, from the button or the keyboard's Done key,
 * is signalled by refreshing viewModel.dismissEvent. A spinner covers the content while uiState is
 * Loading.
 */
package com.syralor.soldout.ui.screen.profile.snslink

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.compose.ComposeUiState
import com.syralor.soldout.ui.components.buttons.BottomBlackRectangleButton
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.inputs.textfields.TextFieldWithButton
import com.syralor.soldout.ui.components.toolbar.TitleToolbar
import com.syralor.soldout.ui.extensions.toSp

/**
 * Edit state lives in the view model; the screen only remembers a FocusRequester and two derived
 * flags across recompositions.
 */
@Composable
fun SnsLinkScreen(
    viewModel: SnsLinkChangeViewModel
) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    // This is the collected String, not the flow; the field displays it, and edits reach the field
    // only through viewModel.linkState and a new emission here.
    val linkStateFlow by viewModel.linkStateFlow.collectAsState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // True only when the current link differs from viewModel.linkInput.value and is non-empty; for
    // example, with linkInput "abc", typing "abd" gives true, while clearing the field gives
    // false, so an empty link can never be saved.
    val isLinkChanged by remember {
        derivedStateOf {
            linkStateFlow != viewModel.linkInput.value && viewModel.linkStateFlow.value.isNotEmpty()
        }
    }
    // Based on linkInput, not on the text currently in the field.
    val isDeleteButtonVisible by remember {
        derivedStateOf {
            viewModel.linkInput.value.isNotEmpty()
        }
    }

    // The Unit key runs this once on entering composition; the focusRequester is attached to the
    // field by then, so the keyboard opens immediately.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.white),
                shape = RectangleShape
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // onPress fires at the start of any press on the column, so tapping outside
                    // the field drops focus and hides the keyboard.
                    detectTapGestures(
                        onPress = {
                            focusManager.clearFocus(false)
                        }
                    )
                }
        ) {
            // 헤더
            TitleToolbar(
                title = stringResource(R.string.sns_link_screen_title),
                onNavClick = {
                    viewModel.toastEvent.refresh()
                }
            )
            Spacer(modifier = Modifier.height(54.dp))

            Text(
                text = stringResource(R.string.sns_link_screen_description),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 14.toSp(),
                    fontWeight = FontWeight.Normal,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The focusRequester modifier is what the LaunchedEffect above depends on; without it
            // requestFocus has no target.
            TextFieldWithButton(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(horizontal = 20.dp),
                inputText = linkStateFlow,
                placeholder = stringResource(R.string.sns_alarm_id_placeholder),
                onValueChange = {
                    viewModel.linkState.value = it
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus(false)
                        if (isLinkChanged) {
                            // Done saves only under the same condition that enables the save
                            // button, so the keyboard cannot bypass a disabled button.
                            viewModel.dismissEvent.refresh()
                        }
                    }
                ),
                buttonText = stringResource(R.string.common_paste),
                clearable = isDeleteButtonVisible,
                onButtonClick = {
                    focusManager.clearFocus(false)
                    viewModel.linkState.value = ""
                    viewModel.navigationEvent.refresh()
                }
            )
            // Takes all leftover height, pinning the save button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The clearFocus call before saving closes the keyboard so the loading overlay is not
            // hidden behind it.
            BottomBlackRectangleButton(
                title = stringResource(R.string.common_save),
                enable = isLinkChanged,
                onClick = {
                    focusManager.clearFocus(false)
                    viewModel.dismissEvent.refresh()
                }
            )
        }
        // Drawn after the Column inside the Box, so it sits on top of the content and is shown
        // only for the Loading state.
        CircularLoading(
            modifier = Modifier.align(Alignment.Center),
            visible = uiState is ComposeUiState.Loading
        )
    }
}
