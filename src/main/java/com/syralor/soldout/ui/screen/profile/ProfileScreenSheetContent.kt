/*
 * Builds the option list for the image sheet as a padded, full-width column of
 * CustomBottomSheetTemplate entries. Each entry's action chooses the background or profile branch
 * from the shared sheetVisible and confirmVisible flags, triggers a view model event and then
 * closes both sheets. The Boolean state read here decides which later entries appear.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.syralor.soldout.ui.components.bottomsheets.CustomBottomSheetTemplate

/**
 * Sheet content listing the image options; the third one only when an image exists.
 */
internal class ProfileScreenSheetContent(
    private val profileState: State<Boolean>,
    private val viewModel: ProfileViewModel,
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(id = 2131165447))) {
            CustomBottomSheetTemplate(
                text = stringResource(id = 2131952920),
                onSelect = ProfileSheetActionsOne(viewModel = viewModel, sheetVisible = sheetVisible, confirmVisible = confirmVisible),
            )
            // Reading profileState.value here subscribes the composable to it, so a change in
            // image availability recomposes the list.
            CustomBottomSheetTemplate(
                text = stringResource(id = 2131952919),
                visible = profileState.value,
                onSelect = ProfileSheetActionsTwo(viewModel = viewModel, sheetVisible = sheetVisible, confirmVisible = confirmVisible),
            )
            // The third entry is composed only while profileState is true; when it is false, just
            // two entries are listed.
            if (profileState.value) {
                CustomBottomSheetTemplate(
                    text = stringResource(id = 2131952910),
                    visible = false,
                    onSelect = ProfileSheetActionsThree(viewModel = viewModel, sheetVisible = sheetVisible, confirmVisible = confirmVisible),
                )
            }
        }
    }
}
