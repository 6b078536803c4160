/*
 * Used as a composable call, it renders SettingsImportComposables.showImportContent with a fresh
 * ZeroArgLambda2.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableContent6 {
    @Composable
    operator fun invoke() {
        SettingsImportComposables.showImportContent(ZeroArgLambda2())
    }
}
