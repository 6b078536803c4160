/*
 * Wraps the animated spinner in a composable lambda that can be passed as a value.
 */
package app.ui

import androidx.compose.runtime.Composable

val SpinnerComposable: @Composable () -> Unit = { AnimatedDexSpinner() }
