/*
 * Shows caller content in a popup as a tooltip body with a small upward triangular arrow centred
 * above it. The popup holds one column: a fixed 12 by 6 dp canvas that builds the arrow path and
 * strokes its sides, then a box whose background is drawn before the content. The caller's
 * modifier reaches only that body box. The column sizes itself to its children and waits for a
 * press through its pointer handler.
 */
package com.syralor.soldout.ui.components.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

/**
 * 위쪽을 가리키는 화살표가 달린 툴팁
 *
 * @param modifier 툴팁 본문에 적용할 Modifier
 * @param content 툴팁 본문
 */
@Composable
fun TooltipView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Popup is called with default parameters, so it is placed relative to its parent layout with
    // no extra offset.
    Popup {
        Column(
            modifier = Modifier
                .wrapContentSize()
                // 제스처 입력 영역: 툴팁 위의 첫 터치를 받아 아래 화면으로 넘기지 않는다
                .pointerInput(Unit) {
                    awaitPointerEventScope {
                        awaitFirstDown()
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 위쪽을 가리키는 화살표와 양 옆 테두리 선
            Canvas(modifier = Modifier.size(width = 12.dp, height = 6.dp)) {
                // The apex is at top centre and the base runs along the bottom edge. On the 12 by
                // 6 dp canvas that gives (6, 0), (0, 6) and (12, 6) in dp, turned into pixels
                // through size.
                val path = Path().apply {
                    moveTo(size.width / 2, 0f)
                    lineTo(0f, size.height)
                    lineTo(size.width, size.height)
                    close()
                }

                drawPath(
                    path = path,
                    color = Color.Transparent,
                    style = Fill,
                )
                // The two strokes follow only the slanted sides from the apex, and the base is
                // left unstroked.
                drawLine(
                    color = Color.Transparent,
                    start = Offset(size.width / 2, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 0.dp.toPx(),
                    cap = StrokeCap.Round,
                )
                drawLine(
                    color = Color.Transparent,
                    start = Offset(size.width / 2, 0f),
                    end = Offset(size.width, size.height),
                    strokeWidth = 0.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }
            Box(
                modifier = modifier.drawBehind {
                    // 툴팁 배경 드로잉
                    drawRect(color = Color.Transparent)
                },
            ) {
                content()
            }
        }
    }
}
