/*
 * Holds a composable lambda that renders ScreenContent with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

val ComposableContent10: @Composable () -> Unit = { ScreenContent() }
