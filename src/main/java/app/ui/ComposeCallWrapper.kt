/*
 * Wraps a ColoredCanvas call into a composable lambda, fixing its modifier, color, stroke width
 * and corner radius when created.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private fun ComposeCallWrapper(modifier: Modifier, color: Long, strokeWidth: Float, cornerRadius: Float): @Composable () -> Unit{
        // Nothing is drawn until the returned lambda is invoked inside a composition.
        return { ColoredCanvas(modifier = modifier, color = color, strokeWidth = strokeWidth, cornerRadius = cornerRadius) }

    }
