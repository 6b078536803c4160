/*
 * Stores a modifier, a nullable title and a composable body, and when invoked during composition
 * passes all three unchanged to SensorSetupContent.showContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentHostLambda(
    private val modifier: Modifier,
    private val title: String?,
    private val body: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        SensorSetupContent.showContent(
            modifier = modifier,
            title = title,
            body = body
        )
    }
}
