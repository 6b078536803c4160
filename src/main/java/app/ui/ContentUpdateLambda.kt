/*
 * Composable that forwards its color and modifier unchanged to ColorContent, adding nothing of its
 * own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ContentUpdateLambda(
    color: Color,
    modifier: Modifier,
) {
    ColorContent(
        color,
        modifier,
    )
}
