/*
 * Shows a nickname-change form driven by NicknameChangeViewModel and sends the user's actions back
 * to it. Each edit goes to updateNickname. The keyboard Done action and the field's button both
 * clear focus and call eventRequestCheckDuplication. The apply button calls
 * eventRequestApplyNickname. The screenState flow decides what is visible: Success or Failure
 * shows the error message line, Success alone enables apply, and Circle shows a centred loading
 * indicator over the form. The toolbar's back action cancels and finishes the hosting Activity.
 */
package com.syralor.soldout.ui.screen.profile.nickname

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.buttons.BottomBlackRectangleButton
import com.syralor.soldout.ui.components.indicator.loading.CircularLoading
import com.syralor.soldout.ui.components.inputs.textfields.TextFieldWithButton
import com.syralor.soldout.ui.components.scaffold.CustomScaffold
import com.syralor.soldout.ui.components.toolbar.TitleToolbar
import com.syralor.soldout.ui.extensions.toSp

/**
 * The screen reads screenState, nickname and errorMessage as lifecycle-aware collected flows,
 * while helperText is read directly as a plain property rather than collected from a flow.
 */
@Composable
fun NicknameChangeScreen(viewModel: NicknameChangeViewModel) {
    // remember keeps a single FocusRequester across recompositions so the one attached to the text
    // field below is the one that gets asked for focus.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this effect runs once when the screen enters composition, so focus moves to
    // the nickname field on first display and not again on later recompositions.
    LaunchedEffect(key1 = Unit) { focusRequester.requestFocus() }

    // The context is only used by the back action, which does nothing beyond clearing focus when
    // the context is not an Activity.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()

    CustomScaffold(
        topBar = {
            TitleToolbar(title = stringResource(id = R.string.nickname_change_toolbar_title), onNavClick = {
                focusManager.clearFocus()
                if (context is Activity) {
                    // The result is set before finish so the caller receives RESULT_CANCELED when
                    // the user leaves with the back action.
                    context.setResult(Activity.RESULT_CANCELED)
                    context.finish()
                }
            })
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .background(color = colorResource(id = R.color.white), shape = RectangleShape)
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The outer column splits the screen into a scrollable form area and the apply button
            // fixed below it.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val scrollState = rememberScrollState()
                // weight(1f) gives the scrollable area all height left after the bottom button, so
                // the button stays pinned at the bottom while the form scrolls inside the
                // remaining space.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(40.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            modifier = Modifier.padding(vertical = 23.dp),
                            text = stringResource(id = R.string.nickname_change_title_text),
                            style = TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 14.toSp(),
                                fontWeight = FontWeight.Bold,
                                lineHeight = 14.toSp(),
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                        )
                        // This filling spacer pushes the helper text to the right end of the row,
                        // opposite the title.
                        Spacer(modifier = Modifier.weight(1f, true))
                        val helpText = viewModel.helperText
                        Text(
                            modifier = Modifier.padding(start = 8.dp, top = 23.dp, bottom = 23.dp),
                            text = helpText,
                            style = TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 14.toSp(),
                                lineHeight = 14.toSp(),
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                        )
                    }
                    Divider(thickness = 1.dp, color = colorResource(id = R.color.gray_04))
                    Spacer(modifier = Modifier.height(20.dp))

                    // The field is controlled: it displays the collected nickname value, and each
                    // keystroke goes to updateNickname, so the shown text changes only once the
                    // view model emits the new value.
                    val nickname by viewModel.nickname.collectAsStateWithLifecycle()
                    TextFieldWithButton(
                        modifier = Modifier.focusRequester(focusRequester),
                        inputText = nickname,
                        placeholder = stringResource(id = R.string.setting_nickname_change_textfield_placeholder),
                        onValueChange = { viewModel.updateNickname(nickname = it) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                                viewModel.eventRequestCheckDuplication()
                            }
                        ),
                        buttonText = stringResource(id = R.string.duplication_check),
                        onButtonClick = {
                            focusManager.clearFocus()
                            viewModel.eventRequestCheckDuplication()
                        }
                    )

                    // errorMessage is always collected but only rendered in Success or Failure, so
                    // in any other state the message line and its 12 dp spacer are absent.
                    val text by viewModel.errorMessage.collectAsStateWithLifecycle()
                    // For example, a Failure state renders the message in red_ng, while a Success
                    // state renders the same errorMessage text in blue_10.
                    if (screenState == NicknameChangeViewModel.ScreenState.Success || screenState == NicknameChangeViewModel.ScreenState.Failure) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = text,
                            style = TextStyle(
                                color = colorResource(
                                    id = if (screenState == NicknameChangeViewModel.ScreenState.Success) R.color.blue_10 else R.color.red_ng
                                ),
                                fontSize = 12.toSp(),
                                lineHeight = 12.toSp(),
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            )
                        )
                    }
                }
                // Apply is enabled only in Success, so it is disabled before a duplication check,
                // after a Failure and while the Circle state is showing.
                BottomBlackRectangleButton(
                    title = stringResource(id = R.string.apply),
                    enable = (screenState == NicknameChangeViewModel.ScreenState.Success),
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.eventRequestApplyNickname()
                    }
                )
            }

            // Declared after the Column inside the same Box, the indicator draws on top of the
            // form, centred, and is visible only while screenState is Circle.
            CircularLoading(
                modifier = Modifier.align(Alignment.Center),
                visible = (screenState == NicknameChangeViewModel.ScreenState.Circle)
            )
        }
    }
}
