/*
 * Renders AnimatedTaggedContent from the two stored strings, passed in constructor order, when
 * invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableScreen(
    private val first: String,
    private val second: String
) {
    @Composable
    operator fun invoke() {
        ClarityPhotoComposables.AnimatedTaggedContent(first, second)
    }
}
