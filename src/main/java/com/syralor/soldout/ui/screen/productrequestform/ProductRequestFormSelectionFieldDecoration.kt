/*
 * Draws the inside of a selection field. When no value is set, a placeholder sits behind a row
 * that holds the field's inner text and a trailing right arrow.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import com.syralor.soldout.R

/**
 * 선택 필드의 입력 영역 장식.
 * 값이 없으면 placeholder를 표시하고, 입력 영역 오른쪽에 화살표 아이콘을 둔다.
 */
class ProductRequestFormSelectionFieldDecoration(
	private val hasValue: Boolean,
	private val placeholder: String
) {
	@Composable
	operator fun invoke(innerTextField: @Composable () -> Unit) {
		Box(
			modifier = Modifier.fillMaxSize(),
			contentAlignment = Alignment.CenterStart
		) {
			// The placeholder is drawn before the row, so the row paints over it. It disappears
			// once hasValue is true.
			if (!hasValue) {
				Text(
					text = placeholder,
					color = colorResource(R.color.gray_33),
					style = fieldTextStyle()
				)
			}

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top
			) {
				// weight(1f) gives the text all the width the arrow leaves, so long text cannot
				// push the icon out.
				Box(
					modifier = Modifier.weight(1f),
					contentAlignment = Alignment.TopStart
				) {
					innerTextField()
				}
				// The arrow is decorative, so a null contentDescription keeps screen readers
				// silent. It is centred vertically even though the row aligns to Top.
				Image(
					imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
					contentDescription = null,
					modifier = Modifier.align(Alignment.CenterVertically)
				)
			}
		}
	}
}
