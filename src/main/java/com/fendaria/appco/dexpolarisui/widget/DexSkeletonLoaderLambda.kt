/*
 * Lays out a skeleton placeholder in a 314 by 124 dp box with five cutouts. A square sits at the
 * origin. A header, a circle and two text bars sit to its right. Every offset and width is built
 * in dp and then turned into floats with dpToFloat.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.utils.dpToFloat

@MarkerAnnotation
@Composable
fun DexSkeletonLoaderLambda() {
    // Position right after the leading square cutout plus its spacing
    val textStart = SkeletonSize.Default.getSize() + 8.dp
    // With textStart written as T, the header starts at (T, 4dp) and the circle at (220dp + T, 0).
    // The first text bar starts at (T, T) and is 271dp wide. The second starts at (T, 1.5T + 8dp)
    // and is 165dp wide. So the bars stack one under the other, and the first is longer. Header
    // and circle keep the default sizes of their components.
    SkeletonLoader(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .size(314.dp, 124.dp),
        cutouts = listOf(
            SkeletonCutout(
                component = SkeletonComponent.Square
            ),
            SkeletonCutout(
                component = SkeletonComponent.Header,
                offset = Offset(
                    x = textStart.dpToFloat(),
                    y = 4.dp.dpToFloat(),
                )
            ),
            SkeletonCutout(
                component = SkeletonComponent.Circle,
                offset = Offset(
                    x = ((100 + 120).dp + textStart).dpToFloat(),
                    y = 0.dp.dpToFloat(),
                )
            ),
            SkeletonCutout(
                component = SkeletonComponent.Text,
                offset = Offset(
                    x = textStart.dpToFloat(),
                    y = textStart.dpToFloat(),
                ),
                width = (47 + 100 + 24 + 100).dp.dpToFloat(),
            ),
            SkeletonCutout(
                component = SkeletonComponent.Text,
                offset = Offset(
                    x = textStart.dpToFloat(),
                    y = (textStart +
                            textStart / 2 + 8.dp).dpToFloat()
                ),
                width = (47 + 100 + 18).dp.dpToFloat()
            )
        )
    )
}
