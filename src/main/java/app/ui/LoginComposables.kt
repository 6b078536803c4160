/*
 * Holds a swappable composable lambda that renders BoxedTextContent unless reassigned.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object LoginComposables {
    var contentLambda: (@Composable () -> Unit) = {
        BoxedTextContent()
    }
}
