/*
 * Exposes a shared composable lambda, ComposableContent6, through a singleton object.
 */
package app.ui

import androidx.compose.runtime.Composable

object ContentHolder3 {
	val content: @Composable () -> Unit = ComposableContent6
}
