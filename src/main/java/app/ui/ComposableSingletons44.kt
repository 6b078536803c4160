/*
 * Holds a composable lambda that renders ProfileMapperContent with a new ProfileMapperFunction,
 * plus a CamsResult handler that does nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons44 {
    val instance: @Composable () -> Unit = { ProfileMapperContent(ProfileMapperFunction()) }

    fun onCamsResult(camsResult: CamsResult) {
        // No-op
    }
}
