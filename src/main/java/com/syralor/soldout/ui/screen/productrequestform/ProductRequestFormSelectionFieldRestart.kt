/*
 * Holds one selection field's arguments so that a restart of composition calls
 * ProductRequestFormSelectionField again with exactly the same label, hint, error flag, modifier
 * and click handler.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 재구성 시 같은 인자로 선택 필드를 다시 그린다.
 */
class ProductRequestFormSelectionFieldRestart(
	private val label: String?,
	private val hint: String,
	private val isError: Boolean,
	private val modifier: Modifier,
	private val onClick: () -> Unit
) {
	@Composable
	operator fun invoke() {
		ProductRequestFormSelectionField(
			label = label,
			hint = hint,
			isError = isError,
			modifier = modifier,
			onClick = onClick
		)
	}
}
