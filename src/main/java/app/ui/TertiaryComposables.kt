/*
 * Exposes one composable lambda taken from TitleText's shared instance.
 */
package app.ui

import androidx.compose.runtime.Composable

object TertiaryComposables {
    val contentLambda: @Composable () -> Unit = TitleText.`instance`
}
