/*
 * Holds animated content that renders AlertContent from the settings' content.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

internal object TreatmentDecisionsLambdas {
    val content: @Composable AnimatedContentScope.(NetworkSettings) -> Unit = { settings ->
        AlertContent(settings.content)
    }
}
