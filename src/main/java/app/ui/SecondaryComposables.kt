/*
 * Exposes one composable lambda that renders TitleTextContent3.
 */
package app.ui

import androidx.compose.runtime.Composable

object SecondaryComposables {
    val contentLambda: @Composable () -> Unit = { TitleTextContent3() }
}
